/*
 * A selectable-option row, a dropdown by default, holding a mutable list of chosen options. The
 * question's type decides the hint text, which id or value getAnswer joins into a comma-separated
 * string, and what mapToAnswer puts under "answer". Location, community, area,
 * communication-preference and opt-in questions send a single value taken from the first option.
 * All other types send option maps. The copy overload hands the same list object to the new
 * instance, so selecting or clearing on either copy changes both.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform.item

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.RecyclerViewItem
import ai.paradox.olivia.common.enums.EventRegistrationForm.QuestionType
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.toStringOrEmpty
import ai.paradox.olivia.model.captureform.CaptureFormOption
import ai.paradox.olivia.model.captureform.CaptureFormQuestion
import ai.paradox.olivia.utils.AppParams.ResponseType
import androidx.annotation.StringRes

data class CaptureFormDropdownItem(
    val optionSelected: MutableList<CaptureFormOption> = mutableListOf(),
    val selectType: SelectType = SelectType.DROP_DOWN,
    override val question: CaptureFormQuestion,
    override val viewType: Int = 7,
    override val errorMessage: String? = null,
    override val isVisible: Boolean = true,
) : RecyclerViewItem, CaptureFormItem {

    /**
     * The hint is fixed at construction. A location question wins over a checkbox response type
     * because it is checked first.
     */
    @get:StringRes
    val hintTextRes: Int =
        if (question.questionType == QuestionType.LOCATION_SELECTION.value) R.string.select_location
        else if (question.responseType == ResponseType.CHECKBOX.value) R.string.select
        else R.string.your_selection_here

    /**
     * Titles are joined with joinToString's default ", " separator, each formatted with the
     * question's location format type.
     */
    val optionsSelectedFormatter get() = optionSelected.joinToString { it.getTitle(question.locationFormatType) }

    /**
     * For example, two location options with area ids 3 and 7 give "3, 7". A null value on another
     * type contributes an empty entry.
     */
    override val getAnswer: String
        get() = optionSelected.joinToString(", ") { option ->
            when (question.questionType) {
                QuestionType.LOCATION_SELECTION.value -> option.areaId.toStringOrEmpty()
                QuestionType.COMMUNITY_OF_INTEREST.value -> option.communityId.toStringOrEmpty()
                else -> option.value ?: ""
            }
        }

    override fun copy(errorMessage: String?, isVisible: Boolean?): CaptureFormDropdownItem =
        copy(
            optionSelected = this.optionSelected, selectType = this.selectType, question = this.question,
            viewType = this.viewType, errorMessage = errorMessage ?: this.errorMessage,
            isVisible = isVisible ?: this.isVisible
        )

    override fun mapToAnswer(): CaptureFormResponseModel {
        return if (question.questionType == QuestionType.LOCATION_SELECTION.value) {
            hashMapOf<String, Any?>(
                "question_id" to question.id,
            ).apply {
                // Only the first selected option counts. The answer key is left out when nothing
                // is selected or its areaId is null.
                optionSelected.firstOrNull()?.areaId?.let { this["answer"] = it }
            }
        } else if (question.questionType == QuestionType.COMMUNITY_OF_INTEREST.value) {
            hashMapOf<String, Any?>(
                "question_id" to question.id,
            ).apply {
                // Unlike the neighbouring branches, the key is written even when communityId is
                // null, so the map then holds "answer" mapped to null.
                optionSelected.firstOrNull()?.let { this["answer"] = it.communityId }
            }
        } else if (question.questionType == QuestionType.AREA_OF_INTEREST.value) {
            hashMapOf<String, Any?>(
                "question_id" to question.id,
            ).apply {
                optionSelected.firstOrNull()?.groupId?.let { this["answer"] = it }
            }
        } else if (question.questionType == QuestionType.COMMUNICATION_PREFERENCE.value ||
            question.questionType == QuestionType.TALENT_COMMUNITY_OPT_IN.value
        ) {
            hashMapOf<String, Any?>(
                "question_id" to question.id,
            ).apply {
                // The option value is parsed with String.toInt, which throws NumberFormatException
                // on non-numeric text.
                optionSelected.firstOrNull()?.value?.let { this["answer"] = it.toInt() }
            }
        } else {
            val arrayList = arrayListOf<Map<String, Any>>()
            optionSelected.forEach {
                val displayName = it.name
                val optionId = it.id
                val displayValue = it.value
                // Options missing any of name, id or value are skipped without error.
                if (displayName != null && optionId != null && displayValue != null) {
                    arrayList.add(
                        hashMapOf<String, Any>(
                            "name" to displayName,
                            "option_id" to optionId,
                            "value" to displayValue
                        )
                    )
                }

            }

            // Exactly one valid option sends a single map. Zero or several send a list, so an
            // empty selection gives an empty list.
            hashMapOf(
                "question_id" to question.id,
                "answer" to if (arrayList.size == 1) arrayList.first() else arrayList
            )
        }
    }

    /**
     * This clears the list in place, which also empties the selection of any copy sharing it.
     */
    override fun clearAnswer() = optionSelected.clear()
}
