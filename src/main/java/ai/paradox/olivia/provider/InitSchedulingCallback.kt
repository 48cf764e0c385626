/*
 * Callback that takes a scheduling init response and hands it to ExecuteRequest.callScheduling,
 * together with the activity, listener, candidate, interview type action and tablet flag fixed at
 * construction. The response may be null and is passed on unchanged.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.scheduling.Init

class InitSchedulingCallback(
    private val activity: MainActivity,
    private val callBack: ((Init) -> Unit)?,
    private val candidateDetail: CandidateDetail?,
    private val type: Scheduling.InterviewTypeAction?,
    private val isTablet: Boolean
) : ((Init?) -> Unit) {
    override fun invoke(responseObject: Init?) {
        ExecuteRequest.callScheduling(
            activity,
            callBack,
            candidateDetail,
            type,
            isTablet,
            responseObject
        )
        // The loading indicator is hidden only after callScheduling returns, whether or not the
        // response was null.
        activity.hideLoading()
    }
}
