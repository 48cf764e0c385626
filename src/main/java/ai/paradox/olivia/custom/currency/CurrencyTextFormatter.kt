package ai.paradox.olivia.custom.currency

import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Formats an amount typed as digits in minor units ("1234" with 2 decimal digits is 12.34) as a
 * currency amount of a locale, e.g. "$12.34" for en-US.
 */
object CurrencyTextFormatter {
    /**
     * @param value the digits, with a leading minus for a negative amount
     * @param defaultLocale used for the currency when [locale] has none (no country)
     * @throws NumberFormatException when [value] holds no digits
     */
    fun formatText(value: String?, locale: Locale, defaultLocale: Locale, decimalDigits: Int): String {
        val digits = value.orEmpty()
        if (digits == "-") return digits
        val currency = try {
            Currency.getInstance(locale)
        } catch (e: IllegalArgumentException) {
            Currency.getInstance(defaultLocale)
        }
        val format = NumberFormat.getCurrencyInstance(locale)
        format.currency = currency
        format.minimumFractionDigits = decimalDigits
        format.maximumFractionDigits = decimalDigits
        (format as? DecimalFormat)?.isParseBigDecimal = true
        return format.format(BigDecimal(BigInteger(digits), decimalDigits))
    }
}
