/*
 * Gson model of one booked time slot. It holds an interview type, start and end strings, a booked
 * count and the lead's id and name.
 */
package ai.paradox.olivia.model.calendar

import ai.paradox.olivia.common.extensions.toLongSafe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScheduledTime {
    @SerializedName("interview_type")
    @Expose
    var interviewType: Long? = null

    @SerializedName("start")
    @Expose
    var start: String? = null

    @SerializedName("end")
    @Expose
    var end: String? = null

    @SerializedName("booked_number")
    @Expose
    var bookedNumber: Long? = null

    @SerializedName("lead_id")
    @Expose
    var leadId: Long? = null

    @SerializedName("lead_name")
    @Expose
    var leadName: String? = null

    @SerializedName("long_id")
    @Expose
    var longId: String? = null

    /**
     * Uses the numeric leadId first and falls back to converting longId with toLongSafe. Callers
     * always get a non-null Long, even when only the string id arrived.
     */
    val leadID: Long
        get() = leadId ?: longId.toLongSafe()
}
