/*
 * NotifyData holds one notification record that Gson fills from JSON, plus list-only state
 * (isHeader, isStack, alertTypeStack) that the JSON does not carry. NotificationStateDeserializer
 * parses the record in two passes: first all fields, then `meta` again, so that `meta` ends up as
 * either a Meta object or a plain string. The display methods read the `type` and `timeType`
 * codes, along with values from the Meta object or from `alertTypeStack`, and turn them into a
 * message, an icon, an icon colour and a time-group label. DIFF_CALLBACK matches list items by id
 * and uses equals to decide whether an item needs redrawing.
 */
package ai.paradox.olivia.model.notify

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Account
import ai.paradox.olivia.common.enums.Notification
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class NotifyData {
    @Expose
    @SerializedName("company_id")
    var companyId: Long? = null
    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null
    @Expose
    @SerializedName("employee_id")
    var employeeId: Long? = null
    @Expose
    @SerializedName("event_id")
    var eventId: Long? = null
    @Expose
    @SerializedName("id")
    var id: Long? = null
    @Expose
    @SerializedName("read")
    var read: Boolean? = null
    /**
     * Left untyped, so whatever JSON value arrives (null, string or other) is stored as parsed and
     * is compared only through equals.
     */
    @Expose
    @SerializedName("read_at")
    var readAt: Any? = null
    @Expose
    @SerializedName("text")
    var text: String? = null
    @Expose
    @SerializedName("time")
    var time: String? = null
    @Expose
    @SerializedName("type")
    var type: Int? = null
    @Expose
    @SerializedName("time_type")
    var timeType: Int? = null
    @Expose
    @SerializedName("user_id")
    var userId: Long? = null
    var isHeader = false
    /**
     * After deserialization this holds a Meta instance when the JSON `meta` was an object, or a
     * String when it was a primitive. It stays null when `meta` was missing or null.
     */
    var meta: Any? = null
    /**
     * Its `count` is the number shown in stacked messages; notifyTypeString reads it as 0 when
     * this is null.
     */
    var alertTypeStack: AlertTypeStack? = null
    var isStack = false


    /**
     * Prefers the employee id inside meta, converted with toLongSafe, over the top-level field,
     * and falls back to 0 when neither exists. For example, meta employeeId "42" with top-level 7
     * returns 42, while no meta value and a null field returns 0.
     */
    fun employeeId(): Long {
        getMetaObject()?.employeeId?.let {
            return it.toLongSafe()
        } ?: run {
            return employeeId ?: 0
        }
    }

    /**
     * Same lookup order as employeeId(): the meta eventId wins, then the top-level eventId, then
     * 0.
     */
    fun eventId(): Long {
        getMetaObject()?.eventId?.let {
            return it.toLongSafe()
        } ?: run {
            return eventId ?: 0
        }
    }

    /**
     * All meta lookups go through this one conversion, so callers never branch on whether meta is
     * a Meta or a String.
     */
    private fun getMetaObject(): Meta? {
        return Util.getMetaObjectByGson(meta)
    }


    /**
     * Parses createdAt as UTC with milliseconds and a literal trailing Z. A null createdAt becomes
     * an empty string, which makes parse throw ParseException. That case, and any other text not
     * matching the pattern, returns the current time instead of failing. A new formatter is built
     * on each call, so no SimpleDateFormat instance is shared.
     */
    fun getDate(): Date {
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            dateFormat.parse(createdAt ?: "") ?: Calendar.getInstance().time
        } catch (e: ParseException) {
            Calendar.getInstance().time
        }
    }

    /**
     * Builds the visible notification text from the type code. Stacked or multi-count variants use
     * alertTypeStack's count, and single variants use nameLead, smartKey, companyName or the Meta
     * strings. Every missing Meta value becomes an empty string, and an unknown or null type
     * yields an empty string.
     */
    fun notifyTypeString(context: Context?, nameLead: String, smartKey: String, companyName: String, location: String = ""): String {
        val alertCount = alertTypeStack?.count ?: 0
        val metaObj = getMetaObject()
        val userName = metaObj?.userName ?: ""
        val topicTriggered = metaObj?.topicTriggered ?: ""
        val eventName = metaObj?.eventName ?: ""
        val startDt = metaObj?.startDt ?: ""
        val jobName = metaObj?.jobName ?: ""
        val employeeName = metaObj?.employeeName ?: ""
        val jobAlertContent = metaObj?.jobAlertContent ?: ""

        // A few branches use `return` directly; the result is the same as the expression value the
        // other branches produce.
        return when(this.type) {
            Notification.AlertType.SEND_COMMUNICATION.value ->
                return metaObj?.notificationTitle ?: ""
            Notification.AlertType.NEW_MESSAGE.value -> {
                // Message stacking here is chosen by the isStack flag, not by the count. A stacked
                // item with a count of 0 still gets the "count conversations" wording.
                if (isStack) context.string(R.string.new_message_in_count_conversations_youre_involved_in).formatString(alertCount) else context.string(R.string.new_message_from_candidate_name).formatString(nameLead)
            }
            Notification.AlertType.NEED_INTERVIEW_SLOT.value, Notification.AlertType.NEED_INTERVIEW_SLOT_ANONYMOUS.value -> {
                context.string(R.string.candidate_name_tried_scheduling_an_interview_with_you_but_you_have_no_available_times).formatString(nameLead)
            }
            Notification.AlertType.NEW_CANDIDATE.value -> {
                // The single-candidate text uses location when it is non-empty and otherwise
                // companyName. Because location defaults to "", callers that omit it get the
                // company name.
                if (isStack) context.string(R.string.count_new_candidates_for_company_name).formatString(alertCount, companyName) else context.string(R.string.new_candidate_for_company_or_loc_name_candidate_name).formatString(location.ifEmpty { companyName }, nameLead)
            }
            Notification.AlertType.SMART_ALERT.value -> {
                context.string(R.string.candidate_name_has_sent_a_message_containing_smart_alert_keyword).formatString(nameLead, smartKey)
            }
            Notification.AlertType.NOTE_ALERT.value -> context.string(R.string.candidate_name_mentioned_you_in_a_note).formatString(nameLead)
            Notification.AlertType.SCHEDULING_ALERT.value -> metaObj?.content ?: ""
            Notification.AlertType.SHARE_CANDIDATE.value -> context.string(R.string.user_name_shared_candidate_name_with_you).formatString(userName, nameLead)
            Notification.AlertType.EXP_RATING_ALERT.value -> context.string(R.string.candidate_name_rated_their_experience__rating_flow_name).formatString(nameLead)
            Notification.AlertType.EVENT_UPCOMING_ALERT.value -> {
                // Event alerts switch on alertCount > 1 rather than isStack. A count of 0 or 1
                // shows the single event name and start date.
                if (alertCount > 1) context.string(R.string.count_upcoming_events).formatString(alertCount) else context.string(R.string.upcoming_event_event_name_on_start_dt).formatString(eventName, startDt)
            }
            Notification.AlertType.EVENT_STARTING_ALERT.value -> {
                if (alertCount > 1) context.string(R.string.count_starting_events).formatString(alertCount) else context.string(R.string.event_starting_now_event_name).formatString(eventName)
            }
            Notification.AlertType.EVENT_CANCELED_ALERT.value -> {
                if (alertCount > 1) context.string(R.string.count_canceled_events).formatString(alertCount) else context.string(R.string.event_canceled_event_name_on_start_dt).formatString(eventName, startDt)
            }
            Notification.AlertType.EVENT_CAMPUS_APPROVAL_ALERT.value -> {
                val eventCampusApproval = metaObj?.approvalAlertType
                // The approval subtype comes from meta. Any value other than PENDING, APPROVED or
                // DENIED, including null, falls to the pending wording, using the same count
                // string as PENDING but a different single-event string.
                when (eventCampusApproval) {
                    Notification.EventCampusApproval.PENDING.type -> {
                        if (alertCount > 1) context.string(R.string.total_event_events_pending_your_approval).formatString(alertCount) else context.string(R.string.new_pending_event_event_name).formatString(eventName)
                    }
                    Notification.EventCampusApproval.APPROVED.type -> {
                        if (alertCount > 1) context.string(R.string.total_event_events_approved_your_approval).formatString(alertCount) else context.string(R.string.new_event_approved_event_name).formatString(eventName)
                    }
                    Notification.EventCampusApproval.DENIED.type -> {
                        if (alertCount > 1) context.string(R.string.total_event_new_events_denied).formatString(alertCount) else context.string(R.string.event_denied_event_name).formatString(eventName)
                    }
                    else -> {
                        if (alertCount > 1) context.string(R.string.total_event_events_pending_your_approval).formatString(alertCount) else context.string(R.string.pending_event_event_name).formatString(eventName)
                    }
                }
            }
            Notification.AlertType.WATCHER_ALERT.value -> {
                context.string(R.string.user_name_has_added_you_as_a_watcher_of_candidate_name).formatString(userName, nameLead)
            }
            Notification.AlertType.APPROVAL_NEEDED_OFFER_ALERT.value -> {
                context.string(R.string.approval_needed_to_send_offer_to_candidate_name).formatString(nameLead)
            }
            Notification.AlertType.APPROVED_OFFER_ALERT.value -> {
                context.string(R.string.offer_to_candidate_name_was_approved).formatString(nameLead)
            }
            Notification.AlertType.DENIED_OFFER_ALERT.value -> {
                context.string(R.string.offer_to_candidate_name_was_denied).formatString(nameLead)
            }
            Notification.AlertType.CANDIDATE_SELF_UPDATE.value -> {
                context.string(R.string.candidate_name_updated_their_information).formatString(nameLead)
            }
            Notification.AlertType.JOB_ALERT.value -> {
                return if (isStack) {
                    context.string(R.string.count_job_requisitions_have_met_threshold).formatString(alertCount)
                } else {
                    // An actionType of exactly 1 selects the "job turned off" text, and any other
                    // value selects the "turn it off manually" text. The result is "jobName:
                    // message", so an empty jobName gives a string that starts with ": ".
                    val actionType = metaObj?.actionType
                    "$jobName: ${(context.string(if (actionType == 1) R.string.threshold_met_job_turned_off else R.string.threshold_is_reached_please_turn_the_job_off_manually))}"
                }
            }
            Notification.AlertType.EMPLOYEE_SMART_ALERT.value -> {
                context.string(R.string.employee_name_has_sent_a_message_containing_smart_alert_keyword).formatString(employeeName, smartKey)
            }
            Notification.AlertType.EXP_REQUEST_ALERT.value -> {
                context.string(R.string.candidate_name_reported_a_problem_topic_triggered).formatString(nameLead, topicTriggered)
            }
            Notification.AlertType.EMPLOYEE_EXP_REQUEST_ALERT.value -> {
                context.string(R.string.employee_name_triggered_the_topic_topic_triggered).formatString(employeeName, topicTriggered)
            }
            Notification.AlertType.EMPLOYEE_NEW_MESSAGE.value -> {
                if (alertCount > 1) {
                    // The company's employee term comes from stored preferences. WordUtils
                    // receives the count so it can choose the wording that fits the number.
                    val employeeTerm = AppPreferences.getInstance(context)?.companySuper?.companySettings?.employeeTerm
                    context.string(R.string.new_message_from_count_employee_term).formatString(alertCount, WordUtils.getEmployeeTerm(context, employeeTerm, alertCount))
                } else {
                    context.string(R.string.new_message_from_employee_name).formatString(employeeName)
                }
            }
            Notification.AlertType.DOCUMENT_ENHANCEMENT.value -> {
                if (alertCount > 1) {
                    val employeeTerm = AppPreferences.getInstance(context)?.companySuper?.companySettings?.employeeTerm
                    // Same as the employee message case, but the term is requested in lower case
                    // to fit inside the sentence.
                    context.string(R.string.action_needed_document_from_count_employee_term).formatString(alertCount, WordUtils.getEmployeeTerm(context, employeeTerm, alertCount, Account.CaseTransform.LOWER))
                } else {
                    context.string(R.string.action_needed_document_from_employee_name).formatString(employeeName)
                }
            }
            // The four data-feed types always use the count form, even when alertCount is 0.
            Notification.AlertType.DATA_FEED_CONFIGURATION_CHANGE.value -> {
                context.string(R.string.count_configuration_changed).formatString(alertCount)
            }
            Notification.AlertType.DATA_FEED_FILE_STATUS_CHANGE.value -> {
                context.string(R.string.count_file_statuses_changed).formatString(alertCount)
            }
            Notification.AlertType.DATA_FEED_FILE_NOT_PRESENT.value -> {
                context.string(R.string.count_files_not_present).formatString(alertCount)
            }
            Notification.AlertType.DATA_FEED_NEW_FILE_UPLOAD.value -> {
                context.string(R.string.count_new_files_uploaded).formatString(alertCount)
            }
            Notification.AlertType.NUMBER_OF_HIRE_ALERT.value -> {
                return context.string(R.string.job_name_job_alert_content).formatString(jobName, jobAlertContent)
            }
            else -> ""
        }
    }

    /**
     * Event alerts are checked before the type switch, so all four event types share the event
     * icon. Types not listed return 0, which is not a drawable id, so callers must treat 0 as "no
     * icon".
     */
    fun notifyTypeIcon(context: Context?): Int {
        val metaObj = Util.getMetaObjectByGson(meta)
        if (isEventAlert()) return R.drawable.ic_event
        return when(this.type) {
            Notification.AlertType.SEND_COMMUNICATION.value -> R.drawable.ic_notify_send_communication
            Notification.AlertType.NEW_MESSAGE.value -> R.drawable.message
            Notification.AlertType.NEED_INTERVIEW_SLOT.value -> R.drawable.ic_calendar_no_data
            Notification.AlertType.NEED_INTERVIEW_SLOT_ANONYMOUS.value -> R.drawable.interview_ic_neutral
            Notification.AlertType.NEW_CANDIDATE.value -> R.drawable.ic_notify_type_candidate
            Notification.AlertType.SMART_ALERT.value, Notification.AlertType.EMPLOYEE_SMART_ALERT.value -> R.drawable.ic_notify_type_smart_alert
            Notification.AlertType.NOTE_ALERT.value -> R.drawable.ic_mention_icon
            Notification.AlertType.SCHEDULING_ALERT.value -> {
                // Both icon and content are read from the converted meta. Missing values become
                // "", which leads to the default calendar icon below.
                val meta = Util.getMetaObjectByGson(metaObj)
                val icon = meta?.icon ?: ""
                val contentMeta = Util.getMetaObjectByGson(metaObj)
                val content = contentMeta?.content ?: ""
                // The match is case-insensitive, so content such as "Interview Cancelled" selects
                // the red cancelled icon before the icon name is looked at.
                return if (content.contains("cancel", true)) {
                    R.drawable.interview_ic_cancelled_red
                } else {
                    var typeIcon = R.drawable.ic_calendar_no_data_blue
                    try {
                        // Takes the segment after the last "-" in the icon name. toInt() is called
                        // only to reject non-numeric segments: "x-3" passes "3" to resIdInterview,
                        // while "x-y" throws and leaves the blue calendar default. The catch also
                        // swallows any exception from resIdInterview.
                        val arrIcon = icon.split("-")
                        val lastType = if (arrIcon.isNotEmpty()) arrIcon[(arrIcon.size) - 1] else ""
                        lastType.toInt()
                        typeIcon = ActivityUtil.resIdInterview(context, lastType)
                    } catch (e: Exception) {
                    }
                    typeIcon
                }
            }
            Notification.AlertType.SHARE_CANDIDATE.value -> R.drawable.ic_notify_type_share
            Notification.AlertType.EXP_RATING_ALERT.value -> R.drawable.ic_notify_type_alert
            Notification.AlertType.APPROVAL_NEEDED_OFFER_ALERT.value -> R.drawable.ic_play_circle_outlined
            Notification.AlertType.WATCHER_ALERT.value -> R.mipmap.action_view
            Notification.AlertType.JOB_ALERT.value -> R.drawable.ic_job_red
            Notification.AlertType.EMPLOYEE_EXP_REQUEST_ALERT.value -> R.drawable.ic_alert
            Notification.AlertType.EMPLOYEE_NEW_MESSAGE.value -> R.drawable.message
            Notification.AlertType.DATA_FEED_FILE_STATUS_CHANGE.value, Notification.AlertType.DATA_FEED_NEW_FILE_UPLOAD.value, Notification.AlertType.DATA_FEED_CONFIGURATION_CHANGE.value, Notification.AlertType.DATA_FEED_FILE_NOT_PRESENT.value -> R.drawable.ic_data_feeds
            Notification.AlertType.DOCUMENT_ENHANCEMENT.value -> R.drawable.ic_doc_enhancement
            Notification.AlertType.CANDIDATE_SELF_UPDATE.value -> R.drawable.ic_cc_policies
            else -> 0
        }
    }

    /**
     * The same four event types get the shared event icon and colour and, in notifyTypeString, use
     * count-based wording.
     */
    fun isEventAlert(): Boolean {
        return Notification.AlertType.EVENT_CAMPUS_APPROVAL_ALERT.value == this.type || Notification.AlertType.EVENT_UPCOMING_ALERT.value == this.type || Notification.AlertType.EVENT_CANCELED_ALERT.value == this.type || Notification.AlertType.EVENT_STARTING_ALERT.value == this.type
    }

    fun isJobAlert(): Boolean {
        return Notification.AlertType.JOB_ALERT.value == this.type
    }

    /**
     * Returns a colour resource, or 0 when the type has no specific tint; the caller must handle
     * 0.
     */
    fun nofityTypeIconColor(): Int {
        if (isEventAlert()) return R.color.colorMenuLike
        return when(this.type) {
            Notification.AlertType.NEW_MESSAGE.value, Notification.AlertType.EMPLOYEE_NEW_MESSAGE.value -> R.color.colorMenuLike
            Notification.AlertType.NEED_INTERVIEW_SLOT.value -> R.color.colorIconCalendar
            Notification.AlertType.NOTE_ALERT.value -> R.color.color7549fa
            Notification.AlertType.SEND_COMMUNICATION.value, Notification.AlertType.APPROVED_OFFER_ALERT.value -> R.color.colorMenuInbox
            Notification.AlertType.APPROVAL_NEEDED_OFFER_ALERT.value -> R.color.colorMenuComplete
            Notification.AlertType.DENIED_OFFER_ALERT.value -> R.color.colorRed
            else -> 0
        }
    }

    /**
     * Maps the server's time bucket code to a section label. A null or unknown timeType gives "",
     * and OLDER is shown as "earlier".
     */
    fun timeTypeString(context: Context?): String {
        return when(this.timeType) {
            Notification.AlertTimeType.TODAY.value -> context.string(R.string.today)
            Notification.AlertTimeType.YESTERDAY.value -> context.string(R.string.yesterday)
            Notification.AlertTimeType.THIS_WEEK.value -> context.string(R.string.this_week)
            Notification.AlertTimeType.LAST_WEEK.value -> context.string(R.string.last_week)
            Notification.AlertTimeType.OLDER.value -> context.string(R.string.earlier)
            else -> ""
        }
    }

    /**
     * Registered as a Gson type adapter for NotifyData. It builds its own plain Gson() for the
     * first pass, so it does not call back into itself. It returns null when the first pass fails,
     * and the meta step then does nothing because of the safe calls.
     */
    class NotificationStateDeserializer : JsonDeserializer<NotifyData> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): NotifyData? {
            var notifyData: NotifyData?
            try {
                notifyData = Gson().fromJson(json, NotifyData::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                notifyData = null
            }
            // The second pass replaces whatever the generic parse put into the untyped `meta`
            // field with a Meta object or a string. Any error here is logged and the partly filled
            // record is still returned.
            try {
                val jsonObject = json.asJsonObject
                if (jsonObject.has("meta")) {
                    val jsonMeta = jsonObject.get("meta")
                    if (jsonMeta != null && !jsonMeta.isJsonNull) {
                        // A primitive meta (a string or a number) is stored as its string form.
                        // asString on an array or other value it cannot convert throws, and that
                        // is caught below, leaving meta as set by the first pass.
                        if (!jsonMeta.isJsonObject) {
                            notifyData?.meta = jsonMeta.asString
                        } else {
                            val meta = Gson().fromJson(jsonMeta, Meta::class.java)
                            notifyData?.meta = meta
                        }
                    }
                }
            } catch (e: Exception) {
                DebugLog.logErrorMsg(e.message)
            }
            return notifyData
        }
    }

    companion object {
        /**
         * areItemsTheSame matches by id, treating a null id as 0. areContentsTheSame relies on the
         * custom equals below, so only the fields compared there trigger a rebind.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<NotifyData> = object :
            DiffUtil.ItemCallback<NotifyData>() {
            override fun areItemsTheSame(
                oldUser: NotifyData, newUser: NotifyData
            ): Boolean {
                // Items are matched by id; a missing id counts as 0
                return (oldUser.id ?: 0L) == (newUser.id ?: 0L)
            }

            override fun areContentsTheSame(
                oldUser: NotifyData, newUser: NotifyData
            ): Boolean {
                // NOTE: if you use equals, your object must properly override Object#equals()
                // Incorrectly returning false here will result in too many animations.
                return oldUser == newUser
            }
        }

    }

    /**
     * Two distinct instances are equal only if id and type match (null counting as 0) and meta,
     * readAt, text, time, read, isStack and isHeader all match. meta, readAt, text and time must
     * also be non-null on this object, so if any of them is null, equals returns false for
     * anything but the same reference.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true

        // A value that is not a NotifyData becomes null here. The chained comparisons then fail,
        // and the explicit `data != null` check guards the later isStack and isHeader access.
        val data = other as? NotifyData
        return (id ?: 0L) == (data?.id ?: 0L) &&
                (type ?: 0) == (data?.type ?: 0) &&
                meta != null && meta == data?.meta &&
                readAt != null && readAt == data?.readAt &&
                text != null && text == data?.text &&
                read == data?.read &&
                time != null && time == data?.time &&
                data != null && isStack == data.isStack &&
                isHeader == data.isHeader
    }

    /**
     * Combines fields with the usual multiply-by-31 scheme. Kotlin's hashCode on a nullable value
     * gives 0 for null, so missing fields add nothing. For example, with only id = 1 set, result
     * starts at 1 and is multiplied by 31 at each step, plus the Boolean hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + timeType.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + companyId.hashCode()
        result = 31 * result + meta.hashCode()
        result = 31 * result + readAt.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + read.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + isHeader.hashCode()
        result = 31 * result + alertTypeStack.hashCode()
        result = 31 * result + isStack.hashCode()

        return result
    }
}
