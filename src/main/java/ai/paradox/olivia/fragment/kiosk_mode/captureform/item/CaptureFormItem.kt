/*
 * Defines the contract shared by capture form question rows and picks the validation for each one.
 * Full-name items validate their three stored parts and ignore the input argument. Short and
 * paragraph answers go through field validation with the question's type, customization and
 * required flag. Any other response type only checks that a required answer is present. Every
 * branch falls back to an empty string when the context is null.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform.item

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.validation.validateName
import ai.paradox.olivia.common.validation.validationField
import ai.paradox.olivia.model.captureform.CaptureFormQuestion
import ai.paradox.olivia.utils.AppParams
import android.content.Context

interface CaptureFormItem {
    /**
     * In the implementations shown, a null argument keeps the item's current value.
     */
    fun copy(errorMessage: String? = null, isVisible: Boolean? = null): CaptureFormItem
    val question: CaptureFormQuestion
    val errorMessage: String?
    val isVisible: Boolean
    val getAnswer: String?
    fun mapToAnswer(): CaptureFormResponseModel?
    fun clearAnswer()
}

/** One submitted answer: "question_id" and, when given, "answer". */
typealias CaptureFormResponseModel = Map<String, Any?>

fun CaptureFormItem.getErrorMessage(context: Context?, input: String?): String {
    return if (this is CaptureFormFullNameItem) {
        context?.validateName(
            firstName,
            middleName,
            lastName,
            question.isRequired.isTrue
        ) ?: ""
    } else {
        when (question.responseType) {
            AppParams.ResponseType.SHORT.value,
            AppParams.ResponseType.PARAGRAPH.value -> {
                context?.validationField(
                    input,
                    question.validationType,
                    question.questionType,
                    validationCustomization = question.validationCustomization,
                    isRequired = question.isRequired.isTrue
                ) ?: ""
            }
            else -> {
                // For a required question, null, empty or whitespace-only input yields the
                // required-field message.
                if (question.isRequired.isTrue && input.isNullOrBlank()) {
                    context?.getString(R.string.this_field_is_required) ?: ""
                } else {
                    ""
                }
            }
        }
    }
}
