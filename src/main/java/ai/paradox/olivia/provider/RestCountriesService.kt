/*
 * Fetches the country list as raw JSON from a full URL given on each call, requesting only the
 * listed fields.
 */
package ai.paradox.olivia.provider

import com.google.gson.JsonArray
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

@JvmSuppressWildcards
interface RestCountriesService {
    @GET
    fun getCountries(
        @Url link: String,
        @Query("fields") paramField: List<String>
    ): Call<JsonArray>
}
