/*
 * Declares the Retrofit endpoints for interview scheduling. It covers lookups of locations, rooms,
 * teams, roles, settings and interview preps, and the actions that schedule, reschedule, edit,
 * cancel and complete standard, event, orientation-event and recorded interviews. Every method
 * takes a header map that Retrofit adds to the request and returns a Call that is not yet run, so
 * nothing is sent until the caller executes or enqueues it. Lookups send a query map with GET,
 * actions send a body with PUT, and prep creation uses POST. Many replies come back as a raw
 * JsonObject that callers read field by field.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.dropdow.LocationList
import ai.paradox.olivia.model.interviewevent.ScheduleEvent
import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.model.interviewnew.RecordedItvsData
import ai.paradox.olivia.model.interviewnew.RoomInfo
import ai.paradox.olivia.model.scheduling.Init
import ai.paradox.olivia.model.scheduling.itvprep.PrepInfo
import ai.paradox.olivia.model.scheduling.itvsetting.ItvSetting

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Kotlin compiles a Map<String, Any> parameter to a Java type with a wildcard on the value type,
 * which Retrofit rejects when it builds the service; suppressing wildcards keeps the parameter
 * types exact.
 */
@JvmSuppressWildcards
interface SchedulingService {
    /**
     * Each entry in params becomes a query parameter on the URL, and an empty map sends the bare
     * path.
     */
    @GET("scheduling/get_locations")
    fun getLocations(
        @HeaderMap headers: Map<String, Any>,
        @QueryMap params: HashMap<String, Any>
    ): Call<LocationList>

    /**
     * prepId is written in place of {prep_id}, so a value of 42 requests
     * scheduling/42/get_itv_prep.
     */
    @GET("scheduling/{prep_id}/get_itv_prep")
    fun getInterviewPrepDetail(
        @HeaderMap headers: Map<String, Any>,
        @Path("prep_id") prepId: Long,
        @QueryMap params: HashMap<String, Any>
    ): Call<PrepInfo>

    /**
     * The PrepInterview is serialized as the request body by the converter set on the Retrofit
     * instance, and the created prep comes back as PrepInfo, the type the detail and update calls
     * also return.
     */
    @POST("scheduling/create_itv_prep")
    fun createItvPrep(
        @HeaderMap headers: Map<String, Any>,
        @Body prepInterview: PrepInterview
    ): Call<PrepInfo>

    @PUT("scheduling/{prep_id}/update_itv_prep")
    fun updateItvPrep(
        @HeaderMap headers: Map<String, Any>,
        @Path("prep_id") prepId: Long,
        @Body prepInterview: PrepInterview
    ): Call<PrepInfo>

    @GET("scheduling/get_standard_itv_settings")
    fun getStandardItvSettings(
        @HeaderMap headers: Map<String, Any>,
        @QueryMap params: HashMap<String, Any>
    ): Call<ItvSetting>

    @GET("scheduling/get_event_sessions")
    fun getEventSessions(
        @HeaderMap headers: Map<String, Any>,
        @QueryMap params: HashMap<String, Any>
    ): Call<JsonObject>

    @GET("scheduling/get_event_settings")
    fun getEventSettings(
        @HeaderMap headers: Map<String, Any>,
        @QueryMap params: HashMap<String, Any>
    ): Call<ScheduleEvent>

    /**
     * url event (orientation event), method get
     */
    @GET("scheduling/get_orientation_event_settings")
    fun getOrientationEventSettings(
        @HeaderMap headers: Map<String, Any>,
        @QueryMap params: HashMap<String, Any>
    ): Call<ScheduleEvent>

    @GET("scheduling/get_recorded_itv_settings")
    fun getRecordedItvSettings(
        @HeaderMap headers: Map<String, Any>,
        @QueryMap params: HashMap<String, Any>
    ): Call<RecordedItvsData>

    @GET("scheduling/get_itv_preps")
    fun getItvPreps(
        @HeaderMap headers: Map<String, Any>,
        @QueryMap params: HashMap<String, Any>
    ): Call<JsonObject>

    /**
     * This path sits under cem/interview rather than scheduling, yet it resolves against the same
     * base URL and takes the same header handling.
     */
    @GET("cem/interview/get_job_loc_rooms")
    fun getRooms(
        @HeaderMap headers: Map<String, Any>,
        @QueryMap params: HashMap<String, Any>
    ): Call<RoomInfo>

    @GET("scheduling/get_itv_team")
    fun getItvTeam(
        @HeaderMap headers: Map<String, Any>,
        @QueryMap params: HashMap<String, Any>
    ): Call<JsonObject>

    /**
     * Get current user role
     */
    @GET("scheduling/get_user_role")
    fun getUserRole(
        @HeaderMap headers: Map<String, Any>,
        @QueryMap params: HashMap<String, Any>
    ): Call<JsonObject>

    /**
     * The id fills {rr_group_id}, so id 7 reads settings/round_robin/7, outside the scheduling
     * path.
     */
    @GET("settings/round_robin/{rr_group_id}")
    fun getRoundRobin(
        @HeaderMap headers: Map<String, Any>,
        @Path("rr_group_id") id: Long,
        @QueryMap params: HashMap<String, Any>
    ): Call<JsonObject>

    @GET("scheduling/get_hiring_team")
    fun getHiringTeam(
        @HeaderMap headers: Map<String, Any>,
        @QueryMap params: HashMap<String, Any>
    ): Call<JsonObject>

    /*
     Get data init (get timezone...)
     */
    @GET("scheduling/get_init")
    fun getInit(
        @HeaderMap headers: Map<String, Any>,
        @QueryMap params: HashMap<String, Any>
    ): Call<Init>

    /**
     * Although named as a read, this goes out as PUT with params in the request body, not in the
     * query string.
     */
    @PUT("scheduling/get_candidate_timezone_str")
    fun getCandidateTimezoneStr(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>

    //standard interview
    @PUT("standard-itv/get_slots")
    fun getSlots(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>
    @PUT("standard-itv/get_more_slots")
    fun getMoreSlots(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>
    /**
     * From here through completeStandardItv, each standard-itv action sends a free-form HashMap
     * body; the keys come from the caller and are not checked here.
     */
    @PUT("standard-itv/schedule")
    fun schedule(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>
    @PUT("standard-itv/reschedule")
    fun reschedule(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>

    @PUT("standard-itv/edit_itv_details")
    fun editItvDetails(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>
    @PUT("standard-itv/cancel")
    fun cancelScheduledInterview(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>
    @PUT("standard-itv/cancel_request")
    fun cancelRequestInterview(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>
    @PUT("standard-itv/assign_scheduling_task")
    fun assignSchedulingTask(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>
    @PUT("standard-itv/complete-interview")
    fun completeStandardItv(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>

    //event interview
    @PUT("event-itv/schedule")
    fun scheduleEventInterview(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>
    /**
     * The event-itv, hiring-event and orientation-event calls share the standard calls' header and
     * body shape; the interview family a request targets is fixed by the path prefix of the method
     * called.
     */
    @PUT("event-itv/reschedule")
    fun rescheduleEventInterview(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>
    @PUT("event-itv/edit_itv_details")
    fun editDetailEventInterview(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>
    @PUT("event-itv/cancel")
    fun cancelEventInterview(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>

    /**
     * The hiring-event cancel reaches a different endpoint from event-itv/cancel, even when given
     * the same params.
     */
    @PUT("hiring-event/cancel")
    fun cancelHiringEventInterview(
            @HeaderMap headers: Map<String, Any>,
            @Body params: HashMap<String, Any>
    ): Call<JsonObject>

    //Orientation Schedule
    @PUT("orientation-event/schedule")
    fun scheduleOrientationEventInterview(
            @HeaderMap headers: Map<String, Any>,
            @Body params: HashMap<String, Any>
    ): Call<JsonObject>

    @PUT("orientation-event/cancel")
    fun cancelOrientationEventInterview(
            @HeaderMap headers: Map<String, Any>,
            @Body params: HashMap<String, Any>
    ): Call<JsonObject>




    /**
     * Completes through event-itv, while completeStandardItv uses standard-itv; both end in
     * complete-interview.
     */
    @PUT("event-itv/complete-interview")
    fun completeInterview(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>

    //recorded interview
    @PUT("recorded-itv/schedule")
    fun scheduleRecordInterview(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>
    @PUT("recorded-itv/reschedule")
    fun rescheduleRecordInterview(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>
    /**
     * The reply is untyped JSON; with execute, an HTTP error status arrives as a Response rather
     * than as an exception.
     */
    @PUT("recorded-itv/cancel")
    fun cancelRecordInterview(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>
}
