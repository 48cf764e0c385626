/*
 * Represents one single-choice question of a capture form as a list item, with the chosen option
 * kept in a mutable field. The question's type picks which field of that option counts as the
 * answer: getAnswer turns it into text, and mapToAnswer puts it in a request map. clearAnswer
 * drops the choice. copy(errorMessage, isVisible) builds updated instances, so an error or
 * visibility change keeps the selection.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform.item

import ai.paradox.olivia.adapter.base.RecyclerViewItem
import ai.paradox.olivia.common.enums.EventRegistrationForm.QuestionType
import ai.paradox.olivia.common.extensions.toStringOrEmpty
import ai.paradox.olivia.model.captureform.CaptureFormOption
import ai.paradox.olivia.model.captureform.CaptureFormQuestion

data class CaptureFormRadioItem(
    var optionSelected: CaptureFormOption? = null,
    override val viewType: Int = 5,
    override val question: CaptureFormQuestion,
    override val errorMessage: String? = null,
    override val isVisible: Boolean = true
) : RecyclerViewItem, CaptureFormItem {
    /**
     * Location and community questions answer with the option's area or community id. Every other
     * type uses the option's value, or an empty string when nothing is chosen.
     */
    override val getAnswer: String
        get() = when (question.questionType) {
            QuestionType.LOCATION_SELECTION.value -> optionSelected?.areaId.toStringOrEmpty()
            QuestionType.COMMUNITY_OF_INTEREST.value -> optionSelected?.communityId.toStringOrEmpty()
            else -> optionSelected?.value ?: ""
        }

    /**
     * A null argument keeps the current value, so this overload cannot reset errorMessage to null.
     * The inner call passes all named parameters, so it resolves to the generated data-class copy.
     */
    override fun copy(errorMessage: String?, isVisible: Boolean?): CaptureFormRadioItem {
        return this.copy(
            optionSelected = optionSelected,
            viewType = viewType,
            question = question,
            errorMessage = errorMessage ?: this.errorMessage,
            isVisible = isVisible ?: this.isVisible
        )
    }

    override fun mapToAnswer(): Map<String, Any> {
        // question_id is always present. answer is added only when the selected option has the
        // field this type needs, so a cleared item yields just the id.
        val params: HashMap<String, Any> = hashMapOf("question_id" to question.id)
        when (question.questionType) {
            QuestionType.LOCATION_SELECTION.value -> {
                optionSelected?.areaId?.let {
                    params["answer"] = it
                }
            }
            QuestionType.COMMUNITY_OF_INTEREST.value -> {
                optionSelected?.communityId?.let {
                    params["answer"] = it
                }
            }
            QuestionType.AREA_OF_INTEREST.value -> {
                optionSelected?.groupId?.let {
                    params["answer"] = it
                }
            }
            QuestionType.COMMUNICATION_PREFERENCE.value,
            QuestionType.TALENT_COMMUNITY_OPT_IN.value -> {
                // The value string is sent as an Int, e.g. "1" becomes 1. toInt throws
                // NumberFormatException on a non-numeric value.
                optionSelected?.value?.let {
                    params["answer"] = it.toInt()
                }
            }
            else -> {
                val name = optionSelected?.name
                val value = optionSelected?.value
                val id = optionSelected?.id
                // If the option lacks any of name, value or id, no answer entry is added.
                if (name != null && value != null && id != null) {
                    params["answer"] = mapOf("name" to name, "value" to value, "option_id" to id)
                }
            }
        }
        return params
    }

    override fun clearAnswer() {
        optionSelected = null
    }
}
