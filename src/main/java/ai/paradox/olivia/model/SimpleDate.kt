/*
 * Stores a calendar date as a year, a zero-based month and a day. It converts to and from
 * Calendar, Date, epoch millis and the calendar widget's CalendarDay.
 */
package ai.paradox.olivia.model

import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.utils.DateParser
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

data class SimpleDate(val year: Int, val month: Int, val day: Int) : BaseModel() {
    companion object {
        fun now() = fromCalendar(GregorianCalendar())

        fun fromCalendar(calendar: Calendar) = SimpleDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

        /**
         * CalendarDay months are one-based here, so its month 1 becomes Calendar month 0;
         * toCalendarDay adds the 1 back.
         */
        fun fromCalendarDay(calendarDay: CalendarDay) = SimpleDate(calendarDay.year, calendarDay.month - 1, calendarDay.day)
    }

    fun toString(pattern: String) = DateParser.convertDateToString(year, month, day, pattern)

    /**
     * Gives the millis at midnight of that day in the device's default time zone.
     */
    fun getTimeInMillis() = GregorianCalendar(year, month, day).timeInMillis

    fun toCalendarDay(): CalendarDay = CalendarDay.from(year, month + 1, day)

    fun toDate(): Date = GregorianCalendar(year, month, day).time
}
