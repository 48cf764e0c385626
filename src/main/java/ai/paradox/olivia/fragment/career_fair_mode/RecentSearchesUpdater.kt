/*
 * Records a viewed candidate among recent searches. In offline mode it goes into the shared
 * offline data; otherwise it goes into the fragment's preferences under the current event.
 */
package ai.paradox.olivia.fragment.career_fair_mode

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.OfflineModeData

class RecentSearchesUpdater(
    private val candidateDetail: CandidateDetail,
    private val fragment: CfmCandidateSummaryFragment
) {
    suspend fun execute() {
        if (EnvironmentUtil.isOfflineModeStarted()) {
            OfflineModeData.instance.updateCandidateRecentSearches(candidateDetail)
        } else {
            fragment.preferences()
                ?.putEventCandidate(
                    fragment.event?.id ?: 0L,
                    candidateDetail
                )
        }
    }
}
