/*
 * Parcelable holder for a campaign type: numeric type, count, name and a show flag. writeToParcel
 * and the Parcel constructor must read and write the same fields in the same order, and CREATOR
 * rebuilds instances through that constructor.
 */
package ai.paradox.olivia.model

import android.os.Parcel
import android.os.Parcelable

class CampaignTypeObject : Parcelable {
    var type = 0
    var count: Long = 0
    var name = ""
    var isShow: Int = 0

    /**
     * A null name read from the parcel becomes an empty string, matching the field default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readInt()
    ) {
    }

    constructor(type: Int, count: Long, name: String, isShow: Int) {
        this.type = type
        this.count = count
        this.name = name
        this.isShow = isShow
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeLong(count)
        parcel.writeString(name)
        parcel.writeInt(isShow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignTypeObject> {
        override fun createFromParcel(parcel: Parcel): CampaignTypeObject {
            return CampaignTypeObject(parcel)
        }

        override fun newArray(size: Int): Array<CampaignTypeObject?> {
            return arrayOfNulls(size)
        }
    }
}
