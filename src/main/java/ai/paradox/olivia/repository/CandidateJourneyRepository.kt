/*
 * Exposes one lambda that forwards headers, a candidate id and parameters to
 * CandidateJourneyService and enqueues the returned call.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.CandidateJourneyService

class CandidateJourneyRepository(private val service: CandidateJourneyService) : BaseRepository() {

    /**
     * The lambda takes three arguments, with candidateId between the two maps.
     */
    val getUserJourneyPermission = { headers: Map<String, Any?>, candidateId: Long, params: Map<String, Any?> ->
        enqueue(
            service.getUserJourneyPermission(
                headers,
                candidateId,
                params
            )
        )
    }

}
