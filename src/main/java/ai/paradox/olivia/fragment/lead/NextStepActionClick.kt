/*
 * Handles a tap on a next-step item. Interview actions, when the step does not send a user form,
 * go to the listener as reschedule, edit or cancel, and then the fragment closes. Every other step
 * goes to the fragment's status click handler.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.common.enums.Scheduling.InterviewTypeAction
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.statusjourney.NextStep
import ai.paradox.olivia.model.statusjourney.NextStep.SchedulingNextStepAction.CANCEL_INTERVIEW
import ai.paradox.olivia.model.statusjourney.NextStep.SchedulingNextStepAction.Companion.interviewNextStep
import ai.paradox.olivia.model.statusjourney.NextStep.SchedulingNextStepAction.EDIT_INTERVIEW
import ai.paradox.olivia.model.statusjourney.NextStep.SchedulingNextStepAction.REQUEST_CANCELLED
import ai.paradox.olivia.model.statusjourney.NextStep.SchedulingNextStepAction.RESCHEDULE

internal class NextStepActionClick(private val item: NextStep, private val isAdmin: Boolean, private val fragment: NextStepFragment) : () -> Unit {
    override fun invoke() = perform()

    private fun perform() = with(item) {
        // Admins take no action on a step with fewer than two statuses
        if (isAdmin && (statuses?.size ?: 0) < 2) return@with
        when {
            // A null action becomes -1 before the interview check; a true sendUserFormOn sends
            // interview actions down the status path instead.
            interviewNextStep(action ?: -1) && !sendUserFormOn.isTrue() -> {
                // Admins who got past the status-count check still take no action on interview
                // steps.
                if (isAdmin) return@with
                when (action) {
                    RESCHEDULE.value -> fragment.statusNextStepListener?.openInterviewDetail(InterviewTypeAction.RESCHEDULE)
                    EDIT_INTERVIEW.value -> fragment.statusNextStepListener?.openInterviewDetail(InterviewTypeAction.EDIT_DETAIL)
                    CANCEL_INTERVIEW.value,
                    REQUEST_CANCELLED.value -> fragment.statusNextStepListener?.cancelInterview()
                }
                // Dismissal also happens when the action matches no listed case or the listener is
                // null.
                fragment.dismiss()
            }
            else -> fragment.onStatusClick(item, isAdmin)
        }
    }
}
