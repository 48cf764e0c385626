/*
 * Keeps the short date and time strings of a scheduled item as they come from JSON, without
 * parsing them into date types. The Parcel constructor and writeToParcel handle date then time,
 * and CREATOR rebuilds instances through that constructor.
 */
package ai.paradox.olivia.model.scheduling

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ShortFormatedScheduledAt() : Serializable, Parcelable {

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("time")
    @Expose
    var time: String? = null

    constructor(parcel: Parcel) : this() {
        // The order must match writeToParcel; swapping these would put the time into date.
        date = parcel.readString()
        time = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShortFormatedScheduledAt> {
        override fun createFromParcel(parcel: Parcel): ShortFormatedScheduledAt {
            return ShortFormatedScheduledAt(parcel)
        }

        override fun newArray(size: Int): Array<ShortFormatedScheduledAt?> {
            return arrayOfNulls(size)
        }
    }

}
