/*
 * Data is a user profile model that Gson fills from snake_case JSON keys through the
 * @SerializedName and @Expose annotations. Busy dates come from the first calendar entry of the
 * matching OitType, or else from the set-only fallback fields, and are filtered to dates that are
 * not past before anything reads them. getUserBusyDays feeds equals, busyAvailableDays and
 * saveContactInfo, so those results depend on the current date. equals compares only the fields a
 * user edits. groupRangeDays turns busy dates into display text, and saveContactInfo builds the
 * JSON save payload with a default for every missing value.
 */
package ai.paradox.olivia.model.myprofile

import ai.paradox.olivia.common.enums.MyProfileEnum
import ai.paradox.olivia.common.extensions.equalsString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.JsonUtil
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class Data() : BaseModel(), Parcelable {

    /**
     * In minutes or another base-60 unit: saveContactInfo splits it by 60 into
     * advanced_lookup_hours and advanced_lookup_minutes.
     */
    @Expose
    @SerializedName("advanced_lookup_duration")
    var advancedLookupDuration: Long? = null

    @Expose
    @SerializedName("allow_sync_calendar")
    var allowSyncCalendar: Any? = null

    @Expose
    @SerializedName("alternate_interviewers")
    var alternateInterviewers: String? = null

    @Expose
    @SerializedName("auto_attend")
    var autoAttend: Long? = null

    @Expose
    @SerializedName("avatar_origin")
    var avatarOrigin: String? = null

    @Expose
    @SerializedName("avatar_uri")
    var avatarUri: String? = null

    @Expose
    @SerializedName("bh_end")
    var bhEnd: String? = null

    @Expose
    @SerializedName("bh_start")
    var bhStart: String? = null

    /**
     * Entries are told apart by type; the busy-day getters and busyAvailableDays read only the
     * first entry of CALENDAR_BUSY_TYPE or COMPANY_BUSY_TYPE.
     */
    @Expose
    @SerializedName("calendar")
    var calendar: List<CalendarAssist>? = null

    @Expose
    @SerializedName("calendar_connect_url")
    var calendarConnectUrl: String? = null

    @Expose
    @SerializedName("calendar_uid")
    var calendarUid: String? = null

    @Expose
    @SerializedName("calendar_vendor")
    var calendarVendor: Long? = null

    @Expose
    @SerializedName("call_forwarding_on")
    var callForwardingOn: Long? = null

    @Expose
    @SerializedName("compsite_slug")
    var compsiteSlug: String? = null

    @Expose
    @SerializedName("contact")
    var contact: Contact? = null

    @Expose
    @SerializedName("countries")
    var countries: List<List<String>>? = null

    @Expose
    @SerializedName("country_code")
    var countryCode: String? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("data_sync_calendar")
    var dataSyncCalendar: Any? = null

    @Expose
    @SerializedName("deactivated_at")
    var deactivatedAt: Any? = null

    @Expose
    @SerializedName("deactivated_by")
    var deactivatedBy: Long? = null

    @Expose
    @SerializedName("deprecated_interview_type")
    var deprecatedInterviewType: Long? = null

    @Expose
    @SerializedName("employee_id")
    var employeeId: String? = null

    @Expose
    @SerializedName("enable_parent_level_reporting")
    var enableParentLevelReporting: Long? = null

    @Expose
    @SerializedName("acl_role_id")
    var aclRoleId: Long? = null

    @Expose
    @SerializedName("prod_access_levels")
    var prodAccessLevels: String? = null

    @Expose
    @SerializedName("has_zoom_oauth")
    var hasZoomOauth: Any? = null

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("inbox_settings")
    var inboxSettings: String? = null

    @Expose
    @SerializedName("instructions")
    var instructions: String? = null

    @Expose
    @SerializedName("instructions_phone")
    var instructionsPhone: String? = null

    @Expose
    @SerializedName("instructions_virtual")
    var instructionsVirtual: String? = null

    /**
     * saveContactInfo sends it raw and also split by 60, so 135 becomes hours 2 and minutes 15.
     */
    @Expose
    @SerializedName("interview_duration")
    var interviewDuration: Long? = null

    @Expose
    @SerializedName("interview_fillmode")
    var interviewFillmode: Int? = null

    @Expose
    @SerializedName("interview_type")
    var interviewType: Long? = null

    @Expose
    @SerializedName("interview_types")
    var interviewTypes: List<List<Any?>>? = null

    @Expose
    @SerializedName("interview_weeks")
    var interviewWeeks: Long? = null

    /**
     * Compared by position in compareInterviewAdded, so the same interviewers in a different order
     * make two profiles unequal.
     */
    @Expose
    @SerializedName("interviewers_added")
    var interviewersAdded: ArrayList<Interviewer>? = null

    @Expose
    @SerializedName("is_location_calendar")
    var isLocationCalendar: Any? = null

    @Expose
    @SerializedName("itv_location_name")
    var itvLocationName: String? = null

    @Expose
    @SerializedName("job_email")
    var jobEmail: String? = null

    @Expose
    @SerializedName("job_loc_id")
    var jobLocId: Long? = null

    @Expose
    @SerializedName("job_title")
    var jobTitle: String? = null

    @Expose
    @SerializedName("language_code")
    var languageCode: String? = null

    @Expose
    @SerializedName("account_id")
    var accountId: String? = null

    /**
     * Sent under the key api_secret by saveContactInfo, not under its own serialized name.
     */
    @Expose
    @SerializedName("secret_key")
    var secretKey: String? = null

    @Expose
    @SerializedName("last_active_session")
    var lastActiveSession: String? = null

    @Expose
    @SerializedName("last_updated_at")
    var lastUpdatedAt: String? = null

    @Expose
    @SerializedName("latest_alert_created_at")
    var latestAlertCreatedAt: Any? = null

    @Expose
    @SerializedName("login_with_2fa")
    var loginWith2fa: Any? = null

    @Expose
    @SerializedName("oits_updated_at")
    var oitsUpdatedAt: String? = null

    @Expose
    @SerializedName("oits_updated_by")
    var oitsUpdatedBy: Long? = null

    @Expose
    @SerializedName("pa")
    var pa: Pa? = null

    @Expose
    @SerializedName("provider_setting_tokens")
    var providerSettingTokens: List<String>? = null

    @Expose
    @SerializedName("provider_settings")
    var providerSettings: List<ProviderSetting>? = null

    @Expose
    @SerializedName("r_area_code")
    private var rAreaCode: String? = null

    @Expose
    @SerializedName("recrsite_conversation_id")
    var recrsiteConversationId: Long? = null

    @Expose
    @SerializedName("recrsite_jobloc_id")
    var recrsiteJoblocId: Long? = null

    @Expose
    @SerializedName("recruiter_number")
    var recruiterNumber: String? = null

    /**
     * Used with type in isBasicUser: type 1 or the BASIC_USER role value each mark a basic user.
     */
    @Expose
    @SerializedName("role")
    var role: Int? = null

    @Expose
    @SerializedName("show_reset_basic_user_onboarding")
    var showResetBasicUserOnboarding: Any? = null

    @Expose
    @SerializedName("show_reset_user_onboarding")
    var showResetUserOnboarding: Any? = null

    @Expose
    @SerializedName("status")
    var status: Long? = null

    @Expose
    @SerializedName("type")
    var type: Int? = null

    @Expose
    @SerializedName("tz_str")
    var tzStr: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    @Expose
    @SerializedName("user")
    var user: Long? = null

    @Expose
    @SerializedName("user_id")
    var userId: Long? = null

    @Expose
    @SerializedName("uuid")
    var uuid: String? = null

    @Expose
    @SerializedName("view_unassigned_loc")
    var viewUnassignedLoc: Long? = null

    @Expose
    @SerializedName("virtual_technology")
    var virtualTechnology: Long? = null

    @Expose
    @SerializedName("wcag_items")
    var wcagItems: WcagItems? = null

    @Expose
    @SerializedName("work_days")
    var workDays: String? = null

    @Expose
    @SerializedName("zoom_install_url")
    var zoomInstallUrl: String? = null

    /**
     * Holds an ordinal of MyProfileEnum.ImportType, so reordering that enum changes what
     * hasImportDataFeed reports.
     */
    @Expose
    @SerializedName("source")
    var source: Int? = null

    @Expose
    @SerializedName("formatted_number")
    var formattedNumber: String? = null

    @Expose
    @SerializedName("allow_show_parent_level_reporting")
    var allowShowParentLevelReporting: Boolean? = null

    /**
     * Not serialized; it is a fallback read only when calendar has no busy-type entry with
     * non-null calendarDates.
     */
    private var userBusyDays: String? = null
    fun setUserBusyDays(userBusyDays: String?) {
        this.userBusyDays = userBusyDays
    }

    /**
     * The getter does not simply return the stored field; it prefers the calendar entry's dates,
     * so a set value can be hidden by calendar data.
     */
    fun getUserBusyDays(): String? {
        // The comma-separated dates are trimmed and parsed as yyyy-MM-dd, then formatted back the
        // same way. For "2030-01-02, 2030-01-03" the space after the comma is dropped and both
        // dates stay if not past.
        return (calendar?.firstOrNull { it.type == MyProfileEnum.OitType.CALENDAR_BUSY_TYPE.value }?.calendarDates
            ?: userBusyDays)?.split(",")
            ?.map { DateParser.parse(it.trim(), "yyyy-MM-dd") }
            ?.filter {
                // Removing past dates here means every caller, including equals and the save
                // payload, sees only current and future days.
                !DateParser.isPastDateCompare(it)
            }
            ?.joinToString(",") { DateParser.format(it, "yyyy-MM-dd") }
    }

    /**
     * Fallback for getCompanyBusyCalendar, used only when no COMPANY_BUSY_TYPE entry supplies
     * calendarDates.
     */
    private var companyBusyCalendar: String? = null
    fun setCompanyBusyCalendar(companyBusyCalendar: String?) {
        this.companyBusyCalendar = companyBusyCalendar
    }

    /**
     * Same pipeline as getUserBusyDays, but for the company-busy calendar type.
     */
    fun getCompanyBusyCalendar(): String? {
        return (calendar?.firstOrNull {
            it.type == MyProfileEnum.OitType.COMPANY_BUSY_TYPE.value
        }?.calendarDates ?: companyBusyCalendar)?.split(",")
            ?.map { DateParser.parse(it.trim(), "yyyy-MM-dd") }
            ?.filter {
                !DateParser.isPastDateCompare(it)
            }
            ?.joinToString(",") { DateParser.format(it, "yyyy-MM-dd") }
    }

    /**
     * Returns false whenever this profile has no contact, even if the other profile also has none.
     */
    fun isSameInformation(data: Data?): Boolean {
        return avatarUri.equalsString(data?.avatarUri) && contact?.isSameInfo(data?.contact) == true
    }

    /**
     * Either test is enough, so a profile with type 1 counts as basic whatever its role.
     */
    fun isBasicUser(): Boolean {
        return type == 1 || role == AppParams.UserRole.BASIC_USER.value
    }

    fun hasImportDataFeed(): Boolean {
        return source == MyProfileEnum.ImportType.DATA_FEED.ordinal
    }

    /**
     * Treats a null list like an empty one: null against an empty list gives true.
     */
    private fun compareInterviewAdded(listCompare: ArrayList<Interviewer>?): Boolean {
        // Checking sizes first lets the loop index the other list safely and stop at the first
        // unequal pair.
        if ((interviewersAdded?.size ?: 0) != (listCompare?.size ?: 0)) return false
        interviewersAdded?.forEachIndexed { index, interviewer ->
            if (interviewer != listCompare?.getOrNull(index)) return false
        }
        return true
    }

    /**
     * Inside run, this is the other profile and this@Data is the receiver. Avatar, country code,
     * timezone and phone compare ignoring case, and instructions compare after trimming. Busy days
     * compare through getUserBusyDays, so a difference only in past dates leaves profiles equal.
     * Fields not listed, such as id or calendar, never affect the result.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? Data)?.run {
            // A null other or a non-Data other falls through the safe cast to the trailing false.
            avatarUri.equals(this@Data.avatarUri, true)
                    && contact?.fname.equalsString(this@Data.contact?.fname)
                    && contact?.lname.equalsString(this@Data.contact?.lname)
                    && jobTitle.equalsString(this@Data.jobTitle)
                    && contact?.orgPhoneNumber?.toString()
                .equalsString(this@Data.contact?.orgPhoneNumber?.toString(), true)
                    && jobEmail.equals(this@Data.jobEmail)
                    && employeeId.equalsString(this@Data.employeeId)
                    && countryCode.equals(this@Data.countryCode, true)
                    && tzStr.equals(this@Data.tzStr, true)
                    && autoAttend == this@Data.autoAttend
                    && interviewType == this@Data.interviewType && itvLocationName.equals(this@Data.itvLocationName)
                    && interviewFillmode == this@Data.interviewFillmode
                    && interviewDuration == this@Data.interviewDuration
                    && advancedLookupDuration == this@Data.advancedLookupDuration
                    && interviewWeeks == this@Data.interviewWeeks
                    && instructions?.trim().equalsString(this@Data.instructions?.trim())
                    && instructionsPhone?.trim()
                .equalsString(this@Data.instructionsPhone?.trim())
                    && instructionsVirtual?.trim()
                .equalsString(this@Data.instructionsVirtual?.trim())
                    && languageCode.equals(this@Data.languageCode)
                    && this@Data.compareInterviewAdded(interviewersAdded)
                    && getUserBusyDays().equalsString(this@Data.getUserBusyDays())
        } ?: false
    }

    /**
     * Produces the MMM dd text used for each date or range end in groupRangeDays.
     */
    private fun convertDateToMMMDD(date: Date?) = DateParser.format(date, "MMM dd")

    // Busy and company-busy days from the calendar (or the user's busy days without a calendar), past dates dropped
    private fun busyAvailableDays() =
        (if (calendar.isNullOrEmpty().not()) {
            // A missing entry yields an empty string; "$busyDays,$companyDays" then leaves an
            // empty piece that filterNot removes before parsing.
            val busyDays = calendar?.filter { it.type == MyProfileEnum.OitType.CALENDAR_BUSY_TYPE.value }?.firstOrNull()?.calendarDates ?: ""
            // With a non-empty calendar, the fallback fields are not consulted even if the company
            // entry is missing.
            val companyDays = calendar?.filter { it.type == MyProfileEnum.OitType.COMPANY_BUSY_TYPE.value }?.firstOrNull()?.calendarDates ?: ""
            "$busyDays,$companyDays"
        } else getUserBusyDays() ?: "")
            .split(",")
            .filterNot { it.isEmpty() }
            .map { DateParser.parse(it, "yyyy-MM-dd") }
            .filter {
                // The else branch already dropped past dates in getUserBusyDays; this filter
                // matters for the calendar branch.
                !DateParser.isPastDateCompare(it)
            }.toMutableList()

    /**
     * The default argument is evaluated on each call, so it reflects the current calendar and
     * date. Example: sorted busy days June 3, 4, 5 and 7 give one group of three shown as "Jun 03
     * - Jun 05" and a single "Jun 07", joined as "Jun 03 - Jun 05, Jun 07". Two consecutive days
     * such as June 10 and 11 stay as "Jun 10, Jun 11".
     */
    fun groupRangeDays(busyDaysSelected: List<Date?>? = busyAvailableDays()): String {
        var index = 0
        val indexMapGroupType = HashMap<Int, LinkedHashSet<Date>>()

        // Consecutive days share a group; groups of more than two days are shown as a range
        val sortedDays = busyDaysSelected?.sortedBy { it?.time }
        // Neighbours are read from sortedDays by index, so a null entry next to a date is a
        // neighbour that counts as not consecutive.
        sortedDays?.forEachIndexed { currentIndex, date ->
            if (date == null) return@forEachIndexed
            val previousDate = sortedDays.getOrNull(currentIndex - 1)
            val nextDate = sortedDays.getOrNull(currentIndex + 1)
            // A difference of -1 to the previous date and +1 to the next date marks a neighbour
            // exactly one day away.
            val isPreviousDayConsecutive = DateParser.getDaysFromTwoCalendar(date, previousDate) == -1L
            val isNextDayConsecutive = DateParser.getDaysFromTwoCalendar(date, nextDate) == 1L
            // A new group starts at the first day of a run that follows a gap, or at a day with no
            // consecutive neighbour on either side. A day whose previous neighbour is consecutive
            // joins the current group.
            if ((previousDate != null && !isPreviousDayConsecutive && isNextDayConsecutive)
                || (!isPreviousDayConsecutive && !isNextDayConsecutive))
                index++
            indexMapGroupType.getOrPut(index) {
                linkedSetOf()
            }.add(date)
        }
        return indexMapGroupType.values.flatMap {
            // Only groups longer than two collapse to a range; groups of one or two list each
            // date.
            if (it.size > 2) {
                listOf(convertDateToMMMDD(it.firstOrNull()) + " - " + convertDateToMMMDD(it.lastOrNull()))
            } else {
                it.map { date -> convertDateToMMMDD(date) }
            }
        }.joinToString(", ")
    }

    /**
     * Nullable fields fall back to defaults (0, 1, 2, "" or "en") so the payload has a value for
     * nearly every key.
     */
    fun saveContactInfo(): String {
        val jo = JsonObject()
        jo.addProperty("contact_id", contact?.id ?: 0L)
        jo.addProperty("name", contact?.fullName() ?: "")
        jo.addProperty("fname", contact?.fname ?: "")
        jo.addProperty("lname", contact?.lname ?: "")
        jo.addProperty("user_status", contact?.userStatus ?: 1L)
        jo.addProperty("job_title", jobTitle ?: "")
        jo.addProperty("phone_number", contact?.orgPhoneNumber?.toString() ?: "")
        jo.addProperty("email", jobEmail ?: "")
        jo.addProperty("employee_id", employeeId ?: "")
        jo.addProperty("country_code", countryCode ?: "")
        jo.addProperty("avatar_uri", avatarUri ?: "")
        // No default here: Gson's addProperty stores JsonNull for a null Number.
        jo.addProperty("recrsite_jobloc_id", recrsiteJoblocId)
        jo.addProperty("auto_attend", autoAttend ?: 0L)
        // Sent as the boolean from isTrue, not as the stored Long.
        jo.addProperty("call_forwarding_on", callForwardingOn.isTrue())
        jo.addProperty("interview_type", interviewType ?: 1L)
        // Destructures the quotient and remainder by 60 computed in pairDuration and
        // pairAdvanceLookupHours.
        val (hours, minutes) = pairDuration()
        val (advanceHours, advanceMins) = pairAdvanceLookupHours()
        // Sent raw alongside the split values, so it becomes JsonNull when interviewDuration is
        // null.
        jo.addProperty("interview_duration", interviewDuration)
        jo.addProperty("interview_duration_hours", hours)
        jo.addProperty("interview_duration_minutes", minutes)
        jo.addProperty("interview_weeks", interviewWeeks ?: 2L)
        jo.addProperty("advanced_lookup_duration", advancedLookupDuration ?: 0L)
        jo.addProperty("advanced_lookup_hours", advanceHours)
        jo.addProperty("advanced_lookup_minutes", advanceMins)
        jo.addProperty("interview_fillmode", interviewFillmode ?: 1)
        jo.addProperty("interview_location", jobLocId ?: 0L)
        jo.addProperty("instructions", instructions ?: "")
        jo.addProperty("instructions_phone", instructionsPhone ?: "")
        jo.addProperty("instructions_virtual", instructionsVirtual ?: "")
        jo.addProperty("timezone", tzStr ?: "")
        jo.addProperty("calendar_connect_url", calendarConnectUrl ?: "")
        jo.addProperty("role", role ?: 0)
        jo.addProperty("acl_role_id", aclRoleId ?: 0L)
        jo.addProperty("prod_access_levels", prodAccessLevels ?: "")
        jo.addProperty("wcag_accessibility", wcagItems?.wcagAccessibility.isTrue())
        jo.addProperty("color_contrast", wcagItems?.colorContrast.isTrue())
        jo.addProperty("text_resizing", wcagItems?.textResizing.isTrue())
        jo.addProperty("language_code", languageCode ?: "en")
        jo.addProperty("enable_parent_level_reporting", enableParentLevelReporting ?: 0L)
        jo.addProperty("account_id", accountId ?: "")
        jo.addProperty("api_secret", secretKey ?: "")
        // Uses the filtered getter, so only non-past busy days are saved.
        jo.addProperty("user_busy_days", getUserBusyDays() ?: "")
        jo.addProperty("recruiter_number", recruiterNumber ?: "")
        // Interviewers without a userId are dropped; alter_itv_ids is added only when at least one
        // id remains.
        interviewersAdded?.map {
            it.userId?.toString()
        }?.filter {
            !it.isNullOrEmpty()
        }?.let { listInterviewersId ->
            if (listInterviewersId.isEmpty().not())
                // The id list is serialized with JsonUtil.toJson before being added.
                jo.addProperty("alter_itv_ids", JsonUtil.toJson(listInterviewersId))
        }
        // The caller gets the object already serialized by JsonUtil.toJson.
        return JsonUtil.toJson(jo)
    }

    /**
     * Kotlin integer division and remainder truncate toward zero, so null gives 0 and 0, and -30
     * gives 0 and -30.
     */
    private fun pairDuration() = Pair((interviewDuration ?: 0L) / 60, (interviewDuration ?: 0L) % 60)

    /**
     * Same split as pairDuration, applied to advancedLookupDuration.
     */
    private fun pairAdvanceLookupHours() = Pair((advancedLookupDuration ?: 0L) / 60, (advancedLookupDuration ?: 0L) % 60)

    private fun genPersonalUrl(): String {
        return ""
    }

    private fun getPublicUrl(endPoint: String = "", vararg ids: String): String {
        return ""
    }

    override fun describeContents(): Int {return 0}

    /**
     * Only one int is written; no profile fields go into the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Data> {
            // Reads the single int that writeToParcel wrote, so the parcel position stays aligned,
            // then returns a new Data with every field at its default.
            override fun createFromParcel(parcel: Parcel): Data {
                parcel.readInt()
                return Data()
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
