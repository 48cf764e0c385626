/*
 * Receives a candidate check-in result parsed by Gson from JSON: a success flag, the affected lead
 * ids and any errors.
 */
package ai.paradox.olivia.model.candidate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("DEPRECATION")
class CandidateCheckInResponse() : Parcelable {

    @SerializedName("errors")
    @Expose
    var errors: Any? = null

    @SerializedName("lead_ids")
    @Expose
    var leadIds: List<Long>? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    /**
     * Writes one marker int and nothing else, so no field survives parceling; createFromParcel
     * reads that int back and returns a fresh instance with every field null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CandidateCheckInResponse> =
            object : Parcelable.Creator<CandidateCheckInResponse> {
                override fun createFromParcel(parcel: Parcel): CandidateCheckInResponse {
                    parcel.readInt()
                    return CandidateCheckInResponse()
                }

                override fun newArray(size: Int): Array<CandidateCheckInResponse?> {
                    return arrayOfNulls(size)
                }

            }
    }

}
