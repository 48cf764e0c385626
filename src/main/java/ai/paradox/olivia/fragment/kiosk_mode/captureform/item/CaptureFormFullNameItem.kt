/*
 * Holds a three-part name answer to a capture form question, exposes it as one string, builds a
 * submission map with the parts nested under "answer", and resets the parts in place.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform.item

import ai.paradox.olivia.adapter.base.RecyclerViewItem
import ai.paradox.olivia.model.captureform.CaptureFormQuestion

data class CaptureFormFullNameItem(
    var firstName: String = "",
    var middleName: String = "",
    var lastName: String = "",
    override val question: CaptureFormQuestion,
    override val viewType: Int = 1,
    override val errorMessage: String? = null,
    override val isVisible: Boolean = true
) : RecyclerViewItem, CaptureFormItem {

    /**
     * A null argument keeps the current error message or visibility, so passing null cannot clear
     * an existing error.
     */
    override fun copy(errorMessage: String?, isVisible: Boolean?) = copy(
        errorMessage = errorMessage ?: this.errorMessage,
        isVisible = isVisible ?: this.isVisible,
    )

    /**
     * The parts are joined with no separator: "Ann", "", "Lee" gives "AnnLee".
     */
    override val getAnswer: String?
        get() = firstName + middleName + lastName

    override fun mapToAnswer(): Map<String, Any>? = mapOf(
        "question_id" to question.id,
        "answer" to hashMapOf(
            "first_name" to firstName,
            "middle_name" to middleName,
            "last_name" to lastName
        )
    )

    override fun clearAnswer() {
        firstName = ""
        middleName = ""
        lastName = ""
    }
}
