/*
 * Wraps a PrepInterview received under the interview_prep key and adds a local isEdited flag.
 * isCustomize derives its answer from the wrapped object. The parcel methods read and write
 * nothing, so a copy rebuilt from a Parcel has interviewPrep null and isEdited false.
 */
package ai.paradox.olivia.model.interviewnew.prepinterview

import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.utils.Util
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PrepInfo() : Serializable, Parcelable {


    @SerializedName("interview_prep")
    @Expose
    var interviewPrep: PrepInterview? = null

    /**
     * Has no SerializedName or Expose annotation and is not written to the parcel, so it lives
     * only on this instance.
     */
    var isEdited: Boolean = false


    /**
     * Passes interviewPrep?.isCustomized to Util.isTrue, which receives null when interviewPrep is
     * null.
     */
    fun isCustomize(): Boolean {
        return Util.isTrue(interviewPrep?.isCustomized)
    }


    constructor(parcel: Parcel) : this() {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<PrepInfo> {
        override fun createFromParcel(parcel: Parcel): PrepInfo {
            return PrepInfo(parcel)
        }

        override fun newArray(size: Int): Array<PrepInfo?> {
            return arrayOfNulls(size)
        }
    }
}
