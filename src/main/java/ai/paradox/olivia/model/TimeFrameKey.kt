/*
 * Assigns the fixed codes 1, 2 and 3 to the user, company and time-filter keys.
 */
package ai.paradox.olivia.model

enum class TimeFrameKey(val value: Int) {
    USER_ID(1),
    COMPANY_ID(2),
    TIME_FILTER(3)
}
