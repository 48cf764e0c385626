/*
 * Marks each day in the given set with a small coloured dot and explicitly keeps that day enabled.
 * Days outside the set are not touched by this decorator.
 */
package ai.paradox.olivia.custom.calendar

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

/**
 * Decorate several days with a dot
 */
class EventDecorator(private val color: Int, private val dates: Set<CalendarDay>) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        // DotSpan takes a radius of 5 pixels and the colour as a packed colour int.
        view.addSpan(DotSpan(5f, color))
        // This re-enables the listed days, which can matter when another decorator disables the
        // same dates.
        view.setDaysDisabled(false);
    }
}
