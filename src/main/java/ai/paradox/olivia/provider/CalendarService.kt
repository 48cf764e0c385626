/*
 * Declares Retrofit calls for calendar settings: edit histories, per-user calendar permissions,
 * user and company location calendar lists, initial calendar data, and saving permissions or a
 * calendar. Reads are GETs with query maps. saveCalendarSettingPerm posts its map as a serialized
 * request body, while saveCalendar sends form fields with PUT.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.calendar.CompanyLocationCalendarData
import ai.paradox.olivia.model.calendar.Init
import ai.paradox.olivia.model.calendar.UserCalendarData
import ai.paradox.olivia.model.calendar.setting.CalendarSettingPerm
import ai.paradox.olivia.model.calendar.setting.EditHistory
import ai.paradox.olivia.model.scheduling.LocationCalendar
import com.google.gson.JsonObject
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface CalendarService {

    /**
     * The location and user edit-history endpoints both deserialize into the same EditHistory
     * type.
     */
    @GET("location_calendar_edit_history")
    fun getLocationCalendarEditHistory(
        @HeaderMap header: Map<String, Any>,
        @QueryMap queries: Map<String, Any>
    ): Call<EditHistory>

    @GET("settings/user_cal_perm/edit_history")
    fun getUserCalendarEditHistory(
        @HeaderMap header: Map<String, Any>,
        @QueryMap queries: Map<String, Any>
    ): Call<EditHistory>

    @GET("settings/user_cal_perm/single")
    fun getCalendarSettingPerm(
        @HeaderMap header: Map<String, Any>,
        @QueryMap queries: Map<String, Any>
    ): Call<CalendarSettingPerm>

    @GET("settings/user_cal_perm/search_users")
    fun getUserCalendar(
        @HeaderMap header: Map<String, Any>,
        @QueryMap queries: Map<String, Any>
    ): Call<UserCalendarData>

    @GET("settings/company_location_calendar/list_company_loc_cal")
    fun getLocationCalendar(
        @HeaderMap header: Map<String, Any>,
        @QueryMap queries: Map<String, Any>
    ): Call<CompanyLocationCalendarData>

    @GET("settings/company_location_calendar/user_locations")
    fun getUserLocation(
        @HeaderMap header: Map<String, Any>,
        @QueryMap queries: Map<String, Any>
    ): Call<List<LocationCalendar>>

    @POST("settings/user_cal_perm/save_perm_single")
    fun saveCalendarSettingPerm(
        @HeaderMap header: Map<String, Any>,
        @Body queries: Map<String, Any>
    ): Call<JsonObject>

    /**
     * getInit and getInitLocations hit different endpoints but both deserialize into Init, and
     * both require a java.util.HashMap of queries.
     */
    @GET("user/calendar_init_data")
    fun getInit(
        @HeaderMap header: Map<String, Any>,
        @QueryMap queries: HashMap<String, Any>
    ): Call<Init>

    @GET("user/calendar_init_locations")
    fun getInitLocations(
        @HeaderMap header: Map<String, Any>,
        @QueryMap params: HashMap<String, Any>
    ): Call<Init>

    /**
     * Form-encoded PUT: each FieldMap value is turned into a string, and the raw JSON reply is
     * returned.
     */
    @FormUrlEncoded
    @PUT("user/calendar")
    fun saveCalendar(
        @HeaderMap header: Map<String, Any>,
        @FieldMap params: HashMap<String, Any>
    ): Call<JsonObject>
}
