/*
 * Retrofit declarations for menu settings: the menu list, the candidate inbox menu, saving a
 * customized menu and fetching company stats. Reads pass options as query maps, and the save sends
 * form-encoded fields.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.menu.CustomizeMenu
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface MenuService {

    /**
     * Returns the raw JSON array, so any mapping to menu models happens in the caller.
     */
    @GET("settings/menu")
    fun getMenuList(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap parameters: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonArray>

    @GET("settings/menu/candidate-inbox")
    fun getCandidateInbox(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap parameters: Map<String, @JvmSuppressWildcards Any?>
    ): Call<CustomizeMenu>

    /**
     * Fields are form-encoded in the body; Retrofit rejects null values in a field map, so callers
     * must leave absent entries out.
     */
    @POST("settings/menu/customize-menu")
    @FormUrlEncoded
    fun customizeMenu(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @FieldMap parameters: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @GET("settings/company/get_stats")
    fun getStats(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @QueryMap parameters: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>
}
