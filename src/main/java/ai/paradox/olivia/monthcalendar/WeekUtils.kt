package ai.paradox.olivia.monthcalendar

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Weekday names start at the configured first day of the week, for use as column headers.
 */
object WeekUtils {

    /**
     * Returns the short weekday names of the given locale, ordered so that the array starts at
     * `firstDayOfWeek` ([Calendar.SUNDAY] is `1`).
     *
     * Unless `abbreviateNames` is set, each name is cut to its first letter (except for Vietnamese).
     */
    @JvmStatic
    fun getWeekdayNames(locale: Locale, firstDayOfWeek: Int, abbreviateNames: Boolean): Array<String?> {
        val dfs = DateFormatSymbols(locale)

        val names = arrayOfNulls<String>(7)

        val namesFromDateSymbols = dfs.shortWeekdays
        if (namesFromDateSymbols == null) {
            throw IllegalStateException("Unable to determine weekday names from default locale")
        } else if (namesFromDateSymbols.size != 8) {
            // The symbols are Calendar-indexed (1..7, index 0 unused); any other shape can't be
            // mapped, so the names stay empty
            return names
        } else {
            // Puts the names in Sunday-to-Saturday order at indices 0..6, using the Calendar
            // constants 1..7 as indices into the symbols array.
            val weekdays = arrayOf(namesFromDateSymbols[Calendar.SUNDAY], namesFromDateSymbols[Calendar.MONDAY], namesFromDateSymbols[Calendar.TUESDAY], namesFromDateSymbols[Calendar.WEDNESDAY], namesFromDateSymbols[Calendar.THURSDAY], namesFromDateSymbols[Calendar.FRIDAY], namesFromDateSymbols[Calendar.SATURDAY])
            var i = 0
            // firstDayOfWeek must be 1..7. For example, 2 (Monday) gives Mon, Tue, …, Sat, Sun,
            // with ii wrapping from 7 back to 0 at Sunday.
            var ii = firstDayOfWeek - 1
            while (i <= 6) {
                ii = if (ii < 7) ii else 0
                names[i] = weekdays[ii]

                i++
                ii++
            }

            if (!abbreviateNames) {
                for (i in 0..6) {
                    // Vietnamese names are kept whole; all other names keep only their first
                    // character.
                    if (locale.language != "vi") {
                        names[i]= names[i]!!.substring(0, 1)
                    }
                }
            }

            return names
        }
    }
}
