package ai.paradox.olivia.fragment.filter

import ai.paradox.olivia.utils.CandidateUtil
import ai.paradox.olivia.utils.NumberUtil

internal class SortTimeSelection(private val fragment: FilterFragment) :
    ((String) -> Unit) {
    // Maps the picked time frame name to its numeric value and reloads from page 1 when it changed
    override fun invoke(timeFrameName: String) {
        // The name match ignores case; with no list or no match, null goes to convertIntSafe.
        val timeFrame = fragment.timeframeList?.firstOrNull { e -> e.name.equals(timeFrameName, true) }?.des
        val timeFrameInt = NumberUtil.convertIntSafe(timeFrame)

        // Re-picking the active frame does nothing: no reload and no preference write.
        if (fragment.timeFilter != timeFrameInt) {
            fragment.binding?.tvFilterSort?.text = timeFrameName
            fragment.timeFilter = timeFrameInt
            fragment.getDataFilter(1)
            CandidateUtil.updateTimeFrameList(fragment.preferences(), timeFrameInt)
        }
    }
}
