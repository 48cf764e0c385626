/*
 * Gson model holding the message block under the "en" key as an En object; like Outcome, its
 * Parcelable form writes and reads back a single int.
 */
package ai.paradox.olivia.model.event.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OutcomeMessages() : Parcelable {

    @SerializedName("en")
    @Expose
    var en: En? = null

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the fields are not carried over.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<OutcomeMessages> {
        override fun createFromParcel(parcel: Parcel): OutcomeMessages {
            val result = OutcomeMessages()
            // Consumes the int from writeToParcel so whatever follows in the parcel stays aligned.
            parcel.readInt()
            return result
        }

        override fun newArray(size: Int): Array<OutcomeMessages?> {
            return arrayOfNulls(size)
        }
    }
}
