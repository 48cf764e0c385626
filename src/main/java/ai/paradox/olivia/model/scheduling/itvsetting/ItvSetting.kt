/*
 * Holds interview scheduling options as Gson maps them from the JSON keys named in each
 * @SerializedName, and answers lookups over them. The interview-type lists feed interviewList,
 * getInterviewTypeFromAllList and getNameInterviewById, while locations feeds getNameLocation.
 * These lookups give an empty list, null or an empty string when data is missing. Parcelling keeps
 * only six flag fields, and writeToParcel and the Parcel constructor must handle them in the same
 * order.
 */
package ai.paradox.olivia.model.scheduling.itvsetting

import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.dropdow.LocationList
import ai.paradox.olivia.model.interviewnew.SchedulingSetting
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.NumberUtil

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.HashMap

class ItvSetting() : Serializable, Parcelable {

    /**
     * Typed Any so Gson keeps whatever JSON type arrives; with Gson's default object mapping a
     * number becomes a Double and a boolean a Boolean, so readers must check the type before use.
     */
    @Expose
    @SerializedName("allow_add_instruction")
    var allowAddInstruction: Any? = null

    @Expose
    @SerializedName("default_instructions")
    var defaultInstructions: DefaultInstructions? = null

    @Expose
    @SerializedName("default_scheduling_setting")
    var defaultSchedulingSetting: SchedulingSetting? = null

    @Expose
    @SerializedName("durations")
    var durations: List<Int>? = null

    @Expose
    @SerializedName("include_hiring_team_on_job")
    var includeHiringTeamOnJob: Any? = null

    @Expose
    @SerializedName("include_loc_calendar")
    var includeLocCalendar: Any? = null

    @Expose
    @SerializedName("is_paradox_virtual_technology")
    var isParadoxVirtualTechnology: Any? = null

    @Expose
    @SerializedName("is_using_whatsapp")
    var isUsingWhatsapp: Any? = null


    var locations: LocationList? = null

    var resetLayoutSummary: Boolean = false

    @Expose
    @SerializedName("scheduling_timeline_max_settings")
    var schedulingTimelineMaxSettings: List<SchedulingTimelineSetting>? = null

    @Expose
    @SerializedName("scheduling_timeline_min_settings")
    var schedulingTimelineMinSettings: List<SchedulingTimelineSetting>? = null

    @Expose
    @SerializedName("sequential_itv_types")
    var sequentialItvTypes: List<SingleItvType>? = null

    @Expose
    @SerializedName("single_itv_types")
    var singleItvTypes: List<SingleItvType>? = null

    @Expose
    @SerializedName("variables_map")
    var variablesMap: HashMap<String, String>? = null

    @Expose
    @SerializedName("interview_prep_on")
    var interviewPrepOn: Long? = null

    @Expose
    @SerializedName("advanced_itv_settings_on")
    var advancedItvSettingsOn: Long? = null

    @Expose
    @SerializedName("room_booking_on")
    var roomBookingOn: Long? = null

    @Expose
    @SerializedName("attendee_search_desc_type")
    var attendeeSearchDescType: Int? = null

    @Expose
    @SerializedName("basic_user_access")
    var basicUserAccess: Long? = null

    @Expose
    @SerializedName("private_itv_calendar_events_on")
    var privateItvCalendarEventsOn: Long? = null

    // Only the feature flags are parcelled; the remaining settings are not carried over.
    constructor(parcel: Parcel) : this() {
        // Reads must follow writeToParcel's order exactly; as? yields null for a null entry
        // instead of throwing.
        interviewPrepOn = parcel.readValue(Long::class.java.classLoader) as? Long
        advancedItvSettingsOn = parcel.readValue(Long::class.java.classLoader) as? Long
        roomBookingOn = parcel.readValue(Long::class.java.classLoader) as? Long
        attendeeSearchDescType = parcel.readValue(Int::class.java.classLoader) as? Int
        basicUserAccess = parcel.readValue(Long::class.java.classLoader) as? Long
        privateItvCalendarEventsOn = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    // For multi-interview scheduling, group interview types are left out.
    fun interviewList(isMultiInterview: Boolean): List<SingleItvType> {
        // A null list yields an empty list, so callers can iterate without a null check.
        val itvTypes = singleItvTypes ?: return listOf()
        return itvTypes.filter {
            // The test uses originInterviewType, so a custom type based on a group type is dropped
            // too; with isMultiInterview false every entry is kept.
            if (isMultiInterview) {
                !AppParams.InterviewType.listGroupInterview()
                    .contains(it.originInterviewType)
            } else {
                true
            }
        }
    }

    fun getInterviewTypeFromAllList(interviewType: Int?): SingleItvType? {
        // Single types are searched first, so if both lists hold the same id the single one wins;
        // a null argument matches only entries whose interviewType is also null.
        return singleItvTypes?.firstOrNull { it.interviewType == interviewType }
            ?: sequentialItvTypes?.firstOrNull { it.interviewType == interviewType }
    }

    fun getNameInterviewById(typeId: Int): String {
        // Only the single types are searched, so the id of a sequential type, an unknown id or a
        // null label all give an empty string.
        return singleItvTypes?.firstOrNull {
            it.interviewType == typeId
        }?.label ?: ""
    }

    fun getNameLocation(locId: Long): String {
        // Zero is taken as no location and returns an empty string without searching.
        if (locId == 0L) return ""
        return locations?.locations?.firstOrNull {
            NumberUtil.convertLongSafe(it.jobLocId) == locId
        }?.name ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps nulls distinct from zero; changing this order or adding a field needs
        // the same change in the Parcel constructor.
        parcel.writeValue(interviewPrepOn)
        parcel.writeValue(advancedItvSettingsOn)
        parcel.writeValue(roomBookingOn)
        parcel.writeValue(attendeeSearchDescType)
        parcel.writeValue(basicUserAccess)
        parcel.writeValue(privateItvCalendarEventsOn)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR provides the static CREATOR field that Android's Parcelable
     * mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<ItvSetting> {
        override fun createFromParcel(parcel: Parcel): ItvSetting {
            return ItvSetting(parcel)
        }

        override fun newArray(size: Int): Array<ItvSetting?> {
            return arrayOfNulls(size)
        }
    }
}
