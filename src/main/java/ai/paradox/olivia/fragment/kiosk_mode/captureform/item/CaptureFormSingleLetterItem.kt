/*
 * Represents a single-line text question of a capture form as a list item, with the typed text in
 * the mutable input field. The mask getters, getAnswer and mapToAnswer all read input or the
 * question live, so edits show up without rebuilding the item.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform.item

import ai.paradox.olivia.adapter.base.RecyclerViewItem
import ai.paradox.olivia.common.validation.getHintTextMask
import ai.paradox.olivia.common.validation.getTextMask
import ai.paradox.olivia.common.validation.mustValidationMask
import ai.paradox.olivia.model.captureform.CaptureFormQuestion

data class CaptureFormSingleLetterItem(
    var input: String? = null,
    override val question: CaptureFormQuestion,
    override val viewType: Int = 2,
    override val errorMessage: String? = null,
    override val isVisible: Boolean = true
) : RecyclerViewItem, CaptureFormItem {
    /**
     * Each mask getter calls its validation helper with the question's validationType on every
     * read.
     */
    val hintMark get() = getHintTextMask(question.validationType)
    val isValidationMark get() = mustValidationMask(question.validationType)
    val textMark get() = getTextMask(question.validationType)
    override val getAnswer: String
        get() = input ?: ""

    override fun copy(errorMessage: String?, isVisible: Boolean?): CaptureFormSingleLetterItem {
        return this.copy(
            input = input,
            question = question,
            viewType = viewType,
            errorMessage = errorMessage ?: this.errorMessage,
            isVisible = isVisible ?: this.isVisible
        )
    }

    /**
     * A null input is sent as an empty answer, so both keys are always present.
     */
    override fun mapToAnswer(): Map<String, Any> {
        return mapOf("question_id" to question.id, "answer" to (input ?: ""))
    }

    /**
     * The field is reset to an empty string rather than null.
     */
    override fun clearAnswer() {
        input = ""
    }
}
