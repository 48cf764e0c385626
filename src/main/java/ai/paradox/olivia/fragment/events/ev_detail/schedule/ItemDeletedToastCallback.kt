/*
 * Runs after an open interview time is deleted. It shows a bottom toast, asks the adapter to
 * remove the item with a ReloadSessionsCallback to run afterwards, lowers the session's slot total
 * and refreshes the session detail.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.events.ev_detail.schedule.add_candidate.EvCandidateOptionFragment
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.Util

internal class ItemDeletedToastCallback(
    private val fragment: EvSessionDetailFragment,
    private val optionFragment: EvCandidateOptionFragment,
    private val data: ScheduleSession
) : () -> Unit {
    override fun invoke() {
        // The toast is tied to the fragment, while its text comes from the option fragment's
        // context.
        Util.showToast(
            activity = null, fragment = fragment,
            message = optionFragment.context.string(R.string.your_open_interview_time_has_been_deleted),
            colorBg = R.color.colorIconCalendar,
            colorText = R.color.colorffffff,
            position = AppParams.Direction.BOTTOM.ordinal,
            iconStart = R.drawable.ic_delete
        )
        // ReloadSessionsCallback runs after the adapter removes the item, so it sees the list
        // without it.
        fragment.evItvContentAdapter?.updateData(data, deleteItv = true, callbackReloadCal = ReloadSessionsCallback(fragment, optionFragment, data))
        fragment.itvSession?.run {
            // Subtracts the slot's open count, or 1 when that count is null; for example, 10 slots
            // with open 3 leave 7.
            totalSlots = (totalSlots ?: 0L) - (data.open ?: 1)
        }
        fragment.updateSessionDetail()
    }
}
