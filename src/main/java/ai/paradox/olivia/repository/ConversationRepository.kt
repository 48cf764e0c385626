/*
 * Forwards conversation lookups to ConversationService through lambda properties passed to
 * enqueue. These take read-only maps whose values may be null, unlike the HashMap arguments in
 * ContactRepository.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.ConversationService

class ConversationRepository(private val service: ConversationService) : BaseRepository() {

    /**
     * Takes no Long argument, only the header and parameter maps.
     */
    val getConversationsByCompanyId = { header: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(service.getConversationsByCompanyId(header, params))
    }

    val getConversations = { header: Map<String, Any?>, parameter: Long, params: Map<String, Any?> ->
        enqueue(service.getConversations(header, parameter, params))
    }

    val getConversationById = { header: Map<String, Any?>, parameter: Long, params: Map<String, Any?> ->
        enqueue(service.getConversationById(header, parameter, params))
    }

}
