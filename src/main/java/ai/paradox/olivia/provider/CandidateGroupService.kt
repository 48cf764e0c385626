package ai.paradox.olivia.provider

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface CandidateGroupService {
    /**
     * Candidates of the company grouped by the "group_by" query (location, group, source, job…),
     * paged with "limit" and "page", narrowed by "keyword".
     */
    @GET("cem/lead/get-group-data")
    fun getGroupDataByCompanyId(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>
}
