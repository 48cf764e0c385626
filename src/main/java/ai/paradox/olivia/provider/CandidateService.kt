/*
 * Declares the lead HTTP API that Retrofit builds into a client at runtime. It covers lead lists
 * and counts, notes, messages, watchers, resumes, hire-detail forms, assessments, mobility moves
 * and scheduled messages. Every method takes a header map that Retrofit copies into request
 * headers. Most also take a query, field or body map, whose entries become URL parameters, form
 * fields or a converter-serialized body. Methods returning Call do nothing until the caller
 * executes or enqueues them. The one suspend method runs when awaited. Replies arrive either as
 * loose Gson trees or as model classes built by the converter.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.candidateMobility.CandidateMobilityInitData
import ai.paradox.olivia.model.candidateMobility.JobByLocationData
import ai.paradox.olivia.model.candidateMobility.MoveCandidateResponseData
import ai.paradox.olivia.model.candidateattributes.CandidateFieldsResponse
import ai.paradox.olivia.model.candidatedetail.Applicant
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.form.Form
import ai.paradox.olivia.model.form.history.FormHistoryResponse
import ai.paradox.olivia.model.messageschedule.MessageScheduleInfo
import ai.paradox.olivia.model.notes.Notes
import ai.paradox.olivia.model.notes.Result
import ai.paradox.olivia.model.statusjourney.NextStepInfo
import ai.paradox.olivia.model.stores.Stores

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Keeps Kotlin from writing wildcard types such as Map<String, ? extends Object> into the Java
 * signatures. Retrofit rejects parameter types that contain wildcards, so without this every map
 * parameter fails when its method is first used.
 */
@JvmSuppressWildcards
interface CandidateService {
    /**
     * Query map entries are URL-encoded and appended as key=value using each value's toString. A
     * null value in the header or query map makes Retrofit throw IllegalArgumentException while
     * building the request, and the same holds for field maps below.
     */
    @GET("cem/lead")
    fun getListCandidateCompany(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * Each field map entry becomes a key=value pair in an application/x-www-form-urlencoded body.
     * The reply is converted into a list of Applicant, so a reply that is not a JSON array fails
     * in the converter.
     */
    @FormUrlEncoded
    @POST("cem/lead_message/recruiter_text")
    fun chatMessage(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @FieldMap paramsMessage: Map<String, @JvmSuppressWildcards Any?>): Call<List<Applicant>>

    /**
     * createNote, getNote and updateNote all return the Result model, so a change to Result
     * affects all three.
     */
    @FormUrlEncoded
    @POST("cem/lead_note")
    fun createNote(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @FieldMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<Result>

    /**
     * The Long id is written into the path with toString, so id 42 gives cem/lead_note/42.
     */
    @GET("cem/lead_note/{lead_note_id}")
    fun getNote(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                @Path("lead_note_id") lead_note_id: Long,
                @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<Result>

    @FormUrlEncoded
    @PUT("cem/lead_note/{lead_note_id}")
    fun updateNote(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                   @Path("lead_note_id") lead_note_id: Long,
                   @FieldMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<Result>

    /**
     * This DELETE carries no body, so any extra parameters must go in the query map.
     */
    @DELETE("cem/lead_note/{lead_note_id}")
    fun deleteNote(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                   @Path("lead_note_id") lead_note_id: Long,
                   @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * Uses the same collection path as createNote but with GET, and the reply maps onto Notes
     * rather than Result.
     */
    @GET("cem/lead_note")
    fun getNoteDetail(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                      @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<Notes>

    @Streaming
    @GET
    suspend fun downloadResumeFile(
            @Url url: String,
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>): ResponseBody

    @GET("cem/lead/count_new_candidate")
    fun getCountNewCandidate(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                             @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * The request is expressed only through query parameters, since this GET has no body. The
     * reply is read as a single JSON primitive.
     */
    @GET("lead_watcher/update_lead_watcher")
    fun updateWatcher(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                      @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonPrimitive>

    /**
     * The reply is a top-level JSON array, not an object.
     */
    @GET("lead_watcher/get_lead_watcher")
    fun getWatcher(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                   @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonArray>

    @GET("search/user")
    fun searchWatcher(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                      @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * Sends a form-encoded PUT to cem/lead/action, so its parameters travel in the body rather
     * than the URL. The reply is raw JSON.
     */
    @FormUrlEncoded
    @PUT("cem/lead/action")
    fun getLeadDataViewById(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                            @FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    @GET("cem/lead/get_candidates_by_profile_v2")
    fun getCandidatesByProfile(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                               @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>


    @GET("lead_watcher/get_lead_watcher_count")
    fun getWatcherCount(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ):
            Call<JsonObject>

    /**
     * Unlike downloadResumeFile, this call is neither streamed nor raw: the whole reply is parsed
     * as one JSON object.
     */
    @GET("cem/candidate_hire_detail/download-disability-form")
    fun downloadDisabilityForm(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    @GET("cem/candidate_hire_detail/form_detail")
    fun getFormDetail(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<Form>

    @GET("cem/candidate_hire_detail/form_history")
    fun formHistory(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<FormHistoryResponse>


    @GET("cem/lead_message/xhr")
    fun getNewMessage(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                      @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * Reads one lead by numeric id. updateCandidate writes the same path with a String id, which
     * Retrofit URL-encodes, so a '/' in that string becomes %2F rather than a new path segment.
     */
    @GET("cem/lead/{lead_id}")
    fun getLeadDataById(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                        @Path("lead_id") leadId: Long,
                        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * Uses the same method and URL as updateLeadName; the two differ only in which fields the
     * caller puts in the map.
     */
    @FormUrlEncoded
    @PUT("cem/lead/{lead_id}")
    fun updateCandidate(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                        @Path("lead_id") leadId: String,
                        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    @GET("cem/lead/{lead_id}/check_journey_next_steps")
    fun getCandidateJourneyNextSteps(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                                     @Path("lead_id") lead_id: Long,
                                     @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<NextStepInfo>

    /**
     * The request is form-encoded, not multipart, so whatever stands for the file has to be sent
     * as the string value of a field.
     */
    @FormUrlEncoded
    @POST("cem/lead/{lead_id}/upload_resume")
    fun uploadResume(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                     @Path("lead_id") leadId: String,
                     @FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>


    /**
     * Takes the lead id as a Long, while uploadResume takes a String; both fill the same {lead_id}
     * segment.
     */
    @DELETE("cem/lead/{lead_id}/delete_resume")
    fun deleteResume(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                     @Path("lead_id") leadId: Long,
                     @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    @GET("cem/candidate_hire_detail")
    fun getHireDetail(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * Writes the employment sub-resource of a lead. Here leadId "17" gives
     * cem/candidate_hire_detail/17/employment.
     */
    @FormUrlEncoded
    @PUT("cem/candidate_hire_detail/{lead_id}/employment")
    fun updateHire(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                   @Path("lead_id") leadId: String,
                   @FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * Form-encoded like uploadResume, so any image data must also be carried in a field value.
     */
    @FormUrlEncoded
    @POST("public/users/upload")
    fun uploadImages(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                     @FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * One of three mobility reads on cem/lead. Each reply maps onto its own model class:
     * JobByLocationData, Stores or CandidateMobilityInitData.
     */
    @GET("cem/lead/get-list-jobs-by-location")
    fun getListJobByLocation(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                             @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>?): Call<JobByLocationData>

    @GET("cem/lead/get-mobility-location-data")
    fun getMobilityLocationData(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                                @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>?): Call<Stores>

    @GET("cem/lead/get-mobility-init-data")
    fun getCandidateMobilityInitData(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                                     @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>?): Call<CandidateMobilityInitData>

    /**
     * A form-encoded POST whose reply maps onto MoveCandidateResponseData.
     */
    @FormUrlEncoded
    @POST("cem/lead/move-candidate")
    fun moveCandidate(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
            @FieldMap queries: Map<String, @JvmSuppressWildcards Any?>?
    ): Call<MoveCandidateResponseData>

    @PATCH("cem/lead/get-leads")
    fun getLeads(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                 @Body queries: Map<String, @JvmSuppressWildcards Any?>?): Call<JsonObject>

    /**
     * Sends the same kind of body-map filter as getLeads, but to the count path.
     */
    @PATCH("cem/lead/count_candidate_with_filter")
    fun countCandidateWithFilter(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                                 @Body queries: Map<String, @JvmSuppressWildcards Any?>?): Call<JsonObject>

    @PATCH
    fun getAttributeLocationJsonObjectData(@Url url: String, @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                                           @Body queries: Map<String, @JvmSuppressWildcards Any?>?): Call<JsonObject>

    @PATCH
    fun getAttributeFilterData(@Url url: String, @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                               @Body queries: Map<String, @JvmSuppressWildcards Any?>?): Call<JsonArray>

    /**
     * Field values are turned into strings with toString, so a Boolean true goes out as "true".
     */
    @FormUrlEncoded
    @PUT("cem/lead/update_user_inbox_setting")
    fun updateOrderSetting(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                           @FieldMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    /**
     * Reads cem/lead/{lead_id}/get_form_status; for example, lead_id 9 gives
     * cem/lead/9/get_form_status.
     */
    @GET("cem/lead/{lead_id}/get_form_status")
    fun getSendForm(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                    @Path("lead_id") lead_id: Long,
                    @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    @GET("cem/candidate_hire_detail/external-offer-detail")
    fun getExternalOfferDetail(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                               @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * uploadForm and deleteFormUpload are both form-encoded POSTs on the hire-detail path. Removal
     * is selected by the delete_form path, not by the DELETE method.
     */
    @FormUrlEncoded
    @POST("cem/candidate_hire_detail/{lead_id}/upload_form")
    fun uploadForm(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
            @Path("lead_id") lead_id: Long,
            @FieldMap paramsMessage: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    @FormUrlEncoded
    @POST("cem/candidate_hire_detail/{lead_id}/delete_form")
    fun deleteFormUpload(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
            @Path("lead_id") lead_id: Long,
            @FieldMap paramsMessage: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * get_assessment_status and get_assessments share the {lead_id} pattern, and both replies are
     * raw JSON.
     */
    @GET("cem/lead/{lead_id}/get_assessment_status")
    fun getAssessmentStatus(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                            @Path("lead_id") lead_id: Long,
                            @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    @GET("cem/lead/{lead_id}/get_assessments")
    fun getAssessments(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                       @Path("lead_id") lead_id: Long,
                       @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * Not form-encoded: the converter serializes the map as the request body, unlike most POSTs in
     * this interface.
     */
    @POST("meeting")
    fun createMeeting(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                      @Body queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    /**
     * A form-encoded POST rather than a GET, so its parameters travel in the request body and not
     * in the URL.
     */
    @FormUrlEncoded
    @POST("cem/candidate_hire_detail/view_sensitive_info")
    fun viewSSN(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                @FieldMap paramsMessage: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>


    @FormUrlEncoded
    @POST("cem/candidate_hire_detail/update_form_info")
    fun updateFormInfo(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                       @FieldMap paramsMessage: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * The {pk} placeholder yields the same URL as {lead_id} in updateCandidate; leadId "17" gives
     * cem/lead/17 for both.
     */
    @FormUrlEncoded
    @PUT("cem/lead/{pk}")
    fun updateLeadName(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                       @Path("pk") leadId: String,
                       @FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * Posts to the same cem/lead path that getListCandidateCompany reads with GET.
     */
    @FormUrlEncoded
    @POST("cem/lead")
    fun addCandidate(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
            @FieldMap paramsMessage: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST("cem/lead/share_candidates")
    fun shareCandidates(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    @GET("cem/cem_candidate_attribute/get_candidate_attributes_by_lead")
    fun getCandidateAttributesByLead(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                                     @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * Unlike getCandidateAttributesByLead, which returns raw JSON, this reply is parsed into
     * CandidateFieldsResponse.
     */
    @GET("cem/cem_candidate_attribute/candidate_attributes_profile_by_lead")
    fun getCandidateFields(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                           @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<CandidateFieldsResponse>

    /**
     * The parameter named lead_id fills the {offer_id} segment, and this path sits under settings/
     * rather than cem/.
     */
    @GET("settings/offer/{offer_id}")
    fun getDetailOffer(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                       @Path("offer_id") lead_id: Long,
                       @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * Api schedule message
     */
    @GET("cem/lead_schedule_message")
    fun getLeadScheduleMessage(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                               @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<MessageScheduleInfo>

    /**
     * Create and update send converter-serialized body maps. Delete passes its extras as query
     * parameters, because that DELETE has no body.
     */
    @POST("cem/lead_schedule_message")
    fun createScheduleMessage(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                              @Body queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * msg_schedule_id 5 gives cem/lead_schedule_message/5.
     */
    @PUT("cem/lead_schedule_message/{msg_schedule_id}")
    fun updateScheduleMessage(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                              @Path("msg_schedule_id") msg_schedule_id: Long,
                              @Body queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    @DELETE("cem/lead_schedule_message/{msg_schedule_id}")
    fun deleteScheduleMessage(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                              @Path("msg_schedule_id") msg_schedule_id: Long,
                              @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * Api lead mobility
     */
    @GET("cem/lead/get-journey-statuses-data")
    fun getMobilityJourneyStatuses(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                                   @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<List<CandidateJourneyStatus>>
}
