/*
 * Groups the multipart upload, presigned URL and image processing calls. Each property passes
 * header and body maps to the matching service method and wraps the result with
 * enqueuePostErrorValue into a nullable JsonObject LiveData. The repository keeps no state between
 * calls, so callers must order init, complete and abort themselves.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.UploadFileService
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject

class UploadFileRepository(private val service: UploadFileService) : BaseRepository() {

    /**
     * Every call in this repository uses enqueuePostErrorValue, where the other repositories here
     * use enqueue.
     */
    val initMultipart: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<JsonObject?> =
        { headers, body ->
            enqueuePostErrorValue(service.initMultipart(headers, body))
        }

    val abortMultipart: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<JsonObject?> =
        { headers, body ->
            enqueuePostErrorValue(service.abortMultipart(headers, body))
        }

    val completeMultipart: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<JsonObject?> =
        { headers, body ->
            enqueuePostErrorValue(service.completeMultipart(headers, body))
        }

    val getResignedUrl: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<JsonObject?> =
        { headers, body ->
            enqueuePostErrorValue(service.getResignedUrl(headers, body))
        }

    val processImage: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<JsonObject?> =
        { headers, body ->
            enqueuePostErrorValue(service.processImage(headers, body))
        }

    val genPresignedUri: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<JsonObject?> =
        { headers, body ->
            enqueuePostErrorValue(service.genPresignedUri(headers, body))
        }

}
