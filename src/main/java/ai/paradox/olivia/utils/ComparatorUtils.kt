/*
 * Builds comparators that order interview times, date strings and schedule sessions by dates
 * parsed through DateParser. When DateParser yields no comparison result, the two items count as
 * equal.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.common.enums.OrderBy
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.scheduling.InterviewTime

import java.util.Comparator

object ComparatorUtils {

    fun getInterviewTimeComparator(orderBy: OrderBy = OrderBy.ASC): Comparator<InterviewTime> {
        // Null times compare as empty strings with the pattern h:mm a. The result is multiplied by
        // orderBy.index, so a negative index reverses the order.
        return Comparator { i1, i2 -> orderBy.index * (DateParser.compareToDateTimeString(
            i1.time?:"",
            i2.time?:"",
            "h:mm a") ?: 0
         )
        }
    }

    fun getDateStringComparator(pattern: String, orderBy: OrderBy = OrderBy.ASC): Comparator<String?> {

        // Both strings must be non-null because of the !! operators; a null comparison result
        // counts as equal.
        return Comparator { i1, i2 -> orderBy.index * (DateParser.compareToDateTimeString(i1!!,i2!!,
            pattern
        ) ?: 0)
        }
    }

    /**
     * A getter, so each access builds a new comparator.
     */
    val scheduleSessions: Comparator<ScheduleSession?> get() {

        return Comparator { firstSession: ScheduleSession?, secondSession: ScheduleSession? ->
            // get the from date and from time
            val firstFromDate = DateParser.parse(firstSession?.fromDt, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            val secondFromDate = DateParser.parse(secondSession?.fromDt, "yyyy-MM-dd'T'HH:mm:ss'Z'")

            // get the to date and to time
            val firstToDate = DateParser.parse(firstSession?.toDt, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            val secondToDate = DateParser.parse(secondSession?.toDt, "yyyy-MM-dd'T'HH:mm:ss'Z'")

            DateParser.getDifferenceMillis(firstFromDate, secondFromDate);

            // Sessions sort by start ascending; on equal starts the later end comes first, e.g.
            // two 9:00 starts ending at 10:00 and 11:00 put the 11:00 one first. A null first
            // start goes to the else branch and compares as equal.
            if (firstFromDate?.compareTo(secondFromDate) == 0)
            {
                // same date then check the time
                -1 * (firstToDate?.compareTo(secondToDate) ?: 0)
            }
            else
            {
                // else return the compare
                firstFromDate?.compareTo(secondFromDate) ?: 0
            }
        }
    }
}
