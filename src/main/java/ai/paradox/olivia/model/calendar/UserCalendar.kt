/*
 * Gson model of a user shown in calendar views, built on BaseCommonModel and made Parcelable
 * through Parcelize. It holds avatar, email, contact, an access level, a timezone string, an
 * employee id, and a list of job location roles with a separate joblocsRestCount.
 */
package ai.paradox.olivia.model.calendar

import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.myprofile.AclRole
import ai.paradox.olivia.model.myprofile.Contact

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class UserCalendar() : BaseCommonModel(), Parcelable {
    @SerializedName("avatar_uri")
    @Expose
    var avatarUri: String? = null

    @SerializedName("access_level")
    @Expose
    var accessLevel: Int? = null

    @SerializedName("contact")
    @Expose
    var contact: Contact? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null

    @SerializedName("employee_id")
    @Expose
    var employeeId: String? = null

    @SerializedName("joblocs")
    @Expose
    var joblocs: List<AclRole>? = null

    @SerializedName("joblocs_rest_count")
    @Expose
    var joblocsRestCount: Int? = null

    /**
     * id and userId are read from separate keys, and nothing here ties one to the other.
     */
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("user_id")
    @Expose
    var userId: Int? = null
}
