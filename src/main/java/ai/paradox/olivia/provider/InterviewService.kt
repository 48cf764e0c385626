/*
 * Retrofit declarations for interview scheduling: settings, preparation material, recorded
 * interviews, slots, attendees, rooms, calendars, user and place search, and orientation event
 * registration. Reads pass filters as query maps, while most writes use form-encoded field maps.
 * Interview preparation objects are the exception: they are sent whole as a converted request
 * body. Every call takes its headers from the caller.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.calendar.MyCalendar
import ai.paradox.olivia.model.googleplace.PlacesInfo
import ai.paradox.olivia.model.interviewevent.ScheduleEvent
import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.model.interviewnew.RecordedItvsData
import ai.paradox.olivia.model.interviewnew.RoomInfo
import com.google.gson.JsonObject
import org.json.JSONArray
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface InterviewService {
    @GET("cem/itv_scheduling/get_settings")
    fun getSettingInterviewNew(@HeaderMap headers: MutableMap<String, Any>, @QueryMap parameters: HashMap<String, Any>): Call<JsonObject>

    @GET("cem/itv_scheduling/start")
    fun getInitInterviewReview(@HeaderMap headers: MutableMap<String, Any>, @QueryMap parameters: HashMap<String, Any>): Call<JsonObject>

    @GET("settings/interview_prep/{prep_id}")
    fun getInterviewPrepDetail(
        @HeaderMap headers: MutableMap<String, Any>,
        @Path("prep_id") prepId: Long,
        @QueryMap parameters: HashMap<String, Any>
    ): Call<JsonObject>

    @GET("cem/itv_scheduling/itv_preps")
    fun getPrepInterview(@HeaderMap headers: MutableMap<String, Any>, @QueryMap parameters: HashMap<String, Any>): Call<List<PrepInterview>>

    @GET("cem/itv_scheduling/recorded_itvs")
    fun getRecordedInterview(@HeaderMap headers: MutableMap<String, Any>, @QueryMap parameters: HashMap<String, Any>): Call<RecordedItvsData>

    @FormUrlEncoded
    @PUT("public/interview/alerts")
    fun schedule(@HeaderMap headers: MutableMap<String, Any>, @FieldMap parameters: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @PUT("public/interview/alerts")
    fun schedule(
        @HeaderMap headers: MutableMap<String, Any>,
        @FieldMap parameters: HashMap<String, Any>,
        @Query("interviewer_ids") listInterviewers: JSONArray
    ): Call<JsonObject>

    @FormUrlEncoded
    @PUT("cem/itv_scheduling/edit_itv_details")
    fun editItvDetail(@HeaderMap headers: MutableMap<String, Any>, @FieldMap parameters: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @PUT("cem/itv_scheduling/unchange")
    fun unchange(@HeaderMap headers: MutableMap<String, Any>, @FieldMap parameters: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @PUT("cem/itv_scheduling/cancel")
    fun cancelInterview(@HeaderMap headers: MutableMap<String, Any>, @FieldMap parameters: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @PUT("cem/itv_scheduling/cancel_request")
    fun cancelRequest(@HeaderMap headers: MutableMap<String, Any>, @FieldMap parameters: HashMap<String, Any>): Call<JsonObject>

    @GET("cem/itv_scheduling/interview-detail")
    fun getInterviewDetail(@HeaderMap headers: MutableMap<String, Any>, @QueryMap parameters: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @PUT("cem/itv_scheduling/reschedule")
    fun reschedule(@HeaderMap headers: MutableMap<String, Any>, @FieldMap parameters: HashMap<String, Any>): Call<JsonObject>

    /**
     * Uses PUT with form fields even though it returns slots, so parameters travel in the body
     * rather than in the query.
     */
    @FormUrlEncoded
    @PUT("cem/itv_scheduling/get_slots")
    fun getSlots(@HeaderMap headers: MutableMap<String, Any>, @FieldMap parameters: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @POST("cem/itv_scheduling/assign_scheduling_task")
    fun assignSchedulingTask(@HeaderMap headers: MutableMap<String, Any>, @FieldMap parameters: HashMap<String, Any>): Call<JsonObject>

    /**
     * Also a PUT with form fields that returns data; the server's answer stays an untyped
     * JsonObject.
     */
    @FormUrlEncoded
    @PUT("cem/itv_scheduling/check_attendee")
    fun checkAttendees(@HeaderMap headers: MutableMap<String, Any>, @FieldMap parameters: HashMap<String, Any>): Call<JsonObject>

    @GET("cem/interview/get_job_loc_rooms")
    fun getJobLocRooms(@HeaderMap headers: MutableMap<String, Any>, @QueryMap parameters: HashMap<String, Any>): Call<RoomInfo>

    @GET("user/calendar")
    fun getCalendar(
        @HeaderMap headers: MutableMap<String, Any>,
        @QueryMap queries: HashMap<String, Any>
    ): Call<MyCalendar>

    @GET("search/user")
    fun getInterviewUser(
        @HeaderMap headers: MutableMap<String, Any>,
        @QueryMap queries: HashMap<String, Any>
    ): Call<JsonObject>

    /**
     * Separate from the older schedule calls: different path, same form-encoded shape.
     */
    @FormUrlEncoded
    @PUT("cem/itv_scheduling/schedule")
    fun scheduleNew(
        @HeaderMap headers: MutableMap<String, Any>,
        @FieldMap queries: HashMap<String, Any>
    ): Call<JsonObject>

    @GET("geo/gg_places_search")
    fun getGooglePlaces(
        @HeaderMap headers: MutableMap<String, Any>,
        @QueryMap queries: HashMap<String, Any>
    ): Call<PlacesInfo>

    /**
     * Updates the existing prep identified in the path, while saveInterviewPrep below creates one
     * with POST and no id; both serialize the whole PrepInterview as the body.
     */
    @PUT("settings/interview_prep/{prep_id}")
    fun updateInterviewPrep(
        @HeaderMap headers: MutableMap<String, Any>,
        @Path("prep_id") prepId: Long,
        @Body prepObject: PrepInterview
    ): Call<JsonObject>

    @POST("settings/interview_prep")
    fun saveInterviewPrep(
        @HeaderMap headers: MutableMap<String, Any>,
        @Body prepObject: PrepInterview
    ): Call<JsonObject>

    /**
     * This and the two event calls below all decode into ScheduleEvent, so one model must fit
     * every one of their responses.
     */
    @GET("cem/event_registration/events")
    fun getOrientationEvent(
        @HeaderMap headers: MutableMap<String, Any>,
        @QueryMap parameters: HashMap<String, Any>
    ): Call<ScheduleEvent>

    @GET("cem/itv_scheduling/event_sessions")
    fun getEventSession(
        @HeaderMap headers: MutableMap<String, Any>,
        @QueryMap parameters: HashMap<String, Any>
    ): Call<ScheduleEvent>

    /**
     * Registration and cancellation are form-encoded POSTs, unlike the PUTs used for interview
     * changes.
     */
    @FormUrlEncoded
    @POST("cem/event_registration/select_event")
    fun selectEvent(
        @HeaderMap headers: MutableMap<String, Any>,
        @FieldMap parameters: HashMap<String, Any>
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST("cem/event_registration/cancel_event")
    fun cancelOrientationEvent(
        @HeaderMap headers: MutableMap<String, Any>,
        @FieldMap parameters: HashMap<String, Any>
    ): Call<JsonObject>

    @GET("cem/itv_scheduling/events")
    fun getEventSchedule(
        @HeaderMap headers: MutableMap<String, Any>,
        @QueryMap parameters: HashMap<String, Any>
    ): Call<ScheduleEvent>

}
