/*
 * Carries the interview details from a CandidateEvent's itv_data. All of them are read-only vals
 * that Gson sets by reflection. An instance whose eight fields are all null counts as empty under
 * isNullOrEmpty. Parcelling writes and reads just one int, so a parcelled copy comes back with all
 * fields null.
 */
package ai.paradox.olivia.model.candidate_event

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InterviewData : Parcelable {

    @SerializedName("status")
    @Expose
    val status: Int? = null

    @SerializedName("session_name")
    @Expose
    val sessionName: String? = null

    @SerializedName("session_type")
    @Expose
    val sessionType: String? = null

    @SerializedName("session_itv_type")
    @Expose
    val sessionItvType: Int? = null

    @SerializedName("times")
    @Expose
    val times: String? = null

    @SerializedName("datetime")
    @Expose
    val datetime: String? = null

    @SerializedName("cancel_message")
    @Expose
    val cancelMessage: String? = null

    @SerializedName("event_name")
    @Expose
    val eventName: String? = null

    override fun describeContents(): Int {
        return 0
    }

    // No fields are parcelled; only a marker value is written
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @SuppressLint("ParcelCreator")
    class Creator : Parcelable.Creator<InterviewData> {
        override fun createFromParcel(parcel: Parcel): InterviewData {
            // Consumes the marker so the parcel position stays aligned; the new instance keeps
            // every field at null.
            parcel.readInt()
            return InterviewData()
        }

        /**
         * Used by Parcel when reading typed arrays; the slots start null and are filled by the
         * caller.
         */
        override fun newArray(size: Int): Array<InterviewData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InterviewData> = Creator()
    }
}
