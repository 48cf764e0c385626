/*
 * Carries the cancel confirmation message from JSON and through a Parcel; reading and writing both
 * handle the single string field, which may be null.
 */
package ai.paradox.olivia.model.scheduling

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Msgs() : Serializable, Parcelable {

    @SerializedName("cancel_confirm_msg")
    @Expose
    var cancelConfirmMsg: String? = null

    /**
     * Reads the one string written by writeToParcel; any new field must be written and read in the
     * same order.
     */
    constructor(parcel: Parcel) : this() {
        cancelConfirmMsg = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cancelConfirmMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Msgs> {
        override fun createFromParcel(parcel: Parcel): Msgs {
            return Msgs(parcel)
        }

        override fun newArray(size: Int): Array<Msgs?> {
            return arrayOfNulls(size)
        }
    }

}
