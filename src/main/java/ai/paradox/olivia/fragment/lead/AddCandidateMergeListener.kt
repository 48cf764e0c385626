/*
 * Bridges the duplicate-candidate dialog back to the candidate form. Choosing a merge action
 * stores it on the fragment and then re-runs addCandidate. Declining passes false to
 * ViewUtil.enDisable for three form controls.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment
import ai.paradox.olivia.utils.ViewUtil

class AddCandidateMergeListener(private val fragment: CandidateUpdateFragment) : MultiAppDuplicateFragment.MultiAppDuplicateListener {
    override fun actionApply(action: Int){
        // Must be set before addCandidate runs, because the action is handed over through the
        // fragment's mergeAction field rather than as an argument.
        fragment.mergeAction = action
        fragment.addCandidate()
    }

    override fun notMerge() {
        ViewUtil.enDisable(fragment.binding?.rlActionEditActionUpdate?.tvFooterCEMFilterApply, false)
        ViewUtil.enDisable(fragment.binding?.tvActionCandidateAdd, false)
        ViewUtil.enDisable(fragment.binding?.llCandidateShowSchedule, false)
    }
}
