/*
 * Exposes two check-in requests as lambda properties; each passes its header and parameter maps to
 * the matching EventService call and starts it with enqueue.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.EventService

class EventRepository(private val service: EventService) : BaseRepository() {

    val eventCheckIn = { header: HashMap<String, Any>, params: HashMap<String, Any> ->
        service.eventCheckIn(header, params).enqueue()
    }
    val candidateEventCheckIn = { header: HashMap<String, Any>, params: HashMap<String, Any> ->
        service.candidateEventCheckIn(header, params).enqueue()
    }

}
