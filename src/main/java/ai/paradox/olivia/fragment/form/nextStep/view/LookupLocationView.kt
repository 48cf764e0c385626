/*
 * Location lookup field built on the shared lookup view, shown with a location icon and a search
 * prompt. It turns a stored answer into a ListArea and forwards search queries and page numbers to
 * the section listener. Each chosen item is labelled by its locationAddress, and rows come from a
 * LookupLocationAdapter.
 */
package ai.paradox.olivia.fragment.form.nextStep.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.lookup.LookupLocationAdapter
import ai.paradox.olivia.adapter.lookup.base.BaseLookupAdapter
import ai.paradox.olivia.fragment.form.nextStep.view.base.BaseLookupUserFormView
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonElement

open class LookupLocationView(context: Context) :
    BaseLookupUserFormView<ListArea>(R.drawable.location_tree_view, R.string.search_location, context) {

    /**
     * JsonElement and String answers go straight to Gson. Any other object is first serialised
     * with JsonUtil and then parsed. A null answer skips parsing, and a parse failure is logged,
     * so both cases return null.
     */
    override fun parseDataFromAnswerText(answer: Any?): ListArea? {
        var element: ListArea? = null
        if (answer != null) {
            try {
                element = when (answer) {
                    is JsonElement -> Gson().fromJson(answer, ListArea::class.java)
                    is String -> Gson().fromJson(answer, ListArea::class.java)
                    else -> Gson().fromJson(JsonUtil.toJson(answer), ListArea::class.java)
                }

            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
        }
        return element
    }

    /**
     * A null listener loads nothing and update is never called.
     */
    override fun getData(query: String, page: Int, update: (List<ListArea>, List<ListArea>) -> Unit) {
        // Query, page and the current section are passed on unchanged, and results come back only
        // through update.
        sectionListener?.loadLookupLocationData(
            query,
            page,
            section,
            update
        )
    }

    /**
     * Null when either the item or its locationAddress is null.
     */
    override fun getLookupName(item: ListArea?): String? {
        return item?.locationAddress
    }

    /**
     * A new adapter is created on each call.
     */
    override fun getLookupAdapter(): BaseLookupAdapter<ListArea> {
        return LookupLocationAdapter()
    }

}
