/*
 * Declares the talent community's menu and candidate-list endpoints. The menu's JSON array is
 * converted straight into MenuTalent objects, while the candidates come back as a raw JsonObject
 * for the caller to read.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.talentcommunity.MenuTalent
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface TalentCommunityService {
    @GET("talent-community/menu")
    fun getTalentCommunityMenu(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<List<MenuTalent>>

    @GET("talent-community/candidates")
    fun getCandidates(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>
}
