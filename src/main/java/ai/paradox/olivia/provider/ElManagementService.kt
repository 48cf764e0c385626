/*
 * Declares the Retrofit endpoints for employee settings: searching and counting employees, loading
 * profile detail and messages, and reading filter, navigation and table-settings data. It also
 * covers export, document submission and setting a page as home. Retrofit generates the
 * implementation. Each method builds one HTTP request, taking its headers from the caller's header
 * map. Its parameters come from a second map, which is sent as a JSON body, form fields or a query
 * string depending on the annotation. Every method returns a Call that does nothing until execute
 * or enqueue runs it, and a Call can run only once unless cloned.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.el_management.ElContent
import ai.paradox.olivia.model.el_management.ElNavigation
import ai.paradox.olivia.model.el_management.ElProfileDetail
import ai.paradox.olivia.model.el_management.ElTableSettings
import ai.paradox.olivia.model.el_management.convo.EmployeeDetail
import ai.paradox.olivia.model.el_management.document.DocumentCommunication

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface ElManagementService {
    @POST("settings/employees/search")
    fun getEmployees(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Body queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<ElContent>

    /**
     * Posts to the same path as count below. The only difference is the response binding: here the
     * JSON is decoded into ElContent, while count keeps it as a raw JsonObject.
     */
    @POST("settings/employees/count")
    fun countEmployees(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Body queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<ElContent>

    @POST("settings/employees/get-detail")
    fun getDetail(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Body queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<ElProfileDetail>

    @FormUrlEncoded
    @POST("settings/employees/add_r_number")
    fun addRecruiterNumber(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @FieldMap queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>

    @GET("settings/employees/filter-data")
    fun filterData(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<JsonArray>

    /**
     * The id is converted to a string and fills {employee_id}, while the map supplies the form
     * fields of the PUT body.
     */
    @FormUrlEncoded
    @PUT("settings/employees/{employee_id}/mark-as-read")
    fun markAsRead(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path("employee_id") id: Long,
        @FieldMap queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>

    @GET("settings/employees/navigation")
    fun getNavigation(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<List<ElNavigation>>

    @GET("settings/employees/custom-segments")
    fun getSegmentNavigation(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<List<ElNavigation>>

    @GET("table_settings")
    fun getTableSettings(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<ElTableSettings>

    @GET("settings/employees/init-filter")
    fun initFilter(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>

    /**
     * With encoded = true, Retrofit inserts keys and values without percent-encoding them, so
     * callers must pre-encode reserved characters. The other query maps in this interface are
     * encoded by Retrofit.
     */
    @GET("settings/employees/document_communication")
    fun getDocumentCommunication(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @QueryMap(encoded = true) queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<DocumentCommunication>

    @POST("settings/employees/count")
    fun count(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Body queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>

    @POST("table_settings")
    fun saveTableSetting(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Body queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>

    @POST("settings/employees/export")
    fun export(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Body queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>

    @GET("settings/phone_number/precheck_employee_ai_phone_number")
    fun preCheckAIPhoneNumber(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>

    /**
     * Uses PATCH with a JSON body and decodes the reply into EmployeeDetail, the same type
     * returned by managerSend and getMyProfileXhr.
     */
    @PATCH("employees/profile/xhr")
    fun getEmployeeXhr(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Body queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<EmployeeDetail>

    @FormUrlEncoded
    @POST("employees/profile/manager-send")
    fun managerSend(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @FieldMap queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<EmployeeDetail>

    /**
     * The id fills {user_id}. The reply decodes into ElProfileDetail, the same model getDetail
     * returns.
     */
    @GET("employees/my-profile/{user_id}")
    fun getEmployeeMyProfile(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path("user_id") id: Long,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<ElProfileDetail>

    @GET("employees/my-profile/message")
    fun getMyProfileXhr(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<EmployeeDetail>

    /**
     * Sends a JSON body with PUT. The reply is read only as a generic JsonObject.
     */
    @PUT("settings/employees/submit")
    fun submitPdf(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Body queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>

    @POST("settings/employees/set-as-home")
    fun setAsHome(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Body queries: Map<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>
}
