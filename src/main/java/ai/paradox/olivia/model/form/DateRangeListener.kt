/*
 * Asks an implementer for a date-range error message, built from the answer text on the other side
 * of the range.
 */
package ai.paradox.olivia.model.form

import android.content.Context

interface DateRangeListener {
    fun getDateRangeError(otherSideAnswerText: String?, context: Context?): String?
}
