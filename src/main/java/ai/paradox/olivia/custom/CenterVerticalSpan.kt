/*
 * Shifts text under the span by a third of the font's ascent plus descent, applied when measuring
 * and when drawing so layout and paint agree.
 */
package ai.paradox.olivia.custom

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CenterVerticalSpan() : MetricAffectingSpan() {
    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.baselineShift += getBaselineShift(textPaint)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.baselineShift += getBaselineShift(textPaint)
    }

    private fun getBaselineShift(tp: TextPaint): Int {
        return ((tp.ascent() + tp.descent()) / 3).toInt()
    }
}
