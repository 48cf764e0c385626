/*
 * Checks form input and returns a localized error message, or an empty string when the input
 * passes. validateName checks the three name parts against regexes from FormSymmetryFragment.Regex
 * and reports the first failure in a fixed order. validationField maps a validation type code to a
 * regex and a message, runs a day-level past or future check for date types, and then matches the
 * regex. Email, ABA routing and SIN values go to helper validators that return their own message
 * at once on failure. Both functions read messages through the Context string extension, so a
 * Context receiver is required.
 */
package ai.paradox.olivia.common.validation

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.ifBlankOrNull
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.form.FormSymmetryFragment
import ai.paradox.olivia.model.form.ValidationCustomization
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context

import java.time.ZoneId
import java.util.Calendar
import java.util.Date

import org.apache.commons.lang.StringUtils

/**
 * True when the code is listed in dateTypes; validationField uses this to keep a date item's own
 * date validation instead of replacing it with MM/DD/YYYY.
 */
fun Int?.isDateText(): Boolean {
    return this in AppParams.ValidationType.dateTypes
}

/**
 * A null item type never equals the DATE value, so it gives false.
 */
fun Int?.isDateSelection(): Boolean {
    return this == AppParams.ItemType.DATE.value
}

fun Context.validateName(
    firstName: String,
    middleName: String,
    lastName: String,
    isRequired: Boolean
): String {

    // An empty string is the success result; each failing branch below replaces it with a message.
    var errorMessage = ""
    // True only when all three parts are blank, so an optional name left fully empty skips every
    // check.
    val isNameBlank = (firstName.isBlank() && middleName.isBlank() && lastName.isBlank())
    val isFirstNameValid = WordUtils.matchPattern(firstName, FormSymmetryFragment.Regex.NAME.value)
    val isMiddleInitialValid = WordUtils.matchPattern(middleName, FormSymmetryFragment.Regex.MIDDLE.value)
    val isLastNameValid = WordUtils.matchPattern(lastName, FormSymmetryFragment.Regex.NAME.value)

    // Checks run only when the name is required or something was typed, and at least one part
    // fails its pattern; a required name whose parts all match passes even if a part is blank.
    if ((isRequired || !isNameBlank) && !(isFirstNameValid && isMiddleInitialValid && isLastNameValid)) {
        // Branches are tried in order and only the first match sets the message, so first-name
        // problems hide middle and last-name problems.
        when {
            // Placed before the pattern check so that a blank required first name reports
            // "required" rather than "invalid".
            isRequired && firstName.isBlank() -> {
                errorMessage = string(R.string.first_name_is_required)
            }
            !isFirstNameValid -> {
                errorMessage = string(R.string.first_name_is_invalid)
            }
            !isMiddleInitialValid -> {
                errorMessage = string(R.string.middle_initial_is_invalid)
            }
            isRequired && lastName.isBlank() -> {
                errorMessage = string(R.string.last_name_is_required)
            }
            !isLastNameValid -> {
                errorMessage = string(R.string.last_name_is_invalid)
            }
        }
    }
    return errorMessage
}

/**
 * A null or empty value yields the required message when isRequired is set, otherwise an empty
 * string. Any other value goes through type selection, the date check, the regex match and a blank
 * check, and the first failure's message is returned.
 */
fun Context.validationField(
    value: String?,
    validationType: Int? = null,
    itemType: Int? = null,
    validationCustomization: ValidationCustomization? = null,
    isRequired: Boolean = false
): String {
    if (value.isNullOrEmpty().not()) {
        var errorValidation = ""
        // Mutable because a date item may swap its validation code for the default date code just
        // below.
        var validation = validationType
        val currentValue = value.orEmpty()
        val requiredErrorMessage = string(R.string.this_field_is_required)
        // A date item whose validation isn't a date type falls back to MM/DD/YYYY
        if (itemType.isDateSelection() && !validation.isDateText()) {
            validation = AppParams.ValidationType.DATE_MM_DD_YYYY.value
        }

        // set regexp pattern and error message
        val mainErrorMessage: String
        // Each branch sets the message and returns the regex. An empty regex skips the match
        // stage, which is how date types and helper-checked types opt out of it.
        val pattern: String = when (validation) {
            AppParams.ValidationType.SINGLE_LETTER.value -> {
                mainErrorMessage = string(R.string.enter_only_one_letter)
                AppParams.CommonRegexp.SINGLE_LETTER.value
            }
            AppParams.ValidationType.NUMBER.value -> {
                mainErrorMessage = string(R.string.enter_a_valid_number)
                AppParams.CommonRegexp.NUMBER.value
            }
            AppParams.ValidationType.PHONE_NUMBER.value -> {
                mainErrorMessage = string(R.string.phone_number_is_invalid)
                AppParams.CommonRegexp.PHONE_NUMBER.value
            }
            AppParams.ValidationType.EMAIL.value -> {
                // Email is validated by Util directly and fails fast, so its branch leaves both
                // the pattern and the message empty.
                if (Util.isEmailValid(currentValue).not()) {
                    return string(R.string.enter_a_valid_email_address)
                }
                mainErrorMessage = ""
                ""
            }
            AppParams.ValidationType.ZIP_CODE.value -> {
                mainErrorMessage = string(R.string.enter_a_valid_zip_code)
                AppParams.CommonRegexp.ZIP_CODE.value
            }
            AppParams.ValidationType.STATE.value -> {
                mainErrorMessage = string(R.string.please_provide_a_valid_state_name_or_abbreviation)
                AppParams.CommonRegexp.STATE.value
            }
            AppParams.ValidationType.CITY.value -> {
                mainErrorMessage = string(R.string.field_must_be_a_valid_city)
                AppParams.CommonRegexp.CITY.value
            }
            AppParams.ValidationType.STREET.value -> {
                mainErrorMessage = string(R.string.enter_a_valid_street_address)
                AppParams.CommonRegexp.FORM_STREET_ADDRESS.value
            }
            AppParams.ValidationType.SSN.value -> {
                mainErrorMessage = string(R.string.enter_a_valid_ssn)
                AppParams.CommonRegexp.SSN.value

            }
            AppParams.ValidationType.DATE_MM_DD_YYYY.value -> {
                mainErrorMessage = string(R.string.enter_a_valid_date_mmddyyyy)
                ""
            }
            AppParams.ValidationType.DATE_DD_MM_YYYY.value -> {
                mainErrorMessage = string(R.string.enter_a_valid_date_ddmmyyyy)
                ""
            }
            AppParams.ValidationType.PAST_DATE_MM_DD_YYYY.value -> {
                mainErrorMessage = string(R.string.please_enter_a_valid_date_in_the_past_mmddyyyy)
                ""
            }
            AppParams.ValidationType.FUTURE_DATE_MM_DD_YYYY.value -> {
                mainErrorMessage =
                    string(R.string.please_enter_a_valid_date_in_the_future_mmddyyyy)
                ""
            }
            AppParams.ValidationType.PAST_DATE_DD_MM_YYYY.value -> {
                mainErrorMessage = string(R.string.please_enter_a_valid_date_in_the_past_ddmmyyyy)
                ""
            }
            AppParams.ValidationType.FUTURE_DATE_DD_MM_YYYY.value -> {
                mainErrorMessage =
                    string(R.string.please_enter_a_valid_date_in_the_future_ddmmyyyy)
                ""
            }
            AppParams.ValidationType.TEXT.value -> {
                mainErrorMessage = string(R.string.please_only_use_letters_spaces_dashes_and_apostrophes)
                AppParams.CommonRegexp.TEXT.value
            }
            AppParams.ValidationType.ABA_ROUTING_NUMBER.value -> {
                // The routing number goes to NumberUtil, and a failure returns here before any
                // later stage runs.
                if (NumberUtil.validateRoutingNumber(currentValue).not()) {
                    return string(R.string.please_enter_a_valid_9_digit_aba_routing_number)
                }
                mainErrorMessage = ""
                ""
            }
            AppParams.ValidationType.STATE_NAME.value -> {
                mainErrorMessage = string(R.string.please_provide_a_valid_state_name)
                AppParams.CommonRegexp.STATE_NAME.value
            }
            AppParams.ValidationType.STATE_ABBR.value -> {
                mainErrorMessage = string(R.string.please_provide_a_valid_state_abbreviation)
                AppParams.CommonRegexp.STATE_ABBR.value
            }
            AppParams.ValidationType.US_PHONE_NUMBER.value -> {
                mainErrorMessage = string(R.string.phone_number_is_invalid)
                AppParams.CommonRegexp.US_PHONE.value
            }
            AppParams.ValidationType.SIN.value -> {
                // Same fail-fast shape as the routing number check, with NumberUtil.validSIN
                // deciding the result.
                if (NumberUtil.validSIN(currentValue).not()) {
                    return string(R.string.enter_a_valid_sin)
                }
                mainErrorMessage = ""
                ""
            }
            AppParams.ValidationType.PROVINCE.value -> {
                mainErrorMessage = string(R.string.enter_a_valid_province_abbreviation)
                AppParams.CommonRegexp.CANADA_PROVINCE.value
            }
            AppParams.ValidationType.MUNICIPALITY.value -> {
                mainErrorMessage = string(R.string.enter_a_valid_municipality)
                AppParams.CommonRegexp.MUNICIPALITY.value
            }
            AppParams.ValidationType.POSTAL_NUMBER.value -> {
                mainErrorMessage = string(R.string.enter_a_valid_postal_number)
                AppParams.CommonRegexp.POSTAL_NUMBER.value
            }
            AppParams.ValidationType.CUSTOM_NUMERIC.value -> {
                // The same customization value is passed through formatString into both the
                // message and the regex template, so one setting drives both. A null customization
                // passes null to both calls.
                mainErrorMessage = string(R.string.response_must_be_s_digits).formatString(
                    validationCustomization?.value
                )
                AppParams.CommonRegexp.NUMBER_WITH_LENGTH.value.formatString(
                    validationCustomization?.value
                )
            }
            AppParams.ValidationType.CUSTOM_ALPHA_NUMERIC.value -> {
                mainErrorMessage = string(R.string.response_must_be_s_characters).formatString(
                    validationCustomization?.value
                )
                AppParams.CommonRegexp.CHARACTER_WITH_LENGTH.value.formatString(
                    validationCustomization?.value
                )
            }
            AppParams.ValidationType.TEXT_TRIMMED.value -> {
                mainErrorMessage = string(AppParams.ValidationType.TEXT_TRIMMED.errorResID)
                AppParams.CommonRegexp.TEXT_TRIMMED.value
            }
            AppParams.ValidationType.CUSTOM_REGEX.value -> {
                // The message uses the description, or the raw regex when the description is blank
                // or null.
                mainErrorMessage = string(R.string.please_enter_a_valid_s).formatString(
                    validationCustomization?.description.ifBlankOrNull(validationCustomization?.value ?: "")
                )
                // The customization value is itself the regex; a null customization gives an empty
                // pattern, so no match is attempted.
                validationCustomization?.value ?: ""
            }
            AppParams.ValidationType.COUNTRY.value -> {
                mainErrorMessage = string(R.string.country_is_invalid)
                AppParams.CommonRegexp.COUNTRY.value
            }

            else -> {
                // Unknown codes, including null, get no pattern and no message, so any non-blank
                // value passes.
                mainErrorMessage = ""
                ""
            }
        }

        // if the selected type have date, check the date is in the future or in the past
        if (validation in AppParams.ValidationType.dateTypes) {
            // Truncated to midnight today so that the comparison below works on whole days, not
            // times of day.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            // The expected input format comes from the validation code, such as MM/DD/YYYY or
            // DD/MM/YYYY.
            val dateFormat: String = AppParams.ValidationType.getDateFormat(validation)

            // Values may also arrive as yyyy-MM-dd
            val convertedValue: String =
                if (DateParser.isValid(
                        currentValue,
                        "yyyy-MM-dd"
                    )
                ) "yyyy-MM-dd" else dateFormat

            val localDate = DateParser.convertStringToLocalDate(currentValue, convertedValue)
            // The parsed day is taken at start of day in the system zone, matching the midnight
            // time of the calendar above.
            val date: Date? = if (localDate != null) {
                Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
            } else {
                null
            }

            // A compareTwoDate result of 0 or more counts as future, so a date equal to today's
            // midnight is treated as future here. A past-date type therefore rejects today, and a
            // future-date type accepts it.
            val isFutureDate = DateParser.compareTwoDate(
                date,
                calendar.time
            ) >= 0

            // An unparseable date fails for every date type. Past types also fail on today or
            // later dates, and future types fail on earlier dates; plain date types only need to
            // parse.
            if (date == null
                || (isFutureDate && validation in AppParams.ValidationType.pastDateTypes)
                || (!isFutureDate && validation in AppParams.ValidationType.futureDateTypes)
            ) {
                return mainErrorMessage
            }
        }

        // matching test with regexp pattern
        if (StringUtils.isNotEmpty(pattern)) {
            // A value that matches the regex passes; for any type other than email, control then
            // falls through to the blank check.
            if (WordUtils.matchPattern(currentValue, pattern)) {
                errorValidation = ""
                if (validation == AppParams.ValidationType.EMAIL.value) {
                    return mainErrorMessage
                }
            } else {
                // A failed match returns the type's message, for example the ZIP code message for
                // ZIP_CODE.
                return mainErrorMessage
            }
        }
        // The value is non-empty here but may be whitespace only. A blank value that got past the
        // regex gets the required message even when isRequired is false.
        if (currentValue.isBlank()) {
            errorValidation = requiredErrorMessage
        }

        return errorValidation
    }
    // Reached only for a null or empty value.
    return if (isRequired) string(R.string.this_field_is_required) else ""
}
