/*
 * Holds a user's permitted areas, groups, jobs and locations as parsed by Gson. The setters are
 * private, so other code can only read these fields. Groups and jobs are typed List<Any>, so Gson
 * fills them with generic values such as maps.
 */
package ai.paradox.olivia.model.myprofile

import ai.paradox.olivia.model.base.BaseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

//region UserPermissionData
class UserPermissionData() : BaseModel() {
    @Expose
    @SerializedName("areas")
    var areas: List<UserPermissionLocation>? = null
        private set

    @Expose
    @SerializedName("groups")
    var groups: List<Any>? = null
        private set

    @Expose
    @SerializedName("is_ignore_perm_checking")
    var isIgnorePermChecking: Any? = null
        private set

    @Expose
    @SerializedName("jobs")
    var jobs: List<Any>? = null
        private set

    @Expose
    @SerializedName("locations")
    var locations: ArrayList<UserPermissionLocation>? = null
        private set
}
//endregion
