package ai.paradox.olivia.utils

import ai.paradox.olivia.model.candidatedetail.CandidateDetail

/**
 * Data of an offline-mode session, kept in memory only: it goes with the session
 * ([clearInstance]) and is never written to preferences.
 */
class OfflineModeData private constructor() {

    /** The career-fair recent searches, newest first, at most ten. */
    var candidateRecentSearches: List<CandidateDetail> = emptyList()
        private set

    @Synchronized
    fun updateCandidateRecentSearches(list: List<CandidateDetail>) {
        candidateRecentSearches = list.take(10).toList()
    }

    /** Refreshes a candidate already in the recent searches; others are left out. */
    @Synchronized
    fun updateCandidateRecentSearches(candidate: CandidateDetail) {
        candidateRecentSearches = candidateRecentSearches.map { if (it.id == candidate.id) candidate else it }
    }

    companion object {
        @Volatile
        private var sInstance: OfflineModeData? = null

        val instance: OfflineModeData
            @JvmName("instanceValue") get() = getInstance()

        @Synchronized
        fun getInstance(): OfflineModeData = sInstance ?: OfflineModeData().also { sInstance = it }

        @Synchronized
        fun clearInstance() {
            sInstance = null
        }
    }
}
