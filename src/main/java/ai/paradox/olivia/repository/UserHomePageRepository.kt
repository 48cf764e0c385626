/*
 * Sends the user's home page setting to the service and wraps the result with the inherited
 * enqueue helper into a nullable JsonObject LiveData.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.UserHomePageService
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject

class UserHomePageRepository(private val service: UserHomePageService) : BaseRepository() {

    val setUserHomePage:  (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<JsonObject?> = { headers, body ->
        enqueue(service.setUserHomePage(headers, body))
    }
}
