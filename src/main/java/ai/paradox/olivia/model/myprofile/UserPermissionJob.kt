/*
 * Describes a job covered by a user's permissions, filled by Gson from the annotated JSON keys,
 * plus UI-only state without @Expose (selection, on/off, locations). setLocationText builds a
 * short comma-joined summary. Parceling writes and reads only a marker int, so a rebuilt instance
 * has default values everywhere.
 */
package ai.paradox.olivia.model.myprofile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserPermissionJob() : Parcelable {
    @Expose
    @SerializedName("id")
    var id: Any? = null

    var isSelected: Boolean = false

    @Expose
    @SerializedName("is_internal_job_posting")
    var isInternalJobPosting: Any? = null
        private set

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("internal_name")
    var internalName: String? = null
        private set

    var isJobOn = true

    var locations: MutableList<String>? = null

    var locationText: String? = null

    /**
     * Appends to any existing locationText rather than replacing it, and returns from the whole
     * method once the text passes 50 chars, so it can end past 50; e.g. ["A","B"] from null gives
     * "A, " then "A, B".
     */
    fun setLocationText() {
        locations?.forEachIndexed { index, data ->
            if ((locationText?.length ?: 0) > 50) return
            locationText = "${locationText ?: ""}$data${if (index == locations?.lastIndex) "" else ", "}"
        }
    }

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

    companion object CREATOR : Parcelable.Creator<UserPermissionJob> {
        override fun createFromParcel(parcel: Parcel): UserPermissionJob {
            return UserPermissionJob(parcel)
        }

        override fun newArray(size: Int): Array<UserPermissionJob?> {
            return arrayOfNulls(size)
        }
    }
}
