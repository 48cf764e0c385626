/*
 * Describes one upcoming session as Gson reads it from JSON, with each nullable property filled
 * only from the key named in its SerializedName. The class is Parcelable, but the parcel carries a
 * single int marker, and reading it back yields a new instance whose fields are all null.
 */
package ai.paradox.olivia.model.event.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpcomingSession : Parcelable {
    @Expose
    @SerializedName("venue_type")
    var venueType: Long? = null

    @Expose
    @SerializedName("session_url_password")
    var sessionUrlPassword: String? = null

    @Expose
    @SerializedName("session_url")
    var sessionUrl: String? = null

    /**
     * Typed Any, so Gson stores whatever JSON kind arrives here, such as a string, number,
     * boolean, list or map, and callers must check the runtime type.
     */
    @Expose
    @SerializedName("recurring_key")
    var recurringKey: Any? = null

    @Expose
    @SerializedName("location_name")
    var locationName: String? = null

    /**
     * Coordinates are kept as the raw JSON strings and must be parsed before any numeric use.
     */
    @Expose
    @SerializedName("location_lng")
    var locationLng: String? = null

    @Expose
    @SerializedName("location_lat")
    var locationLat: String? = null

    @Expose
    @SerializedName("location_title")
    var locationTitle: String? = null

    @Expose
    @SerializedName("is_video_provider")
    var isVideoProvider: Any? = null

    @Expose
    @SerializedName("is_public")
    var isPublic: Any? = null

    @Expose
    @SerializedName("is_assigned")
    var isAssigned: Any? = null

    @Expose
    @SerializedName("is_anticipated")
    var isAnticipated: Any? = null

    @Expose
    @SerializedName("hide_session")
    var hideSession: Any? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("to_dt")
    var toDt: String? = null

    @Expose
    @SerializedName("from_dt")
    var fromDt: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("staffs")
    var staffs: List<Any?>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only this marker is written, so createFromParcel must read exactly one int to stay
        // aligned with it.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpcomingSession> {
        override fun createFromParcel(parcel: Parcel): UpcomingSession {
            parcel.readInt()
            return UpcomingSession()
        }

        override fun newArray(size: Int): Array<UpcomingSession?> {
            return arrayOfNulls(size)
        }
    }
}
