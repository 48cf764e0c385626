/*
 * Holds one event as read from JSON through Gson field names, and derives from it the display
 * rows, tags, options, status and session lists that screens show. Most flags are typed Any? and
 * are read only through isTrue(), and numeric values go through toIntSafe() or an elvis default.
 * Several methods change state: getDateFormatted writes start and end, which getTimeFormatted then
 * reads, so the date must be formatted before the time. setMergeSession rebuilds scheduleSessions
 * from itvSessions and eventTimes, and setIsShowChatBooth writes isShowChatBooth. The attendee
 * methods set flags on the shared ambassador and manager objects in place.
 */
package ai.paradox.olivia.model.event

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.enums.EventsEnum.AttendeeRSVPStatus
import ai.paradox.olivia.common.enums.EventsEnum.EventProgressStatus
import ai.paradox.olivia.common.enums.EventsEnum.EventVenueType
import ai.paradox.olivia.common.enums.EventsEnum.FrequenciesRule
import ai.paradox.olivia.common.enums.EventsEnum.MyEventMember
import ai.paradox.olivia.common.enums.EventsEnum.OccurrenceType
import ai.paradox.olivia.common.enums.EventsEnum.OfflineTeamRole
import ai.paradox.olivia.common.enums.EventsEnum.OptionsType
import ai.paradox.olivia.common.extensions.BooleanExtension.toInt
import ai.paradox.olivia.common.extensions.DateTimeExtension.toCalendarDay
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.helper.AppPreferencesHelper
import ai.paradox.olivia.helper.event.EventHelper
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.model.event.detail.Attendee
import ai.paradox.olivia.model.event.detail.CcMessages
import ai.paradox.olivia.model.event.detail.CompanyBrand
import ai.paradox.olivia.model.event.detail.DashboardTask
import ai.paradox.olivia.model.event.detail.DateCheckIn
import ai.paradox.olivia.model.event.detail.EventCampaign
import ai.paradox.olivia.model.event.detail.EventJob
import ai.paradox.olivia.model.event.detail.EventPeriod
import ai.paradox.olivia.model.event.detail.EventRegistration
import ai.paradox.olivia.model.event.detail.EventStatus
import ai.paradox.olivia.model.event.detail.EventTime
import ai.paradox.olivia.model.event.detail.ItvSession
import ai.paradox.olivia.model.event.detail.ItvSessionInterviewer
import ai.paradox.olivia.model.event.detail.Landing
import ai.paradox.olivia.model.event.detail.PhoneNumbers
import ai.paradox.olivia.model.event.detail.RecurringRuleDay
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.detail.School
import ai.paradox.olivia.model.event.offline.OfflineTeamMember
import ai.paradox.olivia.model.event.offline.OfflineTeamMemberStatus
import ai.paradox.olivia.model.kiosk_mode.KioskTemplate
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.ComparatorUtils
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Parcelize
class Event() : BaseCommonModel(), Parcelable {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("public_name")
    @Expose
    var publicName: String? = null

    @SerializedName("cc_messages")
    @Expose
    var ccMessages: CcMessages? = null

    @SerializedName("date_check_in")
    @Expose
    var dateCheckIn: List<DateCheckIn>? = null

    @SerializedName("canceled_at")
    @Expose
    var canceledAt: String? = null

    /**
     * The flags in this class that are typed Any? are never compared directly; each one is tested
     * through the isTrue() extension.
     */
    @SerializedName("is_same_name")
    @Expose
    var isSameName: Any? = null

    @SerializedName("recurring_rule_frequencies")
    @Expose
    var recurringRuleFrequencies: Any? = null

    @SerializedName("recurring_rule")
    @Expose
    var recurringRule: RecurringRule? = null

    @SerializedName("recurring_rule_days")
    @Expose
    var recurringRuleDays: List<RecurringRuleDay>? = null

    @SerializedName("event_date_type")
    @Expose
    var eventDateType: String? = null

    @SerializedName("company_brand")
    @Expose
    var companyBrand: CompanyBrand? = null

    @SerializedName("landing_page")
    @Expose
    var landingPage: Landing? = null

    @SerializedName("landings")
    @Expose
    var landings: List<Landing>? = null

    @SerializedName("candidates_per_location_choices")
    @Expose
    var candidatesPerLocationChoices: Any? = null

    @SerializedName("is_exist_job_off")
    @Expose
    var isExistJobOff: Any? = null

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("event_period")
    @Expose
    var eventPeriod: EventPeriod? = null

    @SerializedName("phone_numbers")
    @Expose
    var phoneNumbers: PhoneNumbers? = null

    @SerializedName("updated_by")
    @Expose
    var updatedBy: String? = null

    @SerializedName("event_month")
    @Expose
    var eventMonth: String? = null

    @SerializedName("is_valid_add_candidate")
    @Expose
    var isValidAddCandidate: Any? = null

    @SerializedName("editable")
    @Expose
    var editable: Any? = null

    @SerializedName("cancelable")
    @Expose
    var cancelable: Any? = null

    @SerializedName("deletable")
    @Expose
    var deletable: Any? = null

    @SerializedName("scheduling_condition")
    @Expose
    var schedulingCondition: Any? = null

    @SerializedName("school_logo_url")
    @Expose
    var schoolLogoUrl: String? = null

    @SerializedName("occurrence_types")
    @Expose
    var occurrenceTypes: Any? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null

    @SerializedName("tz_abbr")
    @Expose
    var tzAbbr: String? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("is_recurring_root")
    @Expose
    var isRecurringRoot: Any? = null

    @SerializedName("event_times")
    @Expose
    var eventTimes: List<EventTime>? = null

    @SerializedName("onsite_phone_numbers")
    @Expose
    var onsitePhoneNumbers: PhoneNumbers? = null

    @SerializedName("conversation_id")
    @Expose
    var conversationId: Long? = null

    @SerializedName("itv_stats")
    @Expose
    var itvStats: Any? = null

    @SerializedName("is_phone_number_active")
    @Expose
    var isPhoneNumberActive: Any? = null

    @SerializedName("start_dt")
    @Expose
    var startDt: String? = null

    @SerializedName("end_dt")
    @Expose
    var endDt: String? = null

    @SerializedName("close_registration_time_types")
    @Expose
    var closeRegistrationTimeTypes: Any? = null

    @SerializedName("location_name")
    @Expose
    var locationName: String? = null

    @SerializedName("location_title")
    @Expose
    var locationTitle: String? = null

    @SerializedName("location_lat")
    @Expose
    var locationLat: Any? = null

    @SerializedName("location_lng")
    @Expose
    var locationLng: Any? = null

    @SerializedName("is_virtual")
    @Expose
    var isVirtual: Any? = null

    @SerializedName("is_activity")
    @Expose
    var isActivity: Any? = null

    @SerializedName("is_orientation")
    @Expose
    var isOrientation: Any? = null

    @SerializedName("venue_type")
    @Expose
    var venueType: Int? = null

    @SerializedName("occurrence_type")
    @Expose
    var occurrenceType: Int? = null

    @SerializedName("is_private")
    @Expose
    var isPrivate: Any? = null

    @SerializedName("is_past")
    @Expose
    var isPast: Any? = null

    @SerializedName("is_campus_event")
    @Expose
    var isCampusEvent: Any? = null

    @SerializedName("event_type")
    @Expose
    var eventType: Any? = null

    @SerializedName("total_candidates")
    @Expose
    var totalCandidates: Long? = null

    @SerializedName("max_registration")
    @Expose
    var maxRegistration: Long? = null
    /**
     * Has no JSON annotations, unlike the fields around it, and nothing in this class reads or
     * writes it.
     */
    var tasks: MutableList<DashboardTask>? = null

    @SerializedName("num_outstanding_task")
    @Expose
    var numOutstandingTask: Int? = null

    @SerializedName("is_anticipated")
    @Expose
    var isAnticipated: Any? = null

    @SerializedName("event_jobs")
    @Expose
    var eventJobs: List<EventJob>? = null

    @SerializedName("total_candidates_no_interviewer")
    @Expose
    var totalCandidatesNoInterviewer: Long? = null

    @SerializedName("campaigns")
    @Expose
    var campaigns: List<EventCampaign>? = null

    @SerializedName("event_token")
    @Expose
    var eventToken: String? = null

    @SerializedName("kiosk_template")
    @Expose
    var kioskTemplate: KioskTemplate? = null

    @SerializedName("preps_data")
    @Expose
    var prepsData: Any? = null

    @SerializedName("evaluation")
    @Expose
    var evaluation: Evaluation? = null

    @SerializedName("start_at")
    @Expose
    var startAt: String? = null

    @SerializedName("end_at")
    @Expose
    var endAt: String? = null

    @SerializedName("form_title")
    @Expose
    var formTitle: String? = null

    @SerializedName("event_registration")
    @Expose
    var eventRegistration: EventRegistration? = null

    @SerializedName("is_all_job_off")
    @Expose
    var isAllJobOff: Any? = null

    @SerializedName("use_custom_candidate_column_orientation")
    @Expose
    var useCustomCandidateColumnOrientation: Any? = null

    @SerializedName("default_cancel_message")
    @Expose
    var defaultCancelMessage: String? = null

    @SerializedName("itv_sessions")
    @Expose
    var itvSessions: List<ItvSession>? = null

    @SerializedName("school")
    @Expose
    var school: School? = null

    @SerializedName("attendees")
    @Expose
    var attendees: List<Attendee>? = null

    @SerializedName("managers")
    @Expose
    var managers: List<Attendee>? = null

    @SerializedName("ambassadors")
    @Expose
    var ambassadors: List<Attendee>? = null

    @SerializedName("rsvp_status")
    @Expose
    var rsvpStatus: Int? = null

    @SerializedName("is_event_manager")
    @Expose
    var isEventManager: Any? = null

    @SerializedName("is_registration_closed")
    @Expose
    var isRegistrationClosed: Any? = null

    /**
     * Has no JSON annotations and is not used by any method in this class.
     */
    var mySchedule = false

    @SerializedName("allow_registration_check_in")
    @Expose
    var allowRegistrationCheckIn: Any? = null

    @SerializedName("able_to_check_in")
    @Expose
    var ableToCheckIn: Any? = null

    @SerializedName("checked_in")
    @Expose
    var checkedIn: Any? = null

    @SerializedName("able_to_view_candidate_roster")
    @Expose
    var ableToViewCandidateRoster: Any? = null

    /**
     * Starts empty and is replaced as a whole each time setMergeSession runs; it is not appended
     * to.
     */
    var scheduleSessions: MutableList<ScheduleSession> = mutableListOf()

    @SerializedName("has_itv_session")
    @Expose
    var hasItvSession: Any? = null

    @SerializedName("has_job_selection")
    @Expose
    var hasJobSelection: Any? = null

    @SerializedName("need_sync_offline_data")
    @Expose
    var needSyncOfflineData: Any? = null

    @SerializedName("supported_languages")
    @Expose
    var supportedLanguages: List<CandidateLanguage>? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("total_interview_slots")
    @Expose
    var totalInterviewSlots: Int? = null

    @SerializedName("venue_types")
    @Expose
    var venueTypes: Any? = null

    @SerializedName("total_scheduled_leads")
    @Expose
    var totalScheduledLeads: Int? = null

    @SerializedName("banner_bg")
    @Expose
    var bannerBg: String? = null

    /**
     * Written only by setIsShowChatBooth; stays false until that method is called with
     * preferences.
     */
    var isShowChatBooth: Boolean = false
    /**
     * Set by getDateFormatted to startDt shifted into the event zone; getTimeFormatted reads it
     * and uses the current time while it is still null.
     */
    var start: Date? = null
    /**
     * The end counterpart of start; it is written and read by the same pair of methods.
     */
    var end: Date? = null
    var candidatePerInterview: Int? = null

    fun isInTeam(userId: Long?): Boolean {
        // Ambassadors and managers form one team, and a null list is skipped by listOfNotNull. A
        // null userId only matches an attendee whose userId is also null.
        return listOfNotNull(ambassadors, managers).flatten().any { userId == it.userId }
    }

    fun showOfflineMode(preferences: AppPreferences?): Boolean {
        // Stays false unless the environment check passes, so outside that environment the method
        // returns false before any preference is read.
        var showOfflineMode = false
        if (EnvironmentUtil.isParadox()) {
                val currentUserView = AppPreferencesHelper.getCurrentUserView(preferences)
                // A past event still qualifies when showOfflineModeForPastEvent allows it, which
                // needs both the view permission and an earlier join.
                showOfflineMode = isInTeam(currentUserView?.userID) && (!isPast.isTrue() || showOfflineModeForPastEvent(preferences))
        }
        // The offline result survives only for campus events, and only when their venue is in
        // person; every other combination ends in false.
        if (showOfflineMode && isCampusEvent.isTrue()) {
            return venueType == EventVenueType.IN_PERSON.value
        }
        return false
    }

    fun showOfflineModeForPastEvent(preferences: AppPreferences?): Boolean {
        // An event that is not past is rejected at once, so this check adds something only for
        // events that are already over.
        if (!isPast.isTrue()) return false
        // A missing preference object, company or ACL info counts as having no permission, because
        // the elvis default is false.
        val hasViewACL = preferences?.companySuper
            ?.aclPermissionInfo?.hasFullAccess(AclPermission.ViewSet.EVENT_OFFLINE_MODE_VIEW.tag) ?: false
        // joinedOfflineMode can return null, and comparing with true treats that null as not
        // joined.
        return hasViewACL && joinedOfflineMode(preferences) == true
    }

    fun joinedOfflineMode(preferences: AppPreferences?): Boolean? {
        // Returns null when preferences or userEvents is null, and false when no entry matches. An
        // entry matches when its user id equals the current user's id as a string and its event id
        // list holds this event's id.
        return preferences?.userEvents?.any {
            it.userId == AppPreferencesHelper.getCurrentUserView(preferences)?.userID?.toStringSafe() && it.eventIds.contains(id)
        }
    }

    fun updateTotalCandidatesNoInterviewer(minusTotal: Int) {
        // A null count is taken as 0 before subtracting, so a count of 5 minus 2 gives 3, and null
        // minus 2 gives -2.
        totalCandidatesNoInterviewer = (totalCandidatesNoInterviewer ?: 0L).minus(minusTotal)
    }

    val monthString: String get() {
        // eventMonth is expected as "yyyy-MM". Appending "-01" makes a full "yyyy-MM-dd" date that
        // can be re-rendered as "MMMM yyyy". A failed conversion yields an empty string.
        return DateParser.convertDateStringToDateStringWithOtherPattern(
            "$eventMonth-01",
            "yyyy-MM-dd",
            "MMMM yyyy"
        ).orEmpty()
    }

    /**
     * Campus events show the school logo; all others show the company brand logo, which is null
     * when there is no brand.
     */
    fun eventLogo(): String? = if (isCampusEvent.isTrue()) schoolLogoUrl else companyBrand?.logoUrl

    fun isCancelled() = status == EventsEnum.EventStatus.CANCELLED.value

    fun isStarted(): Boolean {
        // startDt is parsed as a UTC "Z" timestamp in GMT, so the comparison with the device clock
        // does not depend on the event zone.
        val eventStart = DateParser.parse(
            startDt,
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            true,
            TimeZone.getTimeZone("GMT")
        )
        val now = Calendar.getInstance().time
        // An unparseable or missing startDt counts as not started.
        return eventStart != null && eventStart.before(now)
    }

    fun isShowOutstandingTask(currentTab: Int): Boolean {
        // Outstanding tasks are shown only on the upcoming tab. The item must also be editable and
        // its task count must be above zero, with a null count read as 0.
        if (currentTab != MyEventMember.UPCOMING.type) return false

        return editable.isTrue() && (numOutstandingTask.toIntSafe() ?: 0) > 0
    }

    fun isRecurring() = occurrenceType == OccurrenceType.RECURRING.value
    fun isDisable(): Boolean {
        // Disabled when the event is an orientation, a campus activity, or when its first event
        // time is a virtual chat booth. A missing first time passes 0 as the venue type.
        val isDisable =
            isOrientation.isTrue() || (isCampusEvent.isTrue() && isActivity.isTrue()) || EventVenueType.isVirtualChatBooth(
                eventTimes?.firstOrNull()?.venueType ?: 0
            )
        return isDisable
    }

    /**
     * Builds up to three display rows: date, time and location. The order of calls matters,
     * because the date row's getDateFormatted sets start and end before the time row formats them.
     */
    fun getListEventInfo(context: Context): MutableList<BaseCommonModel> {
        val infos = ArrayList<BaseCommonModel>()
        var baseCommonModel = BaseCommonModel()
        baseCommonModel.bName = getDateFormatted()
        baseCommonModel.bIcon = R.drawable.interview_ic_neutral
        // The description is non-null only for recurring events, where it carries the frequency
        // and the end date.
        baseCommonModel.bDescription = getRecurringEndTime(context)
        infos.add(baseCommonModel)

        baseCommonModel = BaseCommonModel()
        // The time text is built in lowercase and then uppercased here, so this row shows "AM" and
        // "PM".
        baseCommonModel.bName = getTimeFormatted().uppercase()
        baseCommonModel.bIcon = R.drawable.ic_time
        infos.add(baseCommonModel)

        val locationName = getLocationText(context)
        // The location row is left out when the text is null or blank, so the list can hold two
        // rows.
        if (!locationName.isNullOrBlank()) {
            baseCommonModel = BaseCommonModel()
            baseCommonModel.bName = locationName
            baseCommonModel.bIcon = R.drawable.ic_location
            infos.add(baseCommonModel)
        }
        return infos
    }

    fun getDateFormatted(): String {
        var date = ""
        // The side effect matters. It stores both ends, converted from GMT into tzStr, for
        // getTimeFormatted and the comparisons below.
        start = getCurrentDateByTimeZone(startDt.orEmpty())
        end = getCurrentDateByTimeZone(endDt.orEmpty())
        val startDay = start?.toCalendarDay()
        val endDay = end?.toCalendarDay()
        // Four layouts. A single day gives "MMM d, yyyy". The same month gives "MMM d - d, yyyy".
        // The same year gives "MMM d - MMM d, yyyy". Different years give both ends in full "MMM
        // d, yyyy".
        if (startDay == endDay) {
            date = DateParser.convertDateToString(
                start ?: Date(),
                "MMM d, yyyy",
                Locale.getDefault()
            ).orEmpty()
        } else if (startDay?.year == endDay?.year) {
            date = DateParser.convertDateToString(
                start ?: Date(),
                "MMM d",
                Locale.getDefault()
            ).orEmpty()
            date += " - "
            // Inside the same year, only the month decides whether the end repeats its month name.
            date += if (startDay?.month == endDay?.month) {
                DateParser.convertDateToString(
                    end ?: Date(),
                    "d, yyyy",
                    Locale.getDefault()
                ).orEmpty()
            } else {
                DateParser.convertDateToString(
                    end ?: Date(),
                    "MMM d, yyyy",
                    Locale.getDefault()
                ).orEmpty()
            }
        } else {
            // If the start cannot be formatted, the safe call makes the whole range empty; a null
            // end appends as text through plus.
            date = DateParser.convertDateToString(
                start ?: Date(),
                "MMM d, yyyy",
                Locale.getDefault()
            )?.plus(" - ")?.plus(
                DateParser.convertDateToString(
                    end ?: Date(),
                    "MMM d, yyyy",
                    Locale.getDefault()
                )
            ).orEmpty()
        }
        return date
    }
    fun getTimeFormatted() : String{
        val time = StringBuilder()
        // Both times use the 12-hour "hh:mm a" pattern and are lowercased together before the zone
        // abbreviation is added in parentheses, which gives text shaped like "09:00 am - 05:00 pm
        // (abbr)".
        time.append(
            (DateParser.convertDateToString(start ?: Date(), "hh:mm a") + " - " +
                    DateParser.convertDateToString(end ?: Date(), "hh:mm a")).lowercase()
        )
            .append(" ").append("(").append(tzAbbr).append(")")
        return  time.toString()
    }
    fun getCurrentDateByTimeZone(
        dateStr: String,
        pattern: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    ): Date {
        // The string is read as a GMT timestamp by default and then shifted from GMT into the
        // event zone named by tzStr.
        val date =
            DateParser.convertStringToDate(dateStr, pattern)

        val fromTimeZone = TimeZone.getTimeZone("GMT")
        // TimeZone.getTimeZone returns GMT for an id it does not recognise, so an empty or unknown
        // tzStr makes the shift a no-op.
        val toTimeZone = TimeZone.getTimeZone(tzStr.orEmpty())
        // When the conversion yields null, the current time is returned instead, so callers always
        // get a Date.
        return DateParser.convertTimeZone(date, fromTimeZone, toTimeZone) ?: Date();
    }
    fun getLocationText(context: Context): String? {
        // Defaults to the raw locationTitle, which may be null. Virtual events override it with
        // the "virtual" label first, and orientations at the candidate store location get that
        // label instead.
        var locationText = locationTitle
        if (isVirtualEvent()) {
            locationText = context.string(R.string.virtual)
        } else if (isOrientation.isTrue() && isVenueLocationEvent()) {
            locationText =  context.string(R.string.candidate_store_location)
        }
        return locationText
    }

    fun getListTag(currentTab: Int, context: Context): MutableList<BaseCommonModel> {
        // Each candidate tag is built, then kept or dropped by its takeIf; a null slot is removed
        // by filterNotNull. The tags keep this fixed order.
        val infos = mutableListOf<BaseCommonModel?>(
            BaseCommonModel().apply {
                // The string resource is chosen by totalInterviewSlots from two candidates, and
                // the text is filled with scheduled leads and total slots.
                bName = context.string(
                    WordUtils.nGetTextId(
                        R.string.total_scheduled_leads__total_interview_slots_interview,
                        R.string.total_scheduled_leads__total_interview_slots_interviews,
                        totalInterviewSlots ?: 0
                    )
                ).formatString(
                    totalScheduledLeads.toIntSafe(),
                    totalInterviewSlots.toIntSafe()
                )
                bIcon = R.drawable.ic_calendar_no_data
                // bAnything marks the slots as full, which happens when the scheduled leads equal
                // the slot count and are not null.
                bAnything =
                    totalScheduledLeads == totalInterviewSlots && totalScheduledLeads != null
            }.takeIf { (totalInterviewSlots ?: 0) != 0 },
            BaseCommonModel().apply {
                // When maxRegistration is null or 0, a format without the maximum is used;
                // otherwise the text shows the registered count against the maximum.
                bName =
                    context.string(if ((maxRegistration ?: 0L) != 0L) R.string.total_candidates__max_registration_registered else R.string.total_candidates_registered)
                        .formatString(
                            totalCandidates.toIntSafe(), maxRegistration.toIntSafe()
                        )
                bIcon = R.drawable.ic_person_large
                // Full when totalCandidates equals maxRegistration and is not null.
                bAnything = totalCandidates == maxRegistration && totalCandidates != null
            }.takeIf { !isActivity.isTrue() && (totalInterviewSlots ?: 0) == 0 },

            BaseCommonModel().apply {
                bName = companyBrand?.name
                bIcon = R.drawable.ic_internal_job_postings
            }.takeIf { isCampusEvent.isTrue() && companyBrand != null },

            BaseCommonModel().apply {
                bName = context.string(R.string.orientation)
            }.takeIf { isOrientation.isTrue() },

            BaseCommonModel().apply {
                bName = context.string(R.string.chat)
            }.takeIf { isVirtual.isTrue() },

            BaseCommonModel().apply {
                bName = context.string(R.string.activity)
            }.takeIf { isActivity.isTrue() },

            BaseCommonModel().apply {
                // bAnything is set to true here without a count comparison, so this tag is always
                // marked.
                bName = context.string(R.string.registration_closed)
                bAnything = true
            }.takeIf { currentTab == MyEventMember.UPCOMING.type && isRegistrationClosed.isTrue() },
        )
        return infos.filterNotNull().toMutableList()
    }

    /**
     * A property named dateFormatted would compile to a getter called getDateFormatted, which
     * clashes on the JVM with the function of that name; JvmName gives the getter a different
     * name. The same applies to the two properties below.
     */
    @get:JvmName("dateFormattedValue")
    val dateFormatted: String get() = getDateFormatted()

    @get:JvmName("timeFormattedValue")
    val timeFormatted: String get() = getTimeFormatted()

    @get:JvmName("attendeeStatusValue")
    val attendeeStatus: AttendeeRSVPStatus? get() = getAttendeeStatus()

    fun isGoingAttendeeRsvp() = getAttendeeStatus() == AttendeeRSVPStatus.GOING

    fun isNotGoingAttendeeRsvp() = getAttendeeStatus() == AttendeeRSVPStatus.NOT_GOING

    fun getAttendeeStatus(): AttendeeRSVPStatus? {
        // Finds the enum entry whose value equals rsvpStatus, and returns null when rsvpStatus is
        // null or matches no entry.
        return AttendeeRSVPStatus.entries.find { it.value == this.rsvpStatus }
    }

    private fun getRecurringEndTime(context: Context?): String? {
        // Non-recurring events return null, so getListEventInfo shows no description under the
        // date.
        if (!isRecurring()) {
            return null
        }
        // The frequency text comes from recurringRule.frequency, with 0 when the rule or value is
        // missing. lastEndDate is read as "yyyy-MM-dd" and rendered as "MMM d, yyyy"; an
        // unparseable end date shows the current date.
        return context.string(R.string.frequencytext_ending_enddateformat)
            .formatString(
                context.string(FrequenciesRule.toText(recurringRule?.frequency ?: 0)),
                DateParser.convertDateToString(
                    DateParser.convertStringToDate(
                        recurringRule?.lastEndDate.orEmpty(),
                        "yyyy-MM-dd"
                    ) ?: Date(),
                    "MMM d, yyyy"
                )
            )
    }

    fun getAttendeeList(isFullAccess: Boolean, isOrientation: Boolean): List<Attendee> {
        // Sets the role flags on the shared attendee objects, so later reads of ambassadors and
        // managers see them too. An attendee listed in both lists ends up with isManager true.
        ambassadors?.forEach { it.isManager = false }
        managers?.forEach { it.isManager = true }
        val attendees = listOfNotNull(ambassadors, managers).flatten()
        attendees.forEach {
            // The creator is the attendee whose userId equals this event's userId field.
            it.isCreator = it.userId == userId
            it.canEditRole = editable.isTrue() && isFullAccess
            it.isOrientation = isOrientation
        }
        // Sort keys in order: creator first, then higher rsvpStatus first with null as 0, then
        // contact name ascending. For example, statuses 2 and 1 give 1 - 2 = -1, so status 2 sorts
        // ahead.
        val comparator = Comparator<Attendee> { o1, o2 ->
            listOf(
                o2.isCreator.isTrue().toInt() - o1.isCreator.isTrue().toInt(),
                ((o2.rsvpStatus ?: 0) - (o1.rsvpStatus ?: 0)),
                (o1.contact?.name.orEmpty().compareTo(o2.contact?.name.orEmpty()))
            ).firstOrNull { it != 0 } ?: 0
        }
        return attendees.sortedWith(comparator)
    }

    fun getAttendeeListOfflineMode(offlineData: List<OfflineTeamMember>): List<Attendee> {
        // An offline member counts when its status string equals the admitted value or when its
        // role is host, whatever its status.
        val admitUsers = offlineData.filter {
            it.status == OfflineTeamMemberStatus.ADMITTED.value.toStringSafe()
                    || it.role == OfflineTeamRole.HOST.value
        }
        val admittedTeamMember = mutableListOf<Attendee>()
        val mainTeamMember = mutableListOf<Attendee>()
        var hostTeamMember: Attendee? = null
        // Merges and sorts the attendees by contact name first, so each output group keeps name
        // order.
        val mergedList = listOfNotNull(ambassadors, managers).flatten()
            .sortedBy { it.contact?.name }
        mergedList.forEach { attendee ->
            val member = admitUsers.find { user -> user.clientId == attendee.userId?.toStringSafe() }
            if (member != null) {
                if (member.role == OfflineTeamRole.HOST.value) {
                    attendee.role = member.role
                    // Only one host is held; a later host in name order replaces an earlier one in
                    // this variable.
                    hostTeamMember = attendee
                } else {
                    // The offline status string is converted to an int and written onto the shared
                    // attendee.
                    attendee.status = member.status.toIntSafe()
                    admittedTeamMember.add(attendee)
                }
            } else {
                mainTeamMember.add(attendee)
            }
        }

        // Admitted members come before the rest, and the host, if any, is put at the front, which
        // gives the order host, admitted, others.
        val finalTeamMember = admittedTeamMember + mainTeamMember

        val finalList = finalTeamMember.toMutableList()
        hostTeamMember?.let { finalList.add(0, it) }
        return finalList
    }

    /**
     * Resource ids for the detail tags, in a fixed order; a condition that does not hold
     * contributes nothing. A virtual venue and the isVirtual flag add different labels, so both
     * can appear.
     */
    val eventDetailItemInfoTagResId get() = listOfNotNull(
        if (isPrivate.isTrue()) R.string.__private else null,
        if (venueType == EventVenueType.VIRTUAL.value) R.string.virtual else null,
        if (isVirtual.isTrue()) R.string.chat else null,
        if (hasItvSession.isTrue()) R.string.interviews else null,
        if (isActivity.isTrue()) R.string.activity else null,
        if (isOrientation.isTrue()) R.string.orientation else null
    )

    fun getItemOptions(context: Context?): ArrayList<CommonObject> {
        val models = ArrayList<CommonObject>()
        // Delete takes precedence over cancel, so the list holds at most one option and is empty
        // when neither flag is set.
        if (deletable.isTrue()) {
            models.add(CommonObject().apply {
                name = context.string(
                    when {
                        // Recurring wins over activity when choosing the delete label.
                        isRecurring() -> R.string.delete_event_occurrence
                        isActivity.isTrue() -> R.string.delete_activity
                        else -> R.string.delete_event
                    }
                )
                icon = R.drawable.ic_delete_red
                // des carries the option type value as a string, so a click handler can tell which
                // action was chosen.
                des = OptionsType.DELETE.value.toString()
            })
        } else if (cancelable.isTrue()) {
            models.add(CommonObject().apply {
                name = context.string(
                    if (isRecurring()) R.string.cancel_event_occurrence else R.string.cancel_event
                )
                icon = R.drawable.ic_cancel
                des = OptionsType.CANCEL.value.toString()
            })
        }
        return models
    }

    /**
     * Recurring events are labelled as an occurrence rather than a whole event.
     */
    val typeTextResId get() =
        if (isRecurring()) R.string.event_occurrence else R.string.event

    fun isShowDashboardTask(isFullAccess: Boolean): Boolean {
        // Dashboard tasks need full access and an editable event that is neither cancelled nor
        // past.
        return isFullAccess && !isCancelled() && !isPast.isTrue() && editable.isTrue()
    }

    fun getEventStatus(context: Context?): EventStatus {
        return EventStatus().apply {
            // Checks run in order of precedence: cancelled, then past, then a comparison of the
            // start time with the current clock.
            when {
                isCancelled() -> {
                    status = EventProgressStatus.CANCELED
                    icon = R.drawable.interview_ic_cancelled
                    text = context.string(R.string.event_was_cancelled)
                }

                isPast.isTrue() -> {
                    status = EventProgressStatus.ENDED
                    icon = R.drawable.ic_interview_complete
                    text = context.string(R.string.event_has_ended)
                }

                else -> {
                    val eventStart = DateParser.parse(
                        startDt,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        true,
                        TimeZone.getTimeZone("GMT")
                    )
                    val now = Calendar.getInstance().time
                    // A missing or unparseable start is not pending, so it is reported as in
                    // progress.
                    val isPending = eventStart != null && eventStart.after(now)
                    if (!isPending) {
                        status = EventProgressStatus.IN_PROGRESS
                        icon = R.drawable.ic_event
                        text = context.string(R.string.event_in_progress)
                    } else {
                        // Pending leaves icon and text unset and fills only the countdown. The
                        // countdown is made non-negative whatever argument order getDifferenceMillis
                        // expects.
                        status = EventProgressStatus.PENDING
                        timeCountDown = DateParser.getDifferenceMillis(now, eventStart)
                        if ((timeCountDown ?: 0L) < 0L) {
                            timeCountDown = timeCountDown?.times(-1)
                        }
                    }
                }
            }
        }
    }

    fun isVenueLocationEvent(): Boolean {
        val venueType = venueType

        return venueType == EventVenueType.CANDIDATE_STORE_LOCATION.value
    }

    fun isVirtualEvent(): Boolean {
        return isVirtual.isTrue() || venueType == EventVenueType.VIRTUAL.value
    }

    fun setMergeSession() {
        // Each interview session becomes one ScheduleSession built from its first datetime only;
        // it is marked as an interview session and as scheduled, with isScheduled set to 1.
        val itvSessions = this.itvSessions?.map { it ->
            val time = it.datetimes?.firstOrNull()
            val startDt = time?.start
            val toDt = time?.end
            ScheduleSession().apply {
                this.fromDt = startDt
                this.toDt = toDt
                this.isItvSession = true
                this.locationTitle = time?.locationTitle
                this.locationName = time?.locationName
                this.itvName = it.name
                this.duration = it.duration
                this.typeText = it.typeText
                this.totalSlots = it.totalSlots
                this.totalScheduled = it.totalScheduled
                this.id = it.id
                this.isScheduled = 1
                this.isOrientation = this@Event.isOrientation
            }
        }
        // Event times keep their venue, URL, password, staff and description. Interview sessions
        // set none of those fields.
        val eventTimes = this.eventTimes?.map {
            ScheduleSession().apply {
                this.fromDt = it.fromDt
                this.toDt = it.toDt
                this.itvName = it.name
                this.venueType = it.venueType
                this.sessionUrlPassword = it.sessionUrlPassword
                this.locationName = it.locationName
                this.locationTitle = it.locationTitle
                this.sessionUrl = it.sessionUrl
                this.id = it.id
                this.isOrientation = this@Event.isOrientation
                this.staffs = it.staffs
                this.description = it.description
            }
        }
        val mergeSession = mutableListOf<ScheduleSession>()
        // Each group is sorted and then the merged list is sorted again. sortWith on a MutableList
        // is stable, so entries that compare equal keep event times ahead of interview sessions.
        mergeSession.addAll(
            eventTimes?.sortedWith(ComparatorUtils.scheduleSessions) ?: mutableListOf()
        )
        mergeSession.addAll(
            itvSessions?.sortedWith(ComparatorUtils.scheduleSessions)
                ?: mutableListOf()
        )
        mergeSession.sortWith(ComparatorUtils.scheduleSessions)
        // Replaces the previous list entirely, so calling this method again does not add
        // duplicates.
        this.scheduleSessions = mergeSession
    }

    fun formatSessionType(context: Context?, sessionVenueType: Int): String {
        val sessionTypeExactly = when {
            // In-person and candidate-store sessions share one label. An unknown venue type maps
            // to -1, which makes the method return an empty string.
            sessionVenueType.toIntSafe() == EventVenueType.IN_PERSON.value || sessionVenueType == EventVenueType.CANDIDATE_STORE_LOCATION.value -> R.string.event_session
            sessionVenueType.toIntSafe() == EventVenueType.VIRTUAL_CHAT_BOOTH.value -> R.string.virtual_chat_booth
            // A virtual session reads as a live video broadcast only when the event itself is
            // virtual and is not an orientation.
            sessionVenueType.toIntSafe() == EventVenueType.VIRTUAL.value -> if (venueType == EventVenueType.VIRTUAL.value && !isOrientation.isTrue()) R.string.live_video_broadcast else R.string.virtual_event_session
            else -> -1
        }

        return if (sessionTypeExactly != -1) context.string(sessionTypeExactly) else ""
    }

    fun setIsShowChatBooth(preferences: AppPreferences) {
        // A chat booth is shown only for virtual events whose viewer can see it. Admins skip the
        // attendee check; other users must appear in attendees by userId.
        this.isShowChatBooth = if (isVirtual.isTrue()) {
            var inAttendee = true
            if (!preferences.isAdmin()) {
                val userId = preferences.currentUser?.getCurrentUserView(preferences)?.userID
                inAttendee = this.attendees?.any { attendee -> attendee.userId == userId } == true
            }
            if (!inAttendee) {
                false
            } else {
                val startVirtualChatBoothDate = DateParser.parse(
                    this.startDt,
                    "yyyy-MM-dd'T'HH:mm:ss'Z'"
                )
                val endVirtualChatBoothDate = DateParser.parse(
                    this.endDt,
                    "yyyy-MM-dd'T'HH:mm:ss'Z'"
                )
                // The result is whatever DateParser.timeBetWeenTwoTime returns for the current
                // time and the parsed start and end.
                DateParser.timeBetWeenTwoTime(
                    Date(),
                    startVirtualChatBoothDate,
                    endVirtualChatBoothDate
                )
            }
        } else {
            false
        }
    }

    fun isManagerOfEvent(preferences: AppPreferences?): Boolean {
        val userId = preferences?.currentUser?.getCurrentUserView(preferences)?.userID
        // A null managers list gives false, and so does a user id that no manager has.
        managers?.let {
            return@isManagerOfEvent it.any { attendee -> attendee.userId == userId }
        }
        return false
    }

    // Earliest interview session the current user interviews in, otherwise the event start
    fun getDefaultDate(preferences: AppPreferences?): Date? {
        // The current user's id is compared with each session's interviewer ids.
        val currentUserId = preferences?.currentUser?.getCurrentUserView(preferences)?.userID
        var defaultDate: Date? = null
        itvSessions.orEmpty().forEach { itvSession ->
            val itvSessionDate = EventHelper.convertStrToDate(
                itvSession.datetimes?.firstOrNull()?.start.orEmpty(),
                tzStr.orEmpty()
            )
            val isManagerOfSession = itvSession.itvSessionInterviewers?.any { interviewer: ItvSessionInterviewer -> interviewer.userId == currentUserId } == true
            if (isManagerOfSession) {
                // Replaces the held date when the new one is earlier or equal, so the earliest
                // session date of the current user wins.
                if (defaultDate == null || !defaultDate!!.before(itvSessionDate)) {
                    defaultDate = itvSessionDate
                }
            }
        }
        if (defaultDate == null) {
            // Falls back to the event start in the event zone when the user interviews in no
            // session.
            defaultDate = EventHelper.convertStrToDate(this.startDt.orEmpty(), tzStr.orEmpty())
        }
        return defaultDate
    }

    fun showCareerFairMode(): Boolean {
        // Career fair mode needs an upcoming, in-person campus event.
        return !isPast.isTrue() && isCampusEvent.isTrue() && venueType == EventVenueType.IN_PERSON.value
    }

    fun isPromotionEmpty(): Boolean {
        // Private events count as having an empty promotion.
        return isPrivate.isTrue()
    }

    fun hasKioskMode(): Boolean {
        // Kiosk mode needs both a non-blank event token and a kiosk template with an id.
        return eventToken.isNullOrBlank().not() && kioskTemplate?.id != null
    }

    fun hasPromotion(): Boolean {
        // Promotion is available with kiosk mode, or at any time while offline mode has not
        // started.
        return hasKioskMode() || !EnvironmentUtil.isOfflineModeStarted()
    }
}
