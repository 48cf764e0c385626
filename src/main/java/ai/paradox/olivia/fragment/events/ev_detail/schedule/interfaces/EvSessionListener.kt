package ai.paradox.olivia.fragment.events.ev_detail.schedule.interfaces

import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.schedule.Lead
import android.view.View

/**
 * Row callbacks for schedule sessions. Every argument may be null, so implementations must guard
 * lead and data.
 */
interface EvSessionListener {
    fun checkIn(lead: Lead?, data: ScheduleSession?, pos: Int, checkedIn: Int = 0)
    fun onEditInterviewer(view: View?, data: ScheduleSession?, pos: Int)
    fun onDetailCandidate(view: View?, lead: Lead?, data: ScheduleSession?, pos: Int)
    fun onMoreOption(view: View?, data: ScheduleSession?, pos: Int)
}
