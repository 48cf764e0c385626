/*
 * Maps pay-period codes to per-unit and unit string resources, and codes do not follow declaration
 * order, so YEAR is 2.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R
import androidx.annotation.StringRes

enum class PayFrequency(val value: Int, @StringRes val resIdName: Int, @StringRes val resIDKey: Int) {
    HOUR(1, R.string.per_hour, R.string.hour),
    WEEK(3, R.string.per_week, R.string.week),
    MONTH(4, R.string.per_month, R.string.month),
    YEAR(2, R.string.per_year, R.string.year)
}
