/*
 * Describes one capture-form question read by Gson and turns it into the list item that renders
 * it. mapToRecyclerViewItem checks questionType first for the full-name, resume-upload and
 * display-text kinds. Only if none of those match does responseType choose a text, choice or
 * dropdown item. Each item gets the question itself and a visibility flag computed from the
 * condition list passed in.
 */
package ai.paradox.olivia.model.captureform

import ai.paradox.olivia.adapter.base.RecyclerViewItem
import ai.paradox.olivia.common.enums.EventRegistrationForm
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormDisplayItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormDocItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormDropdownItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormFullNameItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormMultiSelectItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormRadioItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormSingleLetterItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormTextAreaItem
import ai.paradox.olivia.model.form.ValidationCustomization
import ai.paradox.olivia.utils.AppParams

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CaptureFormQuestion(@SerializedName("body") @Expose val body: String? = null,
                               @SerializedName("id") @Expose val id: Int,
                               @SerializedName("is_required") @Expose val isRequired: Any? = null,
                               @SerializedName("location_format_type") @Expose val locationFormatType: Int? = null,
                               @SerializedName("name") @Expose val name: String? = null,
                               @SerializedName("options") @Expose val options: List<CaptureFormOption>? = null,
                               @SerializedName("order_number") @Expose val orderNumber: Int? = null,
                               @SerializedName("question_type") @Expose val questionType: Int? = null,
                               @SerializedName("response_type") @Expose val responseType: Int? = null,
                               @SerializedName("validation_customization") @Expose val validationCustomization: ValidationCustomization? = null,
                               @SerializedName("validation_type") @Expose val validationType: Int? = null) {

    /**
     * isRequired is kept as Any?, so this getter reduces whatever was parsed to a Boolean through
     * isTrue.
     */
    val getIsRequired: Boolean get() = isRequired.isTrue()

    /**
     * Returns null when neither questionType nor responseType matches any branch below, including
     * when both are null.
     */
    fun mapToRecyclerViewItem(conditionId: List<CaptureFormCondition>): RecyclerViewItem? {
        // A question starts hidden when any condition targets it by eventFormQuestionId. For
        // example, if this question's id is 7 and one condition has eventFormQuestionId 7, the
        // item starts invisible. With an empty list, every item is visible.
        var isValueVisible =
            !conditionId.any { it.eventFormQuestionId == this.id }

        // This check runs first, so a FULL_NAME question maps to its own item even when its
        // responseType is also set.
        when (this.questionType) {
            EventRegistrationForm.QuestionType.FULL_NAME.value -> {
                return CaptureFormFullNameItem(
                    question = this,
                    isVisible = isValueVisible
                )
            }
            EventRegistrationForm.QuestionType.RESUME_UPLOAD.value -> {
                return CaptureFormDocItem(
                    question = this,
                    isVisible = isValueVisible
                )
            }
            EventRegistrationForm.QuestionType.DISPLAY_TEXT.value -> {
                return CaptureFormDisplayItem(
                    question = this,
                    isVisible = isValueVisible
                )
            }
        }

        // Reached only when questionType matched none of the three special kinds above.
        when (this.responseType) {

            AppParams.ResponseType.SHORT.value -> {
                return CaptureFormSingleLetterItem(
                    question = this,
                    isVisible = isValueVisible
                )
            }
            AppParams.ResponseType.PARAGRAPH.value -> {
                return CaptureFormTextAreaItem(
                    question = this,
                    isVisible = isValueVisible
                )
            }
            AppParams.ResponseType.CHECKBOX.value -> {
                // Elvis binds tighter than the comparison, so this reads (size or 0) > 6. With 7
                // options the question becomes a multi-select dropdown; with 6 options or a null
                // list (counted as 0) it becomes the checkbox list.
                return if (this.options?.size ?: 0 > 6) {
                    CaptureFormDropdownItem(
                        selectType = SelectType.MULTI_SELECT,
                        question = this,
                        isVisible = isValueVisible
                    )
                } else CaptureFormMultiSelectItem(
                    question = this,
                    isVisible = isValueVisible
                )
            }
            AppParams.ResponseType.DROPDOWN.value -> {
                // Like the other branches, this one passes isValueVisible, so conditions hide it
                // here.
                return CaptureFormDropdownItem(
                    question = this,
                    isVisible = isValueVisible
                )
            }
            AppParams.ResponseType.RADIO.value -> {
                // Uses the same more-than-six threshold as the checkbox case, but here the
                // dropdown is built without a selectType argument.
                return if (this.options?.size ?: 0 > 6) CaptureFormDropdownItem(
                    question = this,
                    isVisible = isValueVisible
                )
                else CaptureFormRadioItem(
                    question = this,
                    isVisible = isValueVisible
                )
            }
        }

        return null
    }
}
