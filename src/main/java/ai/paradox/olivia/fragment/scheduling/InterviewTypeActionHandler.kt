/*
 * Callback for the scheduling summary: either of the two cancel actions calls the listener's
 * cancelInterview, and any other value, null included, sends the fragment's open detail type
 * ordinal (or -1) to detailInterview.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.common.enums.Scheduling

internal class InterviewTypeActionHandler(private val interviewType: Scheduling.InterviewTypeAction?, private val fragment: SchedulingSummaryFragment) :
        () -> Unit {
    override fun invoke() {
        if (interviewType == Scheduling.InterviewTypeAction.CANCEL_INTERVIEW || interviewType == Scheduling.InterviewTypeAction.CANCEL_REQUEST) {
            fragment.summaryListener?.cancelInterview()
        } else {
            val typeInt = fragment.typeOpenDetail?.ordinal
            // Cleared before the listener call, so each stored detail type is sent once.
            fragment.typeOpenDetail = null
            fragment.summaryListener?.detailInterview(typeInt ?: -1)
        }
    }
}
