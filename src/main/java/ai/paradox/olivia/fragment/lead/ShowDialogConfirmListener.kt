/*
 * Handles the answer from the status update confirmation dialog. Yes does one of three things: it
 * closes the fragment, completes an interview and reloads candidate detail, or forwards the status
 * change to the listener and closes. No does nothing.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Candidate.JourneyStages
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.dialog.ConfirmStatusUpdateFragment
import ai.paradox.olivia.model.statusjourney.NextStep.SchedulingNextStepAction.INTERVIEW_COMPLETE

class ShowDialogConfirmListener(private val updateStatusAction: Boolean, private val okString: String, private val fragment: NextStepFragment, private val actionString: String) : ConfirmStatusUpdateFragment.OnListenerActionDialog {
    override fun actionYes() {
        // Because && binds tighter than ||, this means: (not an update action and the label equals
        // "ok", ignoring case) or assessmentStatus equal to 4.
        if (!updateStatusAction && okString.equals(fragment.context.string(R.string.ok), true) || fragment.assessmentStatus == 4) {
            fragment.dismiss()
            return
        }
        when (fragment.currentNextStep.action) {
            INTERVIEW_COMPLETE.value -> {
                // A null candidate detail or journey status counts as not scheduling and falls
                // through to completeInterview.
                when (fragment.candidateDetail?.candidateJourneyStatus?.stageType == JourneyStages.SCHEDULING.value) {
                    true -> fragment.completeStandardItv {
                        fragment.reloadCandidateDetail()
                    }
                    else -> fragment.completeInterview {
                        fragment.reloadCandidateDetail()
                    }
                }
            }
            else -> {
                fragment.statusNextStepListener?.onStatusClick(
                    fragment.statusJourney,
                    fragment.candidateJourneyStatus,
                    fragment.sendFormStatus,
                    fragment.assessmentStatus,
                    actionString,
                    fragment.currentNextStep.id
                )
                // This path closes right away; the interview branch leaves the fragment open and
                // only reloads.
                fragment.dismiss()
            }
        }
    }

    override fun actionNo() = Unit
}
