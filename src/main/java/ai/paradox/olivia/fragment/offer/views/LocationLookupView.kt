/*
 * Location lookup field. It decodes a stored answer into a ListArea, shows its locationAddress as
 * the display name, and loads pages of matches through the listener for the view's section.
 */
package ai.paradox.olivia.fragment.offer.views

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.lookup.LookupLocationAdapter
import ai.paradox.olivia.adapter.lookup.base.BaseLookupAdapter
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonElement

class LocationLookupView(context: Context) : BaseLookupOfferView<ListArea>(R.drawable.ic_person, R.string.search_location, context) {

    override fun parseDataFromAnswerText(answer: Any?): ListArea? {
        // The answer may be a JSON tree, a JSON string or another object serialized first. Any
        // parse failure is logged and returns null instead of throwing.
        return try {
            answer?.let {
                when (it) {
                    is JsonElement -> Gson().fromJson(it, ListArea::class.java)
                    is String -> Gson().fromJson(it, ListArea::class.java)
                    else -> Gson().fromJson(JsonUtil.toJson(it), ListArea::class.java)
                }
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message.orEmpty())
            null
        }
    }

    override fun getLookupName(item: ListArea?): String? {
        return item?.locationAddress
    }

    override fun getLookupAdapter(): BaseLookupAdapter<ListArea> {
        return LookupLocationAdapter()
    }

    /**
     * The query, page and section are forwarded unchanged, and the listener reports results by
     * calling update with two lists.
     */
    override fun getData(query: String, page: Int, update: (List<ListArea>, List<ListArea>) -> Unit) {
        offerComponentListener?.loadLookupLocationData(query, page, section, update)
    }

}
