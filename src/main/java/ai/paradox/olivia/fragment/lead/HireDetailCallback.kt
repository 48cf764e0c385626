/*
 * Turns a hire-detail response into a Pay model stored on the lead fragment and, when isSetView is
 * true, shows it in the hire tab. Nothing is stored unless the fragment is attached. A null
 * response or a parse error leaves an empty Pay rather than null. The view step either builds and
 * attaches a new HireTabFragment at resId, wired to a HireOfferListener, or updates the existing
 * tab in place.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal class HireDetailCallback(
    private val leadFragment: LeadDetailFragment,
    private val isSetView: Boolean,
    private val formId: Long,
    private val resId: Int?,
) : (JsonObject?) -> Unit {
    override fun invoke(jsonObject: JsonObject?) {
        if (leadFragment.isAdded) {
            leadFragment.pay = try {
                when (val source: Any? = jsonObject) {
                    null -> null
                    is JsonElement -> Gson().fromJson(source, Pay::class.java)
                    is String -> Gson().fromJson(source, Pay::class.java)
                    else -> Gson().fromJson(JsonUtil.toJson(source), Pay::class.java)
                }
            } catch (e: Exception) {
                // A parse failure is only logged, and the null result falls through to the empty
                // Pay below.
                DebugLog.d("ERROR", e.message ?: "")
                null
            } ?: Pay()

            if (isSetView) {
                // A new tab is built when none exists, or on phones when a reload is flagged. On
                // tablets an existing tab is always updated in place.
                if (leadFragment.hireTabFragment == null || leadFragment.isReloadHireDetail && !leadFragment.isTablet()) {
                    leadFragment.hireTabFragment = HireTabFragment.newInstance(
                        leadFragment.pay,
                        leadFragment.candidateDetail, formId
                    ).apply {
                        offerListener = HireOfferListener(leadFragment, resId)
                    }
                    leadFragment.addFragmentToView(resId, leadFragment.hireTabFragment ?: return)
                } else {
                    leadFragment.hireTabFragment?.updateDataAndOpenDetail(leadFragment.pay, formId)
                }
            }
        }
    }
}
