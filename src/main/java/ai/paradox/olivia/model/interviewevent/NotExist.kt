/*
 * Carries four optional strings: caption and message are mapped from JSON by Gson, while
 * textAction and ssoLink carry no Gson annotations. All four travel through a Parcel, written and
 * read back in the same order.
 */
package ai.paradox.olivia.model.interviewevent

import ai.paradox.olivia.model.base.BaseModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotExist() : BaseModel(), Parcelable {

    @SerializedName("caption")
    @Expose
    var caption: String? = null

    /**
     * Accepts either "message" or "mesage" as the JSON key; if both appear, Gson keeps the last
     * one it reads.
     */
    @SerializedName(value = "message", alternate = ["mesage"])
    @Expose
    var mesage: String? = null

    var textAction: String? = null
    var ssoLink: String? = null

    /**
     * Reads fields in the exact order writeToParcel writes them; reordering one side without the
     * other shifts every value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        caption = parcel.readString()
        mesage = parcel.readString()
        textAction = parcel.readString()
        ssoLink = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caption)
        parcel.writeString(mesage)
        parcel.writeString(textAction)
        parcel.writeString(ssoLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotExist> {
        override fun createFromParcel(parcel: Parcel): NotExist {
            return NotExist(parcel)
        }

        override fun newArray(size: Int): Array<NotExist?> {
            return arrayOfNulls(size)
        }
    }
}
