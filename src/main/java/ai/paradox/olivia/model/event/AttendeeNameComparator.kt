/*
 * Orders attendees by contact name, ignoring case. Both names are lowercased with the root locale,
 * so the order does not depend on the device language.
 */
package ai.paradox.olivia.model.event

import ai.paradox.olivia.model.event.detail.Attendee

import java.util.Comparator
import java.util.Locale

import kotlin.comparisons.compareValues

class AttendeeNameComparator : Comparator<Attendee> {

    override fun compare(first: Attendee, second: Attendee): Int {
        val a = first.contact?.name?.lowercase(Locale.ROOT)
        val b = second.contact?.name?.lowercase(Locale.ROOT)
        // compareValues puts a null name, from a missing contact or name, before any non-null one,
        // and two nulls compare equal.
        return compareValues(a, b)
    }

}
