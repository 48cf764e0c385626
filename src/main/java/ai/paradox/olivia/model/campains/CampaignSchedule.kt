/*
 * A campaign's scheduled send time, kept as date, time, meridiem and time zone strings plus an id.
 * Gson reads it from JSON, and as a Parcelable it can pass between Android components. The Parcel
 * constructor and writeToParcel must keep the same field order, and CREATOR rebuilds instances
 * through that constructor.
 */
package ai.paradox.olivia.model.campains

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CampaignSchedule() : Serializable,Parcelable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("date_str")
    @Expose
    var dateStr: String? = null

    @SerializedName("time_str")
    @Expose
    var timeStr: String? = null

    @SerializedName("meridiem")
    @Expose
    var meridiem: String? = null

    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null

    constructor(parcel: Parcel) : this() {
        // The id goes through writeValue and readValue so that a null id survives the round trip,
        // which writeLong could not carry.
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        dateStr = parcel.readString()
        timeStr = parcel.readString()
        meridiem = parcel.readString()
        tzStr = parcel.readString()
    }

    /**
     * This order is the parcel layout: id, dateStr, timeStr, meridiem, tzStr, matched one for one
     * by the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(dateStr)
        parcel.writeString(timeStr)
        parcel.writeString(meridiem)
        parcel.writeString(tzStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignSchedule> {
        override fun createFromParcel(parcel: Parcel): CampaignSchedule {
            return CampaignSchedule(parcel)
        }

        override fun newArray(size: Int): Array<CampaignSchedule?> {
            return arrayOfNulls(size)
        }
    }


}
