/*
 * Holds the options chosen for a multi-select capture form question in a mutable list. It shows
 * them as comma-separated titles formatted by the question's location format type. When
 * submitting, it includes only the options whose name, id and value are all set.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform.item

import ai.paradox.olivia.adapter.base.RecyclerViewItem
import ai.paradox.olivia.model.captureform.CaptureFormOption
import ai.paradox.olivia.model.captureform.CaptureFormQuestion

data class CaptureFormMultiSelectItem(
    val optionSelected: MutableList<CaptureFormOption> = mutableListOf(),
    override val question: CaptureFormQuestion,
    override val viewType: Int = 4,
    override val errorMessage: String? = null,
    override val isVisible: Boolean = true
) : RecyclerViewItem, CaptureFormItem {

    /**
     * A null argument keeps the current error message or visibility.
     */
    override fun copy(errorMessage: String?, isVisible: Boolean?) = copy(
        errorMessage = errorMessage ?: this.errorMessage,
        isVisible = isVisible ?: this.isVisible,
    )

    override val getAnswer: String?
        get() = optionSelected.joinToString(", ") {
            it.getTitle(question.locationFormatType)
        }

    override fun mapToAnswer(): Map<String, Any> {
        // Options missing any of the three fields are dropped without an error, and the non-null
        // assertions below rely on this filter.
        val list = optionSelected.filter {
            it.name != null && it.id != null && it.value != null
        }.map {
            hashMapOf<String, Any>(
                "name" to it.name!!,
                "option_id" to it.id!!,
                "value" to it.value!!
            )
        }

        return mapOf(
            "question_id" to question.id,
            "answer" to list
        )
    }

    override fun clearAnswer() {
        // The list is emptied in place, and copies made through the data class copy share the same
        // list instance, so those copies are emptied too.
        optionSelected.clear()
    }
}
