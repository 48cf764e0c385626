/*
 * Date field that displays dates in one pattern and exchanges them in another, defaulting to a
 * month-name form for display and year-month-day for submission. getText converts the displayed
 * text to the submit pattern, while setText converts incoming submit-pattern text to the display
 * pattern. Clicking the field opens a date picker seeded from the displayed date, and the chosen
 * date is written back in the display pattern.
 */
package ai.paradox.olivia.custom.candidateupdate

import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.fragment.offer.DatePickerFragment
import ai.paradox.olivia.model.SimpleDate
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.Util

import android.app.Activity
import android.content.Context
import android.util.AttributeSet


class DateView(context: Context, attrs: AttributeSet? = null) : SelectView(context, attrs) {

    /**
     * First is the display pattern, second the submit pattern; when both match, no conversion
     * happens in either direction.
     */
    private var dateFormatPair: Pair<String, String> = DEFAULT_DATE_FORMAT_PAIR
    override fun getText(): String? = if (isFormatPairTheSame()) getSourceView()?.text?.toString()
    else {
        // A missing view yields an empty string for the parser instead of null.
        val originText = getSourceView()?.text?.toString() ?: ""
        DateParser.convertDateStringToDateStringWithOtherPattern(
            originText,
            oldPattern = dateFormatPair.first,
            newPattern = dateFormatPair.second
        )
    }

    override fun setText(value: String?) {
        // The base init can call this before the property initializer has run.
        val currentPair: Pair<String, String>? = dateFormatPair
        // Falls back to the default pair so attribute-supplied text is still converted during base
        // construction.
        val pair = currentPair ?: DEFAULT_DATE_FORMAT_PAIR
        Util.callMethodSafe {
            getSourceView()?.setText(
                if (pair.first == pair.second) value
                else {
                    DateParser.convertDateStringToDateStringWithOtherPattern(
                        value ?: "",
                        oldPattern = pair.second,
                        newPattern = pair.first
                    )
                }
            )
        }
    }

    private fun isFormatPairTheSame() = dateFormatPair.first == dateFormatPair.second

    private companion object {
        val DEFAULT_DATE_FORMAT_PAIR = Pair("MMMM dd, yyyy", "yyyy-MM-dd")
    }

    /**
     * @param showFormat la gia tri de hien thi
     * @param apiSubmitFormat la gia tri de submit
     */
    fun setDateFormatPair(showFormat: String, apiSubmitFormat: String) {
        // Only stores the pair; text already shown is not reformatted, so call this before setting
        // text.
        dateFormatPair = Pair(showFormat, apiSubmitFormat)
    }


    // region INIT LISTENER
    override fun initListener() {
        super.initListener()
        getSourceView()?.onClick {
            showDateSelectionPopup()
        }
    }
    // endregion

    // region SHOW DATE PICKER POPUP
    private fun showDateSelectionPopup() {
        // When parsing the displayed text with the display pattern yields null, the picker starts
        // from SimpleDate.now().
        val datePickerFragment = DatePickerFragment.newInstance(
            dateMin = null,
            dateMax = null,
            currentDate = DateParser.convertDateStringToSimpleDate(
                getSourceView()?.text.toString(),
                dateFormatPair.first
            ) ?: SimpleDate.now(),
            isDateSelection = true,
        )
        datePickerFragment.setDatePickerListener(
            object :
                DatePickerFragment.DatePickerListener {
                override fun onDateChange(year: Int, month: Int, day: Int) {
                    // Writes the display pattern directly, bypassing the setText conversion, since
                    // the view holds display-form text.
                    getSourceView()?.setText(
                        DateParser.convertDateToString(
                            year, month, day,
                            pattern = dateFormatPair.first
                        )
                    )
                }
            }
        )
        datePickerFragment.showPopupByDevice(
            context as? Activity, sourceView,
            300.dp, HorizontalGravity.END, 0, true
        )
    }
    // endregion
}
