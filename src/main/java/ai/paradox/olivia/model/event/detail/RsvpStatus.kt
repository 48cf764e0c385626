/*
 * Carries an RSVP status as a numeric id and a name read from JSON; both stay null when absent,
 * and a parcelled copy comes back with both null.
 */
package ai.paradox.olivia.model.event.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RsvpStatus() : Parcelable {
    /**
     * Long rather than Int, so ids beyond the Int range still decode.
     */
    @SerializedName("status_id")
    @Expose
    var statusId: Long? = null
    @SerializedName("status_name")
    @Expose
    var statusName: String? = null

    companion object CREATOR : Parcelable.Creator<RsvpStatus> {
        override fun createFromParcel(parcel: Parcel): RsvpStatus {
            parcel.readInt()
            return RsvpStatus()
        }

        override fun newArray(size: Int): Array<RsvpStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker is parcelled; the fields are not carried over
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
}
