package ai.paradox.olivia.model.offer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable carries every field, but the Parcelable form carries none of them.
 */
class CandidateOfferData() : Serializable, Parcelable {

    @SerializedName("offer_component_id")
    @Expose
    var offerComponentId: Long? = null

    @SerializedName("parent_offer_component_id")
    @Expose
    var parentOfferComponentId: Long? = null

    @SerializedName("offer_component_token")
    @Expose
    var offerComponentToken: String? = null

    @SerializedName("data")
    @Expose
    var candidateOffer: CandidateOffer? = null

    // Only a marker value is parcelled; the fields are not.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CandidateOfferData> {
        override fun createFromParcel(parcel: Parcel): CandidateOfferData {
            // Consumes the marker so the read matches the write. The result always has all four
            // fields null.
            parcel.readInt()
            return CandidateOfferData()
        }

        override fun newArray(size: Int): Array<CandidateOfferData?> {
            return arrayOfNulls(size)
        }
    }
}
