/*
 * A form row that only displays its question and stores no answer. Its answer text is always
 * empty, clearing does nothing, and it maps to a null response.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform.item

import ai.paradox.olivia.adapter.base.RecyclerViewItem
import ai.paradox.olivia.model.captureform.CaptureFormQuestion

data class CaptureFormDisplayItem(
    override val question: CaptureFormQuestion,
    override val viewType: Int = 8,
    override val errorMessage: String? = null,
    override val isVisible: Boolean = true,
) : RecyclerViewItem, CaptureFormItem {

    override val getAnswer: String
        get() = ""

    /**
     * This overload passes a null argument through as "keep the current value", so it changes the
     * error message and visibility only when they are given. It cannot set the error message back
     * to null.
     */
    override fun copy(errorMessage: String?, isVisible: Boolean?): CaptureFormDisplayItem {
        return copy(
            question = this.question, viewType = this.viewType,
            errorMessage = errorMessage ?: this.errorMessage, isVisible = isVisible ?: this.isVisible
        )
    }

    override fun clearAnswer() {
        //NO-OP
    }

    /**
     * Returns null rather than a map holding only question_id, as the answer-bearing items do.
     */
    override fun mapToAnswer(): CaptureFormResponseModel? = null
}
