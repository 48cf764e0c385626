/*
 * Holds one phone number entry that Gson decodes from JSON, with the number, keyword and QR fields
 * that getQrCodeText joins into SMS-style QR content. Parcelling carries only a marker int, so an
 * instance rebuilt from a parcel has every field at its default.
 */
package ai.paradox.olivia.model.event.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PhoneNumberCode() : Parcelable {
    @SerializedName("sc_id")
    @Expose
    var scId: Int? = null
    @SerializedName("phone_number_id")
    @Expose
    var phoneNumberId: Int? = null
    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null
    @SerializedName("exact_phone_number")
    @Expose
    var exactPhoneNumber: String? = null
    @SerializedName("conversation_name")
    @Expose
    var conversationName: String? = null
    @SerializedName("phone_number__p_service")
    @Expose
    var phoneNumberPService: Int? = null
    @SerializedName("qr_code_start_keyword")
    @Expose
    var qrCodeStartKeyword: String? = null
    @SerializedName("keyword")
    @Expose
    var keyword: String? = null
    /**
     * Has no SerializedName or Expose annotation, unlike the fields around it, and starts false.
     */
    var isWhatsApp: Boolean = false
    @SerializedName("qr_code_shorten_url")
    @Expose
    var qrCodeShortenUrl: String? = null

    /**
     * Joins exactPhoneNumber and qrCodeStartKeyword in SMSTO:number:text form, so 5550100 and JOIN
     * give SMSTO:5550100:JOIN; a null part is concatenated as the text null.
     */
    fun getQrCodeText(): String {
        return "SMSTO:" + exactPhoneNumber + ":" + qrCodeStartKeyword
    }

    companion object CREATOR : Parcelable.Creator<PhoneNumberCode> {
        override fun createFromParcel(parcel: Parcel): PhoneNumberCode {
            parcel.readInt()
            return PhoneNumberCode()
        }

        override fun newArray(size: Int): Array<PhoneNumberCode?> {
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
