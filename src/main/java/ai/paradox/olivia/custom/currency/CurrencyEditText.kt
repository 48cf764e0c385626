package ai.paradox.olivia.custom.currency

import ai.paradox.olivia.R

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import java.util.Locale

/**
 * Amount field: the user types digits, the field shows them as a currency amount of [locale]
 * (CurrencyTextWatcher), and [rawValue] holds the amount in minor units (cents for 2 decimal
 * digits). Attributes: allow_negative_values, decimal_digits.
 */
class CurrencyEditText : AppCompatEditText {
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    var rawValue = 0L
    var locale: Locale = Locale.getDefault()
    var defaultLocale: Locale = Locale.US
    var decimalDigits = 2
    private var allowNegativeValues = false

    fun areNegativeValuesAllowed() = allowNegativeValues

    private fun init(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CurrencyEditText, 0, 0)
        try {
            allowNegativeValues = array.getBoolean(R.styleable.CurrencyEditText_allow_negative_values, false)
            decimalDigits = array.getInt(R.styleable.CurrencyEditText_decimal_digits, decimalDigits)
        } finally {
            array.recycle()
        }
        inputType = InputType.TYPE_CLASS_NUMBER or
                (if (allowNegativeValues) InputType.TYPE_NUMBER_FLAG_SIGNED else 0)
        addTextChangedListener(CurrencyTextWatcher(this))
    }
}
