/*
 * Decides what happens once offer detail arrives for a clicked offer-stage status. moveHandler
 * yields an action string. An empty string or OPEN_OFFER goes straight to callOffer; any other
 * text is shown as a confirmation. Both paths get a callback that dismisses the sheet, and
 * isClickItem is re-enabled afterwards.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.offer.OfferDetail

import org.apache.commons.lang.StringUtils

internal class OfferStatusClickAction(
    private val statusJourney: StatusJourney,
    private val leadFragment: LeadDetailFragment,
    private val stage: CandidateJourneyStatus,
    private val bottomSheetFragment: NextStepFragment,
) : (OfferDetail?) -> Unit {
    override fun invoke(detail: OfferDetail?) {
        // A missing status type becomes -1 for both moveHandler and the button label.
        val type = statusJourney.statusType ?: -1

        // CLICK JOURNEY HAS STAGE TYPE OFFER
        val actionOffer = (detail?.moveHandler(
            leadFragment.context,
            leadFragment.candidateDetail,
            statusJourney.statusName ?: "",
            type
        ) ?: "")

        if (StringUtils.isNotEmpty(actionOffer) && !actionOffer.equals(OFFER_ACTION_OPEN_OFFER, true)) {
            val btnOk = detail?.getStringButtonConfirmStatus(leadFragment.context, type) ?: ""
            // For example, "Move? CONFIRM_UPDATE_STATUS" shows "Move? " with the confirm label.
            // The contains check ignores case, but replace does not, so a differently cased marker
            // stays in the message. Text without the marker uses the label from
            // getStringButtonConfirmStatus.
            leadFragment.showConfirmStatusOffer(
                message = actionOffer.replace(OFFER_ACTION_UPDATE, "", false),
                statusJourney = statusJourney,
                stage = stage,
                offerDetail = detail,
                actionText = if (actionOffer.contains(OFFER_ACTION_UPDATE, true)) leadFragment.context.string(R.string.confirm)
                else btnOk,
                callBack = DismissConfirmAction(bottomSheetFragment)
            )
        } else {
            leadFragment.callOffer(detail, statusJourney, stage, DismissOfferAction(bottomSheetFragment))
        }
        leadFragment.isClickItem = true
    }

    companion object {
        const val OFFER_ACTION_OPEN_OFFER = "OPEN_OFFER"
        const val OFFER_ACTION_UPDATE = "CONFIRM_UPDATE_STATUS"
    }
}
