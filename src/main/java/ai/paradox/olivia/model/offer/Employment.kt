/*
 * Employment terms for a lead, mapped from JSON by Gson and passable through a Parcel or Java
 * serialization. The secondary constructor and writeToParcel must stay in lockstep: both handle
 * eight fields in the same order. A change to one without the other misaligns every read after it.
 */
package ai.paradox.olivia.model.offer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Employment() : Serializable, Parcelable {
    /**
     * Ids and pay period go through readValue so that nulls survive. currency is not among the
     * parcelled fields and comes back null.
     */
    constructor(parcel: Parcel) : this() {
        leadId = parcel.readValue(Long::class.java.classLoader) as? Long
        payRate = parcel.readString()
        payPeriod = parcel.readValue(Long::class.java.classLoader) as? Long
        startDate = parcel.readString()
        userId = parcel.readValue(Long::class.java.classLoader) as? Long
        updatedAt = parcel.readString()
        user = parcel.readString()
        orientationDate = parcel.readString()
    }

    /**
     * Order here is leadId, payRate, payPeriod, startDate, userId, updatedAt, user,
     * orientationDate, matching the constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(leadId)
        parcel.writeString(payRate)
        parcel.writeValue(payPeriod)
        parcel.writeString(startDate)
        parcel.writeValue(userId)
        parcel.writeString(updatedAt)
        parcel.writeString(user)
        parcel.writeString(orientationDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    @SerializedName("lead_id")
    @Expose
    var leadId: Long? = null

    /**
     * Kept as the raw string from JSON; no numeric parsing happens here.
     */
    @SerializedName("pay_rate")
    @Expose
    var payRate: String? = null

    @SerializedName("pay_period")
    @Expose
    var payPeriod: Long? = null

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("user")
    @Expose
    var user: String? = null

    @SerializedName("currency")
    @Expose
    var currency: String? = null

    @SerializedName("orientation_date")
    @Expose
    var orientationDate: String? = null

    companion object CREATOR : Parcelable.Creator<Employment> {
        override fun createFromParcel(parcel: Parcel): Employment {
            return Employment(parcel)
        }

        override fun newArray(size: Int): Array<Employment?> {
            return arrayOfNulls(size)
        }
    }
}
