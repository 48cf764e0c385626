/*
 * Receives the calendar list the user saved, or a cancel.
 */
package ai.paradox.olivia.interfaces

import ai.paradox.olivia.model.assist.CalendarAssist

interface CalendarListener {
    fun onSaveClick(listCalendarAssist: ArrayList<CalendarAssist>)

    fun onCancel()
}
