/*
 * Holds the enums for offer pay periods, signature methods and durations, and computes a date
 * relative to now from a duration code. calFromType resolves the code to a DurationType and signs
 * the amount by direction. It then adds that amount to a Calendar holding the current time, in
 * that type's field.
 */
package ai.paradox.olivia.common.enums

import java.util.Calendar

class Offer {
    enum class OfferPayPeriod(val value: Int) {
        HOUR(1),
        YEAR(2),
        WEEK(3),
        MONTH(4);
    }

    enum class SignatureMethod(val value: Int) {
        NONE(0),
        DRAW(1),
        TYPE(2),
        BOTH(3);

        companion object {
            /**
             * Each check returns false for null as well as for any other code.
             */
            fun isBoth(value: Int?): Boolean {
                return value?.let { it == BOTH.value } == true
            }

            fun isDraw(value: Int?): Boolean {
                return value?.let { it == DRAW.value } == true
            }

            fun isType(value: Int?): Boolean {
                return value?.let { it == TYPE.value } == true
            }

            fun isNone(value: Int?): Boolean {
                return value?.let { it == NONE.value } == true
            }
        }
    }

    /**
     * Types without an explicit field shift by day of month.
     */
    enum class DurationType(val value: Int, val typeCalendar:Int = Calendar.DAY_OF_MONTH) {
        DAY(1),
        WEEK(2, Calendar.WEEK_OF_YEAR),
        MONTH(3,Calendar.MONTH),
        YEAR(4, Calendar.YEAR);

        companion object {

            private fun  durationType(value: Int): DurationType? {
                for (pd in values()) {
                    if (pd.value == value) {
                        return pd
                    }
                }
                return null
            }

            // Current time shifted by `value` units of the given duration type, backwards when isPast.
            fun calFromType(value: Int, type: Int, isPast: Boolean): Calendar {
                // An unknown type gives null, and the returned Calendar is then the unchanged
                // current time. For example, value 2, type 2 and isPast true adds -2 to
                // WEEK_OF_YEAR.
                val durationType = durationType(type)
                val valueFeature = valuePastOrFeature(isPast, value)
                val hour = Calendar.getInstance()
                durationType?.let{
                    hour.add(it.typeCalendar, valueFeature)
                }
                return hour
            }

            private fun valuePastOrFeature(isPast: Boolean, value: Int):Int {
                return if (isPast) -value else value
            }

        }
    }
}
