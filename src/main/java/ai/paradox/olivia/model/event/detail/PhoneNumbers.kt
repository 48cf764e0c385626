/*
 * Groups the long code, short code and WhatsApp keyword entries that Gson reads from one JSON
 * object, and lets callers test whether there are any entries at all.
 */
package ai.paradox.olivia.model.event.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PhoneNumbers() : Parcelable {
    @SerializedName("longcodes")
    @Expose
    var longcodes: List<PhoneNumberCode>? = null
    @SerializedName("shortcodes")
    @Expose
    var shortcodes: List<PhoneNumberCode>? = null
    @SerializedName("whatsapp_keywords")
    @Expose
    var whatsappKeywords: List<PhoneNumberCode>? = null

    /**
     * True only when all three lists are null or empty; empty shortcodes, null longcodes and one
     * WhatsApp keyword give false.
     */
    fun isEmpty(): Boolean {
        return shortcodes.isNullOrEmpty() && longcodes.isNullOrEmpty() && whatsappKeywords.isNullOrEmpty()
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that Android looks up
     * when it rebuilds a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<PhoneNumbers> {
        override fun createFromParcel(parcel: Parcel): PhoneNumbers {
            parcel.readInt()
            return PhoneNumbers()
        }

        override fun newArray(size: Int): Array<PhoneNumbers?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker is parcelled; the fields are not carried over
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
}
