package ai.paradox.olivia.interfaces

import ai.paradox.olivia.model.candidatedetail.CandidateDetail

/**
 * A candidate list that must refresh after a candidate was changed, removed or merged.
 */
interface ReloadCandidateListener {
    fun reload(candidateDetail: CandidateDetail?, isRemove: Boolean, isSearch: Boolean, reload: Boolean)
}
