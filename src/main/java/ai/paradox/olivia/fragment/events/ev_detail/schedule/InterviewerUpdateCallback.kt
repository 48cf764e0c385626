/*
 * Forwards a session update to an optional callback; when the callback is null, the update is
 * dropped.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.model.event.detail.ScheduleSession

internal class InterviewerUpdateCallback(
    private val callBack: ((ScheduleSession) -> Unit)?,
) : (ScheduleSession) -> Unit {
    override fun invoke(model: ScheduleSession) {
        callBack?.invoke(model)
    }
}
