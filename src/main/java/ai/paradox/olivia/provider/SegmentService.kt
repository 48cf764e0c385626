/*
 * Declares the segment endpoints under cem/segment as Retrofit calls. Each returns an unstarted
 * Call whose raw JsonObject body the caller reads, so running the call and handling its errors
 * belong to whatever enqueues it, such as the BaseRepository helpers.
 */
package ai.paradox.olivia.provider

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The candidate inbox's saved segments (stored filters).
 */
@JvmSuppressWildcards
interface SegmentService {
    @GET("cem/segment")
    fun getSegments(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @POST("cem/segment")
    fun createSegment(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    /**
     * The segment id is written into the path as its decimal text, so 42 gives cem/segment/42.
     */
    @PUT("cem/segment/{segment_id}")
    fun updateSegment(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("segment_id") segmentId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @PUT("cem/segment/reorder")
    fun reorderSegment(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @DELETE("cem/segment/{segment_id}")
    fun deleteSegment(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("segment_id") segmentId: Long,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @PUT("cem/segment/{segment_id}/rename")
    fun renameSegment(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("segment_id") segmentId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @GET("cem/segment/{segment_id}")
    fun getSegmentDetail(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("segment_id") segmentId: Long,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @POST("cem/segment/validate")
    fun validateSegment(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>
}
