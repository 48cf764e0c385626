/*
 * Gson-mapped calendar setting holding an attendee search description type code and the per-user
 * grants, each null when absent from the JSON.
 */
package ai.paradox.olivia.model.calendar.setting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CalendarSettingPerm : Serializable {
    @SerializedName("attendee_search_desc_type")
    @Expose
    var attendeeSearchDescType: Int? = null

    @SerializedName("single_permissions")
    @Expose
    var singlePermissions: List<GrantedUser>? = null
}
