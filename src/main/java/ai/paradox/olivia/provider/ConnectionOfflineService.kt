/*
 * Declares suspend Retrofit calls whose targets come entirely from @Url. pingHost and
 * cancelConnect return nothing, so success means only that no HttpException or I/O error was
 * thrown.
 */
package ai.paradox.olivia.provider

import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

@JvmSuppressWildcards
interface ConnectionOfflineService {
    @GET
    suspend fun pingHost(@Url host: String)

    @POST
    suspend fun cancelConnect(@Url host: String, @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @Body params: Map<String, @JvmSuppressWildcards Any>?)

    @POST
    suspend fun connectHost(@Url host: String, @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @Body params: Map<String, @JvmSuppressWildcards Any?>?): JsonObject

    @GET
    suspend fun checkStatus(@Url host: String): JsonObject
}
