/*
 * Holds a company's settings as the server sends them, filled by Gson through the SerializedName
 * and Expose annotations and implementing java.io.Serializable. Most feature switches are stored
 * as Any?, so any JSON type (boolean, number, string) is accepted, and they are only ever read
 * through the isTrue helpers. The query methods combine several of these switches with the job
 * search ids, language list and ACL permission to decide whether a feature is shown.
 * providerSetting() is the one method that parses data: it turns the raw provider_settings array
 * into ProviderSettings objects and returns the Traitify entry.
 */
package ai.paradox.olivia.model.companysuper

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.Form
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.model.MenuActionObject
import ai.paradox.olivia.model.aclpermissions.AclPermissionInfo
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import ai.paradox.olivia.utils.Util.isTrue

/**
 * @description Model of company settings object
 */
class CompanySettings : Serializable {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("user_id")
    @Expose
    var userId: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("location")
    @Expose
    var location: ai.paradox.olivia.model.candidatedetail.Location? = null

    @SerializedName("account_name")
    @Expose
    var accountName: String? = null

    @SerializedName("brand_name")
    @Expose
    var brandName: String? = null

    @SerializedName("ai_name")
    @Expose
    var aiName: String? = null

    @SerializedName("ai_logo_uri")
    @Expose
    var aiLogoUri: String? = null

    /**
     * Loosely typed like the other *_on flags; no method of this class reads it directly.
     */
    @SerializedName("employee_on")
    @Expose
    var employeeOn: Any? = null

    @SerializedName("candidate_language_on")
    @Expose
    var candidateLanguageOn: Any? = null

    @SerializedName("auto_translation_conversation_on")
    @Expose
    var autoTranslationConversationOn: Any? = null

    @SerializedName("users_roles_and_permissions_on")
    @Expose
    val usersRolesAndPermissionsOn: Any? = null

    @SerializedName("watcher_on")
    @Expose
    val watcherOn: Any? = null

    @SerializedName("platform_language_on")
    @Expose
    var platformLanguageOn: Any? = null

    @SerializedName("jobs_on")
    @Expose
    var jobsOn: Any? = null

    /**
     * Despite its name, this holds the ats_job_feed_on switch; isMyJobOn and isRequisition both
     * read it.
     */
    @SerializedName("ats_job_feed_on")
    @Expose
    var isAtsFeedJob: Any? = null

    @SerializedName("job_search_candidate_type_on")
    @Expose
    var jobSearchCandidateTypeOn: Any? = null

    @SerializedName("job_app_on")
    @Expose
    var jobAppOn: Any? = null

    @SerializedName("offer_on")
    @Expose
    var offerOn: Any? = null

    @SerializedName("campaign_on")
    @Expose
    var campaignOn: Any? = null

    @SerializedName("interview_prep_on")
    @Expose
    var interviewPrepOn: Any? = null

    @SerializedName("js_on")
    @Expose
    var jsOn: Any? = null

    @SerializedName("logo_uri")
    @Expose
    var logoUriOffline: String? = null

    @SerializedName("event_background_color")
    @Expose
    var eventBackgroundColor: String? = null

    @SerializedName("event_on")
    @Expose
    var eventOn: Any? = null

    @SerializedName("event_orientation_on")
    @Expose
    var eventOrientationOn: Any? = null

    @SerializedName("notes_instruction_text")
    @Expose
    var notesInstructionText: String? = null

    @SerializedName("notes_instruction_on")
    @Expose
    var notesInstructionOn: Any? = null

    @SerializedName("show_screen_btn")
    @Expose
    var showScreenBtn: Any? = null

    @SerializedName("traitify_public_key")
    @Expose
    var traitifyPublicKey: String? = null

    @SerializedName("assessment_on")
    @Expose
    var assessmentOn: Any? = null

    @SerializedName("job_posting_type_on")
    @Expose
    var jobPostingTypeOn: Any? = null

    @SerializedName("is_using_big_five")
    @Expose
    var isUsingBigFive: Any? = null

    @SerializedName("job_search_req_permissions_on")
    @Expose
    var jobSearchReqPermissionsOn: Any? = null

    @SerializedName("olivia_hire_on")
    @Expose
    var oliviaHireOn: Any? = null

    /**
     * Raw, unparsed provider list; it is read only through providerSetting(), which converts it
     * with JsonUtil on every call.
     */
    @SerializedName("provider_settings")
    @Expose
    val providerSettings: Any? = null

    /**
     * Parses every element first, then returns the first ProviderSettings, in array order, whose
     * providerSystem as an int equals the TRAITIFY ordinal. Returns null when the raw value is
     * absent, cannot be converted to an array, or has no match.
     */
    fun providerSetting(): ProviderSettings? {
        val providers = ArrayList<ProviderSettings>()
        val settingsJson: JsonArray? =
            JsonUtil.convertStringToJsonArray(providerSettings)
        settingsJson?.forEach {
            // Each element is parsed inside Util.callMethodSafe, and Gson exceptions are caught
            // and logged, so a malformed entry is skipped while the rest are still collected.
            Util.callMethodSafe {
                val obj: ProviderSettings? =
                    if (it.asJsonObject == null)
                        null
                    else
                        try {
                            Gson().fromJson(it.asJsonObject, ProviderSettings::class.java)
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message ?: "")
                            null
                        }
                obj?.let {
                    providers.add(it)
                }
            }
        }
        // The match uses the enum ordinal, so it depends on the declaration order of
        // Form.FormProviderSystems; for example, if TRAITIFY is declared third, a provider_system
        // of "2" matches.
        providers.forEach { setting ->
            if (setting.providerSystem.toIntSafe() == Form.FormProviderSystems.TRAITIFY.ordinal ){
                return setting
            }
        }
        return null
    }

    /**
     * All three switches must be true; multiBrandingOn is declared below, which does not matter
     * for properties.
     */
    fun showBrandName(): Boolean {
        return isTrue(oliviaHireOn) && isTrue(jobsOn) && isTrue(multiBrandingOn)
    }

    @SerializedName("multi_branding_on")
    @Expose
    var multiBrandingOn: Any? = null

    @SerializedName("multilingual_on")
    @Expose
    var multilingualOn: Any? = null

    /**
     * Needs both language switches plus more than one active candidate language. For example, en
     * and es active with fr inactive gives 2 > 1, so true; a single active language or a null list
     * (counted as 0) gives false.
     */
    fun multilingualOn(): Boolean {
        return isTrue(multilingualOn)
                && isTrue(candidateLanguageOn)
                && (if (candidateLanguages != null) candidateLanguages!!.filter { isTrue(it.active) }.size else 0) > 1
    }

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("warning")
    @Expose
    var warning: Any? = null

    @SerializedName("find_sequential_in_multiple_days")
    @Expose
    var findSequentialInMultipleDays: Any? = null

    @SerializedName("find_sequential_in_any_order")
    @Expose
    var findSequentialInAnyOrder: Any? = null

    @SerializedName("disable_response_as_themself")
    @Expose
    var disableResponseAsThemself: Any? = null

    @SerializedName("has_admin_permission")
    @Expose
    var hasAdminPermission: Any? = null

    @SerializedName("resume_parsing_on")
    @Expose
    var resumeParsingOn: Any? = null

    @SerializedName("outbound_on")
    @Expose
    var outboundOn: Any? = null

    @SerializedName("offer_external_upload_on")
    @Expose
    var offerExternalUploadOn: Any? = null

    /**
     * Read by multilingualOn(), which counts only entries whose active flag is true.
     */
    @SerializedName("candidate_languages")
    @Expose
    var candidateLanguages: ArrayList<CandidateLanguage>? = null

    @SerializedName("platform_languages")
    @Expose
    var platformLanguages: List<CandidateLanguage>? = null

    @SerializedName("mobile_app_statement")
    @Expose
    var mobileAppStatement: MobileAppStatement? = null

    @SerializedName("campus_on")
    @Expose
    var campusOn: Any? = null

    @SerializedName("alert_silent_mode")
    @Expose
    var alertSilentMode: Any? = null

    fun isShowTraitifySegment(): Boolean {
        return Util.isTrue(assessmentOn)
    }

    /**
     * True when either the jobs switch or the ATS feed switch is on.
     */
    fun isMyJobOn(): Boolean {
        return Util.isTrue(jobsOn) || Util.isTrue(isAtsFeedJob)
    }

    /**
     * When my-jobs is on, the result is always true. Otherwise jsOn must be on and jobSearchId
     * must be non-null. Splitting any non-null string yields at least one element, so only a null
     * id fails the second check; for example, jsOn true with jobSearchId "0" returns true.
     */
    fun jobOn(): Boolean {
        if (!isMyJobOn() && !isTrue(jsOn)) return false
        if (!isMyJobOn() && jobSearchId?.toString()?.split(",")
                ?.toMutableList().isNullOrEmpty()
        ) return false
        return true
    }

    fun isJobSearchCandidateTypeOn(): Boolean {
        return isTrue(jobSearchCandidateTypeOn)
    }

    /**
     * A null permission object returns false even when the watcher switch is on; otherwise the
     * user needs full access to the candidate-watch view.
     */
    fun isWatcherOn(aclPermission: AclPermissionInfo?): Boolean {
        return isTrue(watcherOn) && aclPermission != null && aclPermission.hasFullAccess(AclPermission.ViewSet.CANDIDATE_WATCH_VIEW.tag)
    }

    fun isShowCandidateType(): Boolean {
        return isJobSearchCandidateTypeOn() && isRequisition()
    }

    /**
     * When both jsOn and the ATS feed are on, only isTrue(jobSearchId) decides. Otherwise the ids
     * must contain something besides "0" and the display-requisition switch must be on.
     */
    fun isRequisition(): Boolean {
        return if (isTrue(jsOn) && isTrue(isAtsFeedJob)) {
            isTrue(jobSearchId)
        } else excludeMasterFeedCompany() && isTrue(displayRequisitionOptionOn)
    }

    /**
     * Splits the ids on commas, removes the first exact "0" only (no trimming), and reports
     * whether anything is left. For example, "0,12" becomes ["12"] and gives true; "0" becomes []
     * and gives false; "0,0" keeps one "0" and gives true; null gives false.
     */
    private fun excludeMasterFeedCompany(): Boolean {
        // remove master feed id "0"
        return (jobSearchId?.toString()?.split(",")
            ?.toMutableList()?.apply {
                val i = indexOf("0")
                if (i != -1) {
                    removeAt(i)
                }
            }).isNullOrEmpty().not()
    }

    /**
     * Comma-separated id text, read by jobOn, isRequisition and excludeMasterFeedCompany through
     * toString().
     */
    @SerializedName("job_search_id")
    @Expose
    var jobSearchId: Any? = null

    @SerializedName("display_requisition_option_on")
    @Expose
    var displayRequisitionOptionOn: Any? = null

    @SerializedName("sched_timeline_on")
    @Expose
    var schedTimeLineOn: Any? = null

    @SerializedName("room_booking_on")
    @Expose
    var roomBookingOn: Any? = null

    @SerializedName("disable_manual_scheduling")
    @Expose
    var disableManualScheduling: Any? = null

    @SerializedName("virtual_technology")
    @Expose
    var virtualTechnology: Int? = null


    @SerializedName("global_talent_community_on")
    @Expose
    var globalTalentCommunityOn: Any? = null

    /**
     * 1 - 30 days
     * 2 - 60
     * 3 - 90
     * 4 - 6 months
     * 5- Last 12 months
     * 0- All time
     */
    @SerializedName("candidate_visibility_timeframe_option")
    @Expose
    var candidateVisibilityTimeframeOption: Int? = null

    /**
     * Each value matches a candidateVisibilityTimeframeOption code, and days gives the span as a
     * day count: six months is taken as 183 and twelve months as 365. ALL_TIME carries -1 instead
     * of a span.
     */
    enum class Timeframe(val value: Int, val resId: Int, val days: Int) {
        LAST_30_DAYS(1, R.string.last_30_days, 30),
        LAST_60_DAYS(2, R.string.last_60_days, 60),
        LAST_90_DAYS(3, R.string.last_90_days, 90),
        LAST_6_MONTHS(4, R.string.last_6_months, 183),
        LAST_12_MONTHS(5, R.string.last_12_months, 365),
        ALL_TIME(0, R.string.all_time, -1)
    }

    /**
     * A separate on/off switch; the chosen span comes from candidateVisibilityTimeframeOption.
     */
    @SerializedName("candidate_visibility_timeframe")
    @Expose
    var candidateVisibilityTimeframe: Any? = null

    /**
     * Reports only whether the timeframe switch is set, not which option is chosen.
     */
    fun isCandidateVisibilityTimeframe(): Boolean {
        return Util.isTrue(candidateVisibilityTimeframe)
    }

    @SerializedName("candidate_journey_on")
    @Expose
    var candidateJourneyOn: Any? = null

    /**
     * Parsed as a list of MenuActionObject, while the neighbouring candidate_profile_options
     * arrives as a plain string.
     */
    @SerializedName("default_candidate_profile_option")
    @Expose
    var defaultCandidateProfileOptions: List<MenuActionObject>? = null

    @SerializedName("candidate_profile_options")
    @Expose
    var candidateProfileOption: String? = null

    @SerializedName("disable_add_candidate_on")
    @Expose
    var disableAddCandidateOn: Any? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("notes_on")
    @Expose
    var notesOn: Any? = null

    @SerializedName("next_steps_on")
    @Expose
    var nextStepsOn: Any? = null

    @SerializedName("rating_on")
    @Expose
    var ratingOn: Any? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("sharing_on")
    @Expose
    var sharingOn: Any? = null

    @SerializedName("erp_on")
    @Expose
    var erpOn: Any? = null

    @SerializedName("cal_access_level")
    @Expose
    var calAccessLevel: Any? = null

    /**
     * Converts calAccessLevel to text and then to an int, so both 2 and "2" match FREE_BUSY_ONLY;
     * level 1 returns false.
     */
    fun isShowCalendar(): Boolean {
        return NumberUtil.convertIntSafe(calAccessLevel?.toString()) == CalendarAccessLevel.FREE_BUSY_ONLY.value
    }

    fun isEventOrientation(): Boolean {
        return Util.isTrue(eventOrientationOn)
    }

    /**
     * Either the job application switch or the offer switch is enough.
     */
    fun isHireOn(): Boolean {
        return isTrue(jobAppOn) || isTrue(offerOn)
    }

    /**
     * The value is what calAccessLevel is compared against in isShowCalendar().
     */
    enum class CalendarAccessLevel(val value: Int) {
        ORIGINAL_READ_WRITE(1),
        FREE_BUSY_ONLY(2)
    }

    @SerializedName("job_data_packages_on")
    @Expose
    var jobDataPackagesOn: Any? = null

    @SerializedName("form_upload_on")
    @Expose
    var formUploadOn: Any? = null

    @SerializedName("user_can_pick_time")
    @Expose
    var userCanPickTime: Any? = null

    /**
     * Kept as Any?; no method of this class reads the bh_start or bh_end values.
     */
    @SerializedName("bh_start")
    @Expose
    var bhStart: Any? = null

    @SerializedName("bh_end")
    @Expose
    var bhEnd: Any? = null

    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null

    @SerializedName("applicant_flow_on")
    @Expose
    var applicantFlowOn: Any? = null

    @SerializedName("olivia_assist_on")
    @Expose
    var oliviaAssistOn: Any? = null

    /**
     * Declared val and only ever assigned by deserialization, since the class never writes it.
     */
    @SerializedName("employee_data_source")
    @Expose
    val employeeDataSource: Int? = null

    @SerializedName("employee_term")
    @Expose
    val employeeTerm: Int? = null

    @SerializedName("login_pref")
    @Expose
    val loginPref: Int? = null

    @SerializedName("indeed_easy_apply_on")
    @Expose
    val indeedEasyApplyOn: Any? = null

    @SerializedName("internal_job_name_on")
    @Expose
    val internalJobNameOn: Any? = null

    /**
     * Like kbOn below, this switch is read by no method of this class and is kept as Any? like the
     * other flags.
     */
    @SerializedName("ec_on")
    @Expose
    var ecOn: Any? = null

    @SerializedName("kb_on")
    @Expose
    var kbOn: Any? = null

}
