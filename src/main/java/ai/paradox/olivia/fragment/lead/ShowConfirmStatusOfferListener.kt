/*
 * Handles the answers of a confirm dialog about a lead's status change. On Yes, actionText is
 * compared with the dialog's localized view-offer and confirm strings. The view-offer match hands
 * off to callOffer. The confirm match sends a status update and copies the chosen stage and status
 * into the fragment's cached candidate detail, then refreshes the views. On No nothing happens.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.utils.AppParams

class ShowConfirmStatusOfferListener(
    private val actionText: String,
    private val confirmDialog: ConfirmDialogNotSaveFragment,
    private val leadDetailFragment: LeadDetailFragment,
    private val offerDetail: OfferDetail?,
    private val statusJourney: StatusJourney,
    private val stage: CandidateJourneyStatus,
    private val callBack: (() -> Unit)?
) : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
    override fun actionYes() {
        // Case is ignored, so "View Offer" and "view offer" both take this branch.
        if (actionText.equals(
                confirmDialog.context.string(R.string.view_offer),
                true
            )
        ) {
            // callBack is passed on here and is also invoked again at the end of actionYes.
            leadDetailFragment.callOffer(offerDetail, statusJourney, stage, callBack)
        } else if (actionText.equals(confirmDialog.context.string(R.string.confirm), true)) {
            // Ids are sent as strings, so a stageId of 3 and a statusId of 12 become "3" and "12".
            leadDetailFragment.updateLead(
                AppParams.ActionStatus.ACTION_STATUS_UPDATE.value,
                ActionProfileOption.ACTION_UPDATE_STATUS.ordinal,
                "${stage.stageId}",
                "${statusJourney.statusId}"
            )

            // The cached object is edited in place. If candidateDetail or its journey status is
            // null, each assignment below is skipped.
            val candidateJourneyStatus = leadDetailFragment.candidateDetail?.candidateJourneyStatus
            candidateJourneyStatus?.statusId = statusJourney.statusId
            candidateJourneyStatus?.statusType = statusJourney.statusType
            candidateJourneyStatus?.stageType = stage.stageType
            candidateJourneyStatus?.statusName = statusJourney.statusName

            leadDetailFragment.candidateDetail?.candidateJourneyStatus?.stageType = stage.stageType
            leadDetailFragment.candidateDetail?.candidateJourneyStatus = candidateJourneyStatus

            // The chosen status is also kept on the fragment itself, not only in the candidate
            // detail.
            leadDetailFragment.statusJourney = statusJourney
            // On tablets, the detail pane is rebuilt from the updated candidate detail before
            // updateCard runs.
            if (leadDetailFragment.isTablet()) {
                leadDetailFragment.loadDetailTablet(leadDetailFragment.candidateDetail)
            }
            leadDetailFragment.updateCard(false)
        }
        // This runs after either branch, and also when actionText matches neither string. A null
        // callback is skipped.
        callBack?.invoke()
    }

    override fun actionNo() {
        //no op
    }

}
