package ai.paradox.olivia.interfaces

import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.SendFormStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney

/**
 * The candidate journey's status list reports a chosen status and the back button.
 */
interface StatusListener {
    fun onStatusClick(
        statusJourney: StatusJourney,
        stage: CandidateJourneyStatus,
        sendFormStatus: SendFormStatus?,
        statusAssessment: Int?,
        okString: String? = null,
        nextStepId: Long? = null
    )

    fun onBack()
}
