/*
 * One user's granted access to a calendar, mapped by Gson, whose raw access_level integer is
 * turned into a CalendarSharingPermissionTypes constant on demand.
 */
package ai.paradox.olivia.model.calendar.setting

import ai.paradox.olivia.common.enums.InterviewCalendar
import ai.paradox.olivia.model.interviewnew.Interviewer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GrantedUser : Serializable {

    @SerializedName("granted_user_data")
    @Expose
    var grantedUserData: Interviewer? = null

    @SerializedName("granted_user_id")
    @Expose
    var grantedUserId: Long? = null

    @SerializedName("access_level")
    @Expose
    var accessLevel: Int? = null

    /**
     * Scans the enum constants in declaration order and returns the first whose value equals
     * accessLevel, recomputed on each read; when no constant matches, it yields null.
     */
    val calendarSharingPermissionTypes: InterviewCalendar.CalendarSharingPermissionTypes?
        get() {
            for (value in InterviewCalendar.CalendarSharingPermissionTypes.values()) {
                if (value.value == accessLevel) {
                    return value
                }
            }
            return null
        }
}
