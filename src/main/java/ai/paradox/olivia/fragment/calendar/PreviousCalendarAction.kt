/*
 * Runs after the calendar steps back. It compares the fragment's current date with its first date,
 * then either redraws the view and sets the previous button or rolls currentDate back to the given
 * calendar. It finishes by setting the title.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.utils.DateParser
import java.util.Calendar

class PreviousCalendarAction(
    private val fragment: CalendarFragment,
    private val cal: Calendar?
) : () -> Unit {
    override fun invoke() {
        // DateParser decides the sign of this result. A non-negative result redraws the view for
        // currentDate.
        if (DateParser.compareTwoDate(fragment.currentDate, fragment.firstDate) >= 0) {
            fragment.binding?.hcCalendar?.setupView(fragment.currentDate)
            // At a result of exactly zero, the view also selects the current time-zone date and
            // the previous button is turned off.
            if (DateParser.compareTwoDate(fragment.currentDate, fragment.firstDate) == 0L) {
                fragment.binding?.hcCalendar?.setMSelected(fragment.getCurrentTimeZone().time)
                fragment.enableButtonPrevious(false)
            } else {
                fragment.enableButtonPrevious(true)
            }
        } else {
            // On a negative result, currentDate is reset to cal. A null cal leaves currentDate
            // unchanged, and the title below then shows that date.
            fragment.enableButtonPrevious(true)
            if (cal != null) {
                fragment.currentDate = cal
            }
        }
        fragment.setTitleTime(fragment.currentDate.time)
    }
}
