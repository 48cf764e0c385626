/*
 * Converts date form fields between the stored yyyy-MM-dd form and each item's own dateFormat, and
 * opens a DatePickerFragment to edit them. updateDateView fills an EditText from an item's answer.
 * showDateSelectionPopup reads that text back in the display pattern, seeds the picker with it,
 * and writes the picked date in the same pattern.
 */
package ai.paradox.olivia.helper.form

import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.fragment.offer.DatePickerFragment
import ai.paradox.olivia.model.SimpleDate
import ai.paradox.olivia.model.form.base.BaseFormItemModel
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.utils.DateParser

import android.app.Activity
import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.EditText

object DateViewHelper {

    const val dsSubmitPattern = "yyyy-MM-dd"

    fun updateDateView(item: Item?, valueView: EditText?, isConfirmField: Boolean = false) {
        var value: String = ""
        val datePattern = item?.dateFormat ?: ""

        // Confirm fields read confirmAnswerText instead of answerText; a null item or answer gives
        // an empty string.
        value = if (isConfirmField) (item?.confirmAnswerText?.toString() ?: "") else (item?.answerText?.toString() ?: "")

            //if value is in the submit format, change it to the display format
            if (DateParser.isValid(value, dsSubmitPattern)) {
                // A stored yyyy-MM-dd value is rewritten in the item's dateFormat; a failed
                // conversion yields an empty string.
                value = DateParser.convertDateStringToDateStringWithOtherPattern(
                    value,
                    dsSubmitPattern,
                    datePattern
                ).orEmpty()

            }
            //check format valid or not for value
            else if (!DateParser.isValid(value, datePattern)) {
                // A value that matches neither pattern is cleared rather than shown.
                value = ""
            }

        //set value must after check format
        valueView?.apply {
            setText(value)
            imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    fun showDateSelectionPopup(
        context: Context?,
        item: BaseFormItemModel?,
        valueView: EditText?,
        onDateChanged: (fieldValue: String) -> Unit
    ) {
        val datePattern = item?.dateFormat ?: ""
        val value = valueView?.text?.toString() ?: ""
        // Text that does not parse in the display pattern, including empty text, opens the picker
        // on SimpleDate.now().
        val simpleDate = DateParser.convertDateStringToSimpleDate(value, datePattern) ?: SimpleDate.now()

        val date = item?.limitSelectDate
        // Both ends of limitSelectDate are passed through unchanged; a null item or limit gives
        // null for both.
        val datePickerFragment = DatePickerFragment.newInstance(date?.first, date?.second, simpleDate, true)
        datePickerFragment.setDatePickerListener(object : DatePickerFragment.DatePickerListener {
            override fun onDateChange(year: Int, month: Int, day: Int) {
                val selectValue = DateParser.convertDateToString(year, month, day, datePattern)
                valueView?.setText(selectValue)
                // The callback receives the same display-pattern string that was written to the
                // view, or an empty string if formatting returned null.
                onDateChanged.invoke(selectValue ?: "")
            }
        })
        datePickerFragment.showPopupByDevice(context as? Activity, valueView, getDp(300), horizontalGravity = HorizontalGravity.END, isHeightLimited = true)
        valueView?.clearFocus()
    }
}
