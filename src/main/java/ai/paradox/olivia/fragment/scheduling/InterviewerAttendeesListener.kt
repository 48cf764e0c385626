/*
 * Passes attendees picked in SchedulingAttendeesFragment to InterviewDetailsFragment for entry
 * pos, then calls setEditItem with its defaults; dismiss does nothing.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.model.interviewnew.Interviewer

class InterviewerAttendeesListener(
    private val fragment: InterviewDetailsFragment,
    private val pos: Int
) : SchedulingAttendeesFragment.AttendeesListener {

    override fun dismiss() {

    }

    override fun attendeeSelected(listAttendees: MutableList<Interviewer>) {
        fragment.reloadListAttendee(listAttendees, pos)
        fragment.setEditItem()
    }

}
