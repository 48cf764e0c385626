/*
 * Declares one Retrofit GET that fetches a user's journey permissions for a lead, putting the Long
 * lead id into the path and returning the raw JSON reply.
 */
package ai.paradox.olivia.provider

import com.google.gson.JsonObject
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface CandidateJourneyService {

    @GET("cem/lead/{lead_id}/get_user_journey_permission")
    fun getUserJourneyPermission(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any?>,
        @Path("lead_id") leadID: Long,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>
}
