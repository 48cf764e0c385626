package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.CandidateJourneyService

class CandidateJourneyRepository(private val service: CandidateJourneyService) : BaseRepository() {

    /**
     * The service receives candidateId under its userId parameter. Headers, id and params keep the
     * lambda's own order.
     */
    val getUserJourneyPermission = { headers: HashMap<String, Any?>, candidateId: Long, params: HashMap<String, Any?> ->
        enqueue(
            service.getUserJourneyPermission(
                headers = headers,
                userId = candidateId,
                param = params
            )
        )
    }

}
