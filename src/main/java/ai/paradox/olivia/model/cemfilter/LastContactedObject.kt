/*
 * Holds a last-contacted choice, as a value string and an enum type, and answers which kind of
 * type it is.
 */
package ai.paradox.olivia.model.cemfilter

import ai.paradox.olivia.common.enums.CEMFilter.CEMFilterContactedDateType

data class LastContactedObject(
    var value: String? = null,
    var type: CEMFilterContactedDateType? = null,
    var isSelect: Boolean? = false
) {
    /**
     * These are the four types that take a date value. BETWEEN also answers true for
     * isDateBetween.
     */
    fun isDateValue() = type in listOf(
        CEMFilterContactedDateType.BEFORE,
        CEMFilterContactedDateType.AFTER,
        CEMFilterContactedDateType.EQUAL,
        CEMFilterContactedDateType.BETWEEN
    )

    fun isDateBetween() = type == CEMFilterContactedDateType.BETWEEN

    fun isTypeWithin() = type == CEMFilterContactedDateType.WITHIN_THE_LAST

    fun isTypeMoreThan() = type == CEMFilterContactedDateType.MORE_THAN

    fun isTypeNever() = type == CEMFilterContactedDateType.NEVER_CONTACTED

    fun isSelectNone() = type == CEMFilterContactedDateType.SELECT_NONE
}
