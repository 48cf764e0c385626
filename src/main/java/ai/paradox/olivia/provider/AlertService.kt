/*
 * Declares Retrofit calls for alerts: one GET fetches alerts as a NotifyObject, and three
 * form-encoded PUTs change silent mode or read state and return the raw JSON reply.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.notify.NotifyObject
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface AlertService {

    @GET("cem/alert")
    fun getAlert(
        @HeaderMap header: Map<String, Any>,
        @QueryMap queries: Map<String, Any>
    ): Call<NotifyObject>

    @FormUrlEncoded
    @PUT("cem/alert/update_silent_mode")
    fun updateSilentMode(
        @HeaderMap header: Map<String, Any>,
        @FieldMap queries: Map<String, Any>
    ): Call<JsonObject>

    @FormUrlEncoded
    @PUT("cem/alert")
    fun markAsRead(
        @HeaderMap header: Map<String, Any>,
        @FieldMap queries: Map<String, Any>
    ): Call<JsonObject>

    @FormUrlEncoded
    @PUT("cem/alert/mask_all_read")
    fun markAsReadAll(
        @HeaderMap header: Map<String, Any>,
        @FieldMap queries: Map<String, Any>
    ): Call<JsonObject>
}
