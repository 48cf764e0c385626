/*
 * Reverts an interviewer change by sending the previous interviewer's id back through
 * updateInterviewer with the fourth flag set to true. An UpdateInterviewerDataCallback applies the
 * returned session.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.interviewnew.Interviewer

internal class UndoInterviewerSelectionAction(
    private val fragment: EvSessionDetailFragment,
    private val data: ScheduleSession,
    private val prevInterviewer: Interviewer?
) : () -> Unit {
    override fun invoke() {
        // Slot and session ids fall back to 0, as in InterviewerListener.
        fragment.updateInterviewer(
            data.slotInterviewerId ?: 0L,
            data.id ?: 0L,
            prevInterviewer?.id.toLongSafe(),
            true,
            UpdateInterviewerDataCallback(fragment = fragment, data = data)
        )
    }
}
