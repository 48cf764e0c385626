/*
 * Fetches app version data through backgroundEnqueue, the only repository shown that uses that
 * helper instead of enqueue.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.VersionService
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject

class VersionRepository(private val service: VersionService) : BaseRepository() {

    val getVersionApp:  (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<JsonObject?> = { headers, body ->
        backgroundEnqueue(service.getVersionApp(headers, body))
    }

}
