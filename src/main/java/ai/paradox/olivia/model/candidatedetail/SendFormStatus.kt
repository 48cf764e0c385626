/*
 * Models the send state of a candidate form. Raw flags from JSON are turned into booleans through
 * isTrue, and the derived checks combine those booleans. The Parcelable part writes a single
 * marker int, so a parcelled copy loses every flag and the form id.
 */
package ai.paradox.olivia.model.candidatedetail

import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.base.BaseModel
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendFormStatus : BaseModel(), Parcelable {
    @SerializedName("is_submitted")
    @Expose
    var isSubmitted: Any? = null

    @SerializedName("is_in_progress")
    @Expose
    var isInProgress: Any? = null

    @SerializedName("is_expired")
    @Expose
    var isExpired: Any? = null

    @SerializedName("is_canceled")
    @Expose
    var isCanceled: Any? = null

    @SerializedName("candidate_form_id")
    @Expose
    var candidateFormId: Long? = null

    @SerializedName("already_resend_form")
    var alreadyResendForm: Any? = null

    /**
     * True only when none of the four state flags reads as true; alreadyResendForm plays no part.
     */
    fun isFirstTime(): Boolean =
        !isInProgress() &&
                !isCanceled() &&
                !isExpired() &&
                !isSubmitted()

    // The raw flags may arrive as booleans, numbers or strings.
    fun isSubmitted(): Boolean = isSubmitted.isTrue()

    fun isInProgress(): Boolean = isInProgress.isTrue()

    fun isExpired(): Boolean = isExpired.isTrue()

    fun isCanceled(): Boolean = isCanceled.isTrue()

    fun alreadyResendForm(): Boolean = alreadyResendForm.isTrue()

    /**
     * Both this check and canNotExpired need isExpired to be false. This one also needs the form
     * in progress, and canNotExpired needs it not in progress.
     */
    fun inProgressCanExpired(): Boolean = isInProgress() && !isExpired()

    fun inProgressCanCanceled(): Boolean = isInProgress() && !isCanceled()

    fun canNotExpired(): Boolean = !isInProgress() && !isExpired()

    fun canNotCanceled(): Boolean = !isInProgress() && !isCanceled()

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the fields are not carried over.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendFormStatus> = object :
            Parcelable.Creator<SendFormStatus> {
            // The marker is read and ignored, and a blank instance is returned.
            override fun createFromParcel(parcel: Parcel): SendFormStatus {
                parcel.readInt()
                return SendFormStatus()
            }

            override fun newArray(size: Int): Array<SendFormStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
