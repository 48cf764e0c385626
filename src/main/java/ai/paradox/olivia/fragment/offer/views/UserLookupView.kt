/*
 * Provides the person-picking lookup view for offers. Stored answers come in several shapes and
 * are parsed into an Interviewer. Pages of matches are requested through the offer listener. Each
 * item is shown by its contact name, and LookupUserAdapter renders the list.
 */
package ai.paradox.olivia.fragment.offer.views

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.lookup.LookupUserAdapter
import ai.paradox.olivia.adapter.lookup.base.BaseLookupAdapter
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonElement

class UserLookupView(context: Context): BaseLookupOfferView<Interviewer>(R.drawable.ic_person, R.string.search_name, context) {
    /**
     * The JVM name keeps this Any? overload from clashing with the generic override below. A
     * non-null argument that is not an Interviewer makes the cast throw.
     */
    @JvmName("getLookupNameOfAny")
    fun getLookupName(item: Any?): String? = getLookupName(item as Interviewer?)

    /**
     * A JsonElement or String is parsed directly, and any other object is first serialised by
     * JsonUtil. A null input gives null.
     */
    override fun parseDataFromAnswerText(answerText: Any?): Interviewer? {
        var answer: Interviewer? = null
        try {
            if (answerText != null) {
                answer = when (answerText) {
                    is JsonElement -> {
                        Gson().fromJson(answerText, Interviewer::class.java)
                    }
                    is String -> {
                        Gson().fromJson(answerText, Interviewer::class.java)
                    }
                    else -> {
                        val json = JsonUtil.toJson(answerText)
                        Gson().fromJson(json, Interviewer::class.java)
                    }
                }
            }
        } catch (ex: Exception) {
            // Any exception, such as malformed JSON, is only logged, and the method returns null.
            DebugLog.d("ERROR", ex.message ?: "")
        }
        return answer
    }

    override fun getData(query: String, page: Int, update: (List<Interviewer>, List<Interviewer>) -> Unit) {
        // With no listener set, nothing is requested and update is never called.
        offerComponentListener?.loadLookupUserData(query, page, section, update)
    }

    override fun getLookupName(item: Interviewer?): String? {
        // Returns null when either the item or its contact is missing.
        return item?.contact?.name
    }

    override fun getLookupAdapter(): BaseLookupAdapter<Interviewer> {
        return LookupUserAdapter()
    }
}
