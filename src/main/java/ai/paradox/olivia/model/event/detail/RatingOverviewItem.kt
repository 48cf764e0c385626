/*
 * Holds one party's response and satisfaction figures plus an is_empty flag read from JSON;
 * RatingOverview.isSingleTab reads the flag, and parcelling carries none of these values.
 */
package ai.paradox.olivia.model.event.detail

import ai.paradox.olivia.model.base.BaseModel
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RatingOverviewItem() : BaseModel(), Parcelable {
    @SerializedName("response_rate")
    @Expose
    var responseRate: ResponseRate? = null
    @SerializedName("satisfaction_rate")
    @Expose
    var satisfactionRate: SatisfactionRate? = null
    /**
     * Typed Any? so Gson accepts whatever JSON type the key holds, such as a boolean, number or
     * string; RatingOverview interprets it through isTrue.
     */
    @SerializedName("is_empty")
    @Expose
    var isEmpty: Any? = null

    companion object CREATOR : Parcelable.Creator<RatingOverviewItem> {
        override fun createFromParcel(parcel: Parcel): RatingOverviewItem {
            parcel.readInt()
            return RatingOverviewItem()
        }

        override fun newArray(size: Int): Array<RatingOverviewItem?> {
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
