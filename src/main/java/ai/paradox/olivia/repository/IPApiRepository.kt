/*
 * A single shared instance builds its IPApiService once from RequestProvider, then offers one
 * LiveData-based lookup and two suspending calls run through execute that return a JsonObject.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.IPApiService
import ai.paradox.olivia.provider.RequestProvider
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject

object IPApiRepository : BaseRepository() {

    private val service: IPApiService = RequestProvider.getIPApiService()

    fun getJson(fields: List<String>): MutableLiveData<JsonObject> {
        return service.getJson(fields).enqueue()
    }

    suspend fun connectHost(
        url: String,
        header: Map<String, Any>,
        params: HashMap<String, Any>
    ): JsonObject {
        return service.execute {
            connectHost(
                url,
                header,
                params
            )
        }
    }

    /**
     * The timeout defaults to 30000 and is handed to execute, while connectHost passes none.
     */
    suspend fun checkStatus(url: String, timeout:Long=30000): JsonObject {
        return service.execute(timeout = timeout) {
            checkStatus(url)
        }
    }

}
