/*
 * Forwards the session returned by an interviewer update, which may be null, to the fragment's
 * updateInterviewerData together with the session this callback was built for.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.model.event.detail.ScheduleSession

internal class UpdateInterviewerDataCallback(
    private val fragment: EvSessionDetailFragment,
    private val data: ScheduleSession
) : (ScheduleSession?) -> Unit {
    override fun invoke(itvSession: ScheduleSession?) {
        fragment.updateInterviewerData(data, itvSession)
    }
}
