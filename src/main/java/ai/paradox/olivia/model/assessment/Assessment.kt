/*
 * Gson-mapped assessment record that a hire-tab list renders through the BaseHireTabModel
 * overrides. The nullable status code drives the display: isExpired picks both the expired icon
 * and the expired label, and visibleLayoutStatus hides the status layout once the status equals
 * COMPLETE. Name and description feed the item text, and the reminder object is passed through
 * unchanged. Parceling is a pair: writeToParcel and CREATOR must change together.
 */
package ai.paradox.olivia.model.assessment

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.AssessmentStageStatus
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.BaseHireTabModel
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.AppPreferences

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Assessment() : BaseHireTabModel(), Parcelable {

    @SerializedName("assessment_name")
    @Expose
    var assessmentName: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("intial_stage_id")
    @Expose
    var intialStageId: Long? = null

    @SerializedName("provider_system")
    @Expose
    var providerSystem: Int? = null

    @SerializedName("result_url")
    @Expose
    var resultUrl: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("traitify_assessment_reminder")
    @Expose
    var traitifyAssessmentReminder: TraitifyAssessmentReminder? = null

    override fun getItemId(): Long {
        return 0
    }
    /**
     * A null name or description becomes an empty string, whatever timeZone is passed.
     */
    override fun getItemName(): String =  assessmentName ?: ""
    override fun getItemDescription(timeZone: String) = description ?: ""

    override fun getIconResId(): Int {
        return R.drawable.ic_assessment
    }

    override fun getIconColorResId(): Int {
        return R.color.colorMenuInbox
    }

    override fun getBackgroundIconStatusResId(): Int {
        return R.drawable.bg_circle_color555_stroke_white
    }

    override fun getIconStatusColorResId(): Int {
        return R.color.colorWhite
    }

    override fun getIconStatusResId(): Int {
        // Follows isExpired, so the icon and getTextStatus always agree.
        return if (isExpired()) {
            R.drawable.ic_send_expired
        } else {
            R.drawable.ic_send
        }
    }

    /**
     * The text is resolved through hireContext from the base model. A status equal to
     * EXPIRED.value gives the expired string; any other value, null included, gives the sent
     * string.
     */
    override fun getTextStatus(): String {
        return string(
            hireContext,
            if (isExpired()) {
                R.string.expired
            } else {
                R.string.sent
            }
        )
    }

    override fun getTraitifyAssessmentReminderData(): TraitifyAssessmentReminder? {
        return traitifyAssessmentReminder
    }

    override fun isExpired(): Boolean {
        // A null status never equals the enum value, so it counts as not expired.
        return status == AssessmentStageStatus.EXPIRED.value
    }

    override fun paddingLayoutStatus(): Int {
        return 4
    }

    override fun visibleLayoutStatus(): Boolean {
        // A null status is compared as 0, so the layout shows for every status except
        // COMPLETE.value.
        return (status ?: 0) != AssessmentStageStatus.COMPLETE.value
    }

    override fun visibleStatusText(): Boolean {
        // The status text is shown only when the base model's isTablet reports true.
        return isTablet()
    }

    /**
     * Returns false for any preferences and candidate detail, nulls included.
     */
    override fun isClickAble(preferences: AppPreferences?, candidateDetail: CandidateDetail?) = false

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one int, which createFromParcel reads back before building the object.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Assessment> = object : Parcelable.Creator<Assessment> {

            override fun createFromParcel(parcel: Parcel): Assessment {
                parcel.readInt()
                return Assessment()
            }

            override fun newArray(size: Int): Array<Assessment?> = arrayOfNulls(size)
        }
    }
}
