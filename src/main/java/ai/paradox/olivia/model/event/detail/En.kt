package ai.paradox.olivia.model.event.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * <b>En holds the override messages of an event</b>
 *
 * Fields are override_closing_msg, override_event_schedule_msg, override_schedule_msg
 *
 * OverrideClosingMsg is the override closing message
 *
 * OverrideEventScheduleMsg is the override event schedule message
 *
 * OverrideScheduleMsg is the override schedule message
 */
class En : Parcelable {
    @Expose
    @SerializedName("override_closing_msg")
    var overrideClosingMsg: String? = null

    @Expose
    @SerializedName("override_event_schedule_msg")
    var overrideEventScheduleMsg: String? = null

    @Expose
    @SerializedName("override_schedule_msg")
    var overrideScheduleMsg: String? = null

    /**
     * Writes just the int 1; none of the three override messages go into the parcel, so they come
     * back null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<En> = Creator()
    }
    class Creator : Parcelable.Creator<En> {

        override fun createFromParcel(parcel: Parcel): En {
            // Must read exactly what writeToParcel wrote, one int, and in the same order if more
            // is ever added.
            parcel.readInt()
            return En()
        }

        override fun newArray(size: Int) = arrayOfNulls<En>(size)
    }

}
