/*
 * Holds a recruiter's user id and name mapped from JSON, plus a local selected flag, and carries
 * the id and name across Android components as a Parcelable.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Recruiter() : Serializable, Parcelable {
    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    var selected: Boolean = false

    constructor(parcel: Parcel) : this() {
        userId = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(userId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Recruiter> {
        override fun createFromParcel(parcel: Parcel): Recruiter {
            return Recruiter(parcel)
        }

        override fun newArray(size: Int): Array<Recruiter?> {
            return arrayOfNulls(size)
        }
    }
}
