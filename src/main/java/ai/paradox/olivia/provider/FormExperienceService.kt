/*
 * Retrofit declarations for the form experience endpoints: reading a candidate's in-progress form,
 * fetching the next step of a user form, fetching assessment data, and submitting a completed
 * form. Each call takes its headers from the caller, and queries or body come from plain maps
 * built by the caller.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.form.FormInProgress
import ai.paradox.olivia.model.form.user.AssessmentData
import ai.paradox.olivia.model.form.user.UserFormNextStepResponse
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Makes Kotlin's Map<String, Any> parameters appear to Retrofit's reflection without wildcard
 * types.
 */
@JvmSuppressWildcards
interface FormExperienceService {

    /**
     * The candidate form id fills the path segment; the remaining filters go in the query map.
     */
    @GET("cem/candidate_hire_detail/{candidate_form_id}/viewing-in-progress-form")
    fun getFormInProgress(
        @HeaderMap headers: MutableMap<String, Any>,
        @Path("candidate_form_id") candidateFormId: Long,
        @QueryMap queries: HashMap<String, Any>
    ): Call<FormInProgress>

    @GET("job-app/user-form-exp/get_user_form_by_step")
    fun getUserFormNextSteps(@HeaderMap headers: MutableMap<String, Any>, @QueryMap parameters: HashMap<String, Any>): Call<UserFormNextStepResponse>

    @GET("job-app/user-form-exp/get_i9_data")
    fun getAssessmentData(@HeaderMap headers: MutableMap<String, Any>, @QueryMap parameters: HashMap<String, Any>): Call<AssessmentData>

    /**
     * Unlike the reads, the submission is sent as a request body through the client's converter
     * rather than as query parameters.
     */
    @POST("job-app/user-form-exp/submit_form")
    fun submitUserForm(@HeaderMap headers: MutableMap<String, Any>, @Body parameters: HashMap<String, Any>): Call<JsonObject>
}
