/*
 * Declares the Retrofit endpoints for events. They cover listing, counting and filtering events;
 * reading and changing an event's attendees, candidates and roster; interview sessions, slots and
 * interviewers; check-in; ratings and evaluations; registration-form exports; and kiosk-mode
 * forms. Most methods return a Call that the caller must execute or enqueue. The suspend methods
 * instead run the request inside a coroutine, return the decoded body directly and throw
 * HttpException on a non-2xx status. The maps are typed Any?, but Retrofit rejects a null value in
 * a header, query or field map, so callers must drop null entries before passing them.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.candidate.CandidateCheckInResponse
import ai.paradox.olivia.model.candidate_evaluation.Answer
import ai.paradox.olivia.model.candidate_evaluation.EvaluationFlowData
import ai.paradox.olivia.model.candidate_event.CandidateEvent
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.captureform.CaptureFormData
import ai.paradox.olivia.model.ev_management.EvDetailCandidate
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.EventFilter
import ai.paradox.olivia.model.event.MyEvent
import ai.paradox.olivia.model.event.career_fair_mode.EvItvSessionsWithSlot
import ai.paradox.olivia.model.event.detail.Attendee
import ai.paradox.olivia.model.event.detail.CandidateCountData
import ai.paradox.olivia.model.event.detail.EventTeam
import ai.paradox.olivia.model.event.detail.RatingOverview
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.detail.SurveyCommentsData
import ai.paradox.olivia.model.event.filter.InitEvFilter
import ai.paradox.olivia.model.event.job.EventDetailJob
import ai.paradox.olivia.model.event.offline.OfflineTeamMember
import ai.paradox.olivia.model.event.schedule.ItvSessionInit
import ai.paradox.olivia.model.event.schedule.SessionByDate
import ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.util.ArrayList
import java.util.HashMap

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
 * Keeps the generated Java signatures free of wildcard types such as ? extends Object, which
 * Retrofit refuses in parameter types. This matters for every map and for the EventTeam generic
 * parameter.
 */
@JvmSuppressWildcards
interface EventManagementService {
    @GET("settings/event/count")
    fun countEvents(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<MyEvent>

    @GET
    fun getEventFilter(
        @Url url: String,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonArray>

    @GET("settings/event/init-event-filter")
    fun initEvFilter(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<InitEvFilter>

    /**
     * Filter criteria travel in a JSON body sent with PATCH instead of a query string.
     * countEventFilter takes the same kind of map but returns only a JsonObject.
     */
    @PATCH("settings/event/events-filter")
    fun eventFilter(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<EventFilter>

    @GET("settings/event/{event_id}")
    fun getEventDetail(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("event_id") eventId: Long,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<Event>

    @GET("settings/event/init_data")
    fun initDataDetail(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @PATCH("settings/event/count-event-filter")
    fun countEventFilter(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @GET("event/event_job/count-event-jobs")
    fun countEventJobs(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    /**
     * The formId argument fills {event_id}. Paging and filter options go in the PATCH body, and
     * the reply decodes into EvDetailCandidate.
     */
    @PATCH("settings/event/{event_id}/candidates")
    fun getCandidates(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("event_id") formId: Long,
        @Body queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<EvDetailCandidate>

    @DELETE("settings/event/{event_id}")
    fun deleteEvent(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("event_id") eventId: Long,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<JsonObject>

    @PUT("settings/event/{event_id}/update_attendee_role")
    fun updateAttendeeRole(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("event_id") eventId: Long,
        @Body queries: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<JsonObject>

    @PUT("settings/event/{event_id}/event-attendee-rsvp")
    fun updateEventAttendeeRsvp(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("event_id") id: Long,
        @Body queries: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<JsonObject>

    /**
     * The same EventTeam wrapper is sent with Long elements and decoded with Attendee elements.
     * The converter receives the full parameterized type for each, so both element types are
     * handled.
     */
    @PUT("settings/event/{event_id}/attendees")
    fun updateAttendees(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("event_id") eventId: Long,
        @Body evTeamRes: EventTeam<Long>,
    ): Call<EventTeam<Attendee>>

    @POST("event/itv_cal/add_candidate_to_session")
    fun addCandidateToSession(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body queries: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<JsonObject>

    /**
     * The path id alone identifies the interview to remove, and no query or body is sent.
     */
    @DELETE("event/itv_cal/{interview_time_id}/interview")
    fun deleteEvItv(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("interview_time_id") interviewTimeId: Long
    ): Call<JsonObject>

    @GET("event/itv_cal/get_interview_slots")
    fun getItvSlots(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<ItvSessionInit>

    @GET("event/itv_cal/itv_sessions_with_slot")
    fun getItvSessionsWithSlot(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<EvItvSessionsWithSlot>

    /**
     * Form-encoded POST whose fields come from the map. The reply is decoded into ScheduleSession,
     * as in changeInterviewer.
     */
    @FormUrlEncoded
    @POST("event/slot-interviewer")
    fun addInterviewer(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @FieldMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<ScheduleSession>

    /**
     * Same form fields and response type as addInterviewer, but sent with PUT to the record named
     * by {pk}.
     */
    @FormUrlEncoded
    @PUT("event/slot-interviewer/{pk}")
    fun changeInterviewer(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("pk") id: Long,
        @FieldMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<ScheduleSession>

    /**
     * This check-in sends a JSON body. checkInCandidateItv below reaches a different path and
     * sends form fields instead.
     */
    @PUT("settings/event/check_in_candidate")
    fun checkInCandidate(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body queries: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<JsonObject>

    @FormUrlEncoded
    @PUT("event/itv_cal/check_in_candidate")
    fun checkInCandidateItv(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @FieldMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @GET("settings/event/rating_overview")
    fun getEventRatingOverview(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<RatingOverview>

    @GET("settings/event/rating_comments")
    fun getEventRatingComment(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<SurveyCommentsData>

    /**
     * Export options go in a PATCH body for the event in {event_id}. The reply is kept as a raw
     * JsonObject.
     */
    @PATCH("settings/event/{event_id}/export_candidates")
    fun getExportCandidates(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("event_id") eventId: Long,
        @Body queries: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<JsonObject>

    @PATCH("event/event_job/event-jobs")
    fun getEventJobs(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<EventDetailJob>

    @GET("settings/event/available-interviewers")
    fun availableInterviewers(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonArray>

    /**
     * The formId argument fills {event_id}. The query map narrows the count, and the reply decodes
     * into CandidateCountData.
     */
    @GET("settings/event/{event_id}/count_candidates")
    fun countCandidates(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("event_id") formId: Long,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<CandidateCountData>

    @GET("settings/event/{event_id}/candidate_roster")
    fun getCandidateRoster(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("event_id") id: Long,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @POST("settings/event/{event_id}/cancel_event")
    fun cancelEvent(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("event_id") eventId: Long,
        @Body queries: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<JsonObject>

    @GET("event-candidates")
    fun getEventCandidates(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<ArrayList<CandidateDetail>>

    @GET("event-candidates/registered-history")
    fun getRegisteredEvent(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<ArrayList<CandidateEvent>>

    /**
     * Because this suspend method declares no return type, Retrofit discards the response body.
     * The call completes on a 2xx status and throws HttpException otherwise.
     */
    @POST("ratings/delete-evaluation-response")
    suspend fun deleteEvaluation(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    )

    /**
     * A suspend method, so the coroutine suspends until the reply arrives and then receives the
     * decoded CandidateCheckInResponse directly, with no Call wrapper.
     */
    @PUT("event-candidates/check-in")
    suspend fun candidateCheckIn(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): CandidateCheckInResponse

    @GET("event/itv_cal/session_by_day")
    fun getSessionByDay(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<SessionByDate>

    @POST("event/itv_cal/schedule-registered-candidate")
    fun scheduleRegCandidate(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    /**
     * Evaluation answers go as a JSON body. getEvaluationFlowData and getListItemAnswers read the
     * data this submission draws on.
     */
    @POST("ratings/submit-evaluation")
    fun submitEvaluation(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @GET("ratings/evaluation-flow-data")
    fun getEvaluationFlowData(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<EvaluationFlowData>

    @GET("settings/event-registration-form/form-detail")
    fun getHireCaptureFormDetail(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @GET("settings/event-registration-form/export-pdf")
    @Streaming
    fun downloadHireEventFormFilePDF(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<ResponseBody>

    @GET("settings/event-registration-form/export-csv")
    @Streaming
    fun downloadHireEventFormFileCSV(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<ResponseBody>

    @GET("ratings/list-item-answers")
    fun getListItemAnswers(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<List<Answer>>

    /**
     * A suspend call that returns InitKioskTemplate directly, so failures surface as exceptions in
     * the calling coroutine rather than through a Callback.
     */
    @GET("kiosk-mode/templates/public-kiosk-data")
    suspend fun initKioskTemplate(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): InitKioskTemplate

    /**
     * Sends only the caller's headers, with no query parameters, and decodes a JSON array into the
     * list.
     */
    @GET("clients")
    fun getOfflineClients(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>
    ): Call<List<OfflineTeamMember>>

    /**
     * Loads the registration-form definition as CaptureFormData. Its answers are later posted with
     * submitCaptureForm.
     */
    @GET("event-registration-form/submission/init-form")
    suspend fun getInitKioskForm(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): CaptureFormData

    /**
     * Like deleteEvaluation, this suspend method has no declared return type, so the reply body is
     * discarded. It completes on success and throws HttpException on a non-2xx status.
     */
    @POST("event-registration-form/submission/submit")
    suspend fun submitCaptureForm(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    )
}
