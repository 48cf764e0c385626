/*
 * Relays send-form screen events back to the lead flow. A reload refreshes the candidate, and a
 * status click goes to NextStepActions.onStatusClick with the original step ID.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.fragment.form.nextStep.listener.SendFormListener
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.SendFormStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney

internal class SendFormCallback(
    private val leadFragment: LeadDetailFragment,
    private val candidateId: Long,
    private val nextStepActions: NextStepActions,
    private val stepId: Long?,
) : SendFormListener {
    override fun onReload() {
        leadFragment.refreshData(candidateId)
    }

    override fun onStatusClickCallBack(
        statusJourney: StatusJourney,
        stage: CandidateJourneyStatus,
        sendFormStatus: SendFormStatus?,
        assessmentStatus: Int?,
    ) {
        nextStepActions.onStatusClick(
            statusJourney,
            stage,
            sendFormStatus ?: SendFormStatus().apply { isSubmitted = true },
            assessmentStatus,
            nextStepId = stepId
        )
    }
}
