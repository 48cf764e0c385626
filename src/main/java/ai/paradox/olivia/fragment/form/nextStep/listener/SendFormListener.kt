/*
 * Declares a smaller callback pair: a status-click callback with the same signature as the one in
 * SendFormCallBack, and a reload request.
 */
package ai.paradox.olivia.fragment.form.nextStep.listener

import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.SendFormStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney

interface SendFormListener {
    fun onStatusClickCallBack(
        statusJourney: StatusJourney,
        stage: CandidateJourneyStatus,
        sendFormStatus: SendFormStatus?,
        assessmentStatus: Int?
    ): Unit

    fun onReload()
}
