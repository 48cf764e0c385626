/*
 * Wraps the list of CommentResult entries found under the JSON result key; the list is null when
 * the key is absent, and a parcelled copy comes back with it null.
 */
package ai.paradox.olivia.model.event.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SurveyCommentsData() : Parcelable {
    @SerializedName("result")
    @Expose
    var result: List<CommentResult>? = null

    companion object CREATOR : Parcelable.Creator<SurveyCommentsData> {
        override fun createFromParcel(parcel: Parcel): SurveyCommentsData {
            parcel.readInt()
            return SurveyCommentsData()
        }

        /**
         * Builds an array of nulls of the requested size, as Parcelable.Creator requires for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<SurveyCommentsData?> {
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
