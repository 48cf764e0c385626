/*
 * Relays the duplicate-candidate dialog's choices to the candidate form when editing. A chosen
 * merge action is written to mergeAction and addCandidate is called again. On notMerge, false is
 * passed to ViewUtil.enDisable for three footer and action controls.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment
import ai.paradox.olivia.utils.ViewUtil

class EditCandidateMergeListener(private val fragment: CandidateUpdateFragment) :
    MultiAppDuplicateFragment.MultiAppDuplicateListener {
    override fun actionApply(action: Int){
        // Must come before addCandidate, which receives the choice only through this field.
        fragment.mergeAction = action
        fragment.addCandidate()
    }

    override fun notMerge() {
        ViewUtil.enDisable(fragment.binding?.rlActionEditActionUpdate?.tvFooterCEMFilterApply, false)
        ViewUtil.enDisable(fragment.binding?.tvActionCandidateAdd, false)
        ViewUtil.enDisable(fragment.binding?.llCandidateShowSchedule, false)
    }
}
