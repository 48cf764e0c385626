/*
 * Holds two link strings from the event_create and session_create JSON keys, and can move between
 * Android components as either a Serializable or a Parcelable. Its parcel form is just the two
 * strings in a fixed order.
 */
package ai.paradox.olivia.model.interviewnew

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SsoLinks() : Serializable, Parcelable {

    @Expose
    @SerializedName("event_create")
    var eventCreate: String? = null

    @Expose
    @SerializedName("session_create")
    var sessionCreate: String? = null

    /**
     * Reads eventCreate and then sessionCreate, matching the order in writeToParcel, so the two
     * methods must change together.
     */
    constructor(parcel: Parcel) : this() {
        eventCreate = parcel.readString()
        sessionCreate = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventCreate)
        parcel.writeString(sessionCreate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SsoLinks> {
        override fun createFromParcel(parcel: Parcel): SsoLinks {
            return SsoLinks(parcel)
        }

        override fun newArray(size: Int): Array<SsoLinks?> {
            return arrayOfNulls(size)
        }
    }


}
