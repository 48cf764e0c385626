/*
 * Builds the option lists, spinner maps, tab sets and navigation entries that screens display,
 * from fixed literals, enum values, string resources and company settings read through
 * AppPreferences. Most builders return a fresh list of CommonObject or TabObject whose type or id
 * records which choice an entry stands for, usually an enum ordinal or value, so callers must
 * compare a picked entry against that same ordinal or value. Maps returned as LinkedHashMap keep
 * insertion order, so a spinner shows entries in build order; the HashMap results have no fixed
 * order. The object keeps no state: the three getter properties rebuild their map on every read,
 * and many builders wrap their work in context?.apply, so a null Context gives an empty list.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.constants.NumberConstants.DAY_NUMBER_OF_WEEK
import ai.paradox.olivia.common.constants.NumberConstants.HOUR_NUMBER_OF_DAY
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.CEMFilter
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.enums.MyCalendarEnum
import ai.paradox.olivia.common.enums.MyProfileEnum
import ai.paradox.olivia.common.enums.PayFrequency
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.enums.Sort
import ai.paradox.olivia.common.extensions.ListExtension
import ai.paradox.olivia.common.extensions.capitalizeWords
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.getCandidateCountNumberText
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.campaign.CampaignNewFragment
import ai.paradox.olivia.model.AdHocSettingObject
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.Currency
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.aclpermissions.AclPermissionInfo
import ai.paradox.olivia.model.base.BaseNavigation
import ai.paradox.olivia.model.calendar.CalendarMoreAction
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.LastContactedObject
import ai.paradox.olivia.model.companysuper.CompanySettings
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.model.getString
import ai.paradox.olivia.model.menu.MenuOption
import ai.paradox.olivia.model.menu.MenuSection
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.model.segment.SegmentObject

import android.content.Context

import com.google.gson.Gson

import java.util.TimeZone

import kotlin.comparisons.reverseOrder

import org.apache.commons.lang.StringUtils

object DefaultList {
    /**
     * The ordinals become CommonObject.type in listConversationActions, so reordering these
     * constants changes the type values that callers compare against.
     */
    enum class ConversationAction {
        CONVERSATION, ALL_DETAIL,
    }

    /**
     * The ordinals are stored as CommonObject.type by listSegmentsImprove; the entries there with
     * type -1 cannot collide with any of these values, because ordinals start at 0.
     */
    enum class SegmentActionType {
        SET_AS_HOME, DELETE, SEGMENT_SETTING, LAYOUT_SETTING,
    }

    /**
     * The ordinals become CommonObject.type in getCandidateAction: SCHEDULE is 0 and SCREEN is 1.
     */
    enum class CandidateAddAction {
        SCHEDULE, SCREEN
    }

    /**
     * The ordinals become CommonObject.type in tokensMessage, which offers SEND_LATER alone or
     * SUGGESTION and IMAGE together.
     */
    enum class TokenType {
        SEND_LATER, SUGGESTION, IMAGE
    }

    /**
     * The ordinals tag the three campaign steps built by listCampaignStatus, in the same order as
     * the constants.
     */
    enum class StatusType {
        TITLE_AUDIENCE,
        COMPOSE,
        SCHEDULE
    }

    /**
     * listCampaignSegment stores these ordinals as CommonObject.type, so the order of the
     * constants fixes the type values of the Active, Scheduled and Draft entries.
     */
    enum class CampaignTypeSegment {
        ACTIVE,
        SCHEDULED,
        DRAFT,
        PAUSE
    }

    /**
     * listResumeActions stores these ordinals as type, so FULLSCREEN reaches callers as 1 and
     * DELETE as 2.
     */
    enum class ResumeAction {
        DOWNLOAD, FULLSCREEN, DELETE
    }

    /**
     * assignSegmentList stores the explicit value, not the ordinal, as segmentType, so reordering
     * these constants does not change what is stored.
     */
    enum class AssignSegment(val value: Int) {
        FOR_YOU(1),
        FOR_ALL_USERS(2),
    }

    /**
     * Each status carries an explicit code, and MESSAGE sits at -1 below SENT at 0, so code that
     * converts between statuses and codes must use value, not ordinal.
     */
    enum class CampaignDetailStatus(val value: Int) {
        MESSAGE(-1),
        SENT(0),
        ENGAGED(1),
        OPENED(2),
        UNSUBSCRIBED(3),
        UNDELIVERED(4),
    }

    /**
     * listCampaignFilterDetail uses these ordinals as type, while the id string carries the
     * operator key. LESS_THAN and LESS_THAN_DATE share the id "less_than", so only the type tells
     * the numeric operator from the date operator.
     */
    enum class FilterDetailType {
        IS,
        IS_NOT,
        IS_UNKNOWN,
        HAS_ANY_VALUE,
        GREATER_THAN,
        LESS_THAN,
        STARTS_WITH,
        END_WITH,
        CONTAINT,
        NOT_CONTAINTS,
        IS_TRUE,
        IS_FALSE,
        MORE_THAN,
        EXACTLY,
        AFTER,
        ON,
        BEFORE,
        LESS_THAN_DATE,
        RELATIVE,
        ABSOLUTE
    }

    /**
     * listOfNotNull drops the null placeholders, so optional rows disappear without index
     * bookkeeping. With the defaults (true, false) the result is: view edit history, divider,
     * share your calendar. With (false, true) it is: add available time, divider, view edit
     * history, divider, view my calendar. Divider rows carry 0 for both resource ids and the NONE
     * action, so callers must recognise them by their HORIZONTAL_LINE type.
     */
    fun getListActionMore(
        isMyCalendar: Boolean = true,
        isAddAvailableTime: Boolean = false
    ): List<CalendarMoreAction> {
        return listOfNotNull(
            if (isAddAvailableTime)
                CalendarMoreAction(
                    R.string.add_available_time,
                    R.drawable.ic_add_blue,
                    MyCalendarEnum.MoreActionType.ADD_AVAILABLE_TIME
                )
            else null,
            if (isAddAvailableTime)
                CalendarMoreAction(
                    0, 0,
                    MyCalendarEnum.MoreActionType.NONE,
                    type = Menu.MenuOptionType.HORIZONTAL_LINE
                )
            else null,
            CalendarMoreAction(
                R.string.view_edit_history,
                R.drawable.ic_history,
                MyCalendarEnum.MoreActionType.VIEW_EDIT_HISTORY,
            ),
            CalendarMoreAction(
                0, 0,
                MyCalendarEnum.MoreActionType.NONE,
                type = Menu.MenuOptionType.HORIZONTAL_LINE
            ),
            if (isMyCalendar)
                CalendarMoreAction(
                    R.string.share_your_calendar,
                    R.drawable.ic_calendar_pen,
                    MyCalendarEnum.MoreActionType.SHARE_YOUR_CALENDAR,
                )
            else null,
            if (isMyCalendar)
                null
            else
                CalendarMoreAction(
                    R.string.view_my_calendar,
                    R.drawable.ic_calendar_no_data,
                    MyCalendarEnum.MoreActionType.VIEW_MY_CALENDAR,
                )
        )
    }

    /**
     * Maps every EmployeeProfileType from getList() either to a visible entry or to a placeholder
     * typed NONE, then the filter removes every NONE-typed item. Each returned entry's type is the
     * profile type's ordinal.
     */
    fun employeeProfileList(
        context: Context?,
        preferences: AppPreferences?
    ): List<CommonObject> {
        // A null preferences counts as not admin, which keeps the tablet rule below able to hide
        // the change-company entry.
        val isAdmin = preferences?.isAdmin() ?: false
        val showMyProfile = ViewUtil.isShowMyProfile(preferences)
        return CommonObject.EmployeeProfileType.getList().map {
            // The branches are checked in order, and the first match decides. The my-profile entry
            // is hidden whenever ViewUtil says not to show my profile, whatever the other rules
            // say.
            val isShow = if (CommonObject.EmployeeProfileType.isMyProfile(it.ordinal) && !showMyProfile) {
                false
            } else if (context.isTablet() && CommonObject.EmployeeProfileType.isChangeCompany(it)
                && (preferences?.companySuper?.companies?.count ?: 0) <= 1 && !isAdmin
            ) {
                false
            } else {
                // When my profile is shown, the settings entry is dropped; when it is not shown,
                // every remaining entry is kept. Example: showMyProfile true and entry is settings
                // gives !true || !true = false, so the entry is hidden.
                !showMyProfile || !CommonObject.EmployeeProfileType.isSetting(it.ordinal)
            }
            // Hidden entries become NONE-typed placeholders so that map keeps a one-to-one shape,
            // and the filter below removes them.
            if (isShow) CommonObject(
                icon = it.iconResID,
                name = context.string(it.textResId),
                type = it.ordinal
            ) else CommonObject(type = CommonObject.EmployeeProfileType.NONE.ordinal)
        }.filter {
            it.type != CommonObject.EmployeeProfileType.NONE.ordinal
        }
    }

    /**
     * An entry is selected when its Timeframe value, not its ordinal, equals selectType. The value
     * is also stored as the id string, so callers read the selection back from id.
     */
    fun timeframeList(context: Context?, selectType: Int): List<CommonObject> {
        return CompanySettings.Timeframe.values().map {
            CommonObject(
                name = context.string(it.resId),
                id = "${it.value}",
                isSelected = it.value == selectType
            )
        }
    }

    /**
     * Builds up to two actions, schedule before screen, each typed by its CandidateAddAction
     * ordinal; with both flags false the list is empty.
     */
    fun getCandidateAction(
        context: Context?,
        showSchedule: Boolean,
        showScreen: Boolean
    ): List<CommonObject> {
        return mutableListOf<CommonObject>().apply {
            if (showSchedule)
                add(
                    CommonObject(
                        icon = R.drawable.interview_ic_neutral,
                        name = context.string(R.string.add__schedule),
                        type = CandidateAddAction.SCHEDULE.ordinal
                    )
                )
            if (showScreen)
                add(
                    CommonObject(
                        icon = R.drawable.ic_filter,
                        name = context.string(R.string.add__screen),
                        type = CandidateAddAction.SCREEN.ordinal
                    )
                )
        }
    }

    /**
     * The keys "internal" and "external" are the values the program stores, and the localized
     * labels are only for display. listCandidateType matches selections against these same two
     * keys.
     */
    fun candidateTypes(context: Context?) : LinkedHashMap<String, String>{
        val data = LinkedHashMap<String, String>()
        data["internal"] = context.string(R.string.internal)
        data["external"] = context.string(R.string.external)
        return data
    }

    /**
     * Offers visibility choices for a segment. When creating (isEdit false) the creator-only
     * option comes first; the all-users option is always added. Selection follows
     * segmentDetail.visibleCreatorOnly(): true selects the first entry and false selects the
     * all-users entry. A null segmentDetail makes both comparisons false, so nothing is
     * preselected.
     */
    fun assignSegmentList(
        preferences: AppPreferences?,
        context: Context?,
        userName: String,
        segmentDetail: SegmentDetail?,
        isEdit: Boolean,
        hasDescription: Boolean = false
    ): ArrayList<CommonObject> {
        val data = ArrayList<CommonObject>()
        if (!isEdit)
            data.add(
                SegmentObject(
                    name = "${userName} (${context.string(R.string.you)})",
                    segmentType = AssignSegment.FOR_YOU.value,
                    IsSelected = segmentDetail?.visibleCreatorOnly() == true
                ).apply {
                    // The explanatory text in des3 is set only when hasDescription is true;
                    // otherwise des3 keeps whatever SegmentObject gives it.
                    if (hasDescription)
                        des3 = context.string(R.string.this_segment_will_only_be_visible_to_you)
                }
            )
        data.add(
            SegmentObject(
                name = segmentDetail?.getAllEmployeeTermText(preferences, context) ?: "",
                segmentType = AssignSegment.FOR_ALL_USERS.value,
                IsSelected = segmentDetail?.visibleCreatorOnly() == false
            ).apply {
                if (hasDescription)
                    des3 =
                        context.string(R.string.this_segment_will_be_visible_to_all_employees_in_your_organization)
            }
        )
        return data
    }

    /**
     * Builds the action menu for one form field, with each id being the FormAction ordinal as a
     * string. Order is view (sensitive fields only), then edit (if editable), then copy
     * (non-sensitive fields only), so view and copy never appear together. A null context gives an
     * empty list.
     */
    fun listFormActions(context: Context?, formItem : Item?): ArrayList<CommonObject> {
        val data = ArrayList<CommonObject>()
        context?.apply {
            if(Util.isTrue(formItem?.isSensitive)){
                data.add(
                    CommonObject(
                        icon = R.drawable.ic_eye_view,
                        name = ActivityUtil.getString(this, R.string.view_field_value),
                        id = "${AppParams.FormAction.VIEW_FIELD_VALUE.ordinal}"
                    )
                )
            }
            // Preferences reach isEditable only when the context is a MainActivity; any other
            // context passes null. A null formItem counts as not editable.
            val value = formItem?.isEditable((this as? MainActivity)?.preferences()) ?: false
            if(value){
                data.add(
                    CommonObject(
                        icon = R.drawable.ic_edit,
                        name = ActivityUtil.getString(this, R.string.edit_field),
                        id = "${AppParams.FormAction.EDIT_FILED.ordinal}"
                    )
                )
            }
            if(!Util.isTrue(formItem?.isSensitive)){
                data.add(
                    CommonObject(
                        icon = R.drawable.ic_file_copy,
                        name = ActivityUtil.getString(this, R.string.copy_field_value),
                        id = "${AppParams.FormAction.COPY.ordinal}"
                    )
                )
            }
        }
        return data
    }

    /**
     * Each token's name is the text shown with a leading '#', and its id is the same token without
     * it; all three are fixed literals, not resources.
     */
    fun listStartVideoTokens(): List<CommonObject> {
        val data = ArrayList<CommonObject>()
        data.add(CommonObject(name = "#candidate-video-url", id = "candidate-video-url"))
        data.add(CommonObject(name = "#candidate-fullname", id = "candidate-fullname"))
        data.add(CommonObject(name = "#candidate-firstname", id = "candidate-firstname"))
        return data
    }

    /**
     * Two entries, conversation then all details, typed by ConversationAction ordinals; a null
     * context gives an empty list.
     */
    fun listConversationActions(context: Context?): List<CommonObject> {
        val data = ArrayList<CommonObject>()
        context?.apply {
            data.add(
                CommonObject(
                    icon = R.drawable.message,
                    name = ActivityUtil.getString(this, R.string.conversation),
                    type = ConversationAction.CONVERSATION.ordinal
                )
            )
            data.add(
                CommonObject(
                    icon = R.drawable.tab_menu,
                    name = ActivityUtil.getString(this, R.string.all_details),
                    type = ConversationAction.ALL_DETAIL.ordinal
                )
            )
        }
        return data
    }

    /**
     * Fullscreen is always offered; delete is added only when fullAccess is true, which is the
     * default.
     */
    fun listResumeActions(context: Context?, fullAccess: Boolean = true): List<CommonObject> {
        val data = ArrayList<CommonObject>()
        data.add(
            CommonObject(
                icon = R.drawable.ic_full_screen,
                name = context.string(R.string.fullscreen),
                type = ResumeAction.FULLSCREEN.ordinal
            )
        )
        if (fullAccess)
            data.add(
                CommonObject(
                    icon = R.drawable.ic_delete,
                    name = context.string(R.string.delete),
                    type = ResumeAction.DELETE.ordinal
                )
            )
        return data
    }

    /**
     * The two branches never mix. With message text the only option is send later; without it the
     * options are suggestions then image.
     */
    fun tokensMessage(context: Context?, hasMessageText: Boolean): List<CommonObject> {
        val data = ArrayList<CommonObject>()
        if (hasMessageText) {
            data.add(
                CommonObject(
                    icon = R.drawable.ic_message_schedule,
                    name = context.string(R.string.send_later),
                    type = TokenType.SEND_LATER.ordinal
                )
            )
        } else {
            data.add(
                CommonObject(
                    icon = R.drawable.ic_suggestion,
                    name = context.string(R.string.suggestions),
                    type = TokenType.SUGGESTION.ordinal
                )
            )
            data.add(
                CommonObject(
                    icon = R.drawable.ic_image,
                    name = context.string(R.string.image),
                    type = TokenType.IMAGE.ordinal
                )
            )
        }
        return data
    }

    /**
     * Builds six entries, "Value 0" to "Value 5". An entry is selected when offerSelect equals
     * "value N" ignoring case, so "VALUE 3" selects the fourth entry, and any other input selects
     * none.
     */
    fun offerList(offerSelect: String): List<CommonObject> {
        val data = ArrayList<CommonObject>()
        for (index in 0..5) {
            data.add(
                CommonObject(
                    name = "Value $index",
                    isSelected = offerSelect.equals("value $index", true)
                )
            )
        }
        return data
    }

    /**
     * The empty-string key comes first with the label "Select", so a spinner left on its first row
     * yields an empty value.
     */
    fun listOffers(): LinkedHashMap<String, String> {
        val data = LinkedHashMap<String, String>()
        data[""] = "Select"
        data["1"] = "Value 1"
        data["2"] = "Value 2"
        data["3"] = "Value 3"
        return data
    }

    /**
     * Keys keep the trailing period, and labels drop it, so "Mr." is stored while "Mr" is shown;
     * the empty key is the "Select" placeholder.
     */
    fun listHonorifics(): LinkedHashMap<String, String> {
        val data = LinkedHashMap<String, String>()
        data[""] = "Select"
        data["Mr."] = "Mr"
        data["Mrs."] = "Mrs"
        data["Miss."] = "Miss"
        return data
    }

    /**
     * Builds three setting rows that all receive the same onOff flag, the same two spinner maps
     * and the same two selections, and all are typed TIMELINE. Only the title and description
     * resources differ between rows. A null context gives an empty list.
     */
    fun listAdHocSetting(
        context: Context?,
        onOff: Boolean,
        listSpinner1: LinkedHashMap<String, String>,
        listSpinner2: LinkedHashMap<String, String>,
        spinnerSelected1: String,
        spinnerSelect2: String
    ): List<AdHocSettingObject> {
        val data = ArrayList<AdHocSettingObject>()
        context?.apply {
            data.add(
                AdHocSettingObject(
                    ActivityUtil.getString(this, R.string.scheduling_timelines),
                    ActivityUtil.getString(
                        this,
                        R.string.customize_the_earliest_and_latest_time_frame_in_which_this_interview_can_be_scheduled
                    ),
                    onOff,
                    listSpinner1,
                    listSpinner2,
                    spinnerSelected1,
                    spinnerSelect2,
                    AdHocSettingObject.AdHocSettingType.TIMELINE.ordinal
                )
            )
            data.add(
                AdHocSettingObject(
                    ActivityUtil.getString(this, R.string.limit_rescheduling_interviews),
                    ActivityUtil.getString(
                        this,
                        R.string.customize_the_time_frame_in_which_a_candidate_can_reschedule_this_interview
                    ),
                    onOff,
                    listSpinner1,
                    listSpinner2,
                    spinnerSelected1,
                    spinnerSelect2,
                    AdHocSettingObject.AdHocSettingType.TIMELINE.ordinal
                )
            )
            data.add(
                AdHocSettingObject(
                    ActivityUtil.getString(this, R.string.scheduling_timelines),
                    ActivityUtil.getString(
                        this,
                        R.string.customize_the_earliest_and_latest_time_frame_in_which_this_interview_can_be_scheduled
                    ),
                    onOff,
                    listSpinner1,
                    listSpinner2,
                    spinnerSelected1,
                    spinnerSelect2,
                    AdHocSettingObject.AdHocSettingType.TIMELINE.ordinal
                )
            )
        }
        return data
    }

    /**
     * Each key equals its label, and the LinkedHashMap keeps the two runs in the order they are
     * inserted, so a spinner lists the first run and then the second.
     */
    fun stateList(): LinkedHashMap<String, String> {
        val data = LinkedHashMap<String, String>()
        data["AK"] = "AK"
        data["AL"] = "AL"
        data["AR"] = "AR"
        data["AS"] = "AS"
        data["AZ"] = "AZ"
        data["CA"] = "CA"
        data["CO"] = "CO"
        data["CT"] = "CT"
        data["DC"] = "DC"
        data["DE"] = "DE"
        data["FL"] = "FL"
        data["GA"] = "GA"
        data["GU"] = "GU"
        data["HI"] = "HI"
        data["IA"] = "IA"
        data["ID"] = "ID"
        data["IL"] = "IL"
        data["IN"] = "IN"
        data["KS"] = "KS"
        data["KY"] = "KY"
        data["LA"] = "LA"
        data["MA"] = "MA"
        data["MD"] = "MD"
        data["ME"] = "ME"
        data["MI"] = "MI"
        data["MN"] = "MN"
        data["MO"] = "MO"
        data["MP"] = "MP"
        data["MS"] = "MS"
        data["MT"] = "MT"
        data["NA"] = "NA"
        data["NC"] = "NC"
        data["ND"] = "ND"
        data["NE"] = "NE"
        data["NH"] = "NH"
        data["NJ"] = "NJ"
        data["NM"] = "NM"
        data["NV"] = "NV"
        data["NY"] = "NY"
        data["OH"] = "OH"
        data["OK"] = "OK"
        data["OR"] = "OR"
        data["PA"] = "PA"
        data["PR"] = "PR"
        data["RI"] = "RI"
        data["SC"] = "SC"
        data["SD"] = "SD"
        data["TN"] = "TN"
        data["TX"] = "TX"
        data["UT"] = "UT"
        data["VA"] = "VA"
        data["VI"] = "VI"
        data["VT"] = "VT"
        data["WA"] = "WA"
        data["WI"] = "WI"
        data["WV"] = "WV"
        data["WY"] = "WY"

        // This run holds the Canadian province and territory codes, appended after the first run.
        data["AB"] = "AB"
        data["BC"] = "BC"
        data["MB"] = "MB"
        data["NB"] = "NB"
        data["NL"] = "NL"
        data["NT"] = "NT"
        data["NS"] = "NS"
        data["NU"] = "NU"
        data["ON"] = "ON"
        data["PE"] = "PE"
        data["QC"] = "QC"
        data["SK"] = "SK"
        data["YT"] = "YT"
        return data
    }

    /**
     * Keys are hour counts as strings, and labels read in hours or days. With H for
     * HOUR_NUMBER_OF_DAY, the values are 0, 1, 2, 3, 6, 12 and then H to 14·H in steps of H; List
     * minus removes the 6·H entry. Labels: 1 becomes "1 hour", H becomes "1 day", 0 becomes "0
     * hours", any other multiple of H becomes "n days" (2·H gives "2 days"), and the rest become
     * "n hours" (12 gives "12 hours"). The input is already ascending, so the map is ordered
     * without sorting.
     */
    fun minimumSchedulingTimes(context: Context?): LinkedHashMap<String, String> {
        val data = (listOf(0, 1, 2, 3, 6, 12) + (1..14).map { it * HOUR_NUMBER_OF_DAY } - 6 * HOUR_NUMBER_OF_DAY).associateBy(
            { it.toString() }, {
                when (it) {
                    1 -> "1 ${context.string(R.string.hour)}"
                    HOUR_NUMBER_OF_DAY -> "1 ${context.string(R.string.day)}"
                    0 -> "${it} ${context.string(R.string.hours)}"
                    else -> {
                        if (it % HOUR_NUMBER_OF_DAY == 0)
                            "${it / HOUR_NUMBER_OF_DAY} ${context.string(R.string.days)}"
                        else
                            "${it} ${context.string(R.string.hours)}"
                    }
                }
            }
        )
        return LinkedHashMap(data)
    }

    /**
     * Values are day counts: 1, 3, 10 and the week counts that ListExtension's mul gives with
     * DAY_NUMBER_OF_WEEK, sorted ascending. Each key is the day count times HOUR_NUMBER_OF_DAY, so
     * keys are hours like those in minimumSchedulingTimes, while labels read in days or weeks.
     * With W for DAY_NUMBER_OF_WEEK: 1 becomes "1 day", W becomes "1 week", any other multiple of
     * W becomes "n weeks", and the rest become "n days".
     */
    fun maximumSchedulingTimes(context: Context?): LinkedHashMap<String, String> {
        val weeks = with(ListExtension) { listOf(1, 2, 3, 4, 6, 8).mul(DAY_NUMBER_OF_WEEK) }
        val data = (listOf(1, 3, 10) + weeks).sorted().associateBy(
            { it.times(HOUR_NUMBER_OF_DAY).toString() }, {
                when (it) {
                    1 -> "1 ${context.string(R.string.day)}"
                    DAY_NUMBER_OF_WEEK -> "1 ${context.string(R.string.week)}"
                    else -> {
                        if (it % DAY_NUMBER_OF_WEEK == 0)
                            "${it / DAY_NUMBER_OF_WEEK} ${context.string(R.string.weeks)}"
                        else
                            "${it} ${context.string(R.string.days)}"
                    }
                }
            }
        )
        return LinkedHashMap(data)
    }

    /**
     * Key "0" is the any-time option and "1" uses its own resource. Keys "2" to "24" get their
     * labels by looking up a string resource named until_N_hours_before through WordUtils, so
     * adding a key here needs a matching resource name.
     */
    fun reschedulingAndCancelingTimeLimit(context: Context?): LinkedHashMap<String, String> {
        val data = LinkedHashMap<String, String>()
        data[0.toString()] = context.string(R.string.any_time)
        for (index in 1..24) {
            if (index == 1) {
                data[1.toString()] = context.string(R.string.until_1_hour_before)
            } else {
                data[index.toString()] =
                    WordUtils.getStringByIdName(
                        context,
                        WordUtils.getStringResourceByNameKey(context, "until_${index}_hours_before")
                    )
            }
        }
        return data
    }

    /**
     * Active, Scheduled and Draft are typed by CampaignTypeSegment ordinals, and Active starts
     * selected. The Scheduled label is trimmed before WordUtils.capitalize so that surrounding
     * whitespace does not stop the first letter from being capitalized. A null context gives an
     * empty list.
     */
    fun listCampaignSegment(context: Context?): List<CommonObject> {
        val data = ArrayList<CommonObject>()
        context?.apply {
            data.add(
                CommonObject(
                    name = ActivityUtil.getString(this, R.string.active),
                    type = CampaignTypeSegment.ACTIVE.ordinal,
                    isSelected = true,
                )
            )
            data.add(
                CommonObject(
                    name = WordUtils.capitalize(
                        ActivityUtil.getString(
                            this,
                            R.string.scheduled
                        ).trim()
                    ),
                    type = CampaignTypeSegment.SCHEDULED.ordinal,
                )
            )
            data.add(
                CommonObject(
                    name = ActivityUtil.getString(this, R.string.draft),
                    type = CampaignTypeSegment.DRAFT.ordinal,
                )
            )
        }
        return data
    }

    /**
     * The three campaign steps appear in StatusType order, each typed by its ordinal; a null
     * context gives an empty list.
     */
    fun listCampaignStatus(context: Context?): List<CommonObject> {
        val data = ArrayList<CommonObject>()
        context?.apply {
            data.add(
                CommonObject(
                    name = ActivityUtil.getString(this, R.string.title__audience),
                    type = StatusType.TITLE_AUDIENCE.ordinal
                )
            )
            data.add(
                CommonObject(
                    name = ActivityUtil.getString(this, R.string.compose),
                    type = StatusType.COMPOSE.ordinal
                )
            )
            data.add(
                CommonObject(
                    name = ActivityUtil.getString(this, R.string.schedule),
                    type = StatusType.SCHEDULE.ordinal
                )
            )
        }
        return data
    }

    /**
     * Six role entries, each typed by the ordinal of its AppParams.UserRole constant, in the fixed
     * order shown; a null context gives an empty list.
     */
    fun listCampaignFilterUserRoles(context: Context?): List<CommonObject> {
        val data = ArrayList<CommonObject>()
        context?.apply {
            data.add(
                CommonObject(
                    name = ActivityUtil.getString(this, R.string.full_user__edit_nothing),
                    type = AppParams.UserRole.EDIT_NOTHING.ordinal
                )
            )
            data.add(
                CommonObject(
                    name = ActivityUtil.getString(this, R.string.full_user__edit_everything),
                    type = AppParams.UserRole.EDIT_ANYTHING.ordinal
                )
            )
            data.add(
                CommonObject(
                    name = ActivityUtil.getString(this, R.string.supervisor),
                    type = AppParams.UserRole.SUPERVISOR.ordinal
                )
            )
            data.add(
                CommonObject(
                    name = ActivityUtil.getString(this, R.string.recruiter),
                    type = AppParams.UserRole.RECRUITER.ordinal
                )
            )
            data.add(
                CommonObject(
                    name = ActivityUtil.getString(this, R.string.hiring_manager),
                    type = AppParams.UserRole.HIRING_MANAGE.ordinal
                )
            )
            data.add(
                CommonObject(
                    name = ActivityUtil.getString(this, R.string.basic_user),
                    type = AppParams.UserRole.BASIC_USER.ordinal
                )
            )
        }
        return data
    }

    /**
     * Builds the operator choices for a filter field of the given type; every comparison ignores
     * case. Results: "text_numeric" gives greater, less, is, is not, unknown, any value (6
     * entries); "date" gives relative, more than, exactly, less than, absolute, after, on, before,
     * unknown, any value (10); "boolean" gives is true, is false, unknown, any value; "text" gives
     * is, is not, starts with, ends with, contains, not contains, unknown, any value; any other
     * type gives is, is not, unknown, any value.
     */
    fun listCampaignFilterDetail(context: Context?, type: String): List<CommonObject> {
        val data = ArrayList<CommonObject>()
        context?.apply {
            if (type.equals("text_numeric", true)) {
                data.add(
                    CommonObject(
                        name = ActivityUtil.getString(this, R.string.greater_than),
                        id = "greater_than",
                        type = FilterDetailType.GREATER_THAN.ordinal
                    )
                )
                data.add(
                    CommonObject(
                        name = ActivityUtil.getString(this, R.string.less_than),
                        id = "less_than",
                        type = FilterDetailType.LESS_THAN.ordinal
                    )
                )
            }
            // The RELATIVE and ABSOLUTE entries carry no id, unlike the operator entries that
            // follow each of them.
            if (type.equals("date", true)) {
                data.add(
                    CommonObject(
                        name = ActivityUtil.getString(this, R.string.relative),
                        type = FilterDetailType.RELATIVE.ordinal,
                    )
                )
                // The more than, after and before labels are lowercased, while the other labels
                // keep their resource casing.
                data.add(
                    CommonObject(
                        name = ActivityUtil.getString(this, R.string.more_than).lowercase(),
                        id = "more_than",
                        type = FilterDetailType.MORE_THAN.ordinal
                    )
                )
                data.add(
                    CommonObject(
                        name = ActivityUtil.getString(this, R.string.exactly),
                        id = "exactly",
                        type = FilterDetailType.EXACTLY.ordinal
                    )
                )
                // This entry reuses the "less_than" id but has the LESS_THAN_DATE type, so callers
                // tell it from the numeric operator by type.
                data.add(
                    CommonObject(
                        name = ActivityUtil.getString(this, R.string.less_than),
                        id = "less_than",
                        type = FilterDetailType.LESS_THAN_DATE.ordinal
                    )
                )

                data.add(
                    CommonObject(
                        name = ActivityUtil.getString(this, R.string.absolute),
                        type = FilterDetailType.ABSOLUTE.ordinal,
                    )
                )
                data.add(
                    CommonObject(
                        name = ActivityUtil.getString(this, R.string.after).lowercase(),
                        id = "after",
                        type = FilterDetailType.AFTER.ordinal
                    )
                )
                data.add(
                    CommonObject(
                        name = ActivityUtil.getString(this, R.string.on),
                        id = "on",
                        type = FilterDetailType.ON.ordinal
                    )
                )
                data.add(
                    CommonObject(
                        name = ActivityUtil.getString(this, R.string.before).lowercase(),
                        id = "before",
                        type = FilterDetailType.BEFORE.ordinal
                    )
                )
            } else {
                // This else belongs to the date check, so every non-date type, including
                // "text_numeric" and "text", reaches the boolean test and otherwise gets is and is
                // not.
                if (type.equals("boolean", true)) {
                    data.add(
                        CommonObject(
                            name = ActivityUtil.getString(this, R.string.is_true),
                            id = "is_true",
                            type = FilterDetailType.IS_TRUE.ordinal
                        )
                    )
                    data.add(
                        CommonObject(
                            name = ActivityUtil.getString(this, R.string.is_false),
                            id = "is_false",
                            type = FilterDetailType.IS_FALSE.ordinal
                        )
                    )
                } else {
                    data.add(
                        CommonObject(
                            name = ActivityUtil.getString(this, R.string.`is`),
                            id = "is",
                            type = FilterDetailType.IS.ordinal
                        )
                    )
                    data.add(
                        CommonObject(
                            name = ActivityUtil.getString(this, R.string.is_not),
                            id = "is_not",
                            type = FilterDetailType.IS_NOT.ordinal
                        )
                    )
                }
            }
            // Text-only operators are added after is and is not, and are placed before the two
            // entries that every type gets.
            if (type.equals("text", true)) {
                data.add(
                    CommonObject(
                        name = ActivityUtil.getString(this, R.string.starts_with),
                        id = "start_with",
                        type = FilterDetailType.STARTS_WITH.ordinal
                    )
                )
                data.add(
                    CommonObject(
                        name = ActivityUtil.getString(this, R.string.ends_with),
                        id = "end_with",
                        type = FilterDetailType.END_WITH.ordinal
                    )
                )
                data.add(
                    CommonObject(
                        name = ActivityUtil.getString(this, R.string.contains),
                        id = "contains",
                        type = FilterDetailType.CONTAINT.ordinal
                    )
                )
                data.add(
                    CommonObject(
                        name = ActivityUtil.getString(this, R.string.not_contains),
                        id = "not_contains",
                        type = FilterDetailType.NOT_CONTAINTS.ordinal
                    )
                )
            }
            // Is unknown and has any value are appended for every type, date included, so they
            // always end the list.
            data.add(
                CommonObject(
                    name = ActivityUtil.getString(this, R.string.is_unknown),
                    id = "is_unknown",
                    type = FilterDetailType.IS_UNKNOWN.ordinal
                )
            )
            data.add(
                CommonObject(
                    name = ActivityUtil.getString(this, R.string.has_any_value),
                    id = "has_any_value",
                    type = FilterDetailType.HAS_ANY_VALUE.ordinal
                )
            )
        }
        return data
    }

    /**
     * Keys are CampaignType values as strings, and labels are localized names. Message is always
     * present; conversation and scheduling appear only for the candidates audience; rating appears
     * when the company's ratingOn flag holds. Insertion order is message, conversation, rating,
     * scheduling, so a non-candidate audience with rating on gives message then rating.
     */
    fun listCampaignType(
        context: Context?,
        audienceType: Int,
        preferences: AppPreferences?
    ): LinkedHashMap<String, String> {
        val data = LinkedHashMap<String, String>()
        data[AppParams.CampaignType.MESSAGE.value.toString()] =
            context.string(R.string.message)
        if (audienceType == CampaignNewFragment.AudienceType.CANDIDATES.value) {
            data[AppParams.CampaignType.CONVERSATION.value.toString()] =
                context.string(R.string.conversation)
        }
        if (Util.isTrue(preferences?.companySuper?.companySettings?.ratingOn)) {
            data[AppParams.CampaignType.RATING.value.toString()] =
                context.string(R.string.rating)
        }
        if (audienceType == CampaignNewFragment.AudienceType.CANDIDATES.value) {
            data[AppParams.CampaignType.SCHEDULING.value.toString()] =
                context.string(R.string.scheduling)
        }
        return data
    }

    /**
     * SMS comes before email, each typed by its ChanelType value; an entry is selected when listID
     * contains that value, and a null listID selects neither. A null context gives an empty list.
     */
    fun listChanelType(context: Context?, listID: List<Int>?): List<CommonObject> {
        val data = ArrayList<CommonObject>()
        context?.apply {
            data.add(
                CommonObject(
                    icon = R.drawable.ic_device_type_mobile,
                    name = ActivityUtil.getString(this, R.string.sms),
                    type = CampaignNewFragment.ChanelType.SMS.value,
                    isSelected = listID?.contains(CampaignNewFragment.ChanelType.SMS.value) ?: false
                )
            )
            data.add(
                CommonObject(
                    icon = R.drawable.ic_device_type_email,
                    name = ActivityUtil.getString(this, R.string.email),
                    type = CampaignNewFragment.ChanelType.EMAIL.value,
                    isSelected = listID?.contains(CampaignNewFragment.ChanelType.EMAIL.value)
                        ?: false
                )
            )
        }
        return data
    }

    /**
     * Keys "and" and "or" are the stored values. Each label is the localized word with trailing
     * whitespace appended, so callers that compare labels must account for those spaces.
     */
    fun listConditions(context: Context?): LinkedHashMap<String, String> {
        val data = LinkedHashMap<String, String>()
        data["and"] = context.string(R.string.and) + " "
        data["or"] = context.string(R.string.or) + "  "
        return data
    }

    /**
     * For a segment shown to someone other than its creator the result is: for-you label (type
     * -1), set as home, delete, for-all label (type -1), segment setting, layout setting. For the
     * creator it is: set as home, segment setting, layout setting, delete. For a non-segment it is
     * only set as home. A null context gives an empty list.
     */
    fun listSegmentsImprove(
        context: Context?,
        isCreator: Boolean,
        isSegment: Boolean
    ): List<CommonObject> {
        val data = ArrayList<CommonObject>()
        context?.apply {
            if (isSegment) {
                // Entries with type -1 are section labels whose type matches no SegmentActionType
                // ordinal, so a click handler keyed on type ignores them.
                if (!isCreator) {
                    data.add(CommonObject(name = ActivityUtil.getString(this, R.string.for_you), type = -1))
                }
                data.add(
                    CommonObject(
                        icon = R.drawable.ic_home,
                        name = ActivityUtil.getString(this, R.string.set_as_home),
                        type = SegmentActionType.SET_AS_HOME.ordinal
                    )
                )
                // Both branches add the same two settings entries; the non-creator branch also
                // puts the for-all label in front of them.
                if (!isCreator) {
                    data.add(CommonObject(name = ActivityUtil.getString(this, R.string.for_all), type = -1))
                    data.add(
                        CommonObject(
                            icon = R.drawable.ic_menu_segment,
                            name = ActivityUtil.getString(this, R.string.segment_setting),
                            type = SegmentActionType.SEGMENT_SETTING.ordinal
                        )
                    )
                    data.add(
                        CommonObject(
                            icon = R.drawable.ic_reorder_2,
                            name = ActivityUtil.getString(this, R.string.layout_setting),
                            type = SegmentActionType.LAYOUT_SETTING.ordinal
                        )
                    )
                } else {
                    data.add(
                        CommonObject(
                            icon = R.drawable.ic_menu_segment,
                            name = ActivityUtil.getString(this, R.string.segment_setting),
                            type = SegmentActionType.SEGMENT_SETTING.ordinal
                        )
                    )
                    data.add(
                        CommonObject(
                            icon = R.drawable.ic_reorder_2,
                            name = ActivityUtil.getString(this, R.string.layout_setting),
                            type = SegmentActionType.LAYOUT_SETTING.ordinal
                        )
                    )
                }
                // Delete is inserted by index after the other entries exist. Index 2 lands it
                // right after set as home in the non-creator list. Index 3 equals the creator
                // list's size, so delete is appended at the end.
                data.add(
                    if (!isCreator) 2 else 3,
                    CommonObject(
                        icon = R.drawable.ic_delete,
                        name = ActivityUtil.getString(this, R.string.delete_segment),
                        type = SegmentActionType.DELETE.ordinal
                    )
                )
            } else {
                data.add(
                    CommonObject(
                        icon = R.drawable.ic_home,
                        name = ActivityUtil.getString(this, R.string.set_as_home),
                        type = SegmentActionType.SET_AS_HOME.ordinal
                    )
                )
            }
        }
        return data
    }

    /**
     * Three preset filter suggestions, typed by CEMFilter.FilterType ordinal. The
     * scheduling-status and last-contacted presets carry their preset value in id ("scheduled",
     * "within"), and the contacted-by preset has no id. A null context gives an empty list.
     */
    fun listCEMFilterNeedIdea(context: Context?): List<CommonObject> {
        val data = ArrayList<CommonObject>()
        context?.apply {
            data.add(
                CommonObject(
                    icon = R.drawable.ic_contacted_by,
                    name = ActivityUtil.getString(this, R.string.people_that_you_have_contacted),
                    type = CEMFilter.FilterType.CONTACTED_BY.ordinal,
                )
            )
            data.add(
                CommonObject(
                    icon = R.drawable.ic_calendar,
                    name = ActivityUtil.getString(this, R.string.people_with_upcoming_interviews),
                    id = "scheduled",
                    type = CEMFilter.FilterType.SCHEDULING_STATUS.ordinal
                )
            )
            data.add(
                CommonObject(
                    icon = R.drawable.ic_time,
                    name = ActivityUtil.getString(this, R.string.people_who_engaged_in_the_past_week),
                    id = "within",
                    type = CEMFilter.FilterType.LAST_CONTACTED_DATE.ordinal
                )
            )
        }
        return data
    }

    /**
     * One entry per SourceType, with the source value as both the id string and the type. An entry
     * is selected when listSelected holds that value as a Long.
     */
    fun listCEMFilterSource(context: Context?, listSelected: List<Long>): List<CommonObject> {
        return CommonObject.SourceType.values().map {
            CommonObject(
                icon = it.iconResID,
                name = context.string(it.titleResID),
                id = "${it.value}",
                type = it.value,
                isSelected = hasValueCEMFilterSource(it.value, listSelected)
            )
        }
    }

    /**
     * One entry per scheduling type, with its key as id and its ordinal as type. Selection matches
     * the key against listSelected ignoring case.
     */
    fun listCEMFilterScheduling(context: Context?, listSelected: List<String>): List<CommonObject> {
        return CommonObject.CEMFilterSchedulingType.values().map {
            CommonObject(
                icon = it.iconResID,
                name = context.string(it.titleResID),
                id = it.key,
                type = it.ordinal,
                isSelected = hasValueCEMFilterScheduling(it.key, listSelected)
            )
        }
    }

    /**
     * Internal and external entries whose ids match the keys of candidateTypes. Selection uses a
     * case-sensitive contains, unlike the scheduling filter. A null context gives an empty list.
     */
    fun listCandidateType(context: Context?, listSelected: List<String>): List<CommonObject> {
        val data = ArrayList<CommonObject>()
        context?.apply {
            data.add(
                CommonObject(
                    icon = R.drawable.ic_person,
                    name = ActivityUtil.getString(this, R.string.internal),
                    id = "internal",
                    type = CEMFilter.CEMFilterCandidateType.INTERNAL.ordinal,
                    isSelected = listSelected.contains("internal")
                )
            )
            data.add(
                CommonObject(
                    icon = R.drawable.ic_person,
                    name = ActivityUtil.getString(this, R.string.external),
                    id = "external",
                    type = CEMFilter.CEMFilterCandidateType.EXTERNAL.ordinal,
                    isSelected = listSelected.contains("external")
                )
            )
        }
        return data
    }

    /**
     * One entry per ResumeType, with id and type set from its value and the name resolved by the
     * model's getString extension. A null context gives an empty ArrayList instead.
     */
    fun listFilterTalentCommunityResume(context: Context?, listSelected: List<Long>): List<CommonObject> {
        return context?.let {
            CommonObject.ResumeType.values().map {
                CommonObject(
                    icon = R.drawable.ic_resume,
                    name = it.getString(context),
                    id = it.value.toString(),
                    type = it.value,
                    isSelected = hasValueCEMFilterResume(it.value, listSelected)
                )
            }
        } ?: ArrayList()
    }

    /**
     * Linear scan that returns true on the first case-insensitive match; an empty list gives
     * false.
     */
    private fun hasValueCEMFilterScheduling(type: String, listSelected: List<String>): Boolean {
        listSelected.forEach {
            if (it.equals(type, true)) return true
        }
        return false
    }

    /**
     * The source value is widened to Long before comparing, because selected ids arrive as Long.
     * The scan stops at the first match, and an empty list gives false.
     */
    private fun hasValueCEMFilterSource(type: Int, listSelected: List<Long>): Boolean {
        listSelected.forEach {
            if (it == type.toLong()) return true
        }
        return false
    }
    /**
     * Same widening and early exit as the source check, applied to resume values.
     */
    private fun hasValueCEMFilterResume(type: Int, listSelected: List<Long>): Boolean {
        listSelected.forEach {
            if (it == type.toLong()) return true
        }
        return false
    }

    /**
     * One LastContactedObject per contacted-date type, all sharing the filter's compareDate. A
     * type is selected when its typeParams is non-empty and equals the stored operator ignoring
     * case. The non-empty check stops a type with blank typeParams from matching the "" used when
     * no contact date is set. Types listed in listExclude are then removed.
     */
    fun listCEMFilterContacted(
        filterData: FilterData,
        listExclude: List<CEMFilter.CEMFilterContactedDateType>? = null
    ): List<LastContactedObject> {
        var data: MutableList<LastContactedObject> = ArrayList()
        val operatorValue = filterData.contactDate?.operatorValue ?: ""
        val compareDate = filterData.contactDate?.compareDate ?: ""
        CEMFilter.CEMFilterContactedDateType.values().forEach {
            data.add(
                LastContactedObject(
                    compareDate,
                    it,
                    it.typeParams.isNotEmpty() && operatorValue.equals(it.typeParams, true)
                )
            )
        }
        // Filtering builds a new list rather than changing the old one in place, so data is
        // reassigned; a null listExclude keeps every type.
        listExclude?.let { exclude ->
            data = data.filter { !exclude.contains(it.type) }.toMutableList()
        }
        return data
    }

    /**
     * Builds the filter categories for the CEM and talent-community pages. Each entry's id holds
     * how many values are already chosen for that category, as text, and it is selected when type
     * equals the category's FilterType ordinal. Company feature flags decide which optional
     * categories appear. Location, scheduling status, attendee name, scheduled by, last contacted
     * date, contacted by, phone number, source and start keyword are added whatever the flags. A
     * null context gives an empty list.
     */
    fun listCEMFilters(
        context: Context?,
        preferences: AppPreferences?,
        filterData: FilterData,
        type: Int,
        menuPage: Int
    ): List<CommonObject> {
        val data = ArrayList<CommonObject>()
        context?.apply {
            val companySettings = preferences?.companySuper?.companySettings
            // The location count is always a number string, while the counts below distinguish a
            // null list ("") from an empty one ("0").
            val locationCount = filterData.getLocationCount().toString()
            val assessmentResultCount = filterData.assessmentResult?.size?.toString() ?: ""
            val noteAddedByCount = filterData.noteAddedBy?.size?.toString() ?: ""
            val attendeeNameCount = filterData.attendeeName?.size?.toString() ?: ""
            val scheduledByCount = filterData.scheduledBy?.size?.toString() ?: ""
            val eventCount = filterData.events?.size?.toString() ?: ""
            val recruiterPhoneNumberCount = filterData.recruiterPhoneNumber?.size?.toString() ?: ""
            val jobCount = filterData.jobs?.size?.toString() ?: ""
            val groupCount = filterData.groups?.size?.toString() ?: ""
            val schedulingStatusCount = filterData.schedulingStatus?.size?.toString() ?: ""
            val contactByCount = filterData.contactBy?.size?.toString() ?: ""
            val referredByCount = filterData.referredBy?.size?.toString() ?: ""
            val campaignCount = filterData.campaigns?.size?.toString() ?: ""
            val sourceCount = filterData.sources?.size?.toString() ?: ""
            val startKeywordCount = filterData.startKeywords?.size?.toString() ?: ""
            val statusCount = filterData.status?.size?.toString() ?: ""
            val resumeCount = filterData.resumes?.size?.toString() ?: ""
            val requisitionJobTitleCount = filterData.requisitionJobTitles?.size?.toString() ?: ""
            val requisitionIdCount = filterData.requisitionId?.size?.toString() ?: ""
            val candidateLanguageCount = filterData.candidateLanguages?.size?.toString() ?: ""
            val atsRequisitionTitleCount = filterData.atsRequisitionTitles?.size?.toString() ?: ""
            val atsCandidateTypeCount = filterData.atsCandidateTypes?.size?.toString() ?: ""
            // The contact date is a single choice, so its count is "1" when an operator is set and
            // "" otherwise.
            val contactDateCount =
                if (StringUtils.isNotEmpty(filterData.contactDate?.operatorValue)) "1" else ""
            val multilingualOn = companySettings?.multilingualOn() ?: false
            val brandNameCount = filterData.brandName?.size?.toString() ?: ""

            // Job appears when both jobsOn and oliviaHireOn hold. Otherwise group appears only if
            // applicant flow is off, so a company with applicant flow on and jobs off gets neither
            // entry.
            if (companySettings?.jobsOn.isTrue() && companySettings?.oliviaHireOn.isTrue()) {
                data.add(
                    CommonObject(
                        icon = R.drawable.ic_job_2,
                        name = ActivityUtil.getString(this, R.string.job),
                        id = jobCount,
                        type = CEMFilter.FilterType.JOB.ordinal,
                        isSelected = type == CEMFilter.FilterType.JOB.ordinal
                    )
                )
            } else if (!companySettings?.applicantFlowOn.isTrue()) {
                data.add(
                    CommonObject(
                        icon = R.drawable.ic_group,
                        name = ActivityUtil.getString(this, R.string.group),
                        id = groupCount,
                        type = CEMFilter.FilterType.GROUP.ordinal,
                        isSelected = type == CEMFilter.FilterType.GROUP.ordinal
                    )
                )
            }
            // When jsOn holds, job title and requisition id are added together; the requisition id
            // icon switches on isAtsFeedJob.
            if (companySettings?.jsOn.isTrue()) {
                data.add(
                    CommonObject(
                        icon = R.drawable.tab_jobs,
                        name = ActivityUtil.getString(this, R.string.job_title),
                        id = requisitionJobTitleCount,
                        type = CEMFilter.FilterType.JOB_TITLE.ordinal,
                        isSelected = type == CEMFilter.FilterType.JOB_TITLE.ordinal
                    )
                )
                data.add(
                    CommonObject(
                        icon = if (companySettings?.isAtsFeedJob.isTrue()) R.drawable.tab_jobs else R.drawable.ic_job_2,
                        name = ActivityUtil.getString(this, R.string.req_id),
                        id = requisitionIdCount,
                        type = CEMFilter.FilterType.REQ_ID.ordinal,
                        isSelected = type == CEMFilter.FilterType.REQ_ID.ordinal
                    )
                )
            }
            // ATS feed jobs add requisition title and candidate type, independent of the jsOn
            // block above.
            if (companySettings?.isAtsFeedJob.isTrue()) {
                data.add(
                    CommonObject(
                        icon = R.drawable.tab_jobs,
                        name = ActivityUtil.getString(this, R.string.req_title),
                        id = atsRequisitionTitleCount,
                        type = CEMFilter.FilterType.REQ_TITLE.ordinal,
                        isSelected = type == CEMFilter.FilterType.REQ_TITLE.ordinal
                    )
                )
                data.add(
                    CommonObject(
                        icon = R.drawable.ic_in_person_type,
                        name = ActivityUtil.getString(this, R.string.candidate_type),
                        id = atsCandidateTypeCount,
                        type = CEMFilter.FilterType.CANDIDATE_TYPE.ordinal,
                        isSelected = type == CEMFilter.FilterType.CANDIDATE_TYPE.ordinal
                    )
                )
            }
            // The status category needs both the candidate journey flag, passed as text to
            // Util.isTrue, and the CEM page; the talent-community page uses its own stage entry
            // instead.
            if (Util.isTrue(companySettings?.candidateJourneyOn?.toString())
                && menuPage == AppParams.MenuPage.CEM.ordinal
            ) {
                data.add(
                    CommonObject(
                        icon = R.drawable.ic_move_status,
                        name = ActivityUtil.getString(this, R.string.status),
                        id = statusCount,
                        type = CEMFilter.FilterType.STATUS.ordinal,
                        isSelected = type == CEMFilter.FilterType.STATUS.ordinal
                    )
                )
            }
            data.add(
                CommonObject(
                    icon = R.drawable.ic_location_2,
                    name = ActivityUtil.getString(this, R.string.location),
                    id = locationCount,
                    type = CEMFilter.FilterType.LOCATION.ordinal,
                    isSelected = type == CEMFilter.FilterType.LOCATION.ordinal
                )
            )
            if (companySettings?.showBrandName() == true) {
                data.add(
                    CommonObject(
                        icon = R.drawable.startkeyword,
                        name = ActivityUtil.getString(this, R.string.brand_name),
                        id = brandNameCount,
                        type = CEMFilter.FilterType.BRAND_NAME.ordinal,
                        isSelected = type == CEMFilter.FilterType.BRAND_NAME.ordinal
                    )
                )
            }
            // On the talent-community page the stage entry reuses statusCount, so it shows the
            // count of the same filterData.status list.
            if (menuPage == AppParams.MenuPage.TALENT_COMMUNITY.ordinal) {
                data.add(
                    CommonObject(
                        icon = R.drawable.ic_resume,
                        name = ActivityUtil.getString(this, R.string.resume),
                        id = resumeCount,
                        type = CEMFilter.FilterType.RESUME.ordinal,
                        isSelected = type == CEMFilter.FilterType.RESUME.ordinal
                    )
                )
                data.add(
                    CommonObject(
                        icon = R.drawable.ic_talent_community_stage,
                        name = ActivityUtil.getString(this, R.string.talent_community_stage),
                        id = statusCount,
                        type = CEMFilter.FilterType.TALENT_COMMUNITY_STAGE.ordinal,
                        isSelected = type == CEMFilter.FilterType.TALENT_COMMUNITY_STAGE.ordinal
                    )
                )
            }
            if (Util.isTrue(companySettings?.notesOn)) {
                data.add(
                    CommonObject(
                        icon = R.drawable.ic_note_normal,
                        name = ActivityUtil.getString(this, R.string.note_added_by),
                        id = noteAddedByCount,
                        type = CEMFilter.FilterType.NOTE_ADDED_BY.ordinal,
                        isSelected = type == CEMFilter.FilterType.NOTE_ADDED_BY.ordinal
                    )
                )
            }
            if (companySettings?.isShowTraitifySegment() == true) {
                data.add(
                    CommonObject(
                        icon = R.drawable.ic_assessment,
                        name = ActivityUtil.getString(this, R.string.assessment_results),
                        id = assessmentResultCount,
                        type = CEMFilter.FilterType.ASSESSMENT_RESULT.ordinal,
                        isSelected = type == CEMFilter.FilterType.ASSESSMENT_RESULT.ordinal
                    )
                )
            }
            data.add(
                CommonObject(
                    icon = R.drawable.ic_calendar,
                    name = ActivityUtil.getString(this, R.string.scheduling_status),
                    id = schedulingStatusCount,
                    type = CEMFilter.FilterType.SCHEDULING_STATUS.ordinal,
                    isSelected = type == CEMFilter.FilterType.SCHEDULING_STATUS.ordinal
                )
            )
            data.add(
                CommonObject(
                    icon = R.drawable.ic_in_person_type,
                    name = ActivityUtil.getString(this, R.string.attendee_name),
                    id = attendeeNameCount,
                    type = CEMFilter.FilterType.ATTENDEE_NAME.ordinal,
                    isSelected = type == CEMFilter.FilterType.ATTENDEE_NAME.ordinal
                )
            )
            data.add(
                CommonObject(
                    icon = R.drawable.ic_interview_complete,
                    name = ActivityUtil.getString(this, R.string.scheduled_by),
                    id = scheduledByCount,
                    type = CEMFilter.FilterType.SCHEDULED_BY.ordinal,
                    isSelected = type == CEMFilter.FilterType.SCHEDULED_BY.ordinal
                )
            )
            if (multilingualOn) {
                data.add(
                    CommonObject(
                        icon = R.drawable.ic_multilingual,
                        name = ActivityUtil.getString(this, R.string.candidate_language),
                        id = candidateLanguageCount,
                        type = CEMFilter.FilterType.CANDIDATE_LANG.ordinal,
                        isSelected = type == CEMFilter.FilterType.CANDIDATE_LANG.ordinal
                    )
                )
            }
            if (Util.isTrue(companySettings?.eventOn)) {
                data.add(
                    CommonObject(
                        icon = R.drawable.ic_event,
                        name = ActivityUtil.getString(this, R.string.event),
                        id = eventCount,
                        type = CEMFilter.FilterType.EVENT.ordinal,
                        isSelected = type == CEMFilter.FilterType.EVENT.ordinal
                    )
                )
            }
            data.add(
                CommonObject(
                    icon = R.drawable.ic_time,
                    name = ActivityUtil.getString(this, R.string.last_contacted_date),
                    id = contactDateCount,
                    type = CEMFilter.FilterType.LAST_CONTACTED_DATE.ordinal,
                    isSelected = type == CEMFilter.FilterType.LAST_CONTACTED_DATE.ordinal
                )
            )
            data.add(
                CommonObject(
                    icon = R.drawable.ic_contacted_by,
                    name = ActivityUtil.getString(this, R.string.contacted_by),
                    id = contactByCount,
                    type = CEMFilter.FilterType.CONTACTED_BY.ordinal,
                    isSelected = type == CEMFilter.FilterType.CONTACTED_BY.ordinal
                )
            )
            // The company's employee term, resolved through WordUtils, is substituted into the
            // phone number label, so the label follows each company's wording.
            val employeeTerm = WordUtils.getEmployeeTerm(
                context,
                preferences?.companySuper?.companySettings?.employeeTerm
            )
            data.add(
                CommonObject(
                    icon = R.drawable.ic_phone_type,
                    name = context.string(R.string.employeeterm_phone_number).formatString(employeeTerm),
                    id = recruiterPhoneNumberCount,
                    type = CEMFilter.FilterType.RECRUITER_PHONE_NUMBER.ordinal,
                    isSelected = type == CEMFilter.FilterType.RECRUITER_PHONE_NUMBER.ordinal
                )
            )
            // erpOn is passed to Util.isTrue as text, like candidateJourneyOn above.
            if (Util.isTrue(companySettings?.erpOn?.toString())) {
                data.add(
                    CommonObject(
                        icon = R.drawable.ic_referred_by,
                        name = ActivityUtil.getString(this, R.string.referred_by),
                        id = referredByCount,
                        type = CEMFilter.FilterType.REFERRED_BY.ordinal,
                        isSelected = type == CEMFilter.FilterType.REFERRED_BY.ordinal
                    )
                )
            }
            if (Util.isTrue(companySettings?.campaignOn)) {
                data.add(
                    CommonObject(
                        icon = R.drawable.ic_campaign,
                        name = ActivityUtil.getString(this, R.string.campaign),
                        id = campaignCount,
                        type = CEMFilter.FilterType.CAMPAIGN.ordinal,
                        isSelected = type == CEMFilter.FilterType.CAMPAIGN.ordinal
                    )
                )
            }
            data.add(
                CommonObject(
                    icon = R.drawable.ic_source_2,
                    name = ActivityUtil.getString(this, R.string.source),
                    id = sourceCount,
                    type = CEMFilter.FilterType.SOURCE.ordinal,
                    isSelected = type == CEMFilter.FilterType.SOURCE.ordinal
                )
            )
            data.add(
                CommonObject(
                    icon = R.drawable.ic_start_keyword,
                    name = ActivityUtil.getString(this, R.string.start_keyword),
                    id = startKeywordCount,
                    type = CEMFilter.FilterType.START_KEYWORD.ordinal,
                    isSelected = type == CEMFilter.FilterType.START_KEYWORD.ordinal
                )
            )
        }
        return data
    }

    /**
     * The id string and the selection both use the SortType ordinal, so selectType must be an
     * ordinal.
     */
    fun listSort(context: Context?, selectType: Int): List<CommonObject> {
        return Sort.SortType.values().map {
            CommonObject(name = context.string(it.nameResID),
                id = "${it.ordinal}",
                isSelected = it.ordinal == selectType,
                icon = it.icon
            )
        }
    }

    /**
     * Send a message is always first and preselected. The type codes 1, 2 and 3 are literals, and
     * id holds a longer description string. A null context gives an empty list.
     */
    fun listNextStepAddCandidate(context: Context?, preferences: AppPreferences?): List<CommonObject> {
        val data = ArrayList<CommonObject>()
        context?.apply {
            data.add(
                CommonObject(
                    icon = R.drawable.message,
                    name = ActivityUtil.getString(this, R.string.send_a_message),
                    type = 1,
                    isSelected = true,
                    id = ActivityUtil.getString(this, R.string.send_a_direct_message)
                )
            )
            // When viewAdmin is 1 and no view-as user is set, the list stops after the message
            // entry. preferences is known to be non-null here because viewAdmin == 1 cannot hold
            // on a null receiver.
            if(preferences?.viewAdmin == 1 && preferences.viewAsUser == null)
                return data
            data.add(
                CommonObject(
                    icon = R.drawable.schedule,
                    name = ActivityUtil.getString(this, R.string.schedule),
                    type = 2,
                    id = ActivityUtil.getString(this, R.string.send_an_interview_request)
                )
            )
            // Screen is offered only when the company's showScreenBtn is exactly 1.
            if(preferences?.companySuper?.companySettings?.showScreenBtn == 1) {
                data.add(
                    CommonObject(
                        icon = R.drawable.ic_filter,
                        name = ActivityUtil.getString(this, R.string.screen),
                        type = 3,
                        id = ActivityUtil.getString(this, R.string.send_a_screening_conversation)
                    )
                )
            }
        }
        return data
    }

    /**
     * Each read of these properties rebuilds the map. The JvmName renames the getters because
     * their default JVM names would clash with the getListTimeZone, getListTimeSpinner and
     * getListTimeSpinnerNoAMPM functions.
     */
    @get:JvmName("listTimeZoneValue")
    val listTimeZone: HashMap<String, String> get() = getListTimeZone()

    @get:JvmName("listTimeSpinnerValue")
    val listTimeSpinner: LinkedHashMap<String, String> get() = getListTimeSpinner()

    @get:JvmName("listTimeSpinnerNoAMPMValue")
    val listTimeSpinnerNoAMPM: LinkedHashMap<String, String> get() = getListTimeSpinnerNoAMPM()

    /**
     * Maps each available zone id to a label such as "(UTC - 05:00) New York" for
     * America/New_York, using the raw standard offset, which ignores daylight saving. Three ids
     * are skipped by case-insensitive comparison. The result is a HashMap, so entries have no
     * order. If anything throws, the error is logged and the entries gathered so far are returned.
     */
    fun getListTimeZone(): HashMap<String, String> {
        val data = HashMap<String, String>()
        try {
            TimeZone.getAvailableIDs().forEach {
                if (!(it.equals("Asia/Hanoi", true) || it.equals(
                        "Asia/Saigon",
                        true
                    ) || it.equals("Asia/Kashgar", true))
                ) {
                    val timeZone = TimeZone.getTimeZone(it)
                    // keep only the city part of the zone id
                    val zoneName = it.replace(Regex(".*/"), "").replace("_", " ")
                    // Both parts use the absolute offset. For +5:30 the raw offset 19800000 ms
                    // gives 5 hours, and 330 minutes mod 60 gives 30; for -3:30 the same
                    // arithmetic gives 03:30 with sign "-".
                    val hours = Math.abs(timeZone.rawOffset) / 3600000
                    val minutes = (Math.abs(timeZone.rawOffset / 60000)) % 60

                    // A zero offset counts as positive and prints as "+ 00:00".
                    val sign = if (timeZone.rawOffset >= 0) "+" else "-"
                    val text = "(UTC %s %02d:%02d) %s".formatString(
                        sign,
                        hours,
                        minutes,
                        zoneName
                    )
                    // The key is the resolved zone's id, and an empty id is never stored.
                    if (StringUtils.isNotEmpty(timeZone.id))
                        data[timeZone.id] = text
                }
            }
        } catch (e: Throwable) {
            DebugLog.logErrorMsg(e.message)
        }
        return data
    }

    /**
     * Unlike the map overload above, this returns CommonObjects whose id holds a description with
     * the AI name substituted. Message and conversation are always present, with no audience
     * check; rating is added when ratingOn holds. A null context gives an empty list.
     */
    fun listCampaignType(context: Context?, preferences: AppPreferences?): List<CommonObject> {
        val data = ArrayList<CommonObject>()
        // The current company's aiName wins. A null value there skips its orEmpty and falls back
        // to the company settings, then to "", but an empty non-null name is kept as is.
        val aiName = preferences?.currentCompany?.aiName?.orEmpty() ?: preferences?.companySuper?.companySettings?.aiName?.orEmpty() ?: ""
        context?.apply {
            data.add(
                CommonObject(
                    icon = R.drawable.menu_campaign,
                    name = ActivityUtil.getString(this, R.string.message),
                    type = AppParams.CampaignType.MESSAGE.value,
                    id = context.string(R.string._will_send_your_audience_a_oneoff_message).formatString(aiName)
                )
            )
            data.add(
                CommonObject(
                    icon = R.drawable.message,
                    name = ActivityUtil.getString(this, R.string.conversation),
                    type = AppParams.CampaignType.CONVERSATION.value,
                    id = context.string(R.string._will_send_your_audience_a_capture_conversation).formatString(aiName)
                )
            )
            if(Util.isTrue(preferences?.companySuper?.companySettings?.ratingOn?.toString()))
                data.add(
                    CommonObject(
                        icon = R.drawable.star,
                        name = ActivityUtil.getString(this, R.string.rating),
                        type = AppParams.CampaignType.RATING.value,
                        id = context.string(R.string._will_send_your_audience_a_rating_request).formatString(aiName)
                    )
                )
        }
        return data
    }

    /**
     * Key "0" holds the "Month" placeholder, and "1" to "12" map to localized month names in
     * calendar order.
     */
    fun listMonth(context: Context?): LinkedHashMap<String, String> {
        val data = LinkedHashMap<String, String>()
        data["0"] = context.string(R.string.month)
        data["1"] = context.string(R.string.january)
        data["2"] = context.string(R.string.february)
        data["3"] = context.string(R.string.march)
        data["4"] = context.string(R.string.april)
        data["5"] = context.string(R.string.may)
        data["6"] = context.string(R.string.june)
        data["7"] = context.string(R.string.july)
        data["8"] = context.string(R.string.august)
        data["9"] = context.string(R.string.september)
        data["10"] = context.string(R.string.october)
        data["11"] = context.string(R.string.november)
        data["12"] = context.string(R.string.december)
        return data;
    }

    /**
     * Covers currentYear through currentYear + 100 inclusive (101 keys), ascending, with key equal
     * to label.
     */
    fun listYear(currentYear: Int): LinkedHashMap<String, String> {
        val data = LinkedHashMap<String, String>()
        ((currentYear)..(currentYear + 100)).forEach { index ->
            data[index.toString()] = index.toString()
        }
        return data
    }

    /**
     * Key "0" holds the "Year" placeholder first, then years from currentYear down to currentYear
     * - 100. The final toSortedMap(reverseOrder()) sets that descending order whatever
     * sortByValues did inside the loop. Keys compare as strings, which matches numeric order only
     * while all years in range have the same number of digits.
     */
    fun listYearFromNow(currentYear: Int, context: Context?): LinkedHashMap<String, String> {
        val data = LinkedHashMap<String, String>()
        data["0"] = context.string(R.string.year)
        var map = LinkedHashMap<String, String>()
        ((currentYear-100)..currentYear).forEach { index ->
            map[index.toString()] = index.toString()
            map = Util.sortByValues(map)
        }
        data.putAll(map.toSortedMap(reverseOrder()))
        return data
    }

    /**
     * Keys and labels run 1 to maxDay; a maxDay below 1 gives an empty map.
     */
    fun listDay(maxDay: Int): LinkedHashMap<String, String> {
        val data = LinkedHashMap<String, String>()
        for (index in 1..maxDay) {
            data[index.toString()] = index.toString()
        }
        return data
    }

    /**
     * Same as the overload above, but with a "0" key holding the capitalized "Day" placeholder
     * first.
     */
    fun listDay(maxDay: Int, context: Context?): LinkedHashMap<String, String> {
        val data = LinkedHashMap<String, String>()
        data["0"] = WordUtils.capitalize(context.string(R.string.day))
        for (index in 1..maxDay) {
            data[index.toString()] = index.toString()
        }
        return data
    }

    /**
     * The keys "am" and "pm" are the stored values, and the labels are localized.
     */
    fun listAMPM(context: Context?): LinkedHashMap<String, String> {
        val data = LinkedHashMap<String, String>()
        data["am"] = context.string(R.string.am)
        data["pm"] = context.string(R.string.pm)
        return data
    }

    /**
     * Gives 48 entries, "01:00" to "12:45", in 15-minute steps, with key equal to label. Hours
     * below 10 get a leading zero; of the minutes 0, 15, 30 and 45, only 0 needs padding.
     */
    fun getListTimeSpinnerNoAMPM(): LinkedHashMap<String, String> {
        val data: LinkedHashMap<String, String> = LinkedHashMap()
        for (i in 1..12) {
            var strHour = "${i}"
            if (i < 10)
                strHour = "0${i}"

            for (j in 0..3) {
                val minute = j * 15
                if (minute < 10)
                    data["${strHour}:0${minute}"] = "${strHour}:0${minute}"
                else
                    data["${strHour}:${minute}"] = "${strHour}:${minute}"
            }
        }
        return data
    }

    /**
     * Keys are 24-hour times "00:00" to "23:30" in 30-minute steps (48 keys). Labels are 12-hour
     * times with an upper-case AM or PM and the given zone in parentheses, for example "12:30 AM
     * (shortTimeZone)" for key "00:30".
     */
    fun listTime30MinSpinner(shortTimeZone: String): LinkedHashMap<String, String> {
        val data = LinkedHashMap<String, String>()
        for (i in 0..23) {
            var strHour = "${i}"
            if (i < 10) {
                strHour = "0${i}"
            }

            for (j in 0..1) {
                val minute = j * 30
                // Labels for hour 0 are written directly as 12 AM, and only hours 1 to 23 go
                // through DateParser.
                if (i == 0) {
                    if (minute < 10) {
                        data["${strHour}:0${minute}"] = "12:0${minute} AM (${shortTimeZone})"
                    } else {
                        data["${strHour}:${minute}"] = "12:${minute} AM (${shortTimeZone})"
                    }
                } else if (minute < 10) {
                    // DateParser gets the hour without padding ("9:00"). A lowercase am or pm in
                    // its result is rewritten as " AM" or " PM" before the zone is appended.
                    val str = DateParser.convert24hTo12h("${i}:0${minute}").replace("am", " AM").replace("pm", " PM")
                    data["${strHour}:0${minute}"] = "$str (${shortTimeZone})"
                } else {
                    val str = DateParser.convert24hTo12h("${i}:${minute}").replace("am", " AM").replace("pm", " PM")
                    data["${strHour}:${minute}"] = "$str (${shortTimeZone})"
                }
            }
        }
        return data
    }

    /**
     * Keys are 24-hour times "00:00" to "23:45" in 15-minute steps (96 keys). Labels are 12-hour
     * text: hour 0 is written directly as "12:MMam", and later hours are whatever
     * DateParser.convert24hTo12h returns for the unpadded time.
     */
    fun getListTimeSpinner(): LinkedHashMap<String, String> {
        val data: LinkedHashMap<String, String> = LinkedHashMap()
        for (i in 0..23) {
            var strHour = "${i}"
            if (i < 10)
                strHour = "0${i}"

            for (j in 0..3) {
                val minute = j * 15
                if (i == 0) {
                    if (minute < 10)
                        data["${strHour}:0${minute}"] = "12:0${minute}am"
                    else
                        data["${strHour}:${minute}"] = "12:${minute}am"
                } else {
                    if (minute < 10) {
                        data["${strHour}:0${minute}"] = DateParser.convert24hTo12h("${i}:0${minute}")
                    } else {
                        data["${strHour}:${minute}"] = DateParser.convert24hTo12h("${i}:${minute}")
                    }
                }
            }
        }
        return data
    }

    /**
     * Keys are minute counts in steps of 5 from 0 to 55; the labels are fixed English text, not
     * resources.
     */
    fun getMinutes(): LinkedHashMap<String, String> {
        val data = LinkedHashMap<String, String>()
        data["0"] = "0 minutes"
        data["5"] = "5 minutes"
        data["10"] = "10 minutes"
        data["15"] = "15 minutes"
        data["20"] = "20 minutes"
        data["25"] = "25 minutes"
        data["30"] = "30 minutes"
        data["35"] = "35 minutes"
        data["40"] = "40 minutes"
        data["45"] = "45 minutes"
        data["50"] = "50 minutes"
        data["55"] = "55 minutes"
        return data
    }

    /**
     * Keys run 0 to 6 hours, with singular "1 hour" and plural labels for the rest; the labels are
     * not localized.
     */
    fun getHours(): LinkedHashMap<String, String> {
        val data = LinkedHashMap<String, String>()
        data["0"] = "0 hours"
        data["1"] = "1 hour"
        for (i in 2..6)
            data[i.toString()] = "$i hours"

        return data
    }

    /**
     * Keys run 1 to 8 weeks. This is a HashMap, so a spinner built from it gets no guaranteed
     * order.
     */
    fun getWeeks(): HashMap<String, String> {
        val data = HashMap<String, String>()
        data["1"] = "1 week"
        for (i in 2..8)
            data[i.toString()] = "$i weeks"

        return data
    }

    /**
     * Two country codes mapped to English names, in a HashMap with no fixed order.
     */
    fun getCountry(): HashMap<String, String> {
        val data = HashMap<String, String>()
        data["US"] = "United States"
        data["CA"] = "Canada"
        return data
    }

    /**
     * Gives seven entries with Int ids 0 to 6. WordUtils.nGetTextId chooses the singular or plural
     * resource for i, and i is then formatted into that text.
     */
    fun getListHoursZeroToSix(context: Context?): ArrayList<CommonObject> {
        val data = ArrayList<CommonObject>()
        for (i in 0..6) {
            data.add(
                CommonObject(
                    id = i,
                    name = context.string(
                        WordUtils.nGetTextId(
                            R.string.s_hour,
                            R.string.s_hours,
                            i
                        )
                    ).formatString(i)
                )
            )
        }
        return data
    }

    /**
     * The range 0..24 plus 48 and 72 gives 27 hour values, from 0 to 24 and then 48 and 72, each
     * labelled with the singular or plural hour text.
     */
    fun getListHoursZeroToSeventyTwo(context: Context?): ArrayList<CommonObject> {
        val data = ArrayList<CommonObject>()
        for (i in (0..24) + 48 + 72) {
            data.add(
                CommonObject(
                    id = i,
                    name = context.string(
                        WordUtils.nGetTextId(
                            R.string.s_hour,
                            R.string.s_hours,
                            i
                        )
                    ).formatString(i)
                )
            )
        }
        return data
    }

    /**
     * One entry per MyProfileEnum.Week, with its number as id and its localized label as name, in
     * declaration order.
     */
    fun getListWeekSchedulingTimelineCommon(context: Context?): ArrayList<CommonObject> {
        val data = ArrayList<CommonObject>()
        MyProfileEnum.Week.values().forEach {
            data.add(CommonObject(id = it.number, name = context.string(it.label)))
        }
        return data
    }

    /**
     * Twelve entries with ids 0 to 55 in steps of 5, each label formatted from the minutes
     * resource.
     */
    fun getListMinutes(context: Context?): ArrayList<CommonObject> {
        val data = ArrayList<CommonObject>()
        for (i in 0..55 step 5) {
            data.add(
                CommonObject(
                    id = i,
                    name = context.string(R.string.s_minutes).formatString(i)
                )
            )
        }
        return data
    }

    /**
     * Tab order is: conversation and history (phones only), about, then for candidates not marked
     * known: resume, event, notes, hire, assessments. Each tab's type is its TypeTab ordinal.
     * About, resume, notes and assessments need a non-null aclPermission that grants access (==
     * false). Hire is hidden only by an explicit denial, so a null aclPermission still shows it
     * when hireOn is true.
     */
    fun tabList(
        context: Context?,
        tabSelected: Int,
        noteOn: Boolean,
        noteCount: Long,
        assessmentOn: Boolean,
        isTablet: Boolean,
        isKnownCandidate: Boolean,
        aclPermission: AclPermissionInfo?,
        eventShow: Boolean,
        hireOn : Boolean = true
    ): List<TabObject> {
        val data = ArrayList<TabObject>()
        if (!isTablet) {
            data.add(
                TabObject(
                    icon = R.drawable.message,
                    name = context.string(R.string.conversation),
                    type = AppParams.TypeTab.CONVERSATION.ordinal,
                    isSelected = tabSelected == AppParams.TypeTab.CONVERSATION.ordinal
                )
            )
            data.add(
                TabObject(
                    icon = R.drawable.ic_history,
                    name = context.string(R.string.conversation_includes_history),
                    type = AppParams.TypeTab.CONVERSATION_HISTORY.ordinal,
                    isSelected = tabSelected == AppParams.TypeTab.CONVERSATION_HISTORY.ordinal
                )
            )
        }
        if (aclPermission?.hasNoAccess(AclPermission.ViewSet.CANDIDATE_SUMMARY_INFO_VIEW.tag) == false)
            data.add(
                TabObject(
                    icon = R.drawable.tab_menu,
                    name = context.string(R.string.about),
                    type = AppParams.TypeTab.ABOUT.ordinal,
                    isSelected = tabSelected == AppParams.TypeTab.ABOUT.ordinal
                )
            )
        if(!isKnownCandidate){
            if (aclPermission?.hasNoAccess(AclPermission.ViewSet.CANDIDATE_RESUME_VIEW.tag) == false)
                data.add(
                    TabObject(
                        icon = R.drawable.ic_resume,
                        name = context.string(R.string.resume),
                        type = AppParams.TypeTab.RESUME.ordinal,
                        isSelected = tabSelected == AppParams.TypeTab.RESUME.ordinal
                    )
                )

            if (eventShow)
                data.add(
                    TabObject(
                        icon = R.drawable.ic_event,
                        name = context.string(R.string.event),
                        type = AppParams.TypeTab.EVENT.ordinal,
                        isSelected = tabSelected == AppParams.TypeTab.EVENT.ordinal
                    )
                )

            // The else binds to the inner if. With notes enabled, a tab that has notes and is not
            // selected gets the ic_notes icon unselected; otherwise it gets the plain icon and is
            // selected when it is the chosen tab.
            if (noteOn && aclPermission?.hasNoAccess(AclPermission.ViewSet.CANDIDATE_NOTE_VIEW.tag) == false)
                if (noteCount > 0 && tabSelected != AppParams.TypeTab.NOTE.ordinal)
                    data.add(
                        TabObject(
                            icon = R.drawable.ic_notes,
                            name = context.string(R.string.notes),
                            type = AppParams.TypeTab.NOTE.ordinal,
                            isSelected = false
                        )
                    )
                else data.add(
                    TabObject(
                        icon = R.drawable.ic_note_normal,
                        name = context.string(R.string.notes),
                        type = AppParams.TypeTab.NOTE.ordinal,
                        isSelected = tabSelected == AppParams.TypeTab.NOTE.ordinal
                    )
                )
            // the hire tab also depends on hireOn
            if(aclPermission?.hasNoAccess(AclPermission.ViewSet.CANDIDATE_HIRE_DETAIL_VIEW.tag) != true
                && hireOn)
                data.add(
                    TabObject(
                        icon = R.drawable.ic_hire_tab,
                        name = context.string(R.string.hire_details),
                        type = AppParams.TypeTab.HIRE.ordinal,
                        isSelected = tabSelected == AppParams.TypeTab.HIRE.ordinal
                    )
                )
            if (assessmentOn && aclPermission?.hasNoAccess(AclPermission.ViewSet.CANDIDATE_ASSESSMENT_VIEW.tag) == false)
                data.add(
                    TabObject(
                        icon = R.drawable.ic_assessment,
                        name = context.string(R.string.assessments),
                        type = AppParams.TypeTab.ASSESSMENTS.ordinal,
                        isSelected = tabSelected == AppParams.TypeTab.ASSESSMENTS.ordinal
                    )
                )
        }

        // In offline mode, every tab whose type is not the ordinal of a TypeTab marked
        // supportForOfflineMode is removed, even tabs added above.
        if(EnvironmentUtil.isOfflineModeStarted())
            data.removeIf { sectionMenu ->
                !AppParams.TypeTab.values().filter { it.supportForOfflineMode }.map { it.ordinal }.contains(sectionMenu.type)
            }

        return data
    }

    /**
     * Interview details is always first; prep instructions and settings follow only when their
     * flags are on. Each tab's type is its Scheduling.TypeTab ordinal.
     */
    fun tabSchedulingList(
        context: Context?,
        tabSelected: Int,
        isInterviewPrepOn: Boolean,
        isAdvanceSettingOn: Boolean,
    ): List<TabObject> {
        val data = ArrayList<TabObject>()
        data.add(
            TabObject(
                name = context.string(R.string.interview_details),
                type = Scheduling.TypeTab.INTERVIEW_DETAILS.ordinal,
                isSelected = tabSelected == Scheduling.TypeTab.INTERVIEW_DETAILS.ordinal
            )
        )
        if (isInterviewPrepOn)
            data.add(
                TabObject(
                    name = context.string(R.string.prep__instructions),
                    type = Scheduling.TypeTab.PREP_INSTRUCTION.ordinal,
                    isSelected = tabSelected == Scheduling.TypeTab.PREP_INSTRUCTION.ordinal
                )
            )
        if (isAdvanceSettingOn)
            data.add(
                TabObject(
                    name = context.string(R.string.settings),
                    type = Scheduling.TypeTab.SETTINGS.ordinal,
                    isSelected = tabSelected == Scheduling.TypeTab.SETTINGS.ordinal
                )
            )
        return data
    }

    /**
     * Flattens one level. Children without children of their own are kept, and each child that has
     * children is replaced by those grandchildren; deeper levels stay nested. A null section gives
     * null, and a section with null children gives an empty list.
     */
    fun getMenuItems(candidateMenuSection: MenuSection?): List<MenuSection>? {
        if (candidateMenuSection == null) return null

        val listItems = ArrayList<MenuSection>()

        candidateMenuSection.children?.forEach {
            if (it.children == null)
                listItems.add(it)
            else
                listItems.addAll(it.children ?: listOf())
        }

        return listItems
    }

    /**
     * One tab per Candidate.AttributeType in declaration order, typed by ordinal, with the tab
     * whose ordinal equals tabSelected selected.
     */
    fun tabAttributeList(
        context: Context?,
        tabSelected: Int,
    ): List<TabObject> {
        val data = ArrayList<TabObject>()
        Candidate.AttributeType.values().forEach {
            data.add(TabObject(
                name = context.string(it.textResID),
                type = it.ordinal,
                isSelected = tabSelected == it.ordinal
            ))
        }
        return data
    }

    /**
     * Order is sorting, add candidate, timeframe, filtering. Entries carry no type or id, so their
     * positions shift when the flags change. The filtering badge is set for any countBadge other
     * than 0; a null countBadge also passes that check, and the safe call then stores null.
     */
    fun getListOptions(
        context: Context?,
        isShowAddCandidate: Boolean,
        isShowTimeFrame: Boolean,
        countBadge : Int?=null,
    ): ArrayList<CommonObject> {
        val options = ArrayList<CommonObject>()

        options.add(
            CommonObject(
                icon = R.drawable.ic_sort_option,
                name = context.string(R.string.sorting)
            )
        )
        if (isShowAddCandidate) {
            options.add(
                CommonObject(
                    icon = R.drawable.ic_plus,
                    name = context.string(R.string.add_candidate)
                )
            )
        }
        if (isShowTimeFrame) {
            options.add(
                CommonObject(
                    icon = R.drawable.ic_time,
                    name = context.string(R.string.timeframe)
                )
            )
        }
        options.add(
            CommonObject(
                icon = R.drawable.ic_new_filter,
                name = context.string(R.string.filtering)
            ).apply {
                if (countBadge != 0)
                    this.countBadge = countBadge?.getCandidateCountNumberText(isShowAddCandidate,99)
            })

        return options
    }

    /**
     * Reads list_currency.json from assets as a map. Each entry's value is serialized back to JSON
     * and parsed as a Currency, and the map key is stored as that currency's key. A failed parse
     * of the whole file gives an empty list, and an entry that fails to parse is skipped.
     */
    fun getListCurrency(context: Context?): ArrayList<Currency> {
        val data = ArrayList<Currency>()

        val json = JsonUtil.getJsonFromAsset(context, "list_currency.json")
        val map = json?.let {
            try {
                Gson().fromJson(it, Map::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message.orEmpty())
                null
            }
        }
        map?.entries?.forEach {
            val currency = JsonUtil.toJson(it.value)?.let { text ->
                try {
                    Gson().fromJson(text, Currency::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message.orEmpty())
                    null
                }
            }
            currency?.apply {
                // JSON object keys are always strings, so the cast cannot fail for a map that Gson
                // parsed from a JSON object.
                key = it.key as String
                data.add(this)
            }
        }

        return data
    }

    /**
     * Passes name, key, an empty string and symbol to CommonObject's constructor by position, with
     * null fields replaced by empty strings, so the argument order must match that constructor.
     */
    fun parseListCurrencyToListCommonObject(listCurrency: ArrayList<Currency>): ArrayList<CommonObject> {
        return ArrayList<CommonObject>().apply {
            listCurrency.forEach {
                add(
                    CommonObject(
                        it.name.orEmpty(),
                        it.key.orEmpty(),
                        "",
                        it.symbol.orEmpty()
                    )
                )
            }
        }
    }

    /**
     * One entry per PayFrequency, with the localized name capitalized. Entries carry no value, so
     * getBillingFrequency maps a chosen name back to its value.
     */
    fun getListPayFrequency(context: Context?): ArrayList<CommonObject> {
        return ArrayList<CommonObject>().apply {
            PayFrequency.values().forEach {
                add(
                    CommonObject(
                        name = context.string(it.resIdName).capitalizeWords()
                    )
                )
            }
        }
    }

    /**
     * The name is lowercased and compared with each PayFrequency resource string, so a capitalized
     * label like "Weekly" finds its entry only if the resource text is all lowercase. It returns
     * that entry's value, or null when nothing matches.
     */
    fun getBillingFrequency(
        name: String,
        context: Context?
    ): Int? {
        val data = PayFrequency.values().firstOrNull {
            context.string(it.resIdName) == name.lowercase()
        }
        return data?.value
    }

    /**
     * Passes code, display name and active flag to CommonObject by position. Inactive languages
     * get a localized "disabled" suffix in parentheses. Missing company settings give an empty
     * list.
     */
    fun getListLanguage(context: Context?, preferences: AppPreferences?): ArrayList<CommonObject> {
        return ArrayList<CommonObject>().apply {
            preferences?.companySuper?.companySettings?.platformLanguages?.forEach {
                add(
                    CommonObject(
                        it.code.orEmpty(),
                        if (it.active.isTrue()) it.name.orEmpty() else it.name?.plus(
                            " (${context.string(R.string.disabled)})"
                        ).orEmpty(),
                        it.active.isTrue()
                    )
                )
            }
        }
    }

    /**
     * Maps the scheduling and event journey stage values to their pending and in-progress status
     * values. Each call returns a new HashMap.
     */
    fun getDeFaultStaticSteps(): HashMap<Int, List<Int>> {
        return hashMapOf(
            Candidate.JourneyStages.SCHEDULING.value to listOf(
                Candidate.SchedulingStageStatus.INTERVIEW_PENDING.value,
                Candidate.SchedulingStageStatus.INTERVIEW_IN_PROGRESS.value
            ),
            Candidate.JourneyStages.EVENT.value to listOf(
                Candidate.EventStageStatuses.EVENT_INTERVIEW_PENDING.value,
                Candidate.EventStageStatuses.EVENT_INTERVIEW_IN_PROGRESS.value
            )
        )
    }

    /**
     * The five scheduling round stage values, first round first.
     */
    fun getSchedulingStages(): List<Int> {
        return listOf(
            Candidate.JourneyStages.SCHEDULING.value,
            Candidate.JourneyStages.SCHEDULING_ROUND_2.value,
            Candidate.JourneyStages.SCHEDULING_ROUND_3.value,
            Candidate.JourneyStages.SCHEDULING_ROUND_4.value,
            Candidate.JourneyStages.SCHEDULING_ROUND_5.value
        )
    }

    /**
     * One option per EmployeeSegmentActionType, with action set to the ordinal. Set as home is
     * disabled only when already on the home page.
     */
    fun getListOptionEmployeeSegment(isHomePage : Boolean = false): List<MenuOption> {
        return Menu.EmployeeSegmentActionType.values().map {
            MenuOption(
                nameResId = it.nameResId,
                iconResId = it.iconResId,
                action = it.ordinal
            ).apply {
                disable = it == Menu.EmployeeSegmentActionType.SET_AS_HOME && isHomePage
            }
        }
    }

    /**
     * The four contact field keys, personal and work email and phone number, in a fixed order.
     */
    fun subscribeContactKeys(): List<String> {
        return listOf("personal_email", "personal_phone_number", "work_email", "work_phone_number")
    }

    /**
     * Chooses the event's tabs by kind: virtual, then orientation, then activity, then the
     * default. It wraps each tab in a BaseNavigation, nests CHILDREN_SEGMENT entries under their
     * CANDIDATES or SCHEDULE parent, flags the job tab with a warning icon when needed, and
     * finally drops the child entries from the top level. A null context gives an empty list.
     */
    fun getListNavBarEventDetail(context: Context?, event: Event, preferences: AppPreferences?): List<BaseNavigation> {
        if(context == null) return ArrayList()
        val navigations = EventsEnum.EventDetailNavigation.values()
        // showJobTab may be null. The virtual branch removes JOB only on an explicit false, while
        // the default branch shows JOB only on an explicit true, so null settings keep the tab for
        // virtual events and hide it for regular ones.
        val showJobTab =preferences?.companySuper?.companySettings?.jobOn()
        // Virtual events start from every navigation value in declaration order and remove the
        // tabs listed in listRemove.
        val navDetails = if(event.isVirtual.isTrue()){
            val listRemove = ArrayList<EventsEnum.EventDetailNavigation>()
            listRemove.add(EventsEnum.EventDetailNavigation.ROSTER)
            listRemove.add(EventsEnum.EventDetailNavigation.TOTAL_SCHEDULE)
            listRemove.add(EventsEnum.EventDetailNavigation.MY_EVENT_SCHEDULE)
            if (showJobTab == false) listRemove.add(EventsEnum.EventDetailNavigation.JOB)
            val currentUserView = preferences?.currentUser?.getCurrentUserView(preferences)
            // A null managers list counts as not a manager.
            val isManager = event.managers?.any { it.userId == currentUserView?.userID } == true
            if(!isManager) {
                // A null ambassadors list makes this comparison null, not false, so MY_CANDIDATE
                // is removed only when an ambassador list exists and lacks the current user.
                if (event.ambassadors?.any { it.userId == currentUserView?.userID } == false)
                    listRemove.add(EventsEnum.EventDetailNavigation.MY_CANDIDATE)
                listRemove.add(EventsEnum.EventDetailNavigation.UNASSIGNED_CANDIDATE)
            }
            navigations.filterNot { listRemove.contains(it) }
        } else if(event.isOrientation.isTrue()){
            // Orientation and activity events use fixed lists; the takeIf calls yield null for
            // absent tabs, and filterNotNull drops them.
            listOf(
                EventsEnum.EventDetailNavigation.DASHBOARD,
                EventsEnum.EventDetailNavigation.PROMOTIONS.takeIf { event.hasPromotion() },
                EventsEnum.EventDetailNavigation.ROSTER,
                EventsEnum.EventDetailNavigation.TEAM,
                EventsEnum.EventDetailNavigation.SCHEDULE,
                EventsEnum.EventDetailNavigation.MY_EVENT_SCHEDULE,
                EventsEnum.EventDetailNavigation.TOTAL_SCHEDULE
            ).filterNotNull()
        }else if(event.isActivity.isTrue()){
            listOf(
                EventsEnum.EventDetailNavigation.DASHBOARD,
                EventsEnum.EventDetailNavigation.TEAM,
                EventsEnum.EventDetailNavigation.PROMOTIONS.takeIf { event.hasPromotion() },
            ).filterNotNull()
        } else {
            // Regular events show the my-candidate, my-event-schedule and total-schedule tabs only
            // for events with interview sessions, and the job tab only when jobs are explicitly
            // on.
            listOf(
                EventsEnum.EventDetailNavigation.DASHBOARD,
                EventsEnum.EventDetailNavigation.PROMOTIONS.takeIf { event.hasPromotion() },
                EventsEnum.EventDetailNavigation.CANDIDATES,
                EventsEnum.EventDetailNavigation.MY_CANDIDATE.takeIf { event.hasItvSession.isTrue() },
                EventsEnum.EventDetailNavigation.REGISTERED_CANDIDATE,
                EventsEnum.EventDetailNavigation.SCHEDULE,
                EventsEnum.EventDetailNavigation.MY_EVENT_SCHEDULE.takeIf { event.hasItvSession.isTrue() },
                EventsEnum.EventDetailNavigation.TOTAL_SCHEDULE.takeIf { event.hasItvSession.isTrue() },
                EventsEnum.EventDetailNavigation.JOB.takeIf { showJobTab == true },
                EventsEnum.EventDetailNavigation.TEAM
                )
            .filterNotNull()
        }

        // Each BaseNavigation copies the localized name, value, navType and parentId, and keeps
        // the order of navDetails.
        val navigation = ArrayList<BaseNavigation>()
        navDetails.forEach {
            navigation.add(
                BaseNavigation().apply {
                    bName = context.string(it.nameResId)
                    bId = it.value
                    bType = it.navType
                    bParentId = it.parentId
                }
            )
        }

        val candidateNav = ArrayList<BaseNavigation>()
        val scheduleNav = ArrayList<BaseNavigation>()
        navigation.forEach {
            // Only children of CANDIDATES or SCHEDULE are gathered. A child with any other parent
            // id is collected nowhere and disappears when child entries are removed at the end.
            if (it.bType == Menu.NavigationBarType.CHILDREN_SEGMENT.ordinal)
                if (it.bParentId == EventsEnum.EventDetailNavigation.CANDIDATES.value) {
                    candidateNav.add(it)
                } else if (it.bParentId == EventsEnum.EventDetailNavigation.SCHEDULE.value){
                    scheduleNav.add(it)
                }
            // The job tab of an editable event gets a warning icon when all jobs are off, or when
            // job selection is on but no event jobs exist.
            if(it.bId == EventsEnum.EventDetailNavigation.JOB.value && event.editable.isTrue()){
                if(event.isAllJobOff.isTrue() ||
                    (event.hasJobSelection.isTrue() && event.eventJobs.isNullOrEmpty())){
                    it.bEndIcon = R.drawable.ic_new_warning
                }
            }
        }
        // The parent becomes a PARENT_SEGMENT holding its children only if it is in the list. If
        // the parent was filtered out, its children are still removed at the end, so they vanish
        // entirely.
        if(candidateNav.isNotEmpty()){
            navigation.firstOrNull { it.bId == EventsEnum.EventDetailNavigation.CANDIDATES.value }?.apply {
                bType = Menu.NavigationBarType.PARENT_SEGMENT.ordinal
                bChildren = candidateNav
            }
        }
        if(scheduleNav.isNotEmpty()){
            navigation.firstOrNull { it.bId == EventsEnum.EventDetailNavigation.SCHEDULE.value }?.apply {
                bType = Menu.NavigationBarType.PARENT_SEGMENT.ordinal
                bChildren = scheduleNav
            }
        }

        // child entries are shown under their parent, not as top-level items
        navigation.removeAll { it.bType == Menu.NavigationBarType.CHILDREN_SEGMENT.ordinal }

        return navigation
    }

    /**
     * The manager choice has id 1 and the ambassador choice has id 0. Orientation events use the
     * ambassador/facilitator label.
     */
    fun getSelectRoleAttendees(context: Context?, isOrientation: Boolean): ArrayList<CommonObject> {
        return arrayListOf(
            CommonObject().apply {
                name = context.string(R.string.manager)
                id = 1
            },
            CommonObject().apply {
                name = context.string(if (isOrientation) R.string.ambassador__facilitator else R.string.ambassador)
                id = 0
            })
    }

    //for export candidate
    fun getExportCandidateDateFieldPattens(isMultiApp: Boolean): Map<String, String> {
        // Maps export date fields to date patterns in which quoted 'Z' and the "+00:00" text are
        // literals, not offset parsers. created_at has six fractional digits in both forms: ISO
        // with a T and a trailing Z when isMultiApp is set, otherwise space-separated with a fixed
        // +00:00 suffix.
        return mapOf(
            "created_at" to if(isMultiApp) "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'" else "yyyy-MM-dd HH:mm:ss.SSSSSS+00:00",
            "interview_date" to "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "apply_on" to "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )
    }

}
