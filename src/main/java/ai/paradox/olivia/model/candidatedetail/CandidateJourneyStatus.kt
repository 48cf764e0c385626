/*
 * Models one candidate journey stage read from JSON by Gson, plus two UI-only flags. The nested
 * StageType enum maps numeric stage_type codes to string resources and supplies the predicates
 * that isOffer and isSendForm rely on. Equality compares stage identity, names, the status list
 * and expansion state, and parcelling carries no field data.
 */
package ai.paradox.olivia.model.candidatedetail

import ai.paradox.olivia.R
import ai.paradox.olivia.model.base.BaseModel
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.collections.List

class CandidateJourneyStatus() : BaseModel(), Parcelable {
    @Expose
    @SerializedName("journey_id")
    var journeyId: Long? = null

    @Expose
    @SerializedName("journey_name")
    var journeyName: Any? = null

    @Expose
    @SerializedName("stage_id")
    var stageId: Long? = null

    @Expose
    @SerializedName("stage_type")
    var stageType: Int? = null

    @Expose
    @SerializedName("stage_name")
    var stageName: String? = null

    @Expose
    @SerializedName("statuses")
    var statuses: List<StatusJourney>? = null

    @Expose
    @SerializedName("is_custom")
    var isCustom: Any? = null

    /**
     * Neither flag comes from JSON. isChecked is left out of both equals and hashCode, so checking
     * an item never changes its equality.
     */
    var isChecked = false
    var isExpand = true

    // Only a marker int is parcelled; the fields themselves are not restored.
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    /**
     * journeyName is Any?, so the template uses its toString and a null part prints as "null". For
     * example, a journeyName of "Sales" with no stage name gives "Sales: null".
     */
    fun nameJourney() = "$journeyName: $stageName"
    /**
     * The parcel constructor reads and discards this 1, so an unparcelled copy has every server
     * field null, isChecked false and isExpand true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    override fun describeContents() = 0

    fun isOffer() = stageType == StageType.OFFER.type
    fun isSendForm() = stageType == StageType.SEND_FORM.type

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            // Missing ids and types count as 0, so null matches 0. A null stageName, journeyName
            // or statuses on this side makes a distinct instance unequal even to an identical
            // copy.
            if (other is CandidateJourneyStatus) {
                (stageId ?: 0L == other.stageId ?: 0L && stageType ?: 0 == other.stageType ?: 0
                        && stageName?.equals(other.stageName) ?: false && journeyName?.equals(other.journeyName)
                        ?: false && isExpand == other.isExpand &&
                        statuses?.equals(other.statuses) ?: false)
            } else false
        }
    }

    override fun hashCode(): Int {
        var result = stageId.hashCode()
        // Only the list size feeds the hash, which stays consistent with equals because equal
        // lists have equal sizes.
        result = 31 * result + (statuses?.size ?: 0)
        result = 31 * result + stageName.hashCode()
        result = 31 * result + stageType.hashCode()
        result = 31 * result + journeyName.hashCode()
        result = 31 * result + isExpand.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<CandidateJourneyStatus> {
        override fun createFromParcel(parcel: Parcel): CandidateJourneyStatus {
            return CandidateJourneyStatus(parcel)
        }

        override fun newArray(size: Int): Array<CandidateJourneyStatus?> {
            return arrayOfNulls(size)
        }
    }

    enum class StageType(val type: Int, val resIdName: Int) {
        CONVERSATION(6, R.string.conversation),
        APPLICATION(9, R.string.application),
        OFFER(5, R.string.offer),
        SEND_FORM(4, R.string.form),
        ONBOARDING(13, R.string.onboarding),
        ASSESSMENT(18, R.string.assessment);

        companion object {
            fun isConversation(value: Int?) = value?.equals(CONVERSATION.type) ?: false
            fun isAssessment(value: Int?) = value?.equals(ASSESSMENT.type) ?: false
            fun isOffer(value: Int?) = value?.equals(OFFER.type) ?: false
            fun isSendForm(value: Int?) = value?.equals(SEND_FORM.type) ?: false
            /**
             * True only for the codes 4, 13 and 9.
             */
            fun isSendFormOnboardingApplication(value: Int?) = isSendForm(value) || isOnboarding(value) || isApplication(value)
            fun isApplication(value: Int?) = value?.equals(APPLICATION.type) ?: false
            fun isOnboarding(value: Int?) = value?.equals(ONBOARDING.type) ?: false

            /**
             * Returns the matching resource id, or 0 for null or an unknown code. For example,
             * nameStage(5) gives R.string.offer and nameStage(7) gives 0.
             */
            fun nameStage(value: Int?): Int {
                values().find { value?.equals(it.type) ?: false }?.let { return it.resIdName }
                return 0
            }
        }
    }

    enum class FormStageStatus {
        NONE,
        SEND_FORM,
        FORM_IN_PROGRESS,
        FORM_COMPLETE,
        REJECTION,
        EXCEPTION,
        FORM_EXPIRED,
        FORM_CANCELED,
        RESEND_COMPLETED_FORM,
        RESENT_FORM_IN_PROGRESS,
        RESENT_FORM_COMPLETE
    }
}
