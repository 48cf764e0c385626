package ai.paradox.olivia.fragment.career_fair_mode

import ai.paradox.olivia.model.candidatedetail.CandidateDetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Stores the candidate in the recent searches off the main thread.
internal suspend fun CfmCandidateSummaryFragment.updateRecentSearchesInBackground(candidateDetail: CandidateDetail?) {
    // The caller stays suspended until the update finishes, but the work itself runs on the
    // Default pool.
    withContext(Dispatchers.Default) {
        candidateDetail?.let { RecentSearchesUpdater(it, this@updateRecentSearchesInBackground).execute() }
    }
}
