/*
 * Orders events by timeInMillis, earliest first; color and data play no part.
 */
package ai.paradox.olivia.monthcalendar.comparators

import ai.paradox.olivia.monthcalendar.domain.Event

import java.util.Comparator

class EventComparator : Comparator<Event> {
    override fun compare(lhs: Event, rhs: Event): Int {
        return lhs.timeInMillis.compareTo(rhs.timeInMillis)
    }
}
