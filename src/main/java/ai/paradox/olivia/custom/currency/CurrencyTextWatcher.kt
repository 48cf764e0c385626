package ai.paradox.olivia.custom.currency

import ai.paradox.olivia.common.extensions.setSelectionSafe

import android.text.Editable
import android.text.TextWatcher

/**
 * Reformats the field after each edit and keeps the digits-only amount in editText.rawValue.
 */
class CurrencyTextWatcher(private val editText: CurrencyEditText) : TextWatcher {

    private var mOnTextChangeListener: OnTextChangeListener? = null

    private var lastGoodInput = ""
    /**
     * Set while this watcher calls setText, so the nested callback that call triggers is skipped
     * instead of formatting again.
     */
    private var ignoreIteration = false

    /**
     * It is called after the text within the editable has been changed.
     */
    override fun afterTextChanged(editable: Editable) {
        if (!ignoreIteration) {
            ignoreIteration = true
            val s = editable.toString()

            // Amount was completely deleted
            if (s.length < 1) {
                // An empty field resets the amount to zero. setText("") still fires a nested pass,
                // which clears the flag.
                lastGoodInput = ""
                editText.rawValue = 0L
                editText.setText("")
                return
            }

            var formValue: String
            // Strips everything but digits, and a minus when allowed. For example, "$12.34" gives
            // 1234.
            try {
                // Get numeric value (non formatted)
                var curVal: String? = s.replace((if (editText.areNegativeValuesAllowed()) "[^0-9/-]".toRegex() else "[^0-9]".toRegex()), "")

                // Update numeric rawValue
                if (curVal != "" && curVal != "-") editText.rawValue = curVal!!.toLong()

                // Format numeric value for the chosen locale
                curVal = CurrencyTextFormatter.formatText(curVal, editText.locale, editText.defaultLocale, editText.decimalDigits)
                formValue = curVal
            } catch (e: IllegalArgumentException) {
                // Includes NumberFormatException, such as a digit run too long for a Long. The
                // field goes back to the last accepted text.
                formValue = lastGoodInput
            }

            // Put parsed value back into the EditText
            editText.setText(formValue)
            lastGoodInput = formValue

            // Move cursor to the logical position
            val lastPos = indexOfLastDigit(editText.text.toString())
            // Places the cursor right after the last digit, so trailing symbols stay to its right.
            if (editText.text.toString().length >= lastPos + 1) editText.setSelectionSafe (lastPos + 1)
        } else {
            ignoreIteration = false
        }

        // Call OnTextChangeListener interface if there is one
        if (mOnTextChangeListener != null) mOnTextChangeListener?.onAfterChange(editText.rawValue)
    }

    private fun indexOfLastDigit(str: String): Int {
        var digit = 0
        // Returns 0 when there is no digit, the same as a digit at index 0.
        for (i in str.indices) if (Character.isDigit(str[i])) digit = i
        return digit
    }

    /**
     * It is called to notify you that, within charSequence,
     * the count characters beginning at start have just replaced old text that had length before.
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Unused
    }

    /**
     * It is called to notify you that, within charSequence,
     * the count characters beginning at start are about to be replaced by new text with length after.
     */
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // Unused
    }

    /**
     * Set a listener that gets notified when the text changes
     **/
    fun setOnTextChangeListener(onTextChangeListener: OnTextChangeListener?) {
        mOnTextChangeListener = onTextChangeListener
    }

    // Notifies when the text changes
    interface OnTextChangeListener {
        fun onAfterChange(text: Long)
    }
}
