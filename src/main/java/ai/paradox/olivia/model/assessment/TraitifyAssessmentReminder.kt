/*
 * Gson-mapped reminder state for an assessment: counts of sent and total reminders, an expiration
 * value and the assessment id, plus one local flag. Assessment hands this object out through
 * getTraitifyAssessmentReminderData.
 */
package ai.paradox.olivia.model.assessment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TraitifyAssessmentReminder() : Parcelable {

    @SerializedName("sent_reminder")
    @Expose
    var sentReminder: Int? = null

    @SerializedName("total_reminders")
    @Expose
    var totalReminders: Int? = null

    @SerializedName("expiration")
    @Expose
    var expiration: Int? = null

    @SerializedName("assessment_id")
    @Expose
    var assessmentId: String? = null

    var isRemaining: Boolean = false

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one int, and createFromParcel must read exactly that int back.
        out.writeInt(1)
    }
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TraitifyAssessmentReminder> =
            object : Parcelable.Creator<TraitifyAssessmentReminder> {

                override fun createFromParcel(parcel: Parcel): TraitifyAssessmentReminder {
                    // Consumes the single int written above and then returns a fresh instance.
                    parcel.readInt()
                    return TraitifyAssessmentReminder()
                }

                override fun newArray(size: Int): Array<TraitifyAssessmentReminder?> =
                    arrayOfNulls(size)

            }
    }

}
