/*
 * Exposes one lambda that passes a header map and a parameter map to CandidateGroupService and
 * enqueues the resulting call.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.CandidateGroupService

class CandidateGroupRepository(private val service: CandidateGroupService) : BaseRepository() {

    val getGroupDataByCompanyId = { header: Map<String, Any?>, param: Map<String, Any?> ->
        enqueue(call = service.getGroupDataByCompanyId(header, param))
    }
}
