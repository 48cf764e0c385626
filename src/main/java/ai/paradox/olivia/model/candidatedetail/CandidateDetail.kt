/*
 * Holds one candidate record as read from JSON and turns its raw fields into inbox routing, list
 * lines, labels, icons and flags for the screens that show it. Many flags are typed Any? and are
 * tested through Util.isTrue, isTrue or their string form, so the same record can carry booleans,
 * numbers or strings from the server. deserializeJson and CandidateDetailStateDeserializer first
 * let a plain Gson fill the fields, then re-read four keys whose JSON shape varies. Parcel support
 * copies a fixed subset of scalar fields in one shared order, and DIFF_CALLBACK compares records
 * for list updates through their id and equals.
 */
package ai.paradox.olivia.model.candidatedetail

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.enums.MobilityEnum
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.assessment.TraitifyAssessmentResult
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.candidateattributes.CandidateAttributeData
import ai.paradox.olivia.model.companysuper.CompanySettings
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.interviewnew.InterviewDetail
import ai.paradox.olivia.model.menu.MenuSection
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateFormat
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap

import java.lang.reflect.Type
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.apache.commons.lang.StringUtils
import kotlin.collections.List

/**
 * The no-argument primary constructor leaves every field at its default, and Gson or the parcel
 * constructor then fills them in. Parcelable is implemented by hand through the secondary
 * constructor, writeToParcel and the CREATOR companion.
 */
open class CandidateDetail() : BaseModel(), Parcelable {
    /**
     * Held as one string and compared as a whole in equals; it is not split into separate ids
     * anywhere in this class.
     */
    @Expose
    @SerializedName("interviewer_ids")
    var interviewerIds: String? = null

    /**
     * Kept as text. getLeadID and DIFF_CALLBACK convert it to a number, and an empty id is one of
     * the conditions for a talentTypeItem row.
     */
    @Expose
    @SerializedName("id")
    var id: String? = null

    /**
     * A non-empty value here or in email is required before hasInterview offers a schedule or
     * reschedule action.
     */
    @Expose
    @SerializedName("formatted_number")
    var formattedNumber: String? = null

    @Expose
    @SerializedName("age")
    var age: String? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    /**
     * Fallback lead number. getLeadID returns it whenever id does not parse to a positive long. It
     * is written with writeLong, so it is never null and defaults to 0.
     */
    @Expose
    @SerializedName("long_id")
    var longId: Long = 0

    @Expose
    @SerializedName("job_loc_id")
    var jobLocId: String? = null

    @Expose
    @SerializedName("conversation_id")
    var conversationId: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @Expose
    @SerializedName("company_group_id")
    var companyGroupId: String? = null

    @Expose
    @SerializedName("group_id")
    var groupId: String? = null

    @Expose
    @SerializedName("group_name")
    var groupName: String? = null

    /**
     * Numeric inbox status. inboxType maps 1, 2, 3, 4, 5 and 8 to menu items, and getMenuObject
     * looks it up among Menu.StatusType values; any other value, including null, falls back in
     * both.
     */
    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("read")
    var read: String? = null

    @Expose
    @SerializedName("responsed")
    var responsed: String? = null

    /**
     * iconMultiApp compares this with 15 to choose between its two non-event icons. The parcel
     * carries it through writeValue, so a null survives the round trip.
     */
    @Expose
    @SerializedName("source")
    var source: Int? = null

    @Expose
    @SerializedName("tz_str")
    var tzStr: String? = null


    @Expose
    @SerializedName("past_interview_at")
    var pastInterviewAt: String? = null

    @Expose
    @SerializedName("interview_type")
    var interviewType: Int? = null

    @Expose
    @SerializedName("interview_jobloc_id")
    var interviewJoblocId: Int? = null

    @Expose
    @SerializedName("interview_duration")
    var interviewDuration: Int? = null

    @Expose
    @SerializedName("schedule_by")
    var scheduleBy: String? = null

    /**
     * hasInterview only checks whether this is empty: empty offers the schedule action, and
     * non-empty leads to the reschedule check on scheduledAt.
     */
    @Expose
    @SerializedName("slots")
    var slots: String? = null

    @Expose
    @SerializedName("zipcode")
    var zipcode: String? = null

    @Expose
    @SerializedName("latitude")
    var latitude: String? = null

    @Expose
    @SerializedName("longitude")
    var longitude: String? = null

    /**
     * Read through Util.isTrue or isTrue. When true it overrides every other rule in both
     * getMenuObject and inboxType.
     */
    @Expose
    @SerializedName("unsubscribed")
    var unsubscribed: String? = null

    @Expose
    @SerializedName("is_kb")
    var isKb: String? = null

    /**
     * allowSwitchResp treats this flag, together with a phone number and a blank email, as a
     * candidate with no AI assigned.
     */
    @Expose
    @SerializedName("no_ai_number")
    var noAiNumber: String? = null

    @Expose
    @SerializedName("job_loc_room_id")
    var jobLocRoomId: Int? = null

    @Expose
    @SerializedName("display_source_name")
    var displaySourceName: String? = null

    @Expose
    @SerializedName("ip")
    var ip: String? = null

    @Expose
    @SerializedName("interview_instructions")
    var interviewInstructions: String? = null

    @Expose
    @SerializedName("first_view")
    var firstView: String? = null

    /**
     * Second branch of the interview text, icon and banner chains. It only counts when scheduledAt
     * is empty.
     */
    @Expose
    @SerializedName("wait_schedule")
    var waitSchedule: String? = null

    var highlight: String? = null

    @Expose
    @SerializedName("location")
    var location: String? = null

    @Expose
    @SerializedName("pending_interview_status")
    var pendingInterviewStatus: Int? = null

    @Expose
    @SerializedName("formatted_ai_phone_number")
    var formattedAiPhoneNumber: String? = null

    /**
     * When this or optInPendingInviteDisplay is non-empty, textInterview, iconInterview and
     * isShowInterviewBanner let the pending invite override the result of the scheduled-interview
     * chain.
     */
    @Expose
    @SerializedName("pending_invite_display")
    var pendingInviteDisplay: String? = null

    /**
     * Has no serialized name, but the parcel still carries it, so it survives a pass through an
     * Intent or Bundle.
     */
    var interviewLocationName: String? = null

    @Expose
    @SerializedName("itv_pending_invite")
    var itvPendingInvite: String? = null

    @Expose
    @SerializedName("candidate_status")
    var candidateStatus: String? = null

    /**
     * Job label used when jobs are on. unassignedString treats the literal No Job Assigned, in any
     * letter case, the same as an empty value.
     */
    @Expose
    @SerializedName("candidate_job_applied")
    var candidateJobApplied: String? = null

    @Expose
    @SerializedName("pending_invite_type")
    var pendingInviteType: Int? = null

    @Expose
    @SerializedName("notes_count")
    var notesCount: Long? = null

    @Expose
    @SerializedName("primary_contact_method")
    var primaryContactMethod: Int? = null

    @Expose
    @SerializedName("msg_placeholder")
    var msgPlaceholder: String? = null

    @Expose
    @SerializedName("as_ai_msg_placeholder")
    var asAiMsgPlaceholder: String? = null

    @Expose
    @SerializedName("opt_in_pending_invite_display")
    var optInPendingInviteDisplay: String? = null

    @Expose
    @SerializedName("ai_avatar_url")
    var aiAvatarUrl: String? = null

    @Expose
    @SerializedName("ai_name")
    var aiName: String? = null

    /**
     * Third branch of the interview chains. Its text is shown as it is, and its icon is
     * ic_calendar_snooze_delay.
     */
    @Expose
    @SerializedName("pending_itv_invitation_display")
    var pendingItvInvitationDisplay: String? = null

    /**
     * Number of sub-interviews in a multi-day sequence. A positive count turns the text into the
     * count plus interview_scheduled and the icon into ic_sequential_type.
     */
    @Expose
    @SerializedName("total_sub_itvs")
    var totalSubItvs: Int? = null

    @Expose
    @SerializedName("candidate_profile_id")
    var candidateProfileId: Long? = null

    @Expose
    @SerializedName("application_counter")
    var applicationCounter: Int? = null

    @Expose
    @SerializedName("suggestion")
    var suggestion: Suggestion? = null

    @Expose
    @SerializedName("itv_details")
    var itvDetails: InterviewDetail? = null

    @Expose
    @SerializedName("company")
    var company: CompanySettings? = null

    @Expose
    @SerializedName("applicant")
    var applicant: List<Applicant>? = null

    @Expose
    @SerializedName("conversations")
    var conversations: List<Conversation>? = null

    @Expose
    @SerializedName("attachments")
    var attachments: List<Attachment>? = null

    @Expose
    @SerializedName("current_status")
    var currentStatus: CurrentStatus? = null

    @Expose
    @SerializedName("evaluation_id")
    var evaluatorId: Long? = null

    @Expose
    @SerializedName("first_name")
    var firstName: String? = null

    @Expose
    @SerializedName("last_name")
    var lastName: String? = null

    @Expose
    @SerializedName("phone_country_cd")
    var phoneCountryCd: String? = null

    @Expose
    @SerializedName("profile_values")
    var profileValues: List<ProfileValue>? = null

    @Expose
    @SerializedName("profile_card_fields")
    var profileCardFields: List<ProfileCardField>? = null

    @Expose
    @SerializedName("jobloc")
    var jobloc: Jobloc? = null

    @Expose
    @SerializedName("recruiter")
    var recruiter: Recruiter? = null

    @Expose
    @SerializedName("integration_messages")
    var integrationMessages: List<IntegrationMessage>? = null


    /**
     * Like the other Any? flags in this class, Gson stores whatever JSON type the server sends
     * here. Code therefore tests it with isTrue or toString and never casts it.
     */
    @Expose
    @SerializedName("allow_recruiter_contact_candidate")
    var allowRecruiterContactCandidate: Any? = null

    @Expose
    @SerializedName("anonymize_rating")
    var anonymizeRating: Any? = null

    /**
     * isHasApplicationIds is true only when this list holds more than one id.
     */
    @Expose
    @SerializedName("application_ids")
    var applicationIds: List<String>? = null

    /**
     * Compared with the ApplyType codes at the end of the class: 1 normal, 3 candidate care, 4
     * employee care and 13 talent community.
     */
    @Expose
    @SerializedName("apply_type")
    var applyType: Int? = null

    @Expose
    @SerializedName("ats_job_posting_type")
    var atsJobPostingType: Any? = null

    @Expose
    @SerializedName("called")
    var called: Any? = null

    @Expose
    @SerializedName("cancelled_by_recruiter")
    var cancelledByRecruiter: Any? = null

    /**
     * Keyed by CandidateAttributeData.attributeKey. getAttributeText returns a value only when
     * Gson stored it as a String.
     */
    @Expose
    @SerializedName("candidate_attribute_data")
    var candidateAttributeData: Map<String, Any>? = null

    @Expose
    @SerializedName("candidate_evaluation_status")
    var candidateEvaluationStatus: Int? = null

    @Expose
    @SerializedName("candidate_evaluator_id")
    var candidateEvaluatorId: Long? = null

    @Expose
    @SerializedName("candidate_journey_status")
    var candidateJourneyStatus: CandidateStatus? = null

    /**
     * stageType searches these journeys for the one that contains a given status id.
     */
    @Expose
    @SerializedName("candidate_journey_statuses")
    var candidateJourneyStatuses: List<CandidateJourneyStatus>? = null

    @Expose
    @SerializedName("traitify_assessment_result")
    var traitifyAssessmentResult: TraitifyAssessmentResult? = null

    @Expose
    @SerializedName("candidate_profile_job_name")
    var candidateProfileJobName: String? = null

    @Expose
    @SerializedName("candidate_summary_sections")
    var candidateSummarySections: List<CandidateSummarySection>? = null

    @Expose
    @SerializedName("candidate_type")
    var candidateType: String? = null

    @Expose
    @SerializedName("checked_in")
    var checkedIn: Any? = null

    @Expose
    @SerializedName("completed")
    var completed: Any? = null

    @Expose
    @SerializedName("desc")
    var desc: Any? = null

    /**
     * desc_0 to desc_3, with their _title, _header and _header_title companions, form four display
     * slots. getDetails and setDetails address them by index 0 to 3.
     */
    @Expose
    @SerializedName("desc_0")
    var desc0: String? = null

    @Expose
    @SerializedName("desc_1")
    var desc1: String? = null

    @Expose
    @SerializedName("desc_2")
    var desc2: String? = null

    @Expose
    @SerializedName("desc_3")
    var desc3: String? = null

    @Expose
    @SerializedName("emailed")
    var emailed: Any? = null

    @Expose
    @SerializedName("enable_event_tab")
    var enableEventTab: Any? = null

    /**
     * iconMultiApp shows ic_event only when this holds a non-empty LinkedTreeMap.
     */
    @Expose
    @SerializedName("event")
    var event: Event? = null

    /**
     * The setter is private, so only Gson's reflection or code inside this class can change the
     * value.
     */
    @Expose
    @SerializedName("ex_source")
    var exSource: Int? = null
        private set

    @Expose
    @SerializedName("external_job_req_id")
    var externalJobReqId: Any? = null

    @Expose
    @SerializedName("from_campaign")
    var fromCampaign: Any? = null

    @Expose
    @SerializedName("has_event_registration")
    var hasEventRegistration: Any? = null

    @Expose
    @SerializedName("has_external_job")
    var hasExternalJob: Any? = null

    @Expose
    @SerializedName("has_video_reminder")
    var hasVideoReminder: Any? = null

    @Expose
    @SerializedName("hide_jobloc_header")
    var hideJoblocHeader: Any? = null

    @Expose
    @SerializedName("interview_owner")
    var interviewOwner: Any? = null

    @Expose
    @SerializedName("interviewers")
    var interviewers: List<Any>? = null

    @Expose
    @SerializedName("itv_sequent_in_multiple_days")
    var itvSequentInMultipleDays: Any? = null

    @Expose
    @SerializedName("job_id")
    var jobId: Any? = null

    @Expose
    @SerializedName("job_loc_name")
    var jobLocName: String? = null

    @Expose
    @SerializedName("job_name")
    var jobName: String? = null

    @Expose
    @SerializedName("job_title")
    var jobTitle: String? = null

    @Expose
    @SerializedName("journey_name")
    var journeyName: String? = null

    @Expose
    @SerializedName("journey_status_name")
    var journeyStatusName: String? = null

    @Expose
    @SerializedName("kb_on")
    var kbOn: Any? = null

    @Expose
    @SerializedName("language_code")
    var languageCode: Any? = null

    @Expose
    @SerializedName("multi_apps")
    var multiApps: List<CandidateDetail>? = null

    @Expose
    @SerializedName("normal_application_counter")
    var normalApplicationCounter: Int? = null

    @Expose
    @SerializedName("object_id")
    var objectId: String? = null

    @Expose
    @SerializedName("referred_by")
    var referredBy: Any? = null

    /**
     * allowSwitchResp requires this to equal Candidate.ResponseToCandidateAs.ASSISTANT_EMPLOYEE.
     */
    @Expose
    @SerializedName("response_to_candidate_as")
    var responseToCandidateAs: Int? = null

    /**
     * Typed Any?, so it is tested by its string form. scheduledAt?.toString() is null for a null
     * value, which skips the first branch of the interview chains. scheduledAt.toString() without
     * the safe call gives the text null, and hasInterview relies on that form.
     */
    @Expose
    @SerializedName("scheduled_at")
    var scheduledAt: Any? = null

    @Expose
    @SerializedName("scheduling_meeting_detail")
    var schedulingMeetingDetail: SchedulingMeetingDetail? = null

    @Expose
    @SerializedName("is_campaign_responded")
    var isCampaignResponded: Any? = null

    @Expose
    @SerializedName("is_live")
    var isLive: Any? = null

    @Expose
    @SerializedName("is_source_event")
    var isSourceEvent: Any? = null

    @Expose
    @SerializedName("scheduling_meeting_in_progress")
    var schedulingMeetingInProgress: Any? = null

    @Expose
    @SerializedName("should_show_job_req_id")
    var shouldShowJobReqId: Any? = null

    @Expose
    @SerializedName("show_video_meetting_button")
    var showVideoMeettingButton: Any? = null

    /**
     * Expected to hold a JSON array of objects with start_capture_message_id and
     * conversation_name, which startCaptureMessage searches.
     */
    @Expose
    @SerializedName("start_capture_messages")
    var startCaptureMessages: Any? = null

    @Expose
    @SerializedName("start_kw")
    var startKw: String? = null

    @Expose
    @SerializedName("video_meeting_detail")
    var videoMeetingDetail: VideoMeetingDetail? = null

    @Expose
    @SerializedName("video_meeting_in_progress")
    var videoMeetingInProgress: Any? = null

    @Expose
    @SerializedName("video_meeting_message")
    var videoMeetingMessage: String? = null

    @Expose
    @SerializedName("wait_contact")
    var waitContact: Any? = null

    @Expose
    @SerializedName("wait_name")
    var waitName: Any? = null

    @Expose
    @SerializedName("is_evaluated")
    var isEvaluated: Any? = null

    @Expose
    @SerializedName("is_paradox_job")
    var isParadoxJob: Any? = null

    @Expose
    @SerializedName("is_scheduled")
    var isScheduled: Any? = null

    @Expose
    @SerializedName("is_in_whatsapp_session")
    var isInWhatsappSession: Any? = null

    @Expose
    @SerializedName("desc_0_header_title")
    var desc0HeaderTitle: String? = null

    @Expose
    @SerializedName("desc_1_header_title")
    var desc1HeaderTitle: String? = null

    @Expose
    @SerializedName("desc_2_header_title")
    var desc2HeaderTitle: String? = null

    @Expose
    @SerializedName("desc_3_header_title")
    var desc3HeaderTitle: String? = null


    @Expose
    @SerializedName("recorded_itv_in_progress")
    var recordedItvInProgress: Any? = null

    @Expose
    @SerializedName("is_accessible")
    var isAccessible: Any? = null

    /**
     * Gson maps no JSON key here. The deserializers set it from note_mentions as a NoteMentions, a
     * Boolean or a JsonObject.
     */
    var noteMentions: Any? = null

    @Expose
    @SerializedName("external_job_title")
    var externalJobTitle: String? = null

    @Expose
    @SerializedName("is_internal_job_posting")
    var isInternalJobPosting: Any? = null

    @Expose
    @SerializedName("is_no_availability")
    var isNoAvailability: Any? = null

    /**
     * Set only by the deserializers from intro_alert, as an IntroAlert, a Boolean or a JsonObject.
     */
    var introAlert: Any? = null

    @Expose
    @SerializedName("desc_0_title")
    var desc0Title: String? = null

    @Expose
    @SerializedName("desc_1_title")
    var desc1Title: String? = null

    @Expose
    @SerializedName("desc_2_title")
    var desc2Title: String? = null

    @Expose
    @SerializedName("desc_3_title")
    var desc3Title: String? = null

    @Expose
    @SerializedName("desc_0_header")
    var desc0Header: String? = null

    @Expose
    @SerializedName("desc_1_header")
    var desc1Header: String? = null

    @Expose
    @SerializedName("desc_2_header")
    var desc2Header: String? = null

    @Expose
    @SerializedName("desc_3_header")
    var desc3Header: String? = null

    @Expose
    @SerializedName("is_hiring_event_pending")
    var isHiringEventPending: Any? = null

    @Expose
    @SerializedName("is_custom_display_left_bar")
    var isCustomDisplayLeftBar: Any? = null

    @Expose
    @SerializedName("is_custom_display_header")
    var isCustomDisplayHeader: Any? = null

    @Expose
    @SerializedName("reported")
    var reported: Any? = null

    @Expose
    @SerializedName("show_screen_btn")
    var showScreenBtn: Any? = null

    @Expose
    @SerializedName("show_whatsapp_templates")
    var showWhatsappTemplates: Any? = null

    @Expose
    @SerializedName("res_as_ai")
    var resAsAi: Any? = null

    /**
     * UI state, not taken from JSON. isExpand is part of equals, so toggling it makes
     * DIFF_CALLBACK report changed contents.
     */
    var isExpand: Boolean = false
    var isSelected: Boolean = false

    var watcherCount: Int? = null

    /**
     * Set only by the deserializers. It is a List of WhatsappTemplate when whatsapp_templates is
     * an array that parses, and null otherwise.
     */
    var whatsappTemplates: Any? = null

    /**
     * Filled outside JSON parsing. equals compares only its size.
     */
    var candidateMultiApps: MutableList<CandidateDetail> = mutableListOf()

    var phoneFormat: String = ""


    private val metaJobID  = arrayOf("Job ID", "Job Req ID", "Req", "Req ID")
    private val metaJob  = arrayOf("Job", "Job Title")
    private val metaManager  = arrayOf("HM", "Recruiter", "Employee")
    private val metaLocation  = arrayOf("Location ID")

    /**
     * Hashes only name and id. equals needs both to be non-null and matching, so records that are
     * equal always share a hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(name, id)
    }

    /**
     * Each compared field must be non-null on this side and equal to the other side. One null on
     * this side makes the result false, even against the same instance, so DIFF_CALLBACK treats
     * such records as changed and rebinds them. jobloc and candidateJourneyStatus are compared
     * only by their name, isExpand directly as a boolean, and candidateMultiApps only by size.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false

        val that = other as? CandidateDetail ?: return false
        return (this.name != null && this.name == that.name
        && this.id != null && this.id == that.id
        && this.email != null && this.email == that.email
        && this.formattedNumber != null && this.formattedNumber == that.formattedNumber
        && this.isLive != null && this.isLive == that.isLive
        && this.jobLocId != null && this.jobLocId == that.jobLocId
        && this.groupId != null && this.groupId == that.groupId
        && this.status != null && this.status == that.status
        && this.jobloc?.name != null && this.jobloc?.name == that.jobloc?.name
        && this.interviewerIds != null && this.interviewerIds == that.interviewerIds
        && this.groupName != null && this.groupName == that.groupName
        && this.displaySourceName != null && this.displaySourceName == that.displaySourceName
        && this.unsubscribed != null && this.unsubscribed == that.unsubscribed
        && this.allowRecruiterContactCandidate != null && this.allowRecruiterContactCandidate == that.allowRecruiterContactCandidate
        && this.optInPendingInviteDisplay != null && this.optInPendingInviteDisplay == that.optInPendingInviteDisplay
        && this.currentStatus != null && this.currentStatus == that.currentStatus
        && this.waitSchedule != null && this.waitSchedule == that.waitSchedule
        && this.scheduledAt != null && this.scheduledAt == that.scheduledAt
        && this.responsed != null && this.responsed == that.responsed
        && this.pastInterviewAt != null && this.pastInterviewAt == that.pastInterviewAt
        && this.highlight != null && this.highlight == that.highlight
        && this.read != null && this.read == that.read
        && this.isKb != null && this.isKb == that.isKb
        && this.attachments != null && this.attachments == that.attachments
        && this.cancelledByRecruiter != null && this.cancelledByRecruiter == that.cancelledByRecruiter
        && this.isCampaignResponded != null && this.isCampaignResponded == that.isCampaignResponded
        && this.candidateJourneyStatus?.statusName != null && this.candidateJourneyStatus?.statusName == that.candidateJourneyStatus?.statusName
        && this.candidateJobApplied != null && this.candidateJobApplied == that.candidateJobApplied
        && this.noteMentions != null && this.noteMentions == that.noteMentions
        && this.recordedItvInProgress != null && this.recordedItvInProgress == that.recordedItvInProgress
        && this.isNoAvailability != null && this.isNoAvailability == that.isNoAvailability
        && this.isExpand == that.isExpand
        && this.candidateMultiApps.size == that.candidateMultiApps.size
                )
    }

    /**
     * A null flag becomes empty text before Util.isTrue reads it.
     */
    fun checkIsSendWhatsApp(): Boolean {
        return Util.isTrue(showWhatsappTemplates?.toString() ?: "")
    }

    /**
     * Chooses one inbox menu id by priority: unsubscribed first, then an active care inbox, then a
     * referral, then the Menu.StatusType entry for status, with MENU_INBOX as the last fallback.
     * It returns the MenuObject of the first section whose inbox type has that id, or null when
     * the list is null or nothing matches. For example, applyType 4 with ecOn true and the
     * candidate still subscribed gives MENU_EMPLOYEE_CARE.
     */
    fun getMenuObject(candidateMenuItems: List<MenuSection>?, context: Context?): MenuObject? {
        // Indexes the status types by their numeric value so status can be looked up directly. A
        // status with no entry yields null and falls through to MENU_INBOX.
        val statusTypes = Menu.StatusType.values().associateBy { it.value }
        // With no company settings isCareOn is false, so care candidates are then routed by
        // referral or status instead.
        val companySettings = AppPreferences.getInstance(context)?.companySuper?.companySettings
        // Care inbox applies only when the matching care feature is switched on for the company
        val isCareOn = companySettings != null && (isCandidateCare() && Util.isTrue(companySettings.kbOn)
                || isEmployeeCare() && Util.isTrue(companySettings.ecOn))
        val menuId = if (Util.isTrue(unsubscribed)) {
            AppParams.MenuItem.MENU_UNSUBSCRIBED.value
        } else if (isCareOn) {
            if (isCandidateCare()) AppParams.MenuItem.MENU_ASK_CONVENTION.value else AppParams.MenuItem.MENU_EMPLOYEE_CARE.value
        } else if (isReferredBy()) {
            AppParams.MenuItem.MENU_SOURCE.value
        } else (statusTypes[status]?.typeInbox ?: AppParams.MenuItem.MENU_INBOX).value
        // Sections are searched in list order, and the first match wins.
        val menuObject = candidateMenuItems?.firstOrNull {
            it.menuItemType?.typeInbox?.value == menuId
        }?.toMenuObject(context)
        // On a tablet, a referred candidate's menu gets an extra sub-filter named after the
        // employee referral source. If no section matched, menuObject is null and nothing is
        // added.
        if (isReferredBy() && context.isTablet()) {
            menuObject?.addSubFilterMenu(FragmentUtil.sourceNameByType(context, CommonObject.SourceType.EMPLOYEE_REFERRAL.value))
        }
        return menuObject
    }

    /**
     * True only when NumberUtil.convertIntSafe turns referredBy's string form into a number above
     * zero. A null referredBy passes null to the converter.
     */
    fun isReferredBy() = NumberUtil.convertIntSafe(referredBy?.toString()) > 0

    fun isCandidateCare() = applyType == ApplyType.CANDIDATE_CARE.value

    fun isEmployeeCare() = applyType == ApplyType.EMPLOYEE_CARE.value

    fun isTalentType() = applyType == ApplyType.TALENT_COMMUNITY.value

    /**
     * Marks a placeholder row that has no id and whose applyType is talent community or normal.
     * heightView gives such rows 50 dp instead of 80.
     */
    fun talentTypeItem(): Boolean {
        return ((applyType == ApplyType.TALENT_COMMUNITY.value || applyType == ApplyType.NORMAL.value) && StringUtils.isEmpty(this.id))
    }

    /**
     * A talent community candidate is titled talent_community; every other candidate gets the
     * select-an-application prompt.
     */
    fun titleType(context: Context?): String = context.string(if (isTalentType()) R.string.talent_community else R.string.select_an_application)

    fun heightView(context: Context?): Int = NumberUtil.dp(context, if (talentTypeItem()) 50f else 80f)

    /**
     * Returns the value only when it is a String. Numbers, booleans or nested maps stored by Gson
     * give null, and so does a missing key or a null map.
     */
    fun getAttributeText(attribute: CandidateAttributeData): String? {
        val value = candidateAttributeData?.get(attribute.attributeKey)
        return value as? String
    }

    /**
     * Scans the JSON array built from startCaptureMessages for the first object whose
     * start_capture_message_id, read as a long, equals messageId, and returns that object's
     * conversation_name. It returns empty text when nothing matches, when the match has no name,
     * or when no array can be built.
     */
    fun startCaptureMessage(messageId: Long?): String {
        JsonUtil.convertStringToJsonArray(startCaptureMessages)?.firstOrNull {
            val jsonObject = JsonExtension.getJsonObject(it)
            val captureMessageId = (if (jsonObject != null) JsonExtension.getString(jsonObject, "start_capture_message_id") else null).toLongSafe()
            captureMessageId == messageId
        }?.let { JsonExtension.getJsonObject(it) }?.let { JsonExtension.getString(it, "conversation_name") }?.let {
            return it
        } ?: return ""
    }
    fun hasIntegrationMessages() = !integrationMessages.isNullOrEmpty()

    /**
     * Returns the stageType of the first journey whose statuses include statusId. It returns -1
     * when none does or when the list is null.
     */
    fun stageType(statusId: Long?): Int {
        return candidateJourneyStatuses?.firstOrNull {
            it.statuses?.any { it.statusId == statusId } == true
        }?.stageType ?: -1
    }

    /**
     * Explicit first_name and last_name take priority. Only when one is empty is the full name
     * split through WordUtils.
     */
    val firstNameStr get() = if (!firstName.isNullOrEmpty()) firstName else WordUtils.getFirstName(name)
    val lastNameStr get() = if (!lastName.isNullOrEmpty()) lastName else WordUtils.getLastName(name)

    /**
     * Joins a title and a header. For example, header Sales with title Dept gives Dept: Sales, an
     * empty title gives Sales, and an empty header with title Dept gives Dept: followed by a
     * space.
     */
    fun getDescHeaderString(desHeader: String?, descHeaderTitle: String?): String {
        val title = if (StringUtils.isNotEmpty(desHeader)) desHeader else ""
        return if (StringUtils.isNotEmpty(descHeaderTitle)) "$descHeaderTitle: $title" else title ?: ""
    }

    /**
     * Collects the text inside each strong tag pair, lowercased with Locale.ROOT. For example,
     * <strong>New</strong> hire <strong>Lead</strong> gives new and lead. Empty or null input
     * gives an empty list.
     */
    private fun getTagValues(str: String?): MutableList<String> {
        val tagValues: MutableList<String> = mutableListOf()
        if (StringUtils.isNotEmpty(str)) {
            val matcher: Matcher = TAG_REGEX.matcher(str)
            while (matcher.find()) {
                tagValues.add(matcher.group(1)?.lowercase(Locale.ROOT) ?: "")
            }
        }
        return tagValues
    }

    /**
     * Passes the lowercased tag words and the tag-free text to WordUtils.highlightText. It returns
     * null when highlight is empty.
     */
    fun highLightText(context: Context?) : CharSequence? {
        return if (StringUtils.isNotEmpty(highlight)) {
            WordUtils.highlightText(context, getTagValues(highlight), Util.removeTagHtml(highlight))
        } else {
            null
        }
    }
    /**
     * Rewrites header and left-bar fields in place, using the label from getJobGroup. With custom
     * headers each header gets its title prefixed, so a second call prefixes it again, for example
     * Dept: Dept: Sales. Without custom headers desc0Header becomes the job or group label. desc0
     * is replaced only when the left bar is not custom.
     */
    fun setDetails(jobOn: Boolean, context: Context?) {
        val title = getJobGroup(jobOn, context)
        if (Util.isTrue(isCustomDisplayHeader)) {
            desc0Header = getDescHeaderString(desc0Header, desc0HeaderTitle)
            desc1Header = getDescHeaderString(desc1Header, desc1HeaderTitle)
            desc2Header = getDescHeaderString(desc2Header, desc2HeaderTitle)
            desc3Header = getDescHeaderString(desc3Header, desc3HeaderTitle)
        } else {
            desc0Header = title
        }
        if (!Util.isTrue(isCustomDisplayLeftBar)) {
            desc0 = title
        }
    }
    /**
     * Builds the detail lines shown for the candidate. A custom left bar always gives four lines,
     * one from each desc slot. Otherwise the lines are the job (or group, or source) line, then
     * the location line, then the journey status line when journeyOn is true.
     */
    fun getDetails(context: Context?, jobOn: Boolean, journeyOn: Boolean): MutableList<CommonObject> {
        val listDetails: MutableList<CommonObject> = mutableListOf()
        if (Util.isTrue(isCustomDisplayLeftBar)) {
            for (order in 0..3) {
                val header = when (order) {
                    0 -> desc0
                    1 -> desc1
                    2 -> desc2
                    else -> desc3
                }
                var titleHeaderItem = when (order) {
                    0 -> desc0Title
                    1 -> desc1Title
                    2 -> desc2Title
                    else -> desc3Title
                }
                // For example, title Store with desc1 12 gives Store: 12, an empty title gives 12,
                // and a null desc gives Store: with nothing after it.
                titleHeaderItem = if (StringUtils.isNotEmpty(titleHeaderItem)) "$titleHeaderItem: " else ""
                val text = titleHeaderItem + (header ?: "")
                listDetails.add(CommonObject(text))
            }
        } else {
            if (jobOn) {
                val jobObject = CommonObject()
                jobObject.icon = if (isInternalJobPosting.isTrue()) R.drawable.ic_internal_job_postings else 0
                // The applied job is first localized by key. getValueOrUnassigned swaps in
                // no_job_assigned only when a context exists and the localized text is empty.
                jobObject.name = getValueOrUnassigned(context, WordUtils.getStringResourceByNameKey(context, candidateJobApplied ?: ""),
                    context.string(R.string.no_job_assigned))
                listDetails.add(jobObject)
            } else if (StringUtils.isNotEmpty(groupName)) {
                listDetails.add(CommonObject(getValueOrUnassigned(context, WordUtils.getStringResourceByNameKey(context, groupName ?: ""),
                    context.string(R.string.no_group_assigned)) ?: ""))
            } else {
                listDetails.add(CommonObject(WordUtils.getStringResourceByNameKey(context, displaySourceName ?: "")))
            }
            // The location line is always added. When jobloc or its name is null, an empty key is
            // passed.
            listDetails.add(CommonObject(WordUtils.getStringResourceByNameKey(context, jobloc?.name ?: "")))
            if (journeyOn) {
                listDetails.add(CommonObject(WordUtils.getStringResourceByNameKey(context, candidateJourneyStatus?.statusName ?: "")))
            }
        }
        return listDetails
    }

    /**
     * Unknown means both the name and the contact are still awaited.
     */
    fun isUnknownCandidate(): Boolean = Util.isTrue(waitName) && Util.isTrue(waitContact)
    fun hasVideoReminder() = Util.isTrue(hasVideoReminder)
    /**
     * Shown only when the server flag is on, no meeting is already in progress, and the viewer is
     * not staff.
     */
    fun showVideoBtn(isStaff: Boolean): Boolean = Util.isTrue(showVideoMeettingButton) && !Util.isTrue(videoMeetingDetail?.meetingInProgress) && !isStaff
    /**
     * Talent community takes priority over isParadoxJob. For example, applyType 13 with
     * isParadoxJob true still gives invite_to_apply.
     */
    fun getCandidateMobilityTitle(): Int {
        return when {
            isTalentType() -> R.string.invite_to_apply
            isParadoxJob.isTrue() -> R.string.move_to_job
            else -> R.string.invite_to_another_job
        }
    }
    /**
     * Here a job that is not a Paradox job also maps to invite_to_apply, unlike
     * getCandidateMobilityTitle, which gives invite_to_another_job for that case.
     */
    fun getCandidateMobilityHeaderTitle(context: Context?): String {
        return context.string(if (isTalentType() || !isParadoxJob.isTrue()) R.string.invite_to_apply else R.string.move_to_job)
    }

    fun getCandidateMobilityFooterActionName(): Int {
        return if (isTalentType() || !isParadoxJob.isTrue()) R.string.invite_to_apply else R.string.move_candidate
    }

    fun showStatusSelection() : Boolean = isParadoxJob.isTrue() && !isTalentType()

    /**
     * Splits candidateProfileOption on commas and looks for an exact text match with
     * ACTION_MOVE_TO_JOB's id. Nothing is trimmed, so a part with a leading space does not match.
     * It returns null when the settings or the option string are null.
     */
    fun isHiddenMoveToJob(companyCon: CompanySettings?) = companyCon?.candidateProfileOption?.split(",")?.any { it == ActionProfileOption.ACTION_MOVE_TO_JOB.id.toString() }

    /**
     * Same priority as getCandidateMobilityTitle: talent community first, then jobs that are not
     * Paradox jobs, then move to job.
     */
    val invitationMessageId: Int get() {
        return when {
            isTalentType() -> MobilityEnum.InvitationMessage.INVITE_TO_APPLY_TALENT_COMMUNITY.value
            !isParadoxJob.isTrue() -> MobilityEnum.InvitationMessage.INVITE_TO_APPLY_APPLICANT_FLOWS.value
            else -> MobilityEnum.InvitationMessage.MOVE_TO_JOB.value
        }
    }

    /**
     * Any attachment counts; the attachment type is not checked.
     */
    fun hasResume() = !attachments.isNullOrEmpty()
    /**
     * The JvmName keeps this getter from clashing with the getLeadID() function, which would
     * otherwise compile to the same JVM method name.
     */
    @get:JvmName("leadIDProperty")
    val leadID: Long get() = getLeadID()

    /**
     * Parses id as a long and uses it only if it is positive; otherwise it returns longId. For
     * example, id 123 gives 123, while id abc (logged) or -5 falls back to longId. A null id also
     * falls back.
     */
    fun getLeadID() : Long {
        val leadId = try {
            id?.toLong()
        } catch (e: Throwable) {
            DebugLog.logErrorMsg(e.message)
            null
        } ?: 0L
        return leadId.takeIf { it > 0 } ?: longId
    }

    /**
     * Uses the posting type's string form as a resource name. A null type passes an empty name.
     */
    fun getCandidateTypeTitle(context: Context?): String? = WordUtils.getStringByIdName(context, atsJobPostingType?.toString() ?: "")

    /**
     * Shows the external requisition id when should_show_job_req_id is on, and the journey status
     * name otherwise; either one may be null.
     */
    val statusName get() = if (Util.isTrue(shouldShowJobReqId)) externalJobReqId?.toString() else journeyStatusName

    /**
     * With jobs on, an external job shows its external title even when that is empty; otherwise it
     * shows jobName or no_job_assigned. With jobs off it shows groupName or no_group_assigned.
     */
    fun getJobName(context: Context?, jobOn: Boolean): String {
        return if (jobOn) {
            if (Util.isTrue(hasExternalJob)) {
                externalJobTitle ?: ""
            } else {
                if (StringUtils.isNotEmpty(jobName)) jobName ?: "" else context.string(R.string.no_job_assigned)
            }
        } else {
            if (StringUtils.isNotEmpty(groupName)) groupName ?: "" else context.string(R.string.no_group_assigned)
        }
    }

    /**
     * The event is checked through Any? so it can be tested as a LinkedTreeMap; only a non-empty
     * map selects ic_event. Otherwise a source of 15 selects ic_no_campaign_2, and any other
     * source selects inbox_blue.
     */
    fun iconMultiApp() = if ((event as Any?) is LinkedTreeMap<*, *> && ((event as Any?) as LinkedTreeMap<*, *>).size > 0) R.drawable.ic_event else {
        if (source == 15) R.drawable.ic_no_campaign_2 else R.mipmap.inbox_blue
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field in one method without the other shifts every later read. Fields not
     * listed here, such as nested objects, lists and most Any? flags, keep their defaults after
     * unparcelling.
     */
    constructor(parcel: Parcel) : this() {
        interviewerIds = parcel.readString()
        id = parcel.readString()
        formattedNumber = parcel.readString()
        age = parcel.readString()
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        longId = parcel.readLong()
        jobLocId = parcel.readString()
        // Nullable numbers go through readValue and writeValue, which keep null. The as? cast
        // turns a value of the wrong type into null instead of throwing.
        companyId = parcel.readValue(Long::class.java.classLoader) as? Long
        conversationId = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        email = parcel.readString()
        phoneNumber = parcel.readString()
        companyGroupId = parcel.readString()
        groupId = parcel.readString()
        groupName = parcel.readString()
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        read = parcel.readString()
        responsed = parcel.readString()
        source = parcel.readValue(Int::class.java.classLoader) as? Int
        tzStr = parcel.readString()
        pastInterviewAt = parcel.readString()
        interviewType = parcel.readValue(Int::class.java.classLoader) as? Int
        interviewJoblocId = parcel.readValue(Int::class.java.classLoader) as? Int
        interviewDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        scheduleBy = parcel.readString()
        slots = parcel.readString()
        zipcode = parcel.readString()
        latitude = parcel.readString()
        longitude = parcel.readString()
        unsubscribed = parcel.readString()
        isKb = parcel.readString()
        noAiNumber = parcel.readString()
        jobLocRoomId = parcel.readValue(Int::class.java.classLoader) as? Int
        displaySourceName = parcel.readString()
        ip = parcel.readString()
        interviewInstructions = parcel.readString()
        firstView = parcel.readString()
        waitSchedule = parcel.readString()
        highlight = parcel.readString()
        location = parcel.readString()
        pendingInterviewStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        formattedAiPhoneNumber = parcel.readString()
        pendingInviteDisplay = parcel.readString()
        interviewLocationName = parcel.readString()
        itvPendingInvite = parcel.readString()
        candidateStatus = parcel.readString()
        candidateJobApplied = parcel.readString()
        pendingInviteType = parcel.readValue(Int::class.java.classLoader) as? Int
        notesCount = parcel.readValue(Long::class.java.classLoader) as? Long
        primaryContactMethod = parcel.readValue(Int::class.java.classLoader) as? Int
        msgPlaceholder = parcel.readString()
        asAiMsgPlaceholder = parcel.readString()
        optInPendingInviteDisplay = parcel.readString()
        aiAvatarUrl = parcel.readString()
        aiName = parcel.readString()
        pendingItvInvitationDisplay = parcel.readString()
        totalSubItvs = parcel.readValue(Int::class.java.classLoader) as? Int
        candidateProfileId = parcel.readValue(Long::class.java.classLoader) as? Long
        applicationCounter = parcel.readValue(Int::class.java.classLoader) as? Int
        externalJobTitle = parcel.readString()
    }

    /**
     * Must mirror the parcel constructor field for field. companyId, conversationId and the other
     * nullable numbers use writeValue so that null can be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(interviewerIds)
        parcel.writeString(id)
        parcel.writeString(formattedNumber)
        parcel.writeString(age)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // writeLong pairs with readLong in the constructor. longId is never null, so it needs no
        // null marker.
        parcel.writeLong(longId)
        parcel.writeString(jobLocId)
        parcel.writeValue(companyId)
        parcel.writeValue(conversationId)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(companyGroupId)
        parcel.writeString(groupId)
        parcel.writeString(groupName)
        parcel.writeValue(status)
        parcel.writeString(read)
        parcel.writeString(responsed)
        parcel.writeValue(source)
        parcel.writeString(tzStr)
        parcel.writeString(pastInterviewAt)
        parcel.writeValue(interviewType)
        parcel.writeValue(interviewJoblocId)
        parcel.writeValue(interviewDuration)
        parcel.writeString(scheduleBy)
        parcel.writeString(slots)
        parcel.writeString(zipcode)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(unsubscribed)
        parcel.writeString(isKb)
        parcel.writeString(noAiNumber)
        parcel.writeValue(jobLocRoomId)
        parcel.writeString(displaySourceName)
        parcel.writeString(ip)
        parcel.writeString(interviewInstructions)
        parcel.writeString(firstView)
        parcel.writeString(waitSchedule)
        parcel.writeString(highlight)
        parcel.writeString(location)
        parcel.writeValue(pendingInterviewStatus)
        parcel.writeString(formattedAiPhoneNumber)
        parcel.writeString(pendingInviteDisplay)
        parcel.writeString(interviewLocationName)
        parcel.writeString(itvPendingInvite)
        parcel.writeString(candidateStatus)
        parcel.writeString(candidateJobApplied)
        parcel.writeValue(pendingInviteType)
        parcel.writeValue(notesCount)
        parcel.writeValue(primaryContactMethod)
        parcel.writeString(msgPlaceholder)
        parcel.writeString(asAiMsgPlaceholder)
        parcel.writeString(optInPendingInviteDisplay)
        parcel.writeString(aiAvatarUrl)
        parcel.writeString(aiName)
        parcel.writeString(pendingItvInvitationDisplay)
        parcel.writeValue(totalSubItvs)
        parcel.writeValue(candidateProfileId)
        parcel.writeValue(applicationCounter)
        parcel.writeString(externalJobTitle)
    }

    /**
     * Nothing written here is a file descriptor, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * unassignedString receives the type as an Int and compares it with these ordinals. Reordering
     * the entries changes which branch a caller's number selects.
     */
    enum class TypeUnassigned {
        LOCATION,
        GROUP,
        JOB
    }

    /**
     * An unsubscribed candidate always maps to MENU_INBOX. Otherwise status picks the menu; for
     * example, status 3 gives MENU_ARCHIVE and status 8 gives MENU_SCHEDULE.
     */
    fun inboxType(): Int {
        return when {
            unsubscribed.isTrue() -> {
                AppParams.MenuItem.MENU_INBOX.value
            }
            else -> {
                // Any other status, including null, falls to the literal 2 in the else branch
                // rather than to a MenuItem value.
                when (status) {
                    1 -> AppParams.MenuItem.MENU_LIKE.value
                    2 -> AppParams.MenuItem.MENU_INBOX.value
                    3 -> AppParams.MenuItem.MENU_ARCHIVE.value
                    4 -> AppParams.MenuItem.MENU_INCOMPLETE.value
                    5 -> AppParams.MenuItem.MENU_SPAM.value
                    8 -> AppParams.MenuItem.MENU_SCHEDULE.value
                    else -> 2
                }
            }
        }
    }

    /**
     * Returns an action label only for a viewer whose isAdmin is 0, outside spam, and with a phone
     * number or email. Empty slots give schedule. With slots set, reschedule is returned only when
     * scheduledAt's string form is empty, ignoring case. A null scheduledAt prints as null, so it
     * gives empty text, and so does any set time.
     */
    fun hasInterview(context: Context?, isAdmin: Int): String? {
        var textSchedule = ""
        if(isAdmin == 0
            && inboxType() != AppParams.MenuItem.MENU_SPAM.value
            && (StringUtils.isNotEmpty(formattedNumber) || StringUtils.isNotEmpty(email))) {
            textSchedule =  if (StringUtils.isEmpty(slots)) {
                context.string(R.string.schedule)
            } else {
                if ("".equals(scheduledAt.toString(), ignoreCase = true)) {
                    return context.string(R.string.reschedule)
                } else ""
            }
        }
        return textSchedule
    }

    /**
     * Picks the interview status text by priority. A video meeting in progress wins, then a
     * scheduling meeting in progress with the user connected, then any pending invite text, and
     * last the chain of scheduledAt, waitSchedule, pending invitation and recorded interview.
     */
    fun textInterview(context: Context?, textView: TextView?, preferences: AppPreferences?): String? {
        var timeCurrent: String? = ""
        val date: String?
        val typeInterview = when {
            StringUtils.isNotEmpty(scheduledAt?.toString()) -> {
                if (Util.isTrue(itvSequentInMultipleDays?.toString())) {
                    // For a multi-day sequence, totalSubItvs 3 gives 3 followed by the
                    // interview_scheduled text. A count of 0 or null gives interview_request_sent.
                    totalSubItvs?.takeIf { it > 0 }?.let {
                        "$totalSubItvs ${context.string(R.string.interview_scheduled)}"
                    } ?: context.string(R.string.interview_request_sent)
                }
                else {
                    // For a single-day interview, DateParser writes the formatted date straight
                    // into textView, so this branch itself gives empty text.
                    timeCurrent = DateParser.convertFormatTimeWithTimeZone(context, scheduledAt.toString(), true)
                    date = DateParser.convertDateToStringInterViewTimeZone(scheduledAt.toString(), TimeZone.getDefault().id)
                    DateParser.convertFormatDateInterview(context, textView, date, LanguageUtil.getLanguage(preferences), timeCurrent)
                    ""
                }
            }
            Util.isTrue(waitSchedule) -> {
                if (Util.isTrue(videoMeetingDetail?.meetingInProgress?.toString())) {
                    //show text in-progress
                    videoMeetingDetail?.displayText ?: ""
                } else {
                    context.string(R.string.interview_request_sent)
                }
            }
            StringUtils.isNotEmpty(pendingItvInvitationDisplay) -> {
                pendingItvInvitationDisplay ?: ""
            }
            Util.isTrue(recordedItvInProgress?.toString()) -> {
                context.string(R.string.inprogress_recorded_interview)
            }
            else -> ""
        }
        // pendingInviteDisplay is preferred; the opt-in text is used only when
        // pendingInviteDisplay is empty.
        val rs = if (StringUtils.isNotEmpty(pendingInviteDisplay) || StringUtils.isNotEmpty(optInPendingInviteDisplay)) {
            (if (StringUtils.isEmpty(pendingInviteDisplay)) optInPendingInviteDisplay else pendingInviteDisplay) ?: ""
        } else typeInterview
        return if (Util.isTrue(videoMeetingDetail?.meetingInProgress?.toString())) {
            videoMeetingDetail?.displayText ?: ""
        } else if (Util.isTrue(schedulingMeetingDetail?.meetingInProgress?.toString()) && Util.isTrue(schedulingMeetingDetail?.isUserConnected)) {
            schedulingMeetingDetail?.displayText ?: ""
        } else rs
    }

    /**
     * Mirrors textInterview's priority order but returns drawables. timezone is used only to parse
     * scheduledAt for the day icon.
     */
    fun iconInterview(context: Context?, timezone: String): Int {
        val typeInterview: Int = when {
            StringUtils.isNotEmpty(scheduledAt?.toString()) -> {
                if (Util.isTrue(itvSequentInMultipleDays?.toString())) {
                    if ((totalSubItvs ?: 0) > 0) R.drawable.ic_sequential_type else R.drawable.interview_ic_pending
                } else {
                    // A single-day interview shows an icon for its day of the month. The day is
                    // formatted with the pattern d, giving 1 to 31 without padding, and
                    // ActivityUtil.resIdInterview maps it to a drawable. A date that cannot be
                    // parsed, or a format result that is not a String, falls back to the pending
                    // icon.
                    val date = DateParser.convertStringToDateInterView(scheduledAt.toString(), timezone)
                    date?.let {
                        (DateFormat.format("d", it) as? String)?.let { day -> ActivityUtil.resIdInterview(context, day) }
                    } ?: R.drawable.interview_ic_pending
                }
            }
            Util.isTrue(waitSchedule) -> {
                if (Util.isTrue(videoMeetingDetail?.meetingInProgress?.toString())) R.drawable.ic_video_meeting
                else R.drawable.interview_ic_pending
            }
            StringUtils.isNotEmpty(pendingItvInvitationDisplay) -> {
                R.drawable.ic_calendar_snooze_delay
            }
            Util.isTrue(recordedItvInProgress?.toString()) -> {
                R.drawable.interview_ic_pending
            }
            else -> R.drawable.interview_ic_pending
        }
        val rs = if (StringUtils.isNotEmpty(pendingInviteDisplay) || StringUtils.isNotEmpty(optInPendingInviteDisplay)) {
            // Among pending invites, pendingInviteType 2 or a true isNoAvailability shows
            // ic_upcoming; any other pending invite shows the pending icon.
            if ((pendingInviteType == 2) || Util.isTrue(isNoAvailability)) {
                R.drawable.ic_upcoming
            } else {
                R.drawable.interview_ic_pending
            }
        } else {
            typeInterview
        }
        return when {
            Util.isTrue(videoMeetingDetail?.meetingInProgress?.toString()) -> R.drawable.ic_video_meeting
            Util.isTrue(schedulingMeetingDetail?.meetingInProgress?.toString()) && Util.isTrue(schedulingMeetingDetail?.isUserConnected) -> R.drawable.ic_virtual
            else -> rs
        }
    }
    /**
     * Uses the same branch order as textInterview. A scheduled interview shows the banner if it is
     * multi-day, or if the recruiter has not cancelled it and pendingInterviewStatus is not 2. A
     * waiting schedule shows it unless pendingInterviewStatus is 3 and no video meeting is in
     * progress. Any pending invite text, or a video meeting in progress, forces true.
     */
    fun isShowInterviewBanner() : Boolean {
        var isShow = when {
            StringUtils.isNotEmpty(scheduledAt?.toString()) -> {
                Util.isTrue(itvSequentInMultipleDays?.toString()) || (!Util.isTrue(cancelledByRecruiter) && pendingInterviewStatus != 2)
            }
            Util.isTrue(waitSchedule) -> {
                pendingInterviewStatus != 3 || Util.isTrue(videoMeetingDetail?.meetingInProgress?.toString())
            }
            StringUtils.isNotEmpty(pendingItvInvitationDisplay) -> {
                true
            }
            Util.isTrue(recordedItvInProgress?.toString()) -> {
                true
            }
            else -> false
        }
        isShow = if (StringUtils.isNotEmpty(pendingInviteDisplay) || StringUtils.isNotEmpty(optInPendingInviteDisplay)) true else isShow
        return Util.isTrue(videoMeetingDetail?.meetingInProgress?.toString()) || isShow
    }
    /**
     * True only for an external job with jobs off and a real group name, one that
     * groupName(context) does not reduce to empty text.
     */
    fun getExternalNameGroup(context: Context?, jobOn: Boolean): Boolean {
        return Util.isTrue(hasExternalJob) && !jobOn && StringUtils.isNotEmpty(groupName(context))
    }

    /**
     * Returns empty text when groupName equals either localized placeholder, unassigned_group or
     * no_group_assigned, ignoring case, so a placeholder is not shown as a real group.
     */
    fun groupName(context: Context?): String? {
        return if (StringUtils.isNotEmpty(groupName) && !groupName.equals(context.string(R.string.unassigned_group), true) && !groupName.equals(context.string(R.string.no_group_assigned), true))
            groupName
        else ""
    }

    /**
     * Unlike getJobGroup, an external job's title takes precedence whatever jobOn is. The
     * placeholders are used only when a context is given; with a null context an empty value
     * returns empty text.
     */
    fun getNameJob(jobOn: Boolean, context: Context?): String? {
        return if (Util.isTrue(hasExternalJob)) {
            externalJobTitle ?: ""
        } else if (jobOn) {
            if (context != null && !StringUtils.isNotEmpty(candidateJobApplied)) ActivityUtil.getString(context, R.string.no_job_assigned)
            else candidateJobApplied ?: ""
        } else {
            if (context != null && !StringUtils.isNotEmpty(groupName)) ActivityUtil.getString(context, R.string.no_group_assigned)
            else groupName ?: ""
        }
    }

    /**
     * setDetails uses this label. With a context, an empty job or group becomes the matching
     * placeholder; without one, it stays empty.
     */
    fun getJobGroup(jobOn: Boolean, context: Context?): String? {
        return if (jobOn) {
            if (context != null && !StringUtils.isNotEmpty(candidateJobApplied)) ActivityUtil.getString(context, R.string.no_job_assigned)
            else candidateJobApplied ?: ""
        } else {
            if (context != null && !StringUtils.isNotEmpty(groupName)) ActivityUtil.getString(context, R.string.no_group_assigned)
            else groupName ?: ""
        }
    }

    /**
     * With no context the raw value passes through, even if it is null. With a context, an empty
     * or null value is replaced by valueUnassigned.
     */
    fun getValueOrUnassigned(context: Context?, value: String?, valueUnassigned: String): String? {
        return if (context == null) {
            value
        } else {
            if (StringUtils.isNotEmpty(value)) value else valueUnassigned
        }
    }

    /**
     * With jobs on, an external job returns the string form of its requisition id, and other jobs
     * return the applied job text. With jobs off it returns the group name. Null values become
     * empty text.
     */
    fun getNameJobID(jobOn: Boolean): String? {
        return if (jobOn) {
            if (Util.isTrue(hasExternalJob)) {
                externalJobReqId?.toString() ?: ""
            } else {
                candidateJobApplied ?: return ""
            }
        } else {
            groupName ?: return ""
        }
    }

    /**
     * True only for two or more ids; one id, none, or a null list gives false.
     */
    fun isHasApplicationIds() = (applicationIds?.size ?: 0)  > 1
    /**
     * Every condition must hold: no AI is unassigned, the candidate is not live, the recruiter
     * contact has a name, recruiter contact is allowed, and responses go out as the employee
     * assistant.
     */
    fun allowSwitchResp(): Boolean {
        // noAiNumber on with a phone number but a blank email counts as having no AI assigned.
        val isNoAIAssigned = (noAiNumber.isTrue() && !phoneNumber.isNullOrEmpty() && email.isNullOrBlank())
        val isEmployeeAIAssistant = responseToCandidateAs == Candidate.ResponseToCandidateAs.ASSISTANT_EMPLOYEE.value
        return !isNoAIAssigned && !isLive.isTrue() && !recruiter?.contact?.name.isNullOrBlank() && allowRecruiterContactCandidate.isTrue() && isEmployeeAIAssistant
    }

    /**
     * True when any waiting, invite, recorded-interview or hiring-event flag is set. scheduledAt
     * plays no part here.
     */
    fun isPendingInterview() : Boolean {
        return Util.isTrue(waitSchedule) || StringUtils.isNotEmpty(pendingInviteDisplay) || Util.isTrue(itvPendingInvite) || StringUtils.isNotEmpty(optInPendingInviteDisplay) || Util.isTrue(recordedItvInProgress?.toString()) || isHiringEventPending.isTrue()
    }

    /**
     * Compares type with the TypeUnassigned ordinals. The location and job branches check this
     * record's own fields, while the group branch checks the groupText passed in. Each returns the
     * localized placeholder when its value is empty or equals the English label, ignoring case. An
     * unknown type or a null context gives empty text.
     */
    fun unassignedString(context: Context?, type: Int, groupText: String?) : String? {
        if (context == null) return ""
        return when {
            type == TypeUnassigned.LOCATION.ordinal -> {
                if (jobloc?.name.isNullOrEmpty() || jobloc?.name.equals("No Location Assigned", ignoreCase = true)) context.string(R.string.no_location_assigned) else jobloc?.name
            }
            type == TypeUnassigned.GROUP.ordinal -> {
                if (groupText.isNullOrEmpty() || groupText.equals("No Group Assigned", ignoreCase = true)) context.string(R.string.no_group_assigned) else groupText
            }
            type == TypeUnassigned.JOB.ordinal -> {
                if (candidateJobApplied.isNullOrEmpty() || candidateJobApplied.equals("No Job Assigned", ignoreCase = true)) context.string(R.string.no_job_assigned) else candidateJobApplied
            }
            else -> ""
        }
    }

    /**
     * Parses with a plain Gson, then re-reads note_mentions, intro_alert, referred_by and
     * whatsapp_templates, whose JSON shape varies, onto the parsed item. If the first parse
     * throws, item stays null, every later step assigns through item?, and null is returned. The
     * receiver's own fields are never changed.
     */
    fun deserializeJson(json: JsonObject) : CandidateDetail? {
        var item: CandidateDetail? = null
        try {
            // A fresh Gson() has no custom adapters registered, so it fills the new object field
            // by field through reflection.
            item = Gson().fromJson(
                json, CandidateDetail::class.java
            )
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }
        val jsonObject = json.asJsonObject
        // One outer try covers all four keys. An exception that escapes an inner step ends
        // processing, and later keys keep whatever the plain parse set.
        try {
            if(jsonObject.has("note_mentions")) {
                jsonObject.get("note_mentions")?.run {
                    if(!this.isJsonNull) {
                        // An object becomes a NoteMentions. Any other value is read as a Boolean,
                        // and if that throws, asJsonObject is tried; for a non-object that throws
                        // again and reaches the outer catch.
                        if (this.isJsonObject) {
                            val noteMentions = Gson().fromJson(
                                this,
                                NoteMentions::class.java
                            )

                            item?.noteMentions = noteMentions

                        } else {
                            try {
                                item?.noteMentions = this.asBoolean
                            } catch (e: Exception) {
                                item?.noteMentions = this.asJsonObject
                            }
                        }
                    }
                }
            }

            if(jsonObject.has("intro_alert")) {
                jsonObject.get("intro_alert")?.run {
                    if(!this.isJsonNull) {
                        // Same shape handling as note_mentions, with IntroAlert as the object
                        // type.
                        if (this.isJsonObject) {
                            val introAlert = Gson().fromJson(
                                this,
                                IntroAlert::class.java
                            )
                            item?.introAlert = introAlert

                        } else {
                            try {
                                item?.introAlert = this.asBoolean
                            } catch (e: Exception) {
                                item?.introAlert = this.asJsonObject
                            }
                        }
                    }
                }
            }

            if(jsonObject.has("referred_by")) {
                jsonObject.get("referred_by")?.run {
                    if(!this.isJsonNull) {
                        if (this.isJsonObject) {
                            val referredBy = Gson().fromJson(
                                this,
                                ReferredBy::class.java
                            )
                            item?.referredBy = referredBy

                        } else {
                            // A JSON number is stored as an Int, so 5 stays 5 rather than the
                            // Double 5.0 that plain Gson puts into an Any? field. isReferredBy
                            // converts the string form of this value.
                            try {
                                item?.referredBy = this.asInt
                            } catch (e: Exception) {
                                item?.referredBy = this.asJsonObject
                            }
                        }
                    }
                }
            }

            if (jsonObject.has("whatsapp_templates")) {
                jsonObject.get("whatsapp_templates")?.let {
                    if (!it.isJsonNull) {
                        // Only an array is parsed. A non-array value, or an array that fails to
                        // parse, leaves whatsappTemplates null.
                        if (it.isJsonArray) {
                            try {
                                val gson = GsonBuilder().create()
                                val itemList = gson.fromJson<Array<WhatsappTemplate>>(it.asJsonArray, Array<WhatsappTemplate>::class.java)?.toList()
                                item?.whatsappTemplates = itemList
                            } catch (e: Exception) {
                                item?.whatsappTemplates = null
                            }
                        } else item?.whatsappTemplates = null
                    }
                }
            }
        } catch (e: Exception) {

        }

        return item
    }

    /**
     * Runs the same steps as deserializeJson as a Gson JsonDeserializer. It builds its own Gson()
     * instead of using context, so the inner parse does not call back into this deserializer if it
     * is registered for CandidateDetail. It returns null when the plain parse fails.
     */
    class CandidateDetailStateDeserializer : JsonDeserializer<CandidateDetail> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): CandidateDetail? {
            var item: CandidateDetail? = null
            try {
                item = Gson().fromJson(
                    json, CandidateDetail::class.java
                )
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
            // asJsonObject throws for an element that is not an object, and this line is outside
            // any try, so such input leaves deserialize as an exception.
            val jsonObject = json.asJsonObject
            try {
                if(jsonObject.has("note_mentions")) {
                    jsonObject.get("note_mentions")?.run {
                        if(!this.isJsonNull) {
                            if (this.isJsonObject) {
                                val noteMentions = Gson().fromJson(
                                    this,
                                    NoteMentions::class.java
                                )

                                item?.noteMentions = noteMentions

                            } else {
                                try {
                                    item?.noteMentions = this.asBoolean
                                } catch (e: Exception) {
                                    item?.noteMentions = this.asJsonObject
                                }
                            }
                        }
                    }
                }

                if(jsonObject.has("intro_alert")) {
                    jsonObject.get("intro_alert")?.run {
                        if(!this.isJsonNull) {
                            if (this.isJsonObject) {
                                val introAlert = Gson().fromJson(
                                    this,
                                    IntroAlert::class.java
                                )
                                item?.introAlert = introAlert

                            } else {
                                try {
                                    item?.introAlert = this.asBoolean
                                } catch (e: Exception) {
                                    item?.introAlert = this.asJsonObject
                                }
                            }
                        }
                    }
                }

                if(jsonObject.has("referred_by")) {
                    jsonObject.get("referred_by")?.run {
                        if(!this.isJsonNull) {
                            if (this.isJsonObject) {
                                val referredBy = Gson().fromJson(
                                    this,
                                    ReferredBy::class.java
                                )
                                item?.referredBy = referredBy

                            } else {
                                try {
                                    item?.referredBy = this.asInt
                                } catch (e: Exception) {
                                    item?.referredBy = this.asJsonObject
                                }
                            }
                        }
                    }
                }

                if (jsonObject.has("whatsapp_templates")) {
                    jsonObject.get("whatsapp_templates")?.let {
                        if (!it.isJsonNull) {
                            if (it.isJsonArray) {
                                try {
                                    val gson = GsonBuilder().create()
                                    val itemList = gson.fromJson<Array<WhatsappTemplate>>(it.asJsonArray, Array<WhatsappTemplate>::class.java)?.toList()
                                    item?.whatsappTemplates = itemList
                                } catch (e: Exception) {
                                    item?.whatsappTemplates = null
                                }
                            } else item?.whatsappTemplates = null
                        }
                    }
                }
            } catch (e: Exception) {

            }

            return item
        }
    }

    /**
     * Serves as the Parcelable CREATOR and also holds the tag pattern and the list diff callback
     * shared by all instances.
     */
    companion object CREATOR : Parcelable.Creator<CandidateDetail> {
        /**
         * Non-greedy, so each strong pair is captured on its own. Without DOTALL, a tag pair that
         * spans a line break is not matched.
         */
        private val TAG_REGEX = Pattern.compile("<strong>(.+?)</strong>")
        override fun createFromParcel(parcel: Parcel): CandidateDetail {
            return CandidateDetail(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<CandidateDetail?> {
            return arrayOfNulls(size)
        }

        val DIFF_CALLBACK: DiffUtil.ItemCallback<CandidateDetail> =
            object : DiffUtil.ItemCallback<CandidateDetail>() {
                // Called by the DiffUtil to decide whether two objects represent the same Item.
                // For example, if your items have unique ids, this method should check their id equality.
                override fun areItemsTheSame(oldUser: CandidateDetail, newUser: CandidateDetail): Boolean {
                    // Records whose ids convert to the same number count as the same item,
                    // whatever their text form.
                    return NumberUtil.convertLongSafe(oldUser.id) == NumberUtil.convertLongSafe(newUser.id)
                }

                // Called by the DiffUtil when it wants to check whether two items have the same data.
                // DiffUtil uses this information to detect if the contents of an item has changed.
                override fun areContentsTheSame(oldUser: CandidateDetail, newUser: CandidateDetail): Boolean {
                    // Relies on equals above, so a null in any compared field reports changed
                    // contents and the row is rebound.
                    return oldUser == newUser
                }
            }
    }

    /**
     * Numeric apply_type codes. isCandidateCare, isEmployeeCare, isTalentType and talentTypeItem
     * compare applyType with these values.
     */
    enum class ApplyType(val value: Int) {
        NORMAL(1), CANDIDATE_CARE(3), EMPLOYEE_CARE(4), TALENT_COMMUNITY(13)
    }

    /**
     * Lower-case string forms of the posting type. getCandidateTypeTitle uses the raw field's
     * string form as a resource name rather than these entries.
     */
    enum class AtsJobPostingType(val value: String){
        EXTERNAL("external"),
        INTERNAL("internal"),
    }
}
