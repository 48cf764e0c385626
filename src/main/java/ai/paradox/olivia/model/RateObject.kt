/*
 * Holds the pay details for a job at a location: base and orientation rates with their periods,
 * start and orientation dates, an orientation URL and attached docs. Stored date strings go
 * through DateParser both for display text and for comparison.
 */
package ai.paradox.olivia.model

import ai.paradox.olivia.utils.DateParser
import android.content.Context
import kotlin.text.equals

class RateObject {
    var locID: String = ""
    var nameLoc: String = ""
    var jobID: Any? = null
    var honorific: String? = null
    var jobName: String = ""
    var payRate: String = ""
    var payRateFormat: String = ""
    var payPeriod: Long = 0
    var payOrientRate: String = ""
    var orientRateFormat: String = ""
    var payOrientPeriod: Long = 0
    var startDate: String? = null
    var orientDate: String? = null
    var orientationDetailUrl: String? = null
    var docs: List<CommonObject>? = null

    /**
     * An absent orientation date is passed on as an empty string rather than null.
     */
    fun getStringOrientDate(context: Context?): String {
        return DateParser.convertDateToStringTabHire(context, orientDate ?: "")
    }

    /**
     * Only a period of 1 reads as hourly; any other value, including the default 0, shows as
     * yearly.
     */
    fun getPerOrientHour() = if (payOrientPeriod == 1L) " / hour" else " / year"

    fun getStringDate(context: Context?): String {
        return DateParser.convertDateToStringTabHire(context, startDate ?: "")
    }

    fun getPerRateHour() = if (payPeriod == 1L) " / hour" else " / year"

    /**
     * Two rates match when amounts, periods, location, job, honorific and URL agree, with text
     * compared ignoring case and nulls treated as empty. Start dates must fall on the same day,
     * and orientation dates must either fall on the same day or both parse to null. The docs check
     * is one-way: this object's list must contain every doc of the other, so an extra doc on this
     * side still passes.
     */
    fun equal(rateObject: RateObject): Boolean {
        val currentDate = DateParser.convertStringToDateTabHire(startDate)
        val objectDate = DateParser.convertStringToDateTabHire(rateObject.startDate)
        val currentOrientDate = DateParser.convertStringToDateTabHire(orientDate)
        val objectOrientDate = DateParser.convertStringToDateTabHire(rateObject.orientDate)
        return payRate.equals(rateObject.payRate, true)
                && payPeriod == rateObject.payPeriod
                && payOrientRate.equals(rateObject.payOrientRate, true)
                && payOrientPeriod == rateObject.payOrientPeriod
                && DateParser.isSameDay(currentDate, objectDate)
                && ((DateParser.isSameDay(currentOrientDate, objectOrientDate)) || (currentOrientDate == null && objectOrientDate == null))
                && locID.equals(rateObject.locID, true)
                && (jobID ?: "") == (rateObject.jobID ?: "")
                && (honorific ?: "").equals(rateObject.honorific ?: "", true)
                && (orientationDetailUrl ?: "").equals(rateObject.orientationDetailUrl ?: "", true)
                && (docs ?: mutableListOf()).containsAll(rateObject.docs ?: mutableListOf())
    }

    /**
     * Returns false whenever startDate parses to null, even if dateObject also does; otherwise the
     * two parsed values are compared with ==.
     */
    fun equalDate(dateObject: String?): Boolean {
        val date = DateParser.convertStringToDateTabHire(startDate)
        return date != null && date == DateParser.convertStringToDateTabHire(dateObject)
    }
}
