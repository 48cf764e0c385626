/*
 * Disables every calendar day that is not in the given set, so only the listed dates stay
 * selectable in the calendar view.
 */
package ai.paradox.olivia.custom.calendar

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class EnableEventDecorator(private val dates: Set<CalendarDay>) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay): Boolean {
        // The check is inverted: days in the set are left alone and all others get disabled.
        return !dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(true);
    }
}
