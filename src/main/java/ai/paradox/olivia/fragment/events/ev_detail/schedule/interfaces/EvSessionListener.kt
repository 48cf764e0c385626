package ai.paradox.olivia.fragment.events.ev_detail.schedule.interfaces

import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.schedule.Lead
import android.view.View

/**
 * Row callbacks for schedule sessions. The row actions of the list adapter have empty defaults,
 * so a listener that does not handle them ignores the tap.
 */
interface EvSessionListener {
    fun checkIn(lead: Lead, data: ScheduleSession, pos: Int, checkedIn: Int = 0)
    fun onEditInterviewer(view: View?, data: ScheduleSession, pos: Int)
    fun onDetailCandidate(view: View?, lead: Lead?, data: ScheduleSession, pos: Int)
    fun onMoreOption(view: View?, data: ScheduleSession, pos: Int)
    fun onAddCandidate(pos: Int, data: ScheduleSession?) {}
    fun onCandidateInfo(pos: Int, data: ScheduleSession?) {}
    fun onAddInterviewer(pos: Int, data: ScheduleSession?) {}
    fun onInterviewerInfo(pos: Int, data: ScheduleSession?) {}
    fun onCheckIn(pos: Int, data: ScheduleSession?) {}
}
