/*
 * Wraps the list of events that Gson reads from an "events" key, and exposes it as a Serializable
 * and Parcelable object.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EventInfo() : Serializable, Parcelable {
    /**
     * This stays null when the JSON has no events key.
     */
    @SerializedName("events")
    @Expose
    var events: List<Event>? = null

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this() {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }


    /**
     * It is named CREATOR so Android can find the static factory that rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<EventInfo> {
        override fun createFromParcel(parcel: Parcel): EventInfo {
            return EventInfo(parcel)
        }

        override fun newArray(size: Int): Array<EventInfo?> {
            return arrayOfNulls(size)

        }
    }

}
