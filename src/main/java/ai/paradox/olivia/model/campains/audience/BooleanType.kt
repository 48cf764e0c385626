/*
 * Holds one boolean criterion read from JSON by Gson: a key, a display name and its operator set.
 * It can also be passed through an Android Parcel or Java serialization.
 */
package ai.paradox.olivia.model.campains.audience

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BooleanType() : Serializable, Parcelable {
    @Expose
    @SerializedName("key")
    var key: String? = null
    @Expose
    @SerializedName("name")
    var name: String? = null
    @Expose
    @SerializedName("support_operators")
    var supportOperators: SupportOperatorsBoolean? = null

    constructor(parcel: Parcel) : this() {
        key = parcel.readString()
        name = parcel.readString()
    }

    /**
     * Only key and name are written, in this order, and the Parcel constructor reads them back in
     * the same order, so both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BooleanType> {
        override fun createFromParcel(parcel: Parcel): BooleanType {
            return BooleanType(parcel)
        }

        override fun newArray(size: Int): Array<BooleanType?> {
            return arrayOfNulls(size)
        }
    }
}
