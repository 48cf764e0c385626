/*
 * Exposes a single request that passes caller-built header and body maps to the service and
 * returns LiveData.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.StatementService
import androidx.lifecycle.MutableLiveData
import retrofit2.Response

class StatementRepository(private val service: StatementService) : BaseRepository() {

    /**
     * Goes through enqueueResponse, so observers get the Retrofit Response itself, which has no
     * parsed body.
     */
    val agreeAcknowledgement: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<Response<Void>> = { headers, body ->
        enqueueResponse(service.agreeAcknowledgement(headers, body))
    }
}
