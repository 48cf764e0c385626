/*
 * Declares the callbacks that a send-form host receives: dialog dismissal, moving to the status or
 * the user form, delivery of the initial data, status clicks, submit checks and enabling the apply
 * action. It extends LoadingAction, so every implementer also takes on that contract.
 */
package ai.paradox.olivia.fragment.form.nextStep.listener

import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.SendFormStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.formllx.InitCandidateExp
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.utils.LoadingAction

interface SendFormCallBack : LoadingAction {
    fun onDismissDialog(reload: Boolean = false)
    fun onStartMoveStatus(smoothScroll: Boolean = true, reload: Boolean = false)
    /**
     * candidateExp may be null, but allItems is always a non-null list.
     */
    fun onInitDataSuccess(candidateExp: InitCandidateExp?, allItems: List<Item>)
    /**
     * sendFormStatus is null for stages that fetch no form data, as in SendFormListener.
     */
    fun onStatusClickCallBack(
        statusJourney: StatusJourney,
        stage: CandidateJourneyStatus,
        sendFormStatus: SendFormStatus?,
        assessmentStatus: Int?
    ): Unit
    fun checkSubmit()
    fun canApply(enable: Boolean)
    fun onStartMoveUserForm(smoothScroll: Boolean = true)
}
