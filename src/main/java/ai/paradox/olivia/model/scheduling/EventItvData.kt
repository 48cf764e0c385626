/*
 * Gson wrapper pairing an interview Event with loosely typed messages; its Parcelable form carries
 * no field values.
 */
package ai.paradox.olivia.model.scheduling

import ai.paradox.olivia.model.interviewevent.Event

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EventItvData : Serializable, Parcelable {
    @SerializedName("itv_data")
    @Expose
    var eventItv: Event? = null
    @SerializedName("msgs")
    @Expose
    var msgs: Any? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a single int that createFromParcel reads and discards, so the two must stay in
        // step; the rebuilt instance has eventItv and msgs null.
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<EventItvData> {
        override fun newArray(size: Int): Array<EventItvData?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): EventItvData {
            parcel.readInt()
            return EventItvData()
        }
    }
}
