/*
 * Describes one interview slot as Gson maps it from JSON: times, location, interviewer and session
 * references, the leads list, and the open and scheduled integers. name and disableTime have no
 * JSON key and are set only in code. Like Duration, it parcels only a marker int, so
 * createFromParcel returns a slot with default fields.
 */
package ai.paradox.olivia.model.event.schedule

import ai.paradox.olivia.model.interviewnew.Interviewer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ItvSlot : Parcelable {
    @SerializedName("end")
    @Expose
    var end: String? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("interviewer")
    @Expose
    var interviewer: Interviewer? = null

    @SerializedName("session")
    @Expose
    var session: Session? = null

    @SerializedName("interviewer_id")
    @Expose
    var interviewerId: Long? = null

    @SerializedName("itv_name")
    @Expose
    var itvName: String? = null

    @SerializedName("itv_session_interviewer_id")
    @Expose
    var itvSessionInterviewerId: Long? = null

    @SerializedName("leads")
    @Expose
    var leads: List<Lead>? = null

    @SerializedName("location_name")
    @Expose
    var locationName: String? = null

    @SerializedName("location_title")
    @Expose
    var locationTitle: String? = null

    @SerializedName("open")
    @Expose
    var open: Int? = null

    @SerializedName("order")
    @Expose
    var order: Int? = null

    @SerializedName("scheduled")
    @Expose
    var scheduled: Int? = null

    @SerializedName("session_id")
    @Expose
    var sessionId: Long? = null

    @SerializedName("slot_interviewer_id")
    @Expose
    var slotInterviewerId: Long? = null

    @SerializedName("start")
    @Expose
    var start: String? = null

    /**
     * Starts as an empty string rather than null, unlike the mapped fields.
     */
    var name: String? = ""
    /**
     * Defaults to false, and no JSON key feeds it.
     */
    var disableTime: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the marker, so every field is dropped in a Parcel round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItvSlot> = object : Parcelable.Creator<ItvSlot> {
            override fun createFromParcel(parcel: Parcel): ItvSlot {
                // Reads the marker back, then returns a new default ItvSlot.
                parcel.readInt()
                return ItvSlot()
            }

            override fun newArray(size: Int): Array<ItvSlot?> {
                return arrayOfNulls(size)
            }
        }
    }
}
