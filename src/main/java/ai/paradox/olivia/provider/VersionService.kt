package ai.paradox.olivia.provider

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

/**
 * interface check app version
 */
@JvmSuppressWildcards
interface VersionService {
    /**
     * check app version mới nhất trên server
     */
    @GET("admin/versions/get_last_version")
    fun getVersionApp(
        @HeaderMap headers: Map<String, Any>,
        @QueryMap params: HashMap<String, Any>
    ): Call<JsonObject>
}
