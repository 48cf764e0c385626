/*
 * Wraps a scheduling response decoded by Gson: an optional not_exist payload, scheduling settings
 * and three event lists. isOrientation chooses which list counts, and noHasEvent checks that list
 * for emptiness. Parcelling carries no data, so an instance rebuilt from a Parcel has every field
 * null.
 */
package ai.paradox.olivia.model.interviewevent

import ai.paradox.olivia.model.base.BaseModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScheduleEvent() : BaseModel(), Parcelable {

    @SerializedName("not_exist")
    @Expose
    var notExist: NotExist? = null

    @SerializedName("scheduling_setting")
    @Expose
    var schedulingSetting: SchedulingSetting? = null

    @SerializedName("events")
    @Expose
    var events: List<Event>? = null

    @SerializedName("sessions")
    @Expose
    var sessions: List<Event>? = null

    @SerializedName("orientation_events")
    @Expose
    var orientationEvents: List<Event>? = null

    constructor(parcel: Parcel) : this() {
    }

    /**
     * Any present orientation_events list, even an empty one, makes this an orientation response.
     */
    fun isOrientation(): Boolean {
        return orientationEvents != null
    }

    /**
     * Returns true when the chosen list is null or empty. For example, orientationEvents = [] with
     * events = [e] gives true, because events is then never checked; sessions never affects the
     * result.
     */
    fun noHasEvent(): Boolean {
        return if (isOrientation()) {
            (if ((orientationEvents?.size?:0) > 0) false else true)
        } else {
            ((if ((events?.size?:0) > 0) false else true))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nothing is written; the parcel constructor reads nothing back either
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<ScheduleEvent> {
        override fun createFromParcel(parcel: Parcel): ScheduleEvent {
            return ScheduleEvent(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleEvent?> {
            return arrayOfNulls(size)
        }
    }
}
