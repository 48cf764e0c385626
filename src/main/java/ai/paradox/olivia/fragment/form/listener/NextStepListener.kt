/*
 * Actions a next-step screen asks of its host: cancel an interview, reload candidate details, open
 * interview details, and show the user form.
 */
package ai.paradox.olivia.fragment.form.listener

import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.interfaces.StatusListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail

interface NextStepListener : StatusListener {

    fun cancelInterview()

    fun reloadCandidateDetail()

    fun openInterviewDetail(type: Scheduling.InterviewTypeAction)

    fun onShowUserForm(stepId: Long?, candidateDetail: CandidateDetail?)

    /**
     * It has an empty default, so implementers need not override it.
     */
    fun dismiss() {}
}
