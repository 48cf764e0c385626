/*
 * User lookup field built on the shared lookup view, shown with a person icon and a name search
 * prompt. It turns a stored answer into an Interviewer and forwards search queries and page
 * numbers to the section listener. Each chosen item is labelled by its contact name, and rows come
 * from a LookupUserAdapter.
 */
package ai.paradox.olivia.fragment.form.nextStep.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.lookup.LookupUserAdapter
import ai.paradox.olivia.adapter.lookup.base.BaseLookupAdapter
import ai.paradox.olivia.fragment.form.nextStep.view.base.BaseLookupUserFormView
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonElement

open class LookupUserView(context: Context) :
    BaseLookupUserFormView<Interviewer>(R.drawable.ic_person, R.string.search_name, context) {

    /**
     * JsonElement and String answers go to Gson directly. Other objects are serialised with
     * JsonUtil first. A null answer or a failed parse returns null, and the failure is logged.
     */
    override fun parseDataFromAnswerText(answer: Any?): Interviewer? {
        var element: Interviewer? = null
        if (answer != null) {
            try {
                element = when (answer) {
                    is JsonElement -> Gson().fromJson(answer, Interviewer::class.java)
                    is String -> Gson().fromJson(answer, Interviewer::class.java)
                    else -> Gson().fromJson(JsonUtil.toJson(answer), Interviewer::class.java)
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
    override fun getData(query: String, page: Int, update: (List<Interviewer>, List<Interviewer>) -> Unit) {
        // Query, page and the current section are passed on unchanged, and results come back only
        // through update.
        sectionListener?.loadLookupUserData(
            query,
            page,
            section,
            update
        )
    }

    /**
     * Null if the item, its contact or the name is null.
     */
    override fun getLookupName(item: Interviewer?): String? {
        return item?.contact?.name
    }

    /**
     * A new adapter is created on each call.
     */
    override fun getLookupAdapter(): BaseLookupAdapter<Interviewer> {
        return  LookupUserAdapter()
    }

}
