package ai.paradox.olivia.model.jsonCalendar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An open interview time of a day, as sent when the calendar is saved.
 */
class OitJson {
    @SerializedName("start")
    @Expose
    var start: String? = null

    @SerializedName("end")
    @Expose
    var end: String? = null

    @SerializedName("group_ids")
    @Expose
    var groupIds: String? = null

    @SerializedName("jobloc_ids")
    @Expose
    var joblocIds: String? = null

    @SerializedName("oit_number")
    @Expose
    var oitNumber: String? = null

    @SerializedName("oit_types")
    @Expose
    var oitTypes: String? = null

    @SerializedName("priority")
    @Expose
    var priority: Boolean? = null
}
