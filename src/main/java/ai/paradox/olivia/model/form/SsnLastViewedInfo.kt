/*
 * Holds a timestamp and text pair that Gson maps through the Expose-marked fields, and that
 * Android can also carry in a Parcel by writing and reading both strings.
 */
package ai.paradox.olivia.model.form

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SsnLastViewedInfo : Serializable, Parcelable {

    @Expose
    @SerializedName("timestamp")
    var timestamp: String? = null

    @Expose
    @SerializedName("text")
    var text: String? = null

    constructor()

    /**
     * Reads the fields in the same order writeToParcel writes them; swapping either side would mix
     * up timestamp and text.
     */
    constructor(parcel: Parcel) : this() {
        timestamp = parcel.readString()
        text = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timestamp)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<SsnLastViewedInfo> {
        override fun createFromParcel(parcel: Parcel): SsnLastViewedInfo {
            return SsnLastViewedInfo(parcel)
        }

        override fun newArray(size: Int): Array<SsnLastViewedInfo?> {
            return arrayOfNulls(size)
        }
    }

}
