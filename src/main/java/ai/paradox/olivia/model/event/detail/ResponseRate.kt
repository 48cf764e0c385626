/*
 * Splits response figures by channel into email, SMS, WhatsApp and a general entry, each a
 * ResponseRateItem, as read from the response_rate JSON of a RatingOverviewItem.
 */
package ai.paradox.olivia.model.event.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseRate() : Parcelable {
    /**
     * A channel whose key is missing from the JSON stays null, so readers must check each channel
     * on its own.
     */
    @SerializedName("email")
    @Expose
    var email: ResponseRateItem? = null
    @SerializedName("sms")
    @Expose
    var sms: ResponseRateItem? = null
    @SerializedName("general")
    @Expose
    var general: ResponseRateItem? = null
    @SerializedName("whatsapp")
    @Expose
    var whatsapp: ResponseRateItem? = null

    companion object CREATOR : Parcelable.Creator<ResponseRate> {
        override fun createFromParcel(parcel: Parcel): ResponseRate {
            parcel.readInt()
            return ResponseRate()
        }

        override fun newArray(size: Int): Array<ResponseRate?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker is parcelled; the fields are not carried over
        parcel.writeInt(1)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
