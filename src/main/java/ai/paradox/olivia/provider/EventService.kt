package ai.paradox.olivia.provider

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.QueryMap

/**
 * Orientation event check-in of one candidate, from the candidate's profile.
 */
@JvmSuppressWildcards
interface EventService {
    /**
     * Marks the candidate's event check-in "pk" as "checked_in" (1 or 0).
     */
    @PUT("event/event_check_in")
    fun eventCheckIn(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    /**
     * The events of candidate "lead_id" with their check-ins.
     */
    @GET("event/candidate_event_check_in")
    fun candidateEventCheckIn(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>
}
