/*
 * Forwards a save from CalendarListener to AssistFragment.saveCalendar with the list as given;
 * onCancel does nothing.
 */
package ai.paradox.olivia.fragment.assist

import ai.paradox.olivia.interfaces.CalendarListener
import ai.paradox.olivia.model.assist.CalendarAssist

import java.util.ArrayList

internal class AssistCalendarListener(
    private val fragment: AssistFragment
) : CalendarListener {

    override fun onCancel() {
    }

    override fun onSaveClick(listCalendarAssist: ArrayList<CalendarAssist>) {
        fragment.saveCalendar(listCalendarAssist)
    }
}
