package ai.paradox.olivia.fragment.kiosk_mode.captureform.item

import ai.paradox.olivia.model.captureform.CaptureFormQuestion

interface CaptureFormItem {
    /**
     * Null means keep the current value, so this method cannot set the error back to null.
     */
    fun copy(errorMessage: String? = null, isVisible: Boolean? = null): CaptureFormItem
    val question: CaptureFormQuestion
    val errorMessage: String?
    val isVisible: Boolean
    val getAnswer: String?
    fun mapToAnswer(): CaptureFormResponseModel?
    fun clearAnswer()
}
