package ai.paradox.olivia.interfaces

import ai.paradox.olivia.model.assist.CalendarAssist

/**
 * Hands the edited calendar list back once an event was saved or deleted.
 */
interface AddEventListener {
    fun onActionClick(
        calendars: ArrayList<CalendarAssist>,
        calendarAssist: CalendarAssist?,
        isRealChange: Boolean,
        isDelete: Boolean
    )
}
