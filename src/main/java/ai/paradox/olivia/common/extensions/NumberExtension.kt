package ai.paradox.olivia.common.extensions

import android.content.Context
import android.content.res.Resources
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

private val density: Float get() = Resources.getSystem().displayMetrics.density

/** Density-independent pixels to pixels: `16.dp`. */
val Int.dp: Int get() = (this * density).roundToInt()

val Float.dp: Int get() = (this * density).roundToInt()

fun Number.getDp(): Int = (toFloat() * density).roundToInt()

@JvmName("getDpOf")
fun getDp(value: Number): Int = value.getDp()

val Number.getDp: Int get() = getDp()

/** Pixels back to density-independent units, as the margin and text-size setters take them. */
val Number.toPx: Float get() = toFloat() / density

@JvmName("getToPxExt")
fun Number.getToPx(): Float = toPx

@JvmName("getToPxOf")
fun getToPx(value: Number): Float = value.toPx

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

fun Float?.orZero(): Float = this ?: 0f

fun Boolean?.orFalse(): Boolean = this ?: false

/** The value for comparisons, a missing one counting as 0. */
fun Int?.valueCompare(): Int = this ?: 0

/** The count with grouping separators, e.g. "1,234". */
fun Int.getCandidateCountNumberText(context: Context?): String =
    NumberFormat.getIntegerInstance(context?.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()).format(this)

@JvmName("getCandidateCountNumberTextOf")
fun getCandidateCountNumberText(count: Int, context: Context?): String = count.getCandidateCountNumberText(context)

/** With limit on, counts above max read "max+", e.g. "99+". */
fun Int.getCandidateCountNumberText(limit: Boolean, max: Int = 99): String =
    if (limit && this > max) "$max+" else NumberFormat.getIntegerInstance().format(this)

/** The form the control bar's filter badge calls (CustomControlBarView): isPlural caps it as "99+". */
fun getCandidateCountNumberText(auditCount: Int, isPlural: Boolean): String = auditCount.getCandidateCountNumberText(isPlural)

/** Milliseconds as "m:ss", e.g. 60000 gives "1:00". */
fun Long.convertToMinuteAndSecondFormatter(): String {
    val totalSeconds = (this / 1000).coerceAtLeast(0)
    return String.format(Locale.US, "%d:%02d", totalSeconds / 60, totalSeconds % 60)
}

/** An amount with grouping and two decimals, e.g. "1,250.50". */
fun Double.convertToStringFormat(): String = String.format(Locale.US, "%,.2f", this)
