/*
 * Retrofit declarations for jobs and job locations: job descriptions, job lists, open jobs,
 * stores, areas, location search, job data packages, permission and toggle checks, and job
 * updates. Headers and parameters are typed as maps with nullable values. Most responses stay
 * untyped JsonObject, apart from the few with model classes.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.assist.MyJobs
import ai.paradox.olivia.model.jobloc.JoblocModel
import ai.paradox.olivia.model.jobs.JobDescription
import ai.paradox.olivia.model.location.ListAreaInfo
import ai.paradox.olivia.model.response.JobDataPackage
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface JoblocService {

    /**
     * The live job id fills the path; extra options go in the query map. Retrofit rejects null
     * values in header and query maps when it builds the request, so callers must leave out absent
     * entries rather than map them to null.
     */
    @GET("my-jobs/{live_job_id}")
    fun getJobDescription(@HeaderMap header: Map<String, @JvmSuppressWildcards Any?>, @Path("live_job_id") liveJobId: Long, @QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Call<JobDescription>

    @GET("my-jobs")
    fun getListJobs(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Call<MyJobs>

    @GET("settings/job-data/get-job-data-package-items-by-location")
    fun getJobDataPackage(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @QueryMap parameters: Map<String, @JvmSuppressWildcards Any?>): Call<JobDataPackage>

    /**
     * The path segment is labelled company_id, and the changes travel as a converted JSON body
     * instead of a query or form map.
     */
    @PUT("my-jobs/{company_id}")
    fun updateJobs(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @Path("company_id") companyID: Long, @Body params: Map<String, @JvmSuppressWildcards Any?>) : Call<JsonObject>

    @GET("my-jobs/find_external_job_by_job_req_id")
    fun findExternalJobByJobReqId(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    @GET("my-jobs/list_open_jobs")
    fun getOpenJobs(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Call<MyJobs>

    @GET("my-jobs/has_manage_job_perm")
    fun hasManageJobPerm(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    @GET("my-jobs/validate_toggle_live_job")
    fun validateToggleLiveJob(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * Takes a single company id as a query parameter instead of a map and returns the locations as
     * a mutable list.
     */
    @GET("settings/jobloc")
    fun getListJobloc(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @Query("company_id") param: Int) : Call<MutableList<JoblocModel>>

    @GET("settings/jobloc/list_area")
    fun getListArea(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @QueryMap params: Map<String, @JvmSuppressWildcards Any?>) : Call<ListAreaInfo>

    /**
     * Search results come back as a raw JsonObject, so callers parse the fields themselves.
     */
    @GET("settings/jobloc/search_locations")
    fun searchLocation(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @QueryMap params: Map<String, @JvmSuppressWildcards Any?>) : Call<JsonObject>

    @GET("my-jobs/list_stores")
    fun getListStore(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @QueryMap params: Map<String, @JvmSuppressWildcards Any?>) : Call<JsonObject>

}
