/*
 * Retrofit declarations for an IP lookup call and for pinging, connecting to, cancelling and
 * polling a host. All calls except getJson are suspend functions, and each of those takes a full
 * URL that replaces the client's base URL.
 */
package ai.paradox.olivia.provider

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

@JvmSuppressWildcards
interface IPApiService {
    @GET("json")
    fun getJson(@Query("fields")fields: List<String>) : Call<JsonObject>

    /**
     * Returns nothing, so only whether the request completes or throws matters to the caller.
     */
    @GET
    suspend fun pingHost(@Url url : String)

    @POST
    suspend fun connectHost(@Url url : String, @HeaderMap headers: Map<String, Any>, @Body params: HashMap<String, Any>): JsonObject

    @POST
    suspend fun cancelConnect(@Url url: String, @HeaderMap headers: Map<String, Any>, @Body params: Map<String, Any>)

    @GET
    suspend fun checkStatus(@Url endpoint: String): JsonObject
}
