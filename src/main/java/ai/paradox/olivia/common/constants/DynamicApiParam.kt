/*
 * Builds parameter names and a dated resume upload path at call time.
 */
package ai.paradox.olivia.common.constants

import java.util.Calendar

object DynamicApiParam {
    // The format is shift_${order}_enabled
    fun getShiftOrder(order: Int?) = "shift_${order}_enabled"

    fun getUploadResumeBasePathValue(): String {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from zero, so March gives 2.
        return "candidate/resume/${calendar[Calendar.YEAR]}/${calendar[Calendar.MONTH]}/"
    }
}
