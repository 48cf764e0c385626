/*
 * Redraws the calendar view for the fragment's current date, sets the title to that date and turns
 * the previous button on.
 */
package ai.paradox.olivia.fragment.calendar

class NextCalendarAction(
    private val fragment: CalendarFragment
) : () -> Unit {
    override fun invoke() {
        // If the binding is null, the redraw is skipped, but the title and button still update.
        fragment.binding?.hcCalendar?.setupView(fragment.currentDate)
        fragment.setTitleTime(fragment.currentDate.time)
        fragment.enableButtonPrevious(true)
    }
}
