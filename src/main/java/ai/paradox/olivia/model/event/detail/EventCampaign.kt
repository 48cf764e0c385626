/*
 * Describes one campaign record that Gson fills from snake-case JSON keys into nullable
 * properties, and that Android can pass between components as a Parcelable. Writing puts a single
 * int into the parcel, and the nested Creator reads that same int back before building a fresh
 * instance with the no-argument constructor.
 */
package ai.paradox.olivia.model.event.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * <b>EventCampaign holds the campaign information of an event</b>
 *
 * Fields are age_to_display, id, name, state_decline, state_interested, state_pending, total_send
 *
 * * -   **ageToDisplay** [string]
 * * -   **id** [number]
 * * -   **name** [string]
 * * -   **stateInterested** [number]
 * * -   **stateDecline** [number]
 * * -   **statePending** [number]
 * * -   **totalSend** [number]
 */
class EventCampaign : Parcelable {
    @Expose
    @SerializedName("age_to_display")
    var ageToDisplay: String? = null

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * Counters are read as Long, so a key missing from the JSON leaves the property null rather
     * than zero.
     */
    @Expose
    @SerializedName("state_decline")
    var stateDecline: Long? = null

    @Expose
    @SerializedName("state_interested")
    var stateInterested: Long? = null

    @Expose
    @SerializedName("state_pending")
    var statePending: Long? = null

    @Expose
    @SerializedName("total_send")
    var totalSend: Long? = null


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventCampaign> = Creator()
    }

    class Creator : Parcelable.Creator<EventCampaign> {

        override fun createFromParcel(parcel: Parcel): EventCampaign {
            parcel.readInt()
            return EventCampaign()
        }

        override fun newArray(size: Int) = arrayOfNulls<EventCampaign>(size)
    }

}
