/*
 * Wraps an interview prep object from JSON and lets a locally edited copy take its place. itvPrep
 * returns the edited copy when one is set and otherwise the server one, and isEdited tells which
 * of the two it returns.
 */
package ai.paradox.olivia.model.scheduling.itvprep

import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.utils.Util
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PrepInfo() : Serializable, Parcelable {

    @Expose
    @SerializedName("interview_prep")
    var interviewPrep: PrepInterview? = null

    /**
     * Set only through setInterviewPrepEdited; passing null makes itvPrep fall back to
     * interviewPrep again.
     */
    private var itvPrepEdited: PrepInterview? = null

    fun setInterviewPrepEdited(itvPrepEdited: PrepInterview?) {
        this.itvPrepEdited = itvPrepEdited
    }

    val itvPrep: PrepInterview? get() {
        return if (itvPrepEdited != null) {
            itvPrepEdited
        } else interviewPrep
    }

    fun isEdited(): Boolean {
        return itvPrepEdited != null
    }

    /**
     * Reads the flag from the server copy, not the edited one, and hands Util.isTrue a null when
     * interviewPrep is null.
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
