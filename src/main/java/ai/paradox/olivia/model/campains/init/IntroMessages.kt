/*
 * Holds intro message texts for SMS and email, plus a language code, filled by Gson from the JSON
 * keys named in the annotations. It is also passed between Android components as a Parcelable. The
 * parcel constructor reads strings in the same order writeToParcel writes them, and CREATOR is
 * what the platform uses to rebuild instances.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class IntroMessages() : Serializable, Parcelable {
    @SerializedName("intro_message_sms")
    @Expose
    var introMessageSms: String? = ""

    @SerializedName("intro_message_email")
    @Expose
    var introMessageEmail: String? = ""

    @SerializedName("intro_message_email_title")
    @Expose
    var introMessageEmailTitle: String? = ""

    @SerializedName("language_code")
    @Expose
    var languageCode: String? = ""

    /**
     * readString gives back null where writeString wrote null, so null fields survive the round
     * trip. Reordering these reads without reordering writeToParcel shifts every value into the
     * wrong field.
     */
    constructor(parcel: Parcel) : this() {
        introMessageSms = parcel.readString()
        introMessageEmail = parcel.readString()
        introMessageEmailTitle = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(introMessageSms)
        parcel.writeString(introMessageEmail)
        parcel.writeString(introMessageEmailTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntroMessages> {
        override fun createFromParcel(parcel: Parcel): IntroMessages {
            return IntroMessages(parcel)
        }

        override fun newArray(size: Int): Array<IntroMessages?> {
            return arrayOfNulls(size)
        }
    }
}
