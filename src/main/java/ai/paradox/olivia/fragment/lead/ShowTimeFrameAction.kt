/*
 * Opens the time-frame picker on the timeframe icon and routes each pick to
 * TimeFrameSelectCallback.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.utils.CandidateUtil

class ShowTimeFrameAction(private val leadFragment: LeadFragment) : () -> Unit {

    override fun invoke() {
        // With no binding it returns before showing anything, and a null timeframe list becomes an
        // empty one.
        CandidateUtil.showFilterTimeFrame(
            leadFragment.activity,
            leadFragment.timeframeList ?: arrayListOf(),
            leadFragment.binding?.imgCandidateInboxTimeframe ?: return,
            TimeFrameSelectCallback(leadFragment)
        )
    }

}
