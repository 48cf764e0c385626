/*
 * Maps a validation type code to an input mask pattern and a matching underscore placeholder hint.
 */
package ai.paradox.olivia.common.validation

import ai.paradox.olivia.utils.AppParams.ValidationType

/**
 * Null or unmatched codes reach the else branch and yield an empty string, so no mask applies.
 */
fun getTextMask(validation: Int?): String {
    return when {
        validation == ValidationType.SSN.value -> "###-##-####"
        validation == ValidationType.SIN.value -> "###-###-###"
        ValidationType.dateTypes.contains(validation) -> "##/##/####"
        else -> ""
    }

}

/**
 * True for exactly the codes that both mask functions map to non-empty patterns.
 */
fun mustValidationMask(validation: Int?) =
    listOf(ValidationType.SSN.value, ValidationType.SIN.value,
        *ValidationType.dateTypes.toTypedArray()
    ).contains(validation)

fun getHintTextMask(validation: Int?): String {
    return when {
        validation == ValidationType.SSN.value-> "___-__-____"
        validation == ValidationType.SIN.value -> "___-___-___"
        ValidationType.dateTypes.contains(validation) -> "__/__/____"
        else -> ""
    }

}
