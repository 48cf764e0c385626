/*
 * Inherits its name and selection flag from CommonObject and adds an integer segment type. It is
 * built empty or from the three-argument constructor, and CREATOR rebuilds instances through the
 * Parcel constructor, which leaves every field at its default.
 */
package ai.paradox.olivia.model.segment

import ai.paradox.olivia.model.CommonObject

import android.os.Parcel
import android.os.Parcelable

class SegmentObject() : CommonObject() {
    var segmentType: Int = 0

    constructor(parcel: Parcel) : this() {
    }

    /**
     * Sets the inherited name and isSelected along with the local segmentType.
     */
    constructor(
        name: String,
        segmentType: Int,
        IsSelected: Boolean,
    ) : this() {
        this.name = name
        this.segmentType = segmentType
        this.isSelected = IsSelected
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SegmentObject> {
        override fun createFromParcel(parcel: Parcel): SegmentObject {
            return SegmentObject(parcel)
        }

        override fun newArray(size: Int): Array<SegmentObject?> {
            return arrayOfNulls(size)
        }
    }
}
