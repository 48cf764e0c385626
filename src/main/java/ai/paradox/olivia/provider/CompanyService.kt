/*
 * Declares the company-settings HTTP API for Retrofit: company lists and detail, init data,
 * groups, locations, user pages, countries and states, plus switching the current company. Reads
 * take a header map and either a query map or a single @Query or @Path value. The one POST sends
 * form fields and discards the reply body.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.Country
import ai.paradox.olivia.model.State
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.model.dropdow.LocationList
import ai.paradox.olivia.model.user.UserDetail

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Provider Company
 */
@JvmSuppressWildcards
interface CompanyService {

    /**
     * Query values are typed as non-null Any here, unlike the header values. Retrofit still throws
     * while building the request if either map holds a null value.
     */
    @GET("settings/company")
    fun getCompanies(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                     @QueryMap queries: Map<String, @JvmSuppressWildcards Any>?): Call<List<Company>>

    @GET("settings/company/init_data")
    fun getInitData(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                    @QueryMap queries: Map<String, @JvmSuppressWildcards Any>?): Call<InitCompany>

    @GET("settings/company/{company_id}")
    fun getCompanyByID(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @Path("company_id") id: Long): Call<Company>

    @GET("settings/group")
    fun getListGroup(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @Query("company_id") company_id: String): Call<GroupList>

    /**
     * The same get_users_pagi endpoint is declared three times, each with a different reply type.
     * Each declaration can only parse replies of its own shape, so the caller's query must produce
     * a matching body.
     */
    @GET("settings/company/get_users_pagi")
    fun getUserList(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                    @QueryMap queries: Map<String, @JvmSuppressWildcards Any>?): Call<JsonObject>

    @GET("public/company/{company_id}/list_locations")
    fun getListLocation(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                        @Path("company_id") company_id: String): Call<LocationList>

    /**
     * JsonPrimitive fits only a bare number, string or boolean reply; an object or array reply
     * fails conversion.
     */
    @GET("settings/company/get_users_pagi")
    fun getCountUser(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                    @QueryMap queries: Map<String, @JvmSuppressWildcards Any>?): Call<JsonPrimitive>

    @GET("settings/company/get_users_pagi")
    fun getViewAsUser(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                      @QueryMap queries: Map<String, @JvmSuppressWildcards Any>?): Call<UserDetail>

    @GET("settings/company/get_countries")
    fun getCountries(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                     @QueryMap queries: Map<String, @JvmSuppressWildcards Any>?): Call<List<Country>>

    /**
     * country_cd is sent as one URL-encoded query parameter, for example ?country_cd=US.
     */
    @GET("settings/company/get_states")
    fun getListState(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                     @Query("country_cd") countryCd: String): Call<List<State>>
    
    /**
     * Call<Void> discards the reply body, so only the status code tells the caller whether the
     * switch succeeded.
     */
    @FormUrlEncoded
    @POST("user/switch_current_company")
    fun switchCurrentCompany(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @FieldMap param: Map<String, @JvmSuppressWildcards Any>): Call<Void>
}
