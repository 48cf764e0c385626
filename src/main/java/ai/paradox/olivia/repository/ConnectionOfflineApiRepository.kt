/*
 * Singleton that runs connection requests through BaseRepository.execute, using the service taken
 * from RequestProvider.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.ConnectionOfflineService
import ai.paradox.olivia.provider.RequestProvider
import com.google.gson.JsonObject

object ConnectionOfflineApiRepository : BaseRepository() {

    private val service = RequestProvider.connectionOfflineService

    suspend fun connectHost(
        url: String, header: Map<String, Any>, params: Map<String, Any?>
    ) = execute(service) { it.connectHost(url, header, params) }

    /**
     * Passes a timeout to execute, defaulting to 30000, while connectHost leaves it out.
     */
    suspend fun checkStatus(url: String, timeout: Long = 30000) =
        execute(service, timeout) { it.checkStatus(url) }
}
