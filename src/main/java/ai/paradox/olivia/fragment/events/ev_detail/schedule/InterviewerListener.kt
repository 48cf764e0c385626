/*
 * Reacts to the interviewer picker. A selection is passed to the fragment's updateInterviewer with
 * an InterviewerSelectedToastCallback, which also receives the interviewer shown before the
 * change. A request to add team members is forwarded to the fragment's detail listener.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.interviewnew.Interviewer

class InterviewerListener(
    private val fragment: EvSessionDetailFragment,
    private val data: ScheduleSession,
    private val interviewerFragment: EvSessionInterviewerFragment,
    private val prevInterviewer: Interviewer?
) : EvSessionInterviewerFragment.EvSessionInterviewerListener {
    override fun onInterviewerSelected(interviewer: BaseCommonModel) {
        // Missing slot and session ids are sent as 0; the fourth argument is false here, whereas
        // UndoInterviewerSelectionAction passes true.
        fragment.updateInterviewer(
            data.slotInterviewerId ?: 0L,
            data.id ?: 0L,
            interviewer.bId.toLongSafe(),
            false,
            callBack = InterviewerSelectedToastCallback(
                fragment = fragment, data = data, interviewerFragment = interviewerFragment,
                interviewer = interviewer, prevInterviewer = prevInterviewer
            )
        )
    }

    override fun addTeamMembers() {
        fragment.evSessionDetailListener?.goToTeamMembers()
    }
}
