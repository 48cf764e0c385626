/*
 * Gson model of a calendar response. It holds a location calendar id, start and end date strings,
 * a success flag, per-date data in byDateCalData, and timezone name and abbreviation.
 */
package ai.paradox.olivia.model.calendar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MyCalendar {
    @SerializedName("loc_cal_id")
    @Expose
    var locCalId: Long? = null

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("end_date")
    @Expose
    var endDate: String? = null

    /**
     * Gson builds this class through its no-arg constructor, so the flag stays false when the key
     * is missing.
     */
    @SerializedName("success")
    @Expose
    var isSuccess: Boolean = false

    @SerializedName("by_date_cal_data")
    @Expose
    var byDateCalData: List<ByDateCalDatum>? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("timezone_abbr")
    @Expose
    var timezoneAbbr: String? = null
}
