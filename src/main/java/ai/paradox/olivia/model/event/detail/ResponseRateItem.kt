/*
 * Holds two nullable counts, feedback and sent, for one channel of a ResponseRate; null means the
 * JSON left out the key, which is distinct from zero.
 */
package ai.paradox.olivia.model.event.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseRateItem() : Parcelable {
    @SerializedName("feedback")
    @Expose
    var feedback: Int? = null
    @SerializedName("sent")
    @Expose
    var sent: Int? = null

    companion object CREATOR : Parcelable.Creator<ResponseRateItem> {
        override fun createFromParcel(parcel: Parcel): ResponseRateItem {
            // Reads only the marker int, so the returned item has both counts null whatever was
            // parcelled.
            parcel.readInt()
            return ResponseRateItem()
        }

        override fun newArray(size: Int): Array<ResponseRateItem?> {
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
