/*
 * Wraps SegmentService's endpoints for listing, creating, updating, reordering, deleting,
 * renaming, detailing and validating segments in function-typed properties. Each property forwards
 * header and params HashMaps, plus a segment id for calls that act on one segment. createSegment
 * and updateSegment go through enqueueResponse and yield the whole Retrofit Response. The rest go
 * through enqueue and yield a nullable JsonObject.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.SegmentService
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import retrofit2.Response

/**
 * Class Data Segment repository.
 */
class SegmentRepository(private val service: SegmentService) : BaseRepository() {

    /**************************************************** SEGMENT  **********************************/
    val getSegments: (
        header: HashMap<String, Any>,
        params: HashMap<String, Any>
    ) -> MutableLiveData<JsonObject?> =
        { headers, params ->
            enqueue(service.getSegments(headers, params))
        }

    /**
     * Observers get the Retrofit Response, so they can branch on the HTTP status and read the
     * error body of a rejected create.
     */
    val createSegment: (
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ) -> MutableLiveData<Response<JsonObject>> =
        { headers, params ->
            enqueueResponse(service.createSegment(headers, params))
        }

    /**
     * This returns the same full-Response result as createSegment, so a failed update keeps its
     * status code.
     */
    val updateSegment: (
        headers: HashMap<String, Any>,
        segmentId: Long,
        params: HashMap<String, Any>
    ) -> MutableLiveData<Response<JsonObject>> =
        { headers, segmentId, params ->
            enqueueResponse(service.updateSegment(headers, segmentId, params))
        }

    /**
     * The result type allows null, so observers must handle a null JsonObject.
     */
    val reorderSegment: (
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ) -> MutableLiveData<JsonObject?> =
        { headers, params ->
            enqueue(service.reorderSegment(headers, params))
        }

    /**
     * Delete, rename and detail each take the segment id as a separate Long, which is passed to
     * the service apart from the params map.
     */
    val deleteSegment: (
        headers: HashMap<String, Any>,
        segmentId: Long,
        params: HashMap<String, Any>
    ) -> MutableLiveData<JsonObject?> =
        { headers, segmentId, params ->
            enqueue(service.deleteSegment(headers, segmentId, params))
        }

    val renameSegment: (
        headers: HashMap<String, Any>,
        segmentId: Long,
        params: HashMap<String, Any>
    ) -> MutableLiveData<JsonObject?> =
        { headers, segmentId, params ->
            enqueue(service.renameSegment(headers, segmentId, params))
        }

    /**************************************************** SEGMENT DETAIL **********************************/
    val getSegmentDetail: (
        headers: HashMap<String, Any>,
        segmentId: Long,
        params: HashMap<String, Any>
    ) -> MutableLiveData<JsonObject?> =
        { headers, segmentId, params ->
            enqueue(service.getSegmentDetail(headers, segmentId, params))
        }


    /**
     * Validation takes no segment id, so the service receives only the header and params maps.
     */
    val validateSegment: (
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ) -> MutableLiveData<JsonObject?> =
        { headers, params ->
            enqueue(service.validateSegment(headers, params))
        }


}
