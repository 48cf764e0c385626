/*
 * Carries a single user name that Gson fills from the "name" key, and moves it between Android
 * components as a Parcelable or through Java serialization.
 */
package ai.paradox.olivia.model.scheduling

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class User() : Serializable, Parcelable {

    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * Reads the one string that writeToParcel writes, so a null name comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
