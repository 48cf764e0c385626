/*
 * One entry in an offer's history: when it was sent, its status code, who sent it, the candidate
 * and the employment terms, plus an isTitle flag. Only sendAt, offerStatus, sendByUserName and
 * isTitle go through a Parcel, so candidateName and employmentData come back null after
 * unparcelling.
 */
package ai.paradox.olivia.model.offer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class History() : Serializable, Parcelable {
    @SerializedName("send_at")
    @Expose
    var sendAt: String? = null

    @SerializedName("offer_status")
    @Expose
    var offerStatus: Int? = null

    @SerializedName("send_by_user_name")
    @Expose
    var sendByUserName: String? = null

    @SerializedName("candidate_name")
    @Expose
    var candidateName: String? = null

    @SerializedName("employment_data")
    @Expose
    var employmentData: Employment? = null

    constructor(parcel: Parcel) : this() {
        sendAt = parcel.readString()
        offerStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        sendByUserName = parcel.readString()
        // isTitle travels as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        isTitle = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sendAt)
        parcel.writeValue(offerStatus)
        parcel.writeString(sendByUserName)
        parcel.writeByte(if (isTitle) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Has no Gson annotation and defaults to false.
     */
    var isTitle: Boolean = false

    companion object CREATOR : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel): History {
            return History(parcel)
        }

        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }
}
