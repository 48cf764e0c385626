/*
 * A page of campaigns with a total count, mapped from JSON by Gson. As a Parcelable it writes only
 * count, so a copy rebuilt through CREATOR keeps the count but has campaigns null.
 */
package ai.paradox.olivia.model.campains

import ai.paradox.olivia.model.campains.init.Campaign

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Campaigns() : Serializable, Parcelable {
    @SerializedName("count")
    @Expose
    var count: Long = 0L

    @SerializedName("campaigns")
    @Expose
    var campaigns: List<Campaign>? = null

    constructor(parcel: Parcel) : this() {
        // count is a non-null Long that defaults to 0, so plain readLong needs no null handling;
        // it must stay paired with writeLong.
        count = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Campaigns> {
        override fun createFromParcel(parcel: Parcel): Campaigns {
            return Campaigns(parcel)
        }

        override fun newArray(size: Int): Array<Campaigns?> {
            return arrayOfNulls(size)
        }
    }
}
