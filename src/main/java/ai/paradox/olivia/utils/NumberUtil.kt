/*
 * Groups number, phone-number and string-conversion helpers in one singleton, mostly stateless.
 * Two routes produce the same phone layouts, "(555) 123-4567" or "1 (555) 123-4567" when the
 * digits start with 1. The input filter inserts punctuation at fixed caret positions as each digit
 * arrives. phoneRegexFormat instead strips the field to digits and rebuilds it through
 * formatNumbersAsCode. The convert*Safe parsers never throw: they log and return a fallback, and
 * several helpers here lean on them for bad input. The only mutable state is the filter's
 * accumulated text, which every field sharing that filter instance also shares.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.common.constants.AppConstants
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.setSelectionSafe

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.Patterns
import android.util.TypedValue
import android.widget.EditText

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

object NumberUtil {

    /**
     * Formats a phone number while it is typed. Digits are inserted with punctuation keyed by the
     * caret position (dstart), a non-digit insertion is replaced by nothing, and returning null
     * keeps the edit unchanged.
     */
    var filter: InputFilter = object: InputFilter {
        // Holds everything inserted since the last deletion, so a number typed into an empty field
        // can be recognised as starting with 1 before that digit reaches dest.
        var text = ""

        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            if (source.isNotEmpty()) {
                // Only the first inserted character is checked, so a pasted run is accepted
                // whenever it starts with a digit.
                if(!Character.isDigit(source[0])){
                    return ""
                }
                // Despite its name, this holds the first character of the existing text, not the
                // last.
                val lastCharacter = if(dest.toString().isNotEmpty()){
                    dest.toString().substring(0, 1)
                } else {
                    ""
                }
                text+= source
                val firstCharacterTyped = text.substring(0, 1)


                // Chooses the layout with the leading country digit, either from the field's
                // existing first character or, in an empty field, from the first character typed
                // since the last reset.
                if((lastCharacter == "" && firstCharacterTyped == "1") || lastCharacter == "1") {
                    // Positions match "1 (555) 123-4567": typing 5 at index 1 gives "1 (5", and
                    // the third area digit at index 5 gets ") " appended. Any insertion at index
                    // 15 or later is dropped.
                    when (dstart) {
                        5 -> return "$source) "
                        6 -> return ") $source"
                        1 -> return " ($source"
                        2 -> return "($source"
                        7 -> return " $source"
                        11 -> return "-$source"
                        in 15..Int.MAX_VALUE-> return ""
                    }
                } else {
                    // Positions match "(555) 123-4567": the first digit becomes "(5", index 3
                    // appends ") ", and index 9 prefixes "-". Insertions at index 14 or later are
                    // dropped.
                    when(dstart){
                        3 -> return "$source) "
                        4 -> return ") $source"
                        0 -> return "($source"
                        9 -> return "-$source"
                        5 -> return " $source"
                        in 14..Int.MAX_VALUE -> return ""
                    }
                }
            } else {
                // An empty source means a deletion, so the accumulated text starts over.
                text = ""
            }


            return null
        }



    }

    /**
     * Null arguments are skipped, and no arguments gives 0.
     */
    fun sum(vararg intValues: Int?): Int {
        var sum = 0

        for (intValue in intValues) {
            intValue?.let {
                sum += it
            }
        }

        return sum
    }

    /**
     * A value above maxAllowed returns maxAllowed unchanged. Otherwise a positive value is rounded
     * up to the next multiple of 5, for example 12 gives 12 % 5 = 2 and 12 + 3 = 15.
     */
    fun validNumberHour(hour: Int, maxAllowed: Int): Int {
        var hourSelected = hour

        if (hourSelected > maxAllowed) {
            return maxAllowed
        }

        val differenceByMinute = hourSelected % 5
        if (differenceByMinute != 0) {
            if (differenceByMinute < 0) {
                hourSelected -= 5 - differenceByMinute
            } else {
                hourSelected += 5 - differenceByMinute
            }
        }

        return hourSelected
    }

    fun downUpNumber(currentNumber: Int, step: Int, maxAllowed: Int, direction: Scheduling.DirectionNumber): Int {
        // Steps up only while below maxAllowed and not moving DOWN. At or above the maximum, even
        // UP subtracts, so current 10, max 10 and step 5 gives 5.
        var result = if(currentNumber < maxAllowed && direction != Scheduling.DirectionNumber.DOWN) currentNumber + step else currentNumber - step

        // Results never go below zero.
        if(result < 0){
            result = 0
        }

        return result
    }

    /**
     * Reformats only the part before the first dot and keeps the first fraction segment as
     * written. "1234.5" with "#,###" becomes "1,234.5".
     */
    fun convertNumberToFormat(text: String, format: String): String {
        var partInt = ""
        var decimal = ""
        if (text.isNotEmpty()) {
            try {
                val textSplit = text.split(".")
                if (textSplit.size > 1) {
                    val number: Double = getOnlyDigits(textSplit[0]).toDouble()
                    partInt = DecimalFormat(format).format(number)
                    decimal = textSplit[1]
                }
                if (partInt.isNotEmpty() && decimal.isNotEmpty()) {
                    return "$partInt.${decimal}"
                }
            } catch (error: Exception) {
                DebugLog.d("ERROR", error.message ?: "")
            }
        }
        return text
    }

    /**
     * Checks a 9-digit number whose digits at indexes 0, 3 and 6 are weighted 7, those at 1, 4 and
     * 7 weighted 3, and those at 2 and 5 weighted 9. The total mod 10 must equal the last digit.
     */
    fun validateRoutingNumber(routingNumber: String) : Boolean{
		try {
			// Any other length returns false. A non-digit character makes toInt throw, and the
			// empty catch also turns that into false.
			if(routingNumber.length == 9){
				val lastDigit = routingNumber.substring(routingNumber.length - 1)
				val lastDigitValue = lastDigit.toInt()

				val firstFunctionNumber= (("" + routingNumber[0]).toInt() + ("" + routingNumber[3]).toInt() + ("" + routingNumber[6]).toInt()) * 7
				val secondFunctionNumber= (("" + routingNumber[1]).toInt() + ("" + routingNumber[4]).toInt() + ("" + routingNumber[7]).toInt()) * 3
				val thirdFunctionNumber= (("" + routingNumber[2]).toInt() + ("" + routingNumber[5]).toInt()) * 9

				// For "011000015": 7*0 + 3*(1+0+1) + 9*(1+0) = 15, and 15 % 10 = 5 matches the
				// last digit, so it passes. A total of 0 is rejected.
				val total = firstFunctionNumber+secondFunctionNumber+thirdFunctionNumber

				return (total % 10 == lastDigitValue && total != 0)
			}
		} catch (error: Exception) {}
		return false
    }

	fun validSIN(sin: String) : Boolean {
		// The format check comes first, and only a matching string reaches the checksum.
		val isValid: Boolean = Pattern.compile(AppParams.CommonRegexp.SIN.value, Pattern.CASE_INSENSITIVE).matcher(sin).matches()

		if (!isValid){
			return false
		} else {
			val intArray = convertNumberStringToList(sin)

			// The digit count must equal the weight table length, because each digit is multiplied
			// by the weight at the same index.
			if(intArray.size != AppConstants.SEED_OF_SIN.size){
				return false
			}

			var totalSumSin = 0
			intArray.forEachIndexed { index, intValue ->
				val partialValue = intValue * AppConstants.SEED_OF_SIN[index]
				// Adds the tens and units digits of each product, so a product of 14 contributes 1
				// + 4 = 5. The sum must be a nonzero multiple of 10.
				totalSumSin +=  (partialValue / 10) + (partialValue % 10)
			}

			return totalSumSin % 10 == 0 && totalSumSin != 0
		}
	}

	fun convertNumberStringToList(numberString: String) : List<Int> {
		// split("") yields each character plus empty strings at both ends. isNumber drops the
		// empties and any non-digit, so "046 454" gives [0, 4, 6, 4, 5, 4].
		return numberString.split("").filter { isNumber(it) }.map { convertIntSafe(it) }
    }

    fun convertStringToCurrency(value: String, format: String) : String {
        val money = convertDoubleSafe(value)
        // US symbols fix '.' as the decimal mark and ',' for grouping whatever the device locale.
        // Unparsable input formats as 0.
        val formatter = DecimalFormat(format, DecimalFormatSymbols(Locale.US))
        return formatter.format(money)
    }

    /**
     * Pads values below 10 to two characters: 7 gives "07". "5.00" also gives "05", because
     * convertIntSafe strips a trailing ".00".
     */
    fun addZeroTONumberString( numberStr: Any?): String {
        val param = convertIntSafe(numberStr?.toString())
        return if (param < 10) "0$param" else "$param"
    }

    fun dpToPx(dp: Int): Int {
        // Uses the system display density, not a Context, and truncates toward zero.
        val displayMetrics = Resources.getSystem().displayMetrics
        return (dp * displayMetrics.density).toInt()
    }

    fun intValueNull(intValue: Int?): Int{
        return if (intValue != null) intValue else 0
    }

    fun  getFormatedNumber(numberStr: String) : String {
        var result = numberStr
        if (result.isNotEmpty()){
            val numberDouble = convertDoubleSafe(result)
            // US grouping gives "1234567.5" as "1,234,567.5". Unparsable non-empty input becomes
            // "0".
            result = NumberFormat.getNumberInstance(Locale.US).format(numberDouble)
        }
        return result
    }

    // FORMAT NUMBER PHONE
    fun formatNumberPhone(input: String): String {
        // The length picks the layout, and the substrings fill the placeholders in order.
        // "5551234567" gives "(555) 123-4567", and "15551234567" gives "1 (555) 123-4567". Any
        // other length is returned unchanged.
        return when (input.length) {
            12 -> "+%s (%s) %s-%s".formatString(input.substring(0, 2), input.substring(2, 5), input.substring(5, 8), input.substring(8, 12))
            11 -> "%s (%s) %s-%s".formatString(input.substring(0, 1), input.substring(1, 4), input.substring(4, 7), input.substring(7, 11))
            10 -> "(%s) %s-%s".formatString(input.substring(0, 3), input.substring(3, 6), input.substring(6, 10))
            7 -> "%s-%s".formatString(input.substring(0, 3), input.substring(3, 7))
            else -> input
        }
    }

    /**
     * Returns the rebuilt text, or "" when nothing was rewritten. The watcher is detached during
     * setText so this rewrite does not trigger it again.
     */
    fun phoneRegexFormat(textWatcher: TextWatcher, editText: EditText, s: Editable): String {
        var formattedValue = ""
        val cursorPosition = editText.selectionStart
        var isTestPhone: Boolean = AppParams.CODE_PATTERN_PHONE_ONE.matcher(s).matches()
        val length = s.length
        var startWithOne = ""
        // Maximum length that is still reformatted: 14 for "(555) 123-4567", raised to 16 when the
        // text starts with 1.
        var extraCharsOffset = 14


        if(s.isNotEmpty()){
            startWithOne = s.subSequence(0, 1).toString()
            if(startWithOne == "1"){
                isTestPhone = AppParams.CODE_PATTERN_PHONE_TWO.matcher(s).matches()
                extraCharsOffset = 16
            }
        }

        // Reformats only within that length and only when the text does not match the chosen
        // pattern.
        if (length in 1..(extraCharsOffset) && !isTestPhone) {
            val inputNumbers = keepNumbersOnly(s.toString())

            formattedValue = formatNumbersAsCode(inputNumbers)
            editText.removeTextChangedListener(textWatcher)
            // When the caret is at the end and the text ends in a separator, that separator is
            // removed from the rebuilt text so it is not put straight back. replace removes every
            // match, not only the trailing one.
            if (cursorPosition == length) {
                val lastCharacter = editText.text.toString().substring(length - 1)

                when (lastCharacter) {
                    " " -> {
                        if(startWithOne == "1"){
                            // With a leading 1, the last two characters tell the " (" after the
                            // country digit and the ") " after the area code apart from a plain
                            // space.
                            val last2Chars = if(editText.text.toString().length > 2) editText.text.toString().substring(length - 2) else ""
                            formattedValue = if(last2Chars == " (") formattedValue.replace(" (", "")
                            else if(last2Chars == ") ") formattedValue.replace(") ", "")
                            else formattedValue.replace(" ", "")
                        } else {
                            formattedValue = formattedValue.replace(") ", "")
                        }
                    }
                    "-" -> formattedValue = formattedValue.replace("-", "")
                    "(" -> {
                        formattedValue = if(startWithOne == "1"){
                            formattedValue.replace(" (", "")
                        } else {
                            formattedValue.replace("(", "")
                        }
                    }
                    ")" -> formattedValue = formattedValue.replace(")", "")
                }
            }
            editText.setText(formattedValue)
            // The caret always goes to the end of the new text.
            editText.setSelectionSafe(formattedValue.length)
            editText.addTextChangedListener(textWatcher)
        }
        return formattedValue
    }

    private fun keepNumbersOnly(s: CharSequence): String {
        return s.toString().replace(Regex("[^0-9]"), "")
    }

    /**
     * Rebuilds from digits alone. "15551234567" gives "1 (" after the first digit, then ") " and
     * "-" after the next two groups of three, ending as "1 (555) 123-4567".
     */
    private fun formatNumbersAsCode(s: CharSequence): String {
        var count = 0
        var parenthesisCount = 0
        var result = ""

        if(s.isNotEmpty() && s.subSequence(0, 1) == "1") {
            for (char: Char in s) {
                result += char

                count++
                if (count == 1 && parenthesisCount == 0) {
                    result += " ("
                    parenthesisCount++
                    count = 0
                }
                if (count == 3) {
                    when (parenthesisCount) {
                        1 -> result += ") "
                        2 -> result += "-"
                        3 -> result += ""
                    }
                    parenthesisCount++
                    count = 0
                }
            }
        } else {
            // Without a leading 1 the text opens with "(", so "5551234567" becomes "(555)
            // 123-4567" and empty input becomes "(".
            result = "("
            for (char in s) {
                result += char

                count++
                if (count == 3) {
                    when (parenthesisCount) {
                        0 -> result += ") "
                        1 -> result += "-"
                        2 -> result += ""
                    }
                    parenthesisCount++
                    count = 0
                }
            }
        }

        return result
    }

    /**
     * Check email
     */
    fun isValidMail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Check if input string is number type
     */
    fun isNumber(string: String) : Boolean{
        // Accepts digits with an optional fractional part: "12" and "3.5" pass, while "", "-1" and
        // ".5" fail.
        val pattern = Pattern.compile("\\d+(?:\\.\\d+)?")
        val matcher = pattern.matcher(string)
        return matcher.matches()
    }

    /**
     * Check if value is a real number
     */
    fun isRealNumber(value: Any?) : Boolean{
        // Only boxed Float or Double count, so an Int such as 3 is false.
        return value is Float || value is Double
    }

    /**
     * Check if string is valid phone number
     */
    fun isValidPhoneLogin(phone: String) : Boolean{
        // Accepts "(555) 123-4567" and "+15551234567", where the final block may take 4 to 6
        // digits.
        return Pattern.compile("^[\\+]?[(]?[0-9]{3}[)]?[-\\s\\.]?[0-9]{3}[-\\s\\.]?[0-9]{4,6}$").matcher(phone).matches()
    }

    /**
     * Check if string is valid phone number
     */
    fun isValidPhone(phone: String) : Boolean{
        // After an optional, lazily repeated prefix (country code, parenthesised area code or 2 to
        // 4 digit block), the string must end with two blocks of 3 to 4 digits, such as "555
        // 1234".
        return  Pattern.compile("^((\\+[1-9]{1,4}[ \\-]*)|(\\([0-9]{2,3}\\)[ \\-]*)|([0-9]{2,4})[ \\-]*)*?[0-9]{3,4}?[ \\-]*[0-9]{3,4}?$").matcher(phone).matches()
    }

    /**
     * Get only Digits from string
     */
    fun getOnlyDigits(string: String?): String {
        // Null gives an empty string rather than failing.
        if (string == null) return ""
        val pattern = Pattern.compile("[^0-9]")
        val matcher = pattern.matcher(string)
        return matcher.replaceAll("")
    }

    /**
     * Convert DP to PX
     */
    fun dp(context: Context?, value: Float): Int {
        // The converted size is truncated toward zero.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context?.resources?.displayMetrics).toInt()
    }


    /**
     * Convert String to Int trimming the string and default value, empty value or if cannot transform == -1
     */
    fun convertIntSafe(string: String?) : Int{
        if (string == null) return -1
        return try {
            // "12.00" becomes 12, while "12.50" fails to parse and returns -1.
            Regex("\\s+").replace(string, "").replace(Regex("\\.0+$"), "").toInt()
        } catch (error: Exception) {
            DebugLog.d("Error", error.message ?: "")
            -1
        }
    }

    /**
     * Convert String to Long trimming the string and default value, empty value or if cannot transform == 0
     */
    fun convertLongSafe(string: String?) : Long{
        if (string == null) return 0
        return try {
            // "1 000.0" becomes 1000, and unparsable text falls back to 0.
            Regex("\\s+").replace(string.trim(), "").replace(Regex("\\.0+$"), "").toLong()
        } catch (error: Exception) {
            DebugLog.d("Error", error.message ?: "")
            0
        }
    }

    /**
     * Convert String to Float trimming the string and default value, empty value or if cannot transform == 0
     */
    fun convertFloatSafe(string: String?) : Float{
        if (string == null) return 0f
        return try {
            // All whitespace is removed first, so "1 5.2" parses as 15.2.
            Regex("\\s+").replace(string, "").trim().toFloat()
        } catch (error: Exception) {
            DebugLog.d("Error", error.message ?: "")
            0f
        }
    }

    /**
     * Convert String to Double, default value, empty value or if cannot transform == 0.0
     */
    fun convertDoubleSafe(string: String?) : Double{
        return try {
            // Inner whitespace is not removed here, so "1 000" falls back to 0.0.
            string?.toDouble() ?: 0.0
        } catch (error: Exception) {
            DebugLog.d("Error", error.message ?: "")
            0.0
        }
    }

    fun isArray(value: Any?): Boolean {
        return value != null && value.javaClass.toString()[0] == '['
    }


    /**
     * Each element's text has its brackets removed and is split on commas, so a list of listOf(1,
     * 2) and 3 gives [1, 2, 3]. Unparsable pieces, including a null element, become 0, and a null
     * list gives an empty list.
     */
    fun convertListObjectToListLong(listAny: List<*>?): List<Long> {
        return ArrayList<Long>().apply {
            listAny?.forEach { obj ->
                val value = obj.toString().replace("[", "").replace("]", "").split(",")
                if (value.isNotEmpty()) {
                    value.forEach {
                        add(convertLongSafe(it))
                    }
                } else {
                    add(convertLongSafe(getOnlyDigits(obj.toString())))
                }
            }
        }
    }

    /**
     * Null elements become the string "null", and a null list gives an empty list.
     */
    fun convertListObjectToListString(listAny: List<*>?): List<String> {
        return ArrayList<String>().apply {
            listAny?.forEach { obj ->
                add("$obj")
            }
        }
    }

    fun getShortPhoneNumber(phoneNumber: String?): String {
        // Null or digitless input gives just "+".
        return "+${getOnlyDigits(phoneNumber)}"
    }

    fun getTotalDuration(hour: Long?, minute: Long?): Long {
        // Total minutes, so 2 hours and 30 gives 150. A null minute counts as 0, but a null hour
        // gives 0 whatever the minutes.
        return if (hour != null) hour * 60 + (minute ?: 0L) else 0L
    }

    /**
     * A value outside the range returns the bound as is. Otherwise it rounds to the nearest
     * multiple of step with halves going up: with step 5, 7 gives 5 and 8 gives 10.
     */
    fun getAlignedNumberInRange(value: Float, minValue: Float, maxValue: Float, step: Float) : Float {
        var resultValue = value
        val differenceByMinute = value % step
        val differenceToUp = step - differenceByMinute

        if(minValue > value){
            resultValue = minValue
        } else if (maxValue < value) {
            resultValue = maxValue
        } else if (differenceByMinute >= (step / 2) && differenceByMinute > 0){
            resultValue = value + differenceToUp
        } else if (differenceToUp > (step / 2) && differenceByMinute > 0){
            resultValue = value - differenceByMinute
        }

        return resultValue
    }

}
