/*
 * Pairs the recruiter and candidate rating summaries and decides from their isEmpty flags whether
 * a single tab is enough. Each side is a RatingOverviewItem, and parcelling keeps neither side.
 */
package ai.paradox.olivia.model.event.detail

import ai.paradox.olivia.common.extensions.isTrue
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RatingOverview() : Parcelable {
    @SerializedName("recruiter")
    @Expose
    var recruiter: RatingOverviewItem? = null
    @SerializedName("candidate")
    @Expose
    var candidate: RatingOverviewItem? = null

    /**
     * Checks candidate first and checks recruiter only if that result is not true; a null side
     * passes null to isTrue, so the result then depends on that extension.
     */
    fun isSingleTab(): Boolean {
        return candidate?.isEmpty.isTrue() || recruiter?.isEmpty.isTrue()
    }

    companion object CREATOR : Parcelable.Creator<RatingOverview> {
        override fun createFromParcel(parcel: Parcel): RatingOverview {
            parcel.readInt()
            return RatingOverview()
        }

        override fun newArray(size: Int): Array<RatingOverview?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker is parcelled; the fields are not carried over
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
}
