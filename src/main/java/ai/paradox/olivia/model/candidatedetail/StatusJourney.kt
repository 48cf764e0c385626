/*
 * Holds one status of a candidate's journey, as Gson reads it from JSON, and picks the message to
 * show when a user tries to move a candidate into that status. moveHandler reduces the candidate's
 * SendFormStatus to a FormStageStatus through getCurrentForm and builds every possible message
 * from string resources. It then looks up this status's statusType in a table chosen by that form
 * stage. statusType is always treated as a FormStageStatus ordinal, so reordering that enum
 * changes what each number means. The companion Parceler writes and reads the fields in one fixed
 * order, and equals compares only some of them.
 */
package ai.paradox.olivia.model.candidatedetail

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toStrongColorText
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.ViewUtil
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * The companion Parceler writes the fields to the parcel; candidateJourneyStatus is not written.
 */
@Parcelize
class StatusJourney() : BaseModel(), Parcelable {

    /**
     * Typed Any? so Gson keeps whatever JSON value it finds; it takes part in equals and is
     * parcelled with writeValue.
     */
    @SerializedName("allow_manual")
    @Expose
    var allowManual : Any? = null
    /**
     * Kept as raw JSON values like allowManual; neither this nor isCustom is compared in equals.
     */
    @SerializedName("hide_status")
    @Expose
    var hideStatus : Any? = null
    @SerializedName("is_custom")
    @Expose
    var isCustom : Any? = null
    /**
     * Compared in equals; after a parcel round trip it is read back through a cast to Long?.
     */
    @SerializedName("status_id")
    @Expose
    var statusId : Long? = null
    @SerializedName("status_name")
    @Expose
    var statusName : String? = null
    @SerializedName("status_order")
    @Expose
    var statusOrder : Int? = null
    /**
     * Read as a FormStageStatus ordinal by isFormCanceled and used as the lookup key in
     * moveHandler; a null value finds no entry there.
     */
    @SerializedName("status_type")
    @Expose
    var statusType : Int? = null
    /**
     * Compared in equals only when it is non-null on the receiving object.
     */
    @SerializedName("text_format")
    @Expose
    var textFormat : String? = null
    @SerializedName("is_current_status")
    var isCurrentStatus : Any? = null
    @Transient
    var candidateJourneyStatus: CandidateJourneyStatus? = null
    /**
     * Has no serialized name; it is parcelled as 1 or 0 but ignored by equals.
     */
    var isChecked: Boolean = false
    var isHeader: Boolean = false
    /**
     * Starts at 1 rather than 0; it is parcelled with writeInt and compared in equals.
     */
    var index: Int = 1

    /**
     * moveHandler uses this to choose between the words canceled and expired in two of its
     * messages.
     */
    fun isFormCanceled(): Boolean {
        return statusType == CandidateJourneyStatus.FormStageStatus.FORM_CANCELED.ordinal
    }

    /**
     * The checks run in a fixed order, so an earlier state wins: first time, canceled, expired,
     * submitted, otherwise waiting. For example, a status that reports both canceled and submitted
     * gives FORM_CANCELED. A null sendFormStatus fails every check and gives SEND_FORM.
     */
    private fun getCurrentForm(sendFormStatus: SendFormStatus?): CandidateJourneyStatus.FormStageStatus {
        // Comparing with == true turns both a null sendFormStatus and a null result into false.
        val alreadyResent = sendFormStatus?.alreadyResendForm() == true
        if (sendFormStatus?.isFirstTime() == true) {
            return CandidateJourneyStatus.FormStageStatus.NONE
        }
        if (sendFormStatus?.isCanceled() == true) {
            return CandidateJourneyStatus.FormStageStatus.FORM_CANCELED
        }
        if (sendFormStatus?.isExpired() == true) {
            return CandidateJourneyStatus.FormStageStatus.FORM_EXPIRED
        }
        // A submitted form splits on alreadyResent into RESENT_FORM_COMPLETE or FORM_COMPLETE.
        if (sendFormStatus?.isSubmitted() == true) {
            return if (alreadyResent) CandidateJourneyStatus.FormStageStatus.RESENT_FORM_COMPLETE else
                CandidateJourneyStatus.FormStageStatus.FORM_COMPLETE
        }
        // Reached when the form is not new, canceled, expired or submitted; a resent form is
        // marked RESEND_COMPLETED_FORM.
        return if (alreadyResent) CandidateJourneyStatus.FormStageStatus.RESEND_COMPLETED_FORM else
            CandidateJourneyStatus.FormStageStatus.SEND_FORM
    }

    /**
     * The stage kind is tested as application, then onboarding, then send form; any other stage
     * type yields -1.
     */
    private fun getResendFormLabel(stageType: Int?) = when {
        CandidateJourneyStatus.StageType.isApplication(stageType) -> R.string.resend_completed_application
        CandidateJourneyStatus.StageType.isOnboarding(stageType) -> R.string.resend_completed_onboarding
        CandidateJourneyStatus.StageType.isSendForm(stageType) -> R.string.resend_completed_form
        else -> -1
    }

    // Message for moving the candidate to this status, chosen by the current form stage;
    // messages that need confirmation start with CONFIRM_UPDATE_STATUS.
    fun moveHandler(context: Context?, candidateDetail: CandidateDetail?,
                    sendFormStatus: SendFormStatus?, stageType: Int?): String {
        // A missing candidate or name becomes an empty string, while statusNameOld stays nullable
        // and is passed to toStrongColorText as it is.
        val candidateName = candidateDetail?.name ?: ""
        val statusNameOld = candidateDetail?.candidateJourneyStatus?.statusName
        val resendForm: Boolean? = sendFormStatus?.alreadyResendForm()
        val statusNameNew = statusName ?: ""
        // One highlight color, taken from colorMenuSpam as hex, is used for every bolded name and
        // status below.
        val textColor = ViewUtil.hexColor(ImageUtil.getColor(context, R.color.colorMenuSpam))
        val confirmUpdateStatusMessage = CONFIRM_UPDATE_STATUS + context.string(
                R.string.are_you_sure_you_want_to_update_strongnamesstrong_status_from_strongstatusoldstrong_to_strongstatusnewstrong).formatString(
                candidateName.toStrongColorText(textColor),
                statusNameOld.toStrongColorText(textColor),
                statusNameNew.toStrongColorText(textColor))
        // Every message is built up front even though at most one is returned; the form word is
        // lowercased with Locale.ROOT, so the result does not depend on the device locale.
        val cantUpdateStatusBecauseInProgressMessage = context.string(
                R.string.strongnamesstrong_status_cant_be_updated_to_strongstatusstrong_because_this_stage_is_already_inprogress).formatString(
                candidateName.toStrongColorText(textColor),
                statusNameNew.toStrongColorText(textColor),
                context.string(R.string.form).lowercase(Locale.ROOT))
        val cantUpdateStatusBecauseCompleteMessage = context.string(
                R.string.strongnamesstrong_status_cant_be_updated_to_strongstatusstrong_because_this_stage_is_already_complete).formatString(
                candidateName.toStrongColorText(textColor),
                statusNameNew.toStrongColorText(textColor),
                context.string(R.string.form).lowercase(Locale.ROOT))
        // The stage name comes from stageType, and the canceled or expired word comes from this
        // status's own type, not from the candidate's form state.
        val stateCannotBeStatusBecauseHasNotBeenSentYet: String = context.string(
                R.string.stage_cannot_be_status_because_it_has_not_been_sent_yet).formatString(
                context.string(CandidateJourneyStatus.StageType.nameStage(stageType)),
                context.string(if (isFormCanceled()) R.string.canceled else R.string.expired).lowercase(Locale.ROOT))
        val stageHasAlreadyBeenStatusMessage: String = context.string(
                R.string.stage_has_already_been_status).formatString(
                context.string(CandidateJourneyStatus.StageType.nameStage(stageType)),
                context.string(if (isFormCanceled()) R.string.canceled else R.string.expired).lowercase(Locale.ROOT))
        val cantUpdateStatusBecauseHasNotBeenCompletedMessage = context.string(
                R.string.strongnamesstrong_status_cant_be_updated_to_strongstatusstrong_because_this_stage_has_not_been_completed).formatString(
                candidateName.toStrongColorText(textColor),
                statusNameNew.toStrongColorText(textColor),
                context.string(R.string.form).lowercase(Locale.ROOT))
        // Joined from three pieces with single spaces: the formatted sentence, the bolded resend
        // label for the stage, and a closing sentence.
        val cantUpdateStatusBecauseFormHasAlreadyBeenCompletedMessage = context.string(
                R.string.strongnamestrongs_status_cant_be_updated_to_the_strongstatusstrong_because_this_form_has_already_been_completed_select_the_strong).formatString(
                candidateName.toStrongColorText(textColor),
                statusNameNew.toStrongColorText(textColor)) + " " +
                context.string(getResendFormLabel(stageType)).toStrongColorText(textColor) + " " +
                context.string(R.string.strong_status_to_resend_a_completed_form)
        val cantUpdateStatusBecauseFormHasAlreadyBeenResentMessage = context.string(
                R.string.strongnamesstrong_status_cant_be_updated_to_strongstatusstrong_because_this_form_has_already_been_resent_to_the_candidate).formatString(
                candidateName.toStrongColorText(textColor),
                statusNameNew.toStrongColorText(textColor))
        // The candidate's current form stage chooses which target-to-message table is filled
        // below.
        val form : CandidateJourneyStatus.FormStageStatus = getCurrentForm(sendFormStatus)
        // Keys are FormStageStatus ordinals of the target status; a target with no entry ends with
        // an empty result.
        val map = HashMap<Int?, String>()
        when (form) {
            // No form sent yet: a move to send, rejection or exception asks for confirmation,
            // expired or canceled is refused as not yet sent, and resend is refused as not
            // completed.
            CandidateJourneyStatus.FormStageStatus.NONE -> {
                map[CandidateJourneyStatus.FormStageStatus.SEND_FORM.ordinal] = confirmUpdateStatusMessage
                map[CandidateJourneyStatus.FormStageStatus.REJECTION.ordinal] = confirmUpdateStatusMessage
                map[CandidateJourneyStatus.FormStageStatus.EXCEPTION.ordinal] = confirmUpdateStatusMessage
                map[CandidateJourneyStatus.FormStageStatus.FORM_EXPIRED.ordinal] = stateCannotBeStatusBecauseHasNotBeenSentYet
                map[CandidateJourneyStatus.FormStageStatus.FORM_CANCELED.ordinal] = stateCannotBeStatusBecauseHasNotBeenSentYet
                map[CandidateJourneyStatus.FormStageStatus.RESEND_COMPLETED_FORM.ordinal] = cantUpdateStatusBecauseHasNotBeenCompletedMessage
            }

            // Form out and pending: send, rejection and exception are refused as in progress,
            // while expiring or canceling asks for confirmation.
            CandidateJourneyStatus.FormStageStatus.SEND_FORM,
            CandidateJourneyStatus.FormStageStatus.FORM_IN_PROGRESS -> {
                map[CandidateJourneyStatus.FormStageStatus.SEND_FORM.ordinal] = cantUpdateStatusBecauseInProgressMessage
                map[CandidateJourneyStatus.FormStageStatus.REJECTION.ordinal] = cantUpdateStatusBecauseInProgressMessage
                map[CandidateJourneyStatus.FormStageStatus.EXCEPTION.ordinal] = cantUpdateStatusBecauseInProgressMessage
                map[CandidateJourneyStatus.FormStageStatus.FORM_EXPIRED.ordinal] = confirmUpdateStatusMessage
                map[CandidateJourneyStatus.FormStageStatus.FORM_CANCELED.ordinal] = confirmUpdateStatusMessage
                map[CandidateJourneyStatus.FormStageStatus.RESEND_COMPLETED_FORM.ordinal] = cantUpdateStatusBecauseHasNotBeenCompletedMessage
            }

            // Same as the pending table, except that sending again is refused because the form was
            // already resent.
            CandidateJourneyStatus.FormStageStatus.RESEND_COMPLETED_FORM,
            CandidateJourneyStatus.FormStageStatus.RESENT_FORM_IN_PROGRESS -> {
                map[CandidateJourneyStatus.FormStageStatus.SEND_FORM.ordinal] = cantUpdateStatusBecauseFormHasAlreadyBeenResentMessage
                map[CandidateJourneyStatus.FormStageStatus.REJECTION.ordinal] = cantUpdateStatusBecauseInProgressMessage
                map[CandidateJourneyStatus.FormStageStatus.EXCEPTION.ordinal] = cantUpdateStatusBecauseInProgressMessage
                map[CandidateJourneyStatus.FormStageStatus.FORM_EXPIRED.ordinal] = confirmUpdateStatusMessage
                map[CandidateJourneyStatus.FormStageStatus.FORM_CANCELED.ordinal] = confirmUpdateStatusMessage
                map[CandidateJourneyStatus.FormStageStatus.RESEND_COMPLETED_FORM.ordinal] = cantUpdateStatusBecauseHasNotBeenCompletedMessage
            }

            // After completion only a resend of the completed form asks for confirmation; every
            // other listed target is refused as already complete.
            CandidateJourneyStatus.FormStageStatus.FORM_COMPLETE,
            CandidateJourneyStatus.FormStageStatus.RESENT_FORM_COMPLETE -> {
               map[CandidateJourneyStatus.FormStageStatus.SEND_FORM.ordinal] = cantUpdateStatusBecauseFormHasAlreadyBeenCompletedMessage
                map[CandidateJourneyStatus.FormStageStatus.REJECTION.ordinal] = cantUpdateStatusBecauseCompleteMessage
                map[CandidateJourneyStatus.FormStageStatus.EXCEPTION.ordinal] = cantUpdateStatusBecauseCompleteMessage
                map[CandidateJourneyStatus.FormStageStatus.FORM_EXPIRED.ordinal] = cantUpdateStatusBecauseCompleteMessage
                map[CandidateJourneyStatus.FormStageStatus.FORM_CANCELED.ordinal] = cantUpdateStatusBecauseCompleteMessage
                map[CandidateJourneyStatus.FormStageStatus.RESEND_COMPLETED_FORM.ordinal] = confirmUpdateStatusMessage
            }

            // Same as the NONE table but with no RESEND_COMPLETED_FORM entry, so that target
            // returns an empty string.
            CandidateJourneyStatus.FormStageStatus.REJECTION,
            CandidateJourneyStatus.FormStageStatus.EXCEPTION -> {
                map[CandidateJourneyStatus.FormStageStatus.SEND_FORM.ordinal] = confirmUpdateStatusMessage
                map[CandidateJourneyStatus.FormStageStatus.REJECTION.ordinal] = confirmUpdateStatusMessage
                map[CandidateJourneyStatus.FormStageStatus.EXCEPTION.ordinal] = confirmUpdateStatusMessage
                map[CandidateJourneyStatus.FormStageStatus.FORM_EXPIRED.ordinal] = stateCannotBeStatusBecauseHasNotBeenSentYet
                map[CandidateJourneyStatus.FormStageStatus.FORM_CANCELED.ordinal] = stateCannotBeStatusBecauseHasNotBeenSentYet
            }

            // For a canceled form, resendForm true makes SEND_FORM give the already-completed
            // message and RESEND_COMPLETED_FORM ask for confirmation. With resendForm false or
            // null, SEND_FORM asks for confirmation and RESEND_COMPLETED_FORM is refused as not
            // completed.
            CandidateJourneyStatus.FormStageStatus.FORM_CANCELED -> {
                map[CandidateJourneyStatus.FormStageStatus.SEND_FORM.ordinal] = if (resendForm == true)
                    cantUpdateStatusBecauseFormHasAlreadyBeenCompletedMessage else confirmUpdateStatusMessage
                map[CandidateJourneyStatus.FormStageStatus.REJECTION.ordinal] = confirmUpdateStatusMessage
                map[CandidateJourneyStatus.FormStageStatus.EXCEPTION.ordinal] = confirmUpdateStatusMessage
                map[CandidateJourneyStatus.FormStageStatus.FORM_EXPIRED.ordinal] = stateCannotBeStatusBecauseHasNotBeenSentYet
                // The target here is the canceled type itself, so isFormCanceled is true and the
                // message reads that the stage has already been canceled.
                map[CandidateJourneyStatus.FormStageStatus.FORM_CANCELED.ordinal] = stageHasAlreadyBeenStatusMessage
                map[CandidateJourneyStatus.FormStageStatus.RESEND_COMPLETED_FORM.ordinal] = if (resendForm == true)
                    confirmUpdateStatusMessage else cantUpdateStatusBecauseHasNotBeenCompletedMessage
            }

            // Mirrors the canceled table with expired and canceled swapped; resendForm != true
            // treats null as not resent, just as == true does elsewhere.
            CandidateJourneyStatus.FormStageStatus.FORM_EXPIRED -> {
                map[CandidateJourneyStatus.FormStageStatus.SEND_FORM.ordinal] = if (resendForm != true)
                    confirmUpdateStatusMessage else cantUpdateStatusBecauseFormHasAlreadyBeenCompletedMessage
                map[CandidateJourneyStatus.FormStageStatus.REJECTION.ordinal] = confirmUpdateStatusMessage
                map[CandidateJourneyStatus.FormStageStatus.EXCEPTION.ordinal] = confirmUpdateStatusMessage
                map[CandidateJourneyStatus.FormStageStatus.FORM_EXPIRED.ordinal] = stageHasAlreadyBeenStatusMessage
                map[CandidateJourneyStatus.FormStageStatus.FORM_CANCELED.ordinal] = stateCannotBeStatusBecauseHasNotBeenSentYet
                map[CandidateJourneyStatus.FormStageStatus.RESEND_COMPLETED_FORM.ordinal] = if (resendForm == true)
                    confirmUpdateStatusMessage else cantUpdateStatusBecauseHasNotBeenCompletedMessage
            }

            else -> {}
        }
        // containsKey guards the lookup, so a null statusType or one outside the table returns an
        // empty string. For example, a FORM_COMPLETE stage with statusType equal to REJECTION's
        // ordinal returns the already-complete message.
        return if (map.containsKey(statusType)) map[statusType].toString() else ""
    }

    /**
     * statusType, allowManual, statusId, isHeader and index are always compared. textFormat,
     * statusName and candidateJourneyStatus are compared only when non-null on this object, so
     * a.equals(b) and b.equals(a) can differ. hideStatus, isCustom, statusOrder, isCurrentStatus
     * and isChecked are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        // Any other type casts to null and still ends as false, because the Boolean isHeader never
        // equals the null that the safe call yields.
        val candidateJourneyStatus: StatusJourney? = other as? StatusJourney

        if (this.statusType != candidateJourneyStatus?.statusType) return false
        if (this.allowManual != candidateJourneyStatus?.allowManual) return false
        if (this.statusId != candidateJourneyStatus?.statusId) return false
        if (this.textFormat != null && this.textFormat != candidateJourneyStatus?.textFormat) return false
        if (this.statusName != null && this.statusName != candidateJourneyStatus?.statusName) return false
        if (this.candidateJourneyStatus != null && this.candidateJourneyStatus != candidateJourneyStatus?.candidateJourneyStatus) return false
        if(this.isHeader != candidateJourneyStatus?.isHeader) return false
        if(this.index != candidateJourneyStatus?.index) return false

        return true
    }

    /**
     * The Parcelize plugin uses this companion's write and create, so both must handle the same
     * fields in the same order.
     */
    companion object : Parceler<StatusJourney> {
        /**
         * Prefix that moveHandler puts before confirmation messages.
         */
        const val CONFIRM_UPDATE_STATUS = "CONFIRM_UPDATE_STATUS"

        /**
         * The nullable fields go through writeValue, which stores a type tag so that null and
         * boxed numbers survive. The last three use writeInt, with the booleans written as 1 or 0.
         */
        override fun StatusJourney.write(parcel: Parcel, flags: Int) {
            parcel.writeValue(allowManual)
            parcel.writeValue(hideStatus)
            parcel.writeValue(isCustom)
            parcel.writeValue(statusId)
            parcel.writeValue(statusName)
            parcel.writeValue(statusOrder)
            parcel.writeValue(statusType)
            parcel.writeValue(textFormat)
            parcel.writeValue(isCurrentStatus)
            parcel.writeInt(if (isChecked) 1 else 0)
            parcel.writeInt(if (isHeader) 1 else 0)
            parcel.writeInt(index)
        }

        /**
         * Reads in exactly the write order; the casts rely on writeValue having stored a Long,
         * String or Int, so changing a field's type means changing both sides.
         */
        override fun create(parcel: Parcel): StatusJourney = StatusJourney().apply {
            val loader = StatusJourney::class.java.classLoader
            allowManual = parcel.readValue(loader)
            hideStatus = parcel.readValue(loader)
            isCustom = parcel.readValue(loader)
            statusId = parcel.readValue(loader) as Long?
            statusName = parcel.readValue(loader) as String?
            statusOrder = parcel.readValue(loader) as Int?
            statusType = parcel.readValue(loader) as Int?
            textFormat = parcel.readValue(loader) as String?
            isCurrentStatus = parcel.readValue(loader)
            // Any non-zero int reads as true, which matches the 1 or 0 written.
            isChecked = parcel.readInt() != 0
            isHeader = parcel.readInt() != 0
            index = parcel.readInt()
        }
    }
}
