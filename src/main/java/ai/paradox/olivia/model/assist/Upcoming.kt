/*
 * Models an upcoming scheduled item that Gson reads from JSON and that can be passed between
 * Android components as a Parcelable. The parcel constructor must read fields in the same order
 * that writeToParcel writes them. CREATOR rebuilds instances through that constructor.
 */
package ai.paradox.olivia.model.assist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Upcoming() : Serializable, Parcelable {

    @Expose
    @SerializedName("scheduled_at")
    var scheduledAt: String? = null

    @Expose
    @SerializedName("content")
    var content: String? = null

    @Expose
    @SerializedName("lead_id")
    var leadId: Long? = null

    @Expose
    @SerializedName("interview_duration")
    var interviewDuration: Int? = null

    /**
     * Has no Gson annotations, but it is still written to and read back from the parcel as a
     * single byte.
     */
    var isSelected = false

    constructor(parcel: Parcel) : this() {
        scheduledAt = parcel.readString()
        content = parcel.readString()
        // readValue returns null where writeValue wrote a null, so an absent lead id or duration
        // stays null after parceling.
        leadId = parcel.readValue(Long::class.java.classLoader) as? Long
        interviewDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scheduledAt)
        parcel.writeString(content)
        parcel.writeValue(leadId)
        parcel.writeValue(interviewDuration)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Upcoming> {
        override fun createFromParcel(parcel: Parcel): Upcoming {
            return Upcoming(parcel)
        }

        override fun newArray(size: Int): Array<Upcoming?> {
            return arrayOfNulls(size)
        }
    }
}
