/*
 * Reports the candidate tapped in the tablet search results.
 */
package ai.paradox.olivia.interfaces

import ai.paradox.olivia.model.candidatedetail.CandidateDetail

interface SearchListener {
    fun onItemSearchTabletClick(lead: CandidateDetail)
}
