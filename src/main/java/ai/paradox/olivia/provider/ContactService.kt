/*
 * Declares the contact-settings HTTP API for Retrofit: contact detail, permissions, jobs and
 * locations, native calendars, PA info, calendar saving and account deletion. Most calls are keyed
 * by a numeric id in the path. Reads take a query map, updates send form fields, and deletePA
 * alone sends a serialized body with DELETE.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.myprofile.Location
import ai.paradox.olivia.model.myprofile.UserRequisition

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Keeps Map<String, Any?> free of Java wildcards, which Retrofit would reject.
 */
@JvmSuppressWildcards
interface ContactService {

    @GET("settings/contact/{contact_id}")
    fun getContactDetail(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                         @Path("contact_id") id: Long,
                         @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    @GET("settings/contact/get_permission_common_data")
    fun getUserPermissionCommon(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                                @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * user_id 7 gives settings/contact/7/get_user_permission; the reply is raw JSON.
     */
    @GET("settings/contact/{user_id}/get_user_permission")
    fun getJobsAndLocations(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                            @Path("user_id") userId: Long,
                            @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * The reply is a top-level JSON array.
     */
    @GET("settings/contact/{user_id}/native-calendar")
    fun getNativeCalendar(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                          @Path("user_id") userId: Long,
                          @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonArray>

    @PUT("settings/contact/{contact_id}")
    @FormUrlEncoded
    fun updateContact(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                      @Path("contact_id") id: Long,
                      @FieldMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    @GET("settings/contact/get_init_data")
    fun getInitData(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * A plain DELETE with no body, where the parameter named userId fills {contact_id}.
     */
    @DELETE("settings/contact/{contact_id}")
    fun deleteAccount(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                      @Path("contact_id") userId: Long,
                      @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    @POST("settings/contact/{contact_id}/save_pa")
    @FormUrlEncoded
    fun savePAInfo(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                   @Path("contact_id") id: Long,
                   @FieldMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * Parsed into an ArrayList of Location, so a reply that is not a JSON array fails conversion.
     */
    @GET("settings/contact/{contact_id}/user-locations")
    fun getUserLocations(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                         @Path("contact_id") id: Long,
                         @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<ArrayList<Location>>

    @GET("settings/contact/{contact_id}/get_job_permissions")
    fun getUserRequisition(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                           @Path("contact_id") id: Long,
                           @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<UserRequisition>

    @HTTP(method = "DELETE", path = "settings/contact/{contact_id}/delete_pa", hasBody = true)
    fun deletePA(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                 @Path("contact_id") id: Long,
                 @Body queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * A form-encoded PUT whose field values go out through toString.
     */
    @PUT("settings/contact/{contact_id}/save_calendar")
    @FormUrlEncoded
    fun saveCalendar(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                     @Path("contact_id") id: Long,
                     @FieldMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>
}
