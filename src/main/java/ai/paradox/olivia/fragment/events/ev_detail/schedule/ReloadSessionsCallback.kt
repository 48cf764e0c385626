/*
 * Decides what to show after a deletion, based on the items left in the adapter. On phones, an
 * empty list reloads the session and goes back. On tablets, an empty list drops that session from
 * the event and returns the parent schedule screen to its session list. Otherwise only the
 * parent's calendar is rebuilt from the remaining items, using the event's time zone.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.fragment.events.ev_detail.schedule.add_candidate.EvCandidateOptionFragment
import ai.paradox.olivia.helper.event.EventHelper
import ai.paradox.olivia.model.event.detail.ScheduleSession

internal class ReloadSessionsCallback(
    private val fragment: EvSessionDetailFragment,
    private val optionFragment: EvCandidateOptionFragment,
    private val data: ScheduleSession
) : () -> Unit {
    override fun invoke() {
        val list = fragment.evItvContentAdapter?.list
        if (!optionFragment.isTablet()) {
            if (list.isNullOrEmpty()) {
                fragment.evSessionDetailListener?.reloadData(data.sessionId())
                fragment.activity?.backPressed()
            }
        } else {
            if (list.isNullOrEmpty()) {
                // Matching is by sessionId; a null session list becomes an empty mutable list.
                fragment.event?.scheduleSessions =
                    fragment.event?.scheduleSessions?.filter { it.sessionId() != data.sessionId() }
                        ?.toMutableList() ?: mutableListOf()
            }
            (fragment.parentFragment as? EvScheduleDetailFragment)?.apply {
                if (list.isNullOrEmpty())
                    backToListSession()
                else
                    reloadOnlyCalendar(EventHelper.getListCalendar(fragment.event?.tzStr, list))
            }
        }
    }
}
