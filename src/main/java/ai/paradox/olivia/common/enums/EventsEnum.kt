/*
 * Holds the value sets of the events feature as enums nested under EventsEnum, most of them
 * pairing a server int or string with a label, icon or color. Several ids are shared across enums:
 * DisplayEventStatus reuses MyEventMember's tab types, FilterInterviewTypeIds reuses Scheduling's
 * session interview types, and EventItvLeadStatusNames reuses Candidate's event stage statuses, so
 * changing a source value moves both. EventDetailNavigation links child tabs to their parent by
 * value, and its companion tells whether a value belongs to the candidates group.
 * EventFilterOptions decodes server option lists into EvSimpleFilter or EventVenue rows.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.base.BaseNavigation
import ai.paradox.olivia.model.event.filter.EvSimpleFilter
import ai.paradox.olivia.utils.JsonUtil
import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.Gson
import com.google.gson.JsonArray

class EventsEnum {

    /** The segments of the events list; type is the folder id the server filters on. */
    enum class MyEventMember(val type: Int, @StringRes val nameResId: Int, val urlPath: String) {
        /**
         * isPast and isUpcoming compare against these type ints, and SortBy.getDefaultSort picks
         * the descending sort for PAST.
         */
        UPCOMING(1, R.string.upcoming, "upcoming"),
        PAST(2, R.string.past, "past");

        /**
         * Without the JvmName, this function would clash on the JVM with the getType getter that
         * Kotlin generates for the type property. The same applies to getUrlPath below.
         */
        @JvmName("getTypeFn")
        fun getType() = type

        @JvmName("getUrlPathFn")
        fun getUrlPath() = urlPath

        companion object {
            /**
             * Gives null for any type other than 1 or 2.
             */
            fun getCurrentTab(type: Int) = entries.find { it.type == type }
            fun isPast(type: Int) = type == PAST.type
            fun isUpcoming(type: Int) = type == UPCOMING.type
        }
    }

    /** The event status filter rows; UPCOMING and PAST share their ids with MyEventMember. */
    enum class DisplayEventStatus(val value: Int, @StringRes val resIDText: Int) {
        /**
         * Because these ints are taken from MyEventMember, a status value of 1 or 2 also names the
         * matching tab. IN_PROGRESS and CANCELED use 3 and 4, which no tab uses.
         */
        UPCOMING(MyEventMember.UPCOMING.type, R.string.upcoming),
        PAST(MyEventMember.PAST.type, R.string.past),
        IN_PROGRESS(3, R.string.event_in_progress),
        CANCELED(4, R.string.canceled);

        fun isPast() = this == PAST
        fun isUpcoming() = this == UPCOMING
    }

    enum class EventNavigation(val id: Int, @StringRes val nameResId: Int) {
        MY_EVENTS(0, R.string.my_events)
    }

    /** Tabs of an event's detail screen; children carry the value of their parent tab. */
    enum class EventDetailNavigation(
        val value: Int,
        @StringRes val nameResId: Int,
        val parentId: Int? = null,
        @StringRes val noDataResID: Int? = null,
        val userAssignment: UserAssignment? = null,
        val virtualTableType: Table.TableViewType? = null
    ) {
        /**
         * Values 1 to 12 are unique. Children refer to their parent by its value, not by a
         * reference: 4 to 6 sit under CANDIDATES (3) and 9 and 10 under SCHEDULE (8). Renumbering
         * a parent therefore means updating its children too.
         */
        DASHBOARD(1, R.string.dashboard),
        PROMOTIONS(2, R.string.promotions),
        CANDIDATES(3, R.string.candidates),
        /**
         * Each candidate child states which assignment its list uses and which virtual table it
         * shows, and leaves noDataResID null.
         */
        MY_CANDIDATE(4, R.string.my_candidates, 3, null, UserAssignment.ASSIGNED_TO_ME, Table.TableViewType.EVENT_VIRTUAL_MY_CANDIDATE),
        REGISTERED_CANDIDATE(5, R.string.registered, 3, null, UserAssignment.ALL, Table.TableViewType.EVENT_VIRTUAL_REGISTERED_CANDIDATE),
        UNASSIGNED_CANDIDATE(6, R.string.unassigned, 3, null, UserAssignment.UNASSIGNED, Table.TableViewType.EVENT_VIRTUAL_UNASSIGNED_CANDIDATE),
        ROSTER(7, R.string.candidate_roster),
        SCHEDULE(8, R.string.schedule),
        /**
         * The schedule children have a no-data text but no assignment or table type.
         */
        MY_EVENT_SCHEDULE(9, R.string.my_schedule, 8, R.string.you_have_no_assigned_sessions),
        TOTAL_SCHEDULE(10, R.string.total_schedule, 8, R.string.there_are_no_sessions),
        JOB(11, R.string.jobs),
        TEAM(12, R.string.team);

        /**
         * Any tab with a parent is drawn as a child segment and every other tab as a normal
         * segment. For example, MY_CANDIDATE gives the ordinal of CHILDREN_SEGMENT.
         */
        val navType: Int
            get() = if (parentId != null) Menu.NavigationBarType.CHILDREN_SEGMENT.ordinal
            else Menu.NavigationBarType.NORMAL_SEGMENT.ordinal

        companion object {
            /**
             * True for CANDIDATES (3) and for its children 4, 5 and 6. For example, 9 gives false
             * because its parent is 8.
             */
            fun isCandidate(value: Int) =
                value == CANDIDATES.value || entries.any { it.value == value && it.parentId == CANDIDATES.value }

            /**
             * Finds only child tabs, so a top-level value such as 3 gives null.
             */
            fun childOfEventDetailNav(value: Int) = entries.find { it.value == value && it.parentId != null }

            /**
             * True when either the given type or the navigation's bId is 9. When navigation is
             * null, only the type check remains.
             */
            fun isMySchedule(evType: Int, navigation: BaseNavigation?) =
                evType == MY_EVENT_SCHEDULE.value || navigation?.bId == MY_EVENT_SCHEDULE.value
        }
    }

    /** Whose candidates a virtual event's candidate list holds (its "user_assignment"). */
    enum class UserAssignment(val value: Int) { ALL(0), ASSIGNED_TO_ME(1), UNASSIGNED(2) }

    /**
     * key and nameResId are private and are read through getKey and getNameResId.
     */
    enum class SortBy(private val key: String, @StringRes private val nameResId: Int) {
        DATE_ASCENDING("date_asc", R.string.date_ascending),
        DATE_DESCENDING("date_desc", R.string.date_descending),
        BY_MONTH("by_month", R.string.by_month);

        fun getKey() = key
        fun getNameResId() = nameResId

        companion object {
            /** Past events start from the latest, the others from the soonest. */
            fun getDefaultSort(evType: Int) = if (MyEventMember.isPast(evType)) DATE_DESCENDING else DATE_ASCENDING

            /**
             * Matches the stored key, so "by_month" gives BY_MONTH and an unknown key gives null.
             */
            fun getSortBy(key: String) = entries.find { it.key == key }

            /**
             * Builds one row per option in declaration order, with the localized label in name and
             * the key in des. getSortBy can read that key back.
             */
            fun getListCommonObject(context: Context?) = ArrayList(entries.map {
                CommonObject().apply {
                    name = context.string(it.nameResId)
                    des = it.key
                }
            })
        }
    }

    /**
     * Each RSVP int carries its own text, icon, icon color and background. getKey returns the int.
     */
    enum class AttendeeRSVPStatus(
        val value: Int,
        @StringRes val textResId: Int,
        @DrawableRes val iconResID: Int,
        @ColorRes val iconColorResId: Int,
        @DrawableRes val bgResId: Int
    ) {
        PENDING(0, R.string.pending, R.drawable.ic_time, R.color.colorE08F00, R.drawable.bg_radius_yellow),
        GOING(1, R.string.going, R.drawable.ic_check_green, R.color.color17b590, R.drawable.bg_blue_e5fcfb_radius_10),
        NOT_GOING(2, R.string.not_going, R.drawable.ic_cancel, R.color.colorRed, R.drawable.bg_border_red_radius_8);

        fun getKey() = value

        companion object {
            /** The choices offered to an attendee: pending is not one. */
            fun getListCommonObject(context: Context?) = arrayListOf(GOING, NOT_GOING).mapTo(ArrayList()) {
                CommonObject().apply {
                    id = it.value
                    name = context.string(it.textResId)
                    des = it.value.toString()
                }
            }
        }
    }

    /** Options of a session's menu; the add-candidate sub options come from optionAddCandidates. */
    enum class ActionOIt(val value: Int, @StringRes val textResId: Int, @DrawableRes val iconResId: Int) {
        ADD_CANDIDATE(1, R.string.add_candidate, R.drawable.ic_person),
        DELETE_EVENT(2, R.string.delete, R.drawable.ic_delete_red),
        ADD_REGISTER_CANDIDATE(3, R.string.add_registered_candidate, R.drawable.ic_person),
        ADD_NEW_CANDIDATE(4, R.string.add_new_candidate, R.drawable.ic_person);

        companion object {
            /**
             * These are the only two constants with values above 2. The list keeps this order.
             */
            fun optionAddCandidates() = listOf(ADD_REGISTER_CANDIDATE, ADD_NEW_CANDIDATE)
        }
    }

    enum class EventCandidateAction { ADD_NEW_CANDIDATE, VIEW_EXISTING_CANDIDATE }

    enum class EventItemType { EVENT, MONTH_TITLE }

    enum class EventTaskItem { ALL_JOB_OFF, NO_INTERVIEWER, NEED_SYNC_DATA }

    enum class DashboardTab(@StringRes val nameResId: Int, @DrawableRes val iconResId: Int) {
        TASKS(R.string.tasks, R.drawable.ic_check_jobs),
        OFFLINE_MODE(R.string.offline_mode, R.drawable.ic_event),
        CAREER_FAIR_MODE(R.string.career_fair_mode, R.drawable.ic_event),
        /**
         * This tab has 0 in place of a drawable id, the only tab without an icon.
         */
        EVENT_STATUS_DATES_TIMES_LOCATIONS(R.string.event_status_dates_times_locations, 0),
        CANDIDATE(R.string.candidates, R.drawable.ic_person_multi),
        SCHEDULE(R.string.schedule, R.drawable.ic_calendar),
        EVENT_REGISTRATION(R.string.event_registration, R.drawable.ic_event),
        INTERVIEWS(R.string.interviews, R.drawable.ic_calendar),
        EVENT_STATUS(R.string.event_status, R.drawable.ic_event),
        DATES_TIME(R.string.dates_times, R.drawable.ic_calendar),
        LOCATIONS(R.string.locations, R.drawable.ic_location),
        SURVEYS(R.string.surveys, R.drawable.star)
    }

    enum class EventProgressStatus { PENDING, IN_PROGRESS, ENDED, CANCELED }

    enum class EventStatus(val value: Int) { ACTIVE(1), CANCELLED(2) }

    enum class EventFilterType(val value: Int) { REGULAR_EVENT(1), ORIENTATION_EVENT(2) }

    enum class EventJobSearchType(val value: Int) { ALL(0), ASSIGNED(1) }

    enum class OccurrenceType(val value: Int) { SINGLE(1), RECURRING(2) }

    enum class OfflineTeamRole(val value: String) { HOST("host"), MEMBER("member") }

    enum class OptionsType(val value: Int) {
        CANCEL(1), DELETE(2);

        /**
         * The JvmName avoids a JVM clash with the getValue getter that Kotlin generates for the
         * value property.
         */
        @JvmName("getValueFn")
        fun getValue() = value
    }

    enum class MeetingStatus(val value: Int) { NOT_STARTED(0), STARTED(1), ENDED(2) }

    enum class RatingTheme(val value: Int) { STARS(1), EMOJI(2) }

    enum class VirtualTechnology(val value: Int) {
        /**
         * Values are 1 to 3 in this order.
         */
        PARADOX_VIDEO(1), WEBEX(2), MICROSOFT_TEAMS(3);

        companion object {
            fun isParadoxVideo(value: Int) = value == PARADOX_VIDEO.value
            /**
             * True only for 2 or 3. Any other int, including 1, gives false.
             */
            fun isWebexMicrosoftTeams(value: Int) = value == WEBEX.value || value == MICROSOFT_TEAMS.value
        }
    }

    enum class EventVenueType(val value: Int, @DrawableRes val resIDIcon: Int) {
        IN_PERSON(1, R.drawable.ic_in_person_type),
        VIRTUAL(2, R.drawable.ic_virtual),
        CANDIDATE_STORE_LOCATION(3, R.drawable.ic_location),
        VIRTUAL_CHAT_BOOTH(4, R.drawable.ic_virtual);

        companion object {
            /**
             * True only for 4. Checks go by the int, not by the constant.
             */
            fun isVirtualChatBooth(value: Int) = value == VIRTUAL_CHAT_BOOTH.value
        }
    }

    /** Interview types of a session, on the ids of Scheduling.SessionInterviewTypes. */
    enum class FilterInterviewTypeIds(val value: Int, @StringRes val resID: Int, @DrawableRes val resIDIcon: Int) {
        /**
         * Each value is taken from Scheduling.SessionInterviewTypes, so the two sets stay in step.
         */
        IN_PERSON(Scheduling.SessionInterviewTypes.IN_PERSON.value, R.string.in_person, R.drawable.ic_in_person_type),
        GROUP(Scheduling.SessionInterviewTypes.GROUP.value, R.string.group, R.drawable.ic_group_type),
        PHONE(Scheduling.SessionInterviewTypes.PHONE.value, R.string.phone, R.drawable.ic_phone_type),
        VIRTUAL(Scheduling.SessionInterviewTypes.VIRTUAL.value, R.string.virtual, R.drawable.ic_virtual);

        companion object {
            /**
             * Gives null for a value not listed here.
             */
            fun resIdIcon(value: Int) = entries.find { it.value == value }?.resIDIcon
        }
    }

    enum class BaseEventItvSessionType(val value: Int) {
        ONE_ON_ONE(1), GROUP(2);

        companion object {
            /**
             * Only 2 counts as a group session. Any other int, including 1, gives false.
             */
            fun isTypeGroup(value: Int) = value == GROUP.value
        }
    }

    enum class EventItvLeadStatusNames(val value: Int, @StringRes val nameResId: Int) {
        /**
         * Values come from Candidate.EventStageStatuses, so a lead's stage int can be passed
         * straight to item.
         */
        PENDING(Candidate.EventStageStatuses.EVENT_INTERVIEW_PENDING.value, R.string.pending),
        CANCELED(Candidate.EventStageStatuses.EVENT_INTERVIEW_CANCELED.value, R.string.canceled),
        SCHEDULED(Candidate.EventStageStatuses.EVENT_INTERVIEW_SCHEDULED.value, R.string.scheduled),
        COMPLETE(Candidate.EventStageStatuses.EVENT_INTERVIEW_COMPLETE.value, R.string.complete);

        companion object {
            /**
             * A null or unlisted value gives null from item and false from isScheduled.
             */
            fun item(value: Int?) = entries.find { it.value == value }
            fun isScheduled(value: Int?) = value == SCHEDULED.value
        }
    }

    enum class EventTypes(val value: Int, @StringRes val textResId: Int) {
        /**
         * REGULAR is 0 here, while EventFilterType.REGULAR_EVENT is 1, so values from the two sets
         * can't be swapped.
         */
        REGULAR(0, R.string.event),
        ORIENTATION(1, R.string.orientation),
        ACTIVITY(2, R.string.activity);

        companion object {
            fun eventTypes(value: Int) = entries.find { it.value == value }
        }
    }

    enum class FrequenciesRule(val value: Int, @StringRes val textResId: Int) {
        DAILY(1, R.string.daily), WEEKLY(2, R.string.weekly), MONTHLY(3, R.string.monthly);

        companion object {
            /**
             * Gives the label id for 1 to 3 and null for any other int.
             */
            fun toText(value: Int) = entries.find { it.value == value }?.textResId
        }
    }

    enum class EventWarningLabelIds(@StringRes val textResId: Int) {
        EXISTS_JOB_OFF(R.string.turn_on_at_least_one_connected_job),
        ADD_AT_LEAST_ON_JOB(R.string.add_at_least_one_job)
    }

    enum class ExportTypes(val id: String, @StringRes val nameResId: Int) {
        PDF("pdf", R.string.export_pdf), CSV("csv", R.string.export_csv), XLSX("xlsx", R.string.export_xlsx)
    }

    enum class ParadoxJobStatus(val value: String, @StringRes val textResId: Int, val colorResId: Int) {
        /**
         * The string value is the job status key. Each status has its own label and color.
         */
        ON("on", R.string.job_on, R.color.color17b590),
        OFF("off", R.string.job_off, R.color.colorRed)
    }

    /** The columns of a client job shown on an event job; value is the key in its JSON. */
    enum class ClientJobColumnIds(val value: String, @StringRes val titleResId: Int?) {
        JOB_ID("job_id", R.string.job_id),
        EMPLOYMENT_TYPE("employment_type", R.string.employment_type),
        INTERNAL_JOB("internal_job", R.string.internal_job),
        CITY_STATE("city_state", R.string.location),
        /**
         * DESCRIPTION has a null title, the only column without one.
         */
        DESCRIPTION("description", null)
    }

    /** Names match the codes stored in a job's employment type. */
    enum class JobEmploymentType(@StringRes val textResId: Int) {
        /**
         * Matching goes by constant name, so renaming a constant changes which stored code it
         * matches.
         */
        FULL_TIME(R.string.full_time), PART_TIME(R.string.part_time), CONTRACTOR(R.string.contractor),
        TEMPORARY(R.string.temporary), INTERN(R.string.intern)
    }

    enum class PhoneNumberAndKeywordSectionType { HEADER, CONTENT }

    enum class PhoneNumberAndKeywordValueType { DESCRIPTION, HEADER, PHONE_NUMBER, KEYWORD }

    /** Options of the events filter; url is the endpoint of the options read from the server. */
    enum class EventFilterOptions(
        val value: Int,
        @StringRes val nameResID: Int,
        @DrawableRes val iconResID: Int,
        val url: String? = null,
        val hasSearchApi: Boolean = false
    ) {
        /**
         * Values run from 101 to 109. Only BRAND and EVENT_VENUE set a url, so isApiList is true
         * only for them, and those two are also the only options with a search API.
         */
        EVENT_TYPE(101, R.string.event_type, R.drawable.ic_event),
        VENUE_TYPE(102, R.string.venue_type, R.drawable.ic_location),
        INTERVIEW_TYPE(103, R.string.interview_type, R.drawable.ic_calendar),
        EVENT_STATUS(104, R.string.event_status, R.drawable.ic_event),
        CAMPUS(105, R.string.campus, R.drawable.ic_school),
        CANDIDATE_LOCATION(106, R.string.candidate_location, R.drawable.ic_location),
        BRAND(107, R.string.brand_name, R.drawable.ic_event, "settings/event/filter/brands", true),
        EVENT_VENUE(108, R.string.event_venue, R.drawable.ic_location, "settings/event/filter/venues", true),
        EVENT_DATE_RANGE(109, R.string.event_date_range, R.drawable.ic_calendar);

        /** A template for the employee term, as its callers format it. */
        fun getNoDataText(context: Context?) = context.string(R.string.no_results_found)

        fun hintText(context: Context?) = context.string(R.string.search) + " " + context.string(nameResID)

        companion object {
            fun filterType(value: Int) = entries.find { it.value == value }
            // Only 106 counts as a location option.
            fun isShowLocation(value: Int) = value == CANDIDATE_LOCATION.value
            fun isApiList(value: Int) = filterType(value)?.url != null
            // Only 109 passes this check, so the event date range goes down the same path as
            // CEMFilter's last-contacted date.
            fun isLastContactedDate(value: Int) = value == EVENT_DATE_RANGE.value

            // Gives null for an option without a url. Otherwise each element goes through
            // JsonUtil.toJson and is decoded by a new Gson. EVENT_VENUE elements become
            // EventVenue, while BRAND elements become EvSimpleFilter with typeFilter set to the
            // option value.
            fun convertJsonArrayToObjectList(type: Int, jsonArray: JsonArray): List<Any?>? =
                if (isApiList(type)) jsonArray.map {
                    // venues are their own rows (EventVenue keeps the picked venues in filter_data.event_venue)
                    if (type == EVENT_VENUE.value) Gson().fromJson(JsonUtil.toJson(it), ai.paradox.olivia.model.cemfilter.event.EventVenue::class.java)
                    else Gson().fromJson(JsonUtil.toJson(it), EvSimpleFilter::class.java).apply { typeFilter = type }
                } else null
        }
    }
}
