/*
 * Wraps a CandidateOffer with the ids and token of the offer component it belongs to, as Gson maps
 * them from JSON. Writing and reading a Parcel follow the same fixed sequence: a leading int, two
 * nullable Longs, a string, then the nested offer. createFromParcel must read in exactly that
 * order, or every later field shifts. The nested offer is written with writeValue, so it goes
 * through its own Parcelable creator and keeps only what that creator restores.
 */
package ai.paradox.olivia.model.offer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable and Parcelable forms both carry every field.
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

    // A marker value is parcelled first, followed by the fields.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeValue(offerComponentId)
        parcel.writeValue(parentOfferComponentId)
        parcel.writeString(offerComponentToken)
        parcel.writeValue(candidateOffer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CandidateOfferData> {
        override fun createFromParcel(parcel: Parcel): CandidateOfferData {
            // Consumes the marker so the read matches the write, then reads the fields.
            parcel.readInt()
            return CandidateOfferData().apply {
                // readValue with the Long class loader yields a boxed Long or null, so a component
                // id written as null comes back null rather than zero.
                offerComponentId = parcel.readValue(Long::class.java.classLoader) as? Long
                parentOfferComponentId = parcel.readValue(Long::class.java.classLoader) as? Long
                offerComponentToken = parcel.readString()
                candidateOffer = parcel.readValue(CandidateOffer::class.java.classLoader) as? CandidateOffer
            }
        }

        override fun newArray(size: Int): Array<CandidateOfferData?> {
            return arrayOfNulls(size)
        }
    }
}
