/*
 * Styles a masked edit text for one form item and fills it with the item's stored answer.
 * updateEditView sets the shared text color, hint color, 16sp size and the Done action. It then
 * picks a multi-line, top-aligned layout for paragraph items or a single-line, centered one
 * otherwise. setViewMask runs last and may replace the input type with a numeric one. Date answers
 * stored as yyyy-MM-dd are converted to the display pattern of the item's validation type.
 */
package ai.paradox.olivia.helper.form

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.MarkedEditTextCustomView
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog

import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.EditorInfo

object EditViewHelper {
    /**
     * Every call on the view is a safe call, so a null view leaves nothing changed; isConfirmField
     * selects the confirmation answer instead of the main answer.
     */
    fun updateEditView(data: Item, valueView: MarkedEditTextCustomView?, isConfirmField: Boolean = false) {
        valueView?.setTextColor(valueView.context.color(R.color.colorText))
        valueView?.setHintTextColor(valueView.context.color(R.color.colorNoChat))
        valueView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        valueView?.imeOptions = EditorInfo.IME_ACTION_DONE
        if (data.isParagraph()) {
            valueView?.maxLines = Int.MAX_VALUE
            valueView?.gravity = Gravity.TOP
            valueView?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            valueView?.apply { getDp(10).let { paramDp -> setPadding(paramDp, paramDp, paramDp, paramDp) } }
        } else {
            valueView?.maxLines = 1
            valueView?.gravity = Gravity.CENTER_VERTICAL
            valueView?.inputType = InputType.TYPE_CLASS_TEXT
            valueView?.setPaddingSymmetric(horizontal = 10f)
        }
        // Must follow the layout step, because a masked item switches inputType to numeric and
        // would otherwise be overwritten by the text type set above.
        setViewMask(data, valueView, isConfirmField)
    }

    private fun setViewMask(data: Item, valueView: MarkedEditTextCustomView?, isConfirmField: Boolean) {
        try {
            if (data.validationMask()) {
                valueView?.setMask(data.getTextMask())
                valueView?.setHint(data.getHintTextMask())
                valueView?.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                // Unmasked items drop any earlier mask, so a reused view does not keep the
                // previous item's formatting.
                valueView?.removeMark()
                valueView?.setHint(valueView.context.string(R.string.your_answer))
            }

            var textAnswer = if (isConfirmField) {
                data.confirmAnswerText?.toString()
            } else {
                data.answerText?.toString()
            }

            // If the conversion returns null, the raw stored text is shown unchanged.
            if (AppParams.ValidationType.dateTypes.contains(data.validation)) {
                textAnswer = DateParser.convertDateStringToDateStringWithOtherPattern(
                    textAnswer.orEmpty(), "yyyy-MM-dd",
                    AppParams.ValidationType.getDateFormat(data.validation)
                ) ?: textAnswer
            }
            valueView?.setText(textAnswer)
        } catch (e: Exception) {
            DebugLog.d("VALIDATION_MARK_ERROR", e.message.orEmpty())
        }
    }
}
