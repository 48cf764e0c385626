/*
 * Exposes each AlertService call as a lambda property that builds the Call from the header and
 * param maps and passes it to a BaseRepository helper.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.AlertService

/**
 * Repository xử lý các case liên quan đến api trong AlertService
 */
class AlertRepository constructor(private val service: AlertService) : BaseRepository() {
    val getAlert = { header: HashMap<String, Any>, param: HashMap<String, Any> ->
        enqueue(service.getAlert(header, param))
    }

    /**
     * Only markAsRead goes through backgroundEnqueue; the other three alert calls use enqueue.
     */
    val markAsRead = { header: HashMap<String, Any>, param: HashMap<String, Any> ->
        backgroundEnqueue(service.markAsRead(header, param))
    }

    val markAsReadAll = { header: HashMap<String, Any>, param: HashMap<String, Any> ->
        enqueue(service.markAsReadAll(header, param))
    }

    val updateSilentMode = { header: HashMap<String, Any>, param: HashMap<String, Any> ->
        enqueue(service.updateSilentMode(header, param))
    }
}
