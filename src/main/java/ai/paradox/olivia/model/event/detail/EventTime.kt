/*
 * Carries one time slot of an event as Gson reads it from JSON. Each exposed field is filled from
 * the key named in its SerializedName and left null when that key is absent. The Parcelable
 * methods pass only a marker int, so a parceled copy comes back with every field null.
 */
package ai.paradox.olivia.model.event.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventTime : Parcelable {
    @SerializedName("description")
    @Expose
    var description: String? = null
    @SerializedName("from_dt")
    @Expose
    var fromDt: String? = null
    @SerializedName("hide_session")
    @Expose
    var hideSession: Any? = null
    @SerializedName("id")
    @Expose
    var id: Long? = null
    @SerializedName("is_anticipated")
    @Expose
    var isAnticipated: Any? = null
    @SerializedName("is_assigned")
    @Expose
    var isAssigned: Any? = null
    @SerializedName("is_public")
    @Expose
    var isPublic: Any? = null
    @SerializedName("is_video_provider")
    @Expose
    var isVideoProvider: Any? = null
    @SerializedName("location_lat")
    @Expose
    var locationLat: String? = null
    @SerializedName("location_lng")
    @Expose
    var locationLng: String? = null
    @SerializedName("location_name")
    @Expose
    var locationName: String? = null
    @SerializedName("location_title")
    @Expose
    var locationTitle: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("recurring_key")
    @Expose
    var recurringKey: Any? = null
    @SerializedName("session_url")
    @Expose
    var sessionUrl: String? = null
    @SerializedName("session_url_password")
    @Expose
    var sessionUrlPassword: String? = null
    @SerializedName("to_dt")
    @Expose
    var toDt: String? = null
    @SerializedName("venue_type")
    @Expose
    var venueType: Int? = null
    /**
     * Each JSON array element becomes an Attendee; an absent key leaves null, while an empty array
     * gives an empty list.
     */
    @SerializedName("staffs")
    @Expose
    var staffs: List<Attendee>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<EventTime> {
        override fun createFromParcel(parcel: Parcel): EventTime {
            // Reads back the single int that writeToParcel wrote, keeping later reads from the
            // same parcel in step.
            parcel.readInt()
            return EventTime()
        }

        override fun newArray(size: Int): Array<EventTime?> {
            return arrayOfNulls(size)
        }
    }
}
