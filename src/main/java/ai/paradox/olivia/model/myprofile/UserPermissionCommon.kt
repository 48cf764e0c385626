/*
 * Holds the company groups and jobs a user is permitted, filled by Gson. It picks which list to
 * show: groups when there is at least one, otherwise jobs. Parceling carries only a marker int, so
 * a recreated instance has null lists and false flags.
 */
package ai.paradox.olivia.model.myprofile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

//region UserPermissionCommon
class UserPermissionCommon() : Parcelable {
    @Expose
    @SerializedName("company_groups")
    var companyGroups: List<UserPermissionJob>? = null
        private set

    @Expose
    @SerializedName("company_jobs")
    var companyJobs: List<UserPermissionJob>? = null
        private set

    @Expose
    @SerializedName("is_deactivated")
    var isDeactivated: Any? = null
        private set

    var isLocationPartialLoad = false
    var isShowNoData = false
    /**
     * Returns null, not false, when companyGroups is null; listData then falls back to
     * companyJobs, as it does for an empty list.
     */
    fun hasGroup(): Boolean? = companyGroups?.isNotEmpty()

    val listData: List<UserPermissionJob>? get() = if (hasGroup() == true) companyGroups else companyJobs

    //region Parcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads exactly this one int back, so the write and the read must stay
        // paired to keep the parcel position aligned.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPermissionCommon> {
        override fun createFromParcel(parcel: Parcel): UserPermissionCommon {
            parcel.readInt()
            return UserPermissionCommon()
        }

        override fun newArray(size: Int): Array<UserPermissionCommon?> {
            return arrayOfNulls(size)
        }
    }
    //endregion Parcelable

}
//endregion
