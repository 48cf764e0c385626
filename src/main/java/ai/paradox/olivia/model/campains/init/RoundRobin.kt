/*
 * Holds a company id, external id, id and name mapped from JSON. It parcels those four fields in a
 * fixed order so the parcel constructor can rebuild the object from the same sequence.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RoundRobin() : Serializable, Parcelable {
    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    @SerializedName("external_id")
    @Expose
    var externalId: String? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Typed as Any?, so Gson fills it with whatever JSON shape arrives, for example a map for an
     * object, a list for an array or a Double for a number.
     */
    @SerializedName("phone_virtual_distrib")
    @Expose
    var phoneVirtualDistrib: Any? = null

    /**
     * companyId and id go through readValue with as? Long, so a null written by writeValue comes
     * back as null rather than 0.
     */
    constructor(parcel: Parcel) : this() {
        companyId = parcel.readValue(Long::class.java.classLoader) as? Long
        externalId = parcel.readString()
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(companyId)
        parcel.writeString(externalId)
        parcel.writeValue(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoundRobin> {
        override fun createFromParcel(parcel: Parcel): RoundRobin {
            return RoundRobin(parcel)
        }

        override fun newArray(size: Int): Array<RoundRobin?> {
            return arrayOfNulls(size)
        }
    }
}
