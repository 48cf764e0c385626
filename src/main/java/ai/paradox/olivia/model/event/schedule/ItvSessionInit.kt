/*
 * Holds a response that Gson maps from itv_slots, last_lead_created_at and success. success is
 * typed Any?, so it takes whatever JSON type arrives.
 */
package ai.paradox.olivia.model.event.schedule

import ai.paradox.olivia.model.event.detail.ScheduleSession

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ItvSessionInit {

    @SerializedName("itv_slots")
    @Expose
    var itvSlots: ArrayList<ScheduleSession>? = null

    @SerializedName("last_lead_created_at")
    @Expose
    var lastLeadCreatedAt: String? = null

    @SerializedName("success")
    @Expose
    var success: Any? = null

}
