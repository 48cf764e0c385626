/*
 * Holds a person managing an event, as Gson parses it from JSON, including a nested Contact along
 * with numeric attendee, RSVP and user fields. Parceling writes only a marker int, so an
 * unparceled Manager has all fields null.
 */
package ai.paradox.olivia.model.event.detail

import ai.paradox.olivia.model.myprofile.Contact

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Manager : Parcelable {
    @SerializedName("attendee_key")
    @Expose
    var attendeeKey: String? = null
    @SerializedName("attendee_type")
    @Expose
    var attendeeType: Long? = null
    @SerializedName("avatar_uri")
    @Expose
    var avatarUri: String? = null
    /**
     * Any? keeps the raw JSON value, so it may be a Boolean, number or string.
     */
    @SerializedName("can_event_manager")
    @Expose
    var canEventManager: Any? = null
    @SerializedName("contact")
    @Expose
    var contact: Contact? = null
    @SerializedName("email")
    @Expose
    var email: String? = null
    @SerializedName("rsvp_status")
    @Expose
    var rsvpStatus: Long? = null
    @SerializedName("user_id")
    @Expose
    var userId: Long? = null
    @SerializedName("user_type")
    @Expose
    var userType: Long? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<Manager> {
        override fun createFromParcel(parcel: Parcel): Manager {
            // Reads the lone int from writeToParcel before returning a new Manager.
            parcel.readInt()
            return Manager()
        }

        override fun newArray(size: Int): Array<Manager?> {
            return arrayOfNulls(size)
        }
    }
}
