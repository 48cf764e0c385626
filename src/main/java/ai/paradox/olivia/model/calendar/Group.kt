/*
 * Calendar group with an id of any JSON type and a name, usable both as a Java Serializable and,
 * through the hand-written CREATOR, as an Android Parcelable.
 */
package ai.paradox.olivia.model.calendar

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Group() : Serializable, Parcelable {

    @SerializedName("id")
    @Expose
    var id: Any? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
    }

    /**
     * Writes name as the single field that the Parcel constructor reads back, so both sides must
     * change together to keep the order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Group> {
        override fun createFromParcel(parcel: Parcel): Group {
            return Group(parcel)
        }

        override fun newArray(size: Int): Array<Group?> {
            return arrayOfNulls(size)
        }
    }
}
