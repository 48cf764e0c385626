/*
 * Retrofit interface for the assistant endpoints. Each method returns an unstarted Call that the
 * caller must enqueue or execute. The caller builds every header, query and body value as a map,
 * and @JvmSuppressWildcards keeps those Map<String, Any?> types free of wildcards for Retrofit's
 * reflection. The paths have no leading slash, so they resolve under the base URL's path.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.model.assist.InitAssist
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The assistant chat: its greeting data, each message, and the scheduling and calendar actions it
 * offers.
 */
@JvmSuppressWildcards
interface AssistService {
    @GET("assistant/init")
    fun initAssist(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<InitAssist>

    /**
     * POSTs the body map through Retrofit's converter and parses the reply as an Assist.
     */
    @POST("assistant/message")
    fun callAssist(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<Assist>

    /**
     * The replies to scheduling actions and calendar saves stay raw JsonObjects, so the caller
     * reads their keys itself.
     */
    @POST("assistant/scheduling_action")
    fun schedulingAction(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @POST("assistant/save_calendar")
    fun saveCalendar(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    /**
     * Candidate search is a GET with query parameters but shares the Assist reply shape with
     * callAssist.
     */
    @GET("assistant/search_candidate")
    fun searchCandidate(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<Assist>
}
