/*
 * Applies a time frame chosen by name, matching the entry without regard to case. When its number
 * differs from the current filter, it stores it, reloads from offset zero and saves the choice in
 * preferences.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.utils.CandidateUtil
import ai.paradox.olivia.utils.NumberUtil

class TimeFrameSelectCallback(private val leadFragment: LeadFragment) : (String) -> Unit {

    override fun invoke(selectedName: String) {
        // An unmatched name gives a null des, which is passed to convertIntSafe as it is.
        val timeDes =
            leadFragment.timeframeList?.find { it.name.equals(selectedName, true) }?.des
        val time = NumberUtil.convertIntSafe(timeDes)
        if (leadFragment.timeFilter != time) {
            leadFragment.timeFilter = time
            leadFragment.loadData(0)
            CandidateUtil.updateTimeFrameList(leadFragment.preferences(), time)
        }
    }

}
