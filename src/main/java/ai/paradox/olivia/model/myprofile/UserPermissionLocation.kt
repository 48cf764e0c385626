/*
 * Holds one location entry of a user's permissions: ids, area name and area type mapped from JSON
 * by Gson. Its Parcelable code writes only a marker int and no fields, so a copy rebuilt through
 * createFromParcel has all four properties null.
 */
package ai.paradox.olivia.model.myprofile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserPermissionLocation() : Parcelable {
    @Expose
    @SerializedName("job_loc_id")
    var jobLocId: Long? = null

    @Expose
    @SerializedName("area_id")
    var areaId: Long? = null

    @Expose
    @SerializedName("area_name")
    var areaName: String? = null

    @Expose
    @SerializedName("area_type")
    var areaType: Int? = null

    /**
     * Reads must mirror writeToParcel exactly; any field added here has to be written and read in
     * the same order in both.
     */
    constructor(parcel: Parcel) : this() {
        // Consumes the marker value written by writeToParcel
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPermissionLocation> {
        override fun createFromParcel(parcel: Parcel): UserPermissionLocation {
            return UserPermissionLocation(parcel)
        }

        override fun newArray(size: Int): Array<UserPermissionLocation?> {
            return arrayOfNulls(size)
        }
    }
}
