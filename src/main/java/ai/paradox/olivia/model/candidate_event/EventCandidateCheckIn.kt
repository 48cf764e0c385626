/*
 * Describes one check-in entry from a CandidateEvent's event_candidate_checkins list, filled by
 * Gson. The date and weekday fields are vals that Gson sets by reflection, so code here can only
 * read them. As with CandidateEvent, parcelling carries only a marker int.
 */
package ai.paradox.olivia.model.candidate_event

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventCandidateCheckIn : Parcelable {

    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("check_in_date")
    @Expose
    val checkInDate: String? = null
    @SerializedName("check_in_date_format")
    @Expose
    val checkInDateFormat: String? = null
    @SerializedName("weekday")
    @Expose
    val weekday: String? = null
    @SerializedName("checked_in")
    @Expose
    var checkedIn: Any? = null

    override fun describeContents(): Int {
        return 0
    }

    // No fields are parcelled; only a marker value is written
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @SuppressLint("ParcelCreator")
    class Creator : Parcelable.Creator<EventCandidateCheckIn> {
        override fun createFromParcel(parcel: Parcel): EventCandidateCheckIn {
            // Reads back only the marker, leaving every field of the new instance null.
            parcel.readInt()
            return EventCandidateCheckIn()
        }

        override fun newArray(size: Int): Array<EventCandidateCheckIn?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventCandidateCheckIn> = Creator()
    }
}
