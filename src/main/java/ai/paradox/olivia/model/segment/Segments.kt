/*
 * Gson model of a segment list response: a total count and the decoded SegmentDetail list. Only
 * totalSegments is written to and read from a Parcel, so after unparceling data stays null.
 */
package ai.paradox.olivia.model.segment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Segments() : Serializable, Parcelable {
    @SerializedName("total_segments")
    @Expose
    var totalSegments: Long? = null

    @SerializedName("data")
    @Expose
    var data: List<SegmentDetail>? = null

    /**
     * Reads back the value writeToParcel wrote; as? keeps a written null as null.
     */
    constructor(parcel: Parcel) : this() {
        totalSegments = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(totalSegments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Segments> {
        override fun createFromParcel(parcel: Parcel): Segments {
            return Segments(parcel)
        }

        override fun newArray(size: Int): Array<Segments?> {
            return arrayOfNulls(size)
        }
    }
}
