/*
 * Callback for a fetched interview prep that copies only the interviewPrep field from the response
 * into the held PrepInfo, then opens the prep fragment with that updated object and the success
 * callback.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.model.scheduling.itvprep.PrepInfo

class EditInterviewPrepCallback(private val prepInfo: PrepInfo,
                                private val schedulingFragment: SchedulingFragment,
                                private val editedSuccess: (PrepInfo) -> Unit) : (PrepInfo) -> Unit {
    override fun invoke(prepInfoResponse: PrepInfo) {
        prepInfo.interviewPrep = prepInfoResponse.interviewPrep
        schedulingFragment.callInterviewPrepFragment(prepInfo, editedSuccess)
    }
}
