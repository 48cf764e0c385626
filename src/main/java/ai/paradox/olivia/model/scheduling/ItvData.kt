/*
 * Holds one interview scheduling record mapped from JSON by Gson, plus unannotated screen state
 * such as the selected interview index, the chosen multi-day slots and the interview action type.
 * Most logic works over interviewDetails: getNormalizeInterviewDetails builds JSON-copied,
 * auto-selected, validated lists that getCurrentItvSelected indexes with currentItvSelected, while
 * selectedItv, resetTimeSchedule and sortItvDetails act on the stored items themselves. The
 * reschedule and edit checks all compare the value given to setInterviewType, so it must be set
 * before they mean anything. Other helpers build display strings for total duration, round-robin
 * groups and attendees, and a prep-id map for requests; the Parcelable side carries only a set of
 * scalar and string fields.
 */
package ai.paradox.olivia.model.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.equalsSafe
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.model.interviewnew.SchedulingSetting
import ai.paradox.olivia.model.interviewnew.Slot
import ai.paradox.olivia.model.scheduling.itvprep.PrepInfo
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.EventBus

@Suppress("UNUSED", "CAST_NEVER_SUCCEEDS", "MemberVisibilityCanBePrivate", "SpellCheckingInspection", "LocalVariableName")
class ItvData : Serializable, Parcelable {
    /**
     * Slots picked across several days; resetItvSelected empties it together with the selection
     * index.
     */
    var multipleDaysChosenTimes: ArrayList<Slot> = arrayListOf()
    /**
     * Only read in getNormalizeInterviewDetails, where it makes every detail selected when editing
     * an interview that is not sequential over multiple days.
     */
    private var findSequentialInMultipleDays: Boolean = false
    private var isConfirmStage: Boolean = false

    fun getFindSequentialInMultipleDays(): Boolean {
        return findSequentialInMultipleDays
    }

    fun setFindSequentialInMultipleDays(findSequentialInMultipleDays: Boolean) {
        this.findSequentialInMultipleDays = findSequentialInMultipleDays
    }

    fun isConfirmStage(): Boolean {
        return isConfirmStage
    }

    fun setConfirmStage(confirmStage: Boolean) {
        isConfirmStage = confirmStage
    }

    /**
     * The value is compared against Scheduling.InterviewTypeAction ordinals by isReschedule,
     * isEdit and itvAction.
     */
    fun setInterviewType(type: Int) {
        this.interviewType = type
    }

    /**
     * Index into the selected list from getNormalizeInterviewDetails(true), not into
     * interviewDetails; -1 means nothing is selected.
     */
    var currentItvSelected: Int = -1

    fun resetItvSelected() {
        this.currentItvSelected = -1
        multipleDaysChosenTimes.clear()
        // Posted as a plain String on the default bus, so only subscribers taking String events
        // see this refresh signal.
        EventBus.getDefault().post("UPDATE_INTERVIEW_SUMMARY")
    }

    /**
     * Nullable, so while unset every ordinal comparison is false and itvAction is null.
     */
    private var interviewType: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("scheduled_at")
    @Expose
    var scheduledAt: Any? = null

    @SerializedName("candidate_id")
    @Expose
    var candidateId: Long? = null

    @SerializedName("sequential_type")
    @Expose
    var sequentialType: Int? = null

    @SerializedName("get_slot_day_session")
    @Expose
    var getSlotDaySession: Long? = null

    @SerializedName("interview_instructions")
    @Expose
    var interviewInstructions: String? = null

    @SerializedName("is_olivia_coordinate")
    @Expose
    var isOliviaCoordinate: Any? = null

    @SerializedName("interviewers")
    @Expose
    var interviewers: List<Interviewer>? = null

    @SerializedName("itv_prep_data")
    @Expose
    var itvPrepData: List<Long>? = null

    @SerializedName("scheduling_setting")
    @Expose
    var schedulingSetting: SchedulingSetting? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    @SerializedName("job_id")
    @Expose
    var jobId: Long? = null

    @SerializedName("interview_details")
    @Expose
    var interviewDetails: List<ItvSequentialList>? = null

    @SerializedName("default_jobloc_id")
    @Expose
    var defaultJoblocId: Long? = null

    @SerializedName("is_in_sms_sched_request_opt_in")
    @Expose
    var isInSmsSchedRequestOptIn: Any? = null

    @SerializedName("override_time_toggle")
    @Expose
    var overrideTimeToggle: Boolean? = null

    @SerializedName("closing_message")
    @Expose
    var closingMessage: String? = null

    @SerializedName("pending_itv_invitation")
    @Expose
    var pendingItvInvitation: Any? = null

    @SerializedName("wait_schedule")
    @Expose
    var waitSchedule: Any? = null

    @SerializedName("itv_sequent_in_multiple_days")
    @Expose
    var itvSequentInMultipleDays: Any? = null

    @SerializedName("interview_warning_msg")
    @Expose
    var interviewWarningMsg: String? = null

    @SerializedName("long_formated_scheduled_at")
    @Expose
    var longFormatedScheduledAt: String? = null

    @SerializedName("tz_str_default")
    @Expose
    var tzStrDefault: String? = null

    @SerializedName("itv_tz")
    @Expose
    var itvTz: String? = null

    var prepInfoList: List<PrepInfo>? = null

    fun isSchedSettingValid(context: Context?): Boolean {
        // Valid when the returned value is null or empty, which includes the case of no
        // schedulingSetting, because the safe call then yields null.
        return this.schedulingSetting?.isSchedTimeLineInValid(context).isNullOrEmpty()
    }

    fun isReschedule(): Boolean {
        return this.interviewType == Scheduling.InterviewTypeAction.RESCHEDULE.ordinal
    }

    fun isEdit(): Boolean {
        return this.interviewType == Scheduling.InterviewTypeAction.EDIT_DETAIL.ordinal
    }

    /**
     * Maps the stored ordinal to an action; for example interviewType equal to RESCHEDULE.ordinal
     * gives InterviewAction.RESCHEDULE, while null or an ordinal outside the three handled cases
     * gives null.
     */
    val itvAction: Scheduling.InterviewAction? get() {
        return Scheduling.InterviewTypeAction.values().firstOrNull { action ->
            action.ordinal == interviewType
        }?.let {
            when (it) {
                Scheduling.InterviewTypeAction.INTERVIEW -> Scheduling.InterviewAction.CREATE
                Scheduling.InterviewTypeAction.EDIT_DETAIL -> Scheduling.InterviewAction.EDIT
                Scheduling.InterviewTypeAction.RESCHEDULE -> Scheduling.InterviewAction.RESCHEDULE
                else -> null
            }
        }
    }

    fun isMultiDayReschedule() = isReschedule() && this.isItvSequentInMultipleDays()

    /**
     * Returns fresh copies of interviewDetails, auto-selected by the current mode, stripped of
     * invalid items and optionally narrowed to the selected ones; changes to the result never
     * reach the stored list.
     */
    fun getNormalizeInterviewDetails(filterSelected: Boolean = false): List<ItvSequentialList>? {
        val mapItem = this.interviewDetails?.mapNotNull {
            // Copy each detail through JSON so the stored ones stay unchanged
            val json = it.toJson()
            // A detail whose toJson is null or whose JSON fails to parse is dropped by mapNotNull
            // rather than failing the whole list.
            if (json != null) {
                try {
                    Gson().fromJson(json, ItvSequentialList::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
            } else {
                null
            }
        }?.onEach {
            // && binds tighter than ||, so there are three cases: an edit that is not multi-day
            // with findSequentialInMultipleDays set, a multi-day interview with nothing scheduled
            // yet, or a non-multi-day one whose setting isMultiDays. Items are only ever set
            // selected here, never cleared.
            if (this.isEdit() && !this.isItvSequentInMultipleDays() && this.findSequentialInMultipleDays || this.isItvSequentInMultipleDays() && getScheduledCount() == 0 || !this.isItvSequentInMultipleDays() && this.schedulingSetting?.isMultiDays == true) {
                it.selected = true
            }

            // On reschedule each selected copy gets a freshly constructed ShortFormatedScheduledAt
            // in place of the one copied from the stored detail.
            if (this.isReschedule() && it.selected.isTrue()) {
                it.shortFormatedScheduledAt = ShortFormatedScheduledAt()
            }
        }?.filter {
            !it.isNotValid()
        }

        // Filtering for selection comes after the validity filter, so positions in this list are
        // the ones currentItvSelected refers to.
        return if (filterSelected) {
            mapItem?.filter { it.selected.isTrue() }
        } else {
            mapItem
        }
    }

    val currentItvDetail: ItvSequentialList? get() = getCurrentItvSelected()

    val isOliviaCoordinateTrue: Boolean get() = isOliviaCoordinate()

    /**
     * Because normalization rebuilds copies on every call, each call returns a new object for the
     * same index.
     */
    fun getCurrentItvSelected(): ItvSequentialList? {
        if (currentItvSelected < 0) return null
        return this.getNormalizeInterviewDetails(true)?.getOrNull(currentItvSelected)
    }

    /**
     * Gives a 1-based position in interviewDetails found by equality; a match at the third entry
     * returns 3. With no match it falls back to the detail's own order, or 1 when that is null.
     */
    fun getChooseTimeOrder(currentItvDetail: ItvSequentialList): Int {
        this.interviewDetails?.forEachIndexed { index, detail ->
            if (detail == currentItvDetail) {
                return index + 1
            }
        }
        return currentItvDetail.order ?: 1
    }

    /**
     * Reorders interviewDetails to follow confirmItvDetails by matching order values; stored
     * orders 1, 2, 3 with confirmed orders 3, 1, 2 become 3, 1, 2. Fewer than two confirmed items
     * leaves the list as it is.
     */
    fun sortItvDetails(confirmItvDetails: List<ItvSequentialList>) {
        if (confirmItvDetails.size < 2) {
            return
        }

        val temp: ArrayList<ItvSequentialList> = arrayListOf()
        confirmItvDetails.forEach { item ->
            val orderItem = this.interviewDetails?.find { detail ->
                detail.order.equalsSafe(item.order)
            }

            orderItem?.let {
                temp.add(it)
            }
        }

        // The new order is kept only when it has as many items as the stored list; with two
        // confirmed items against three stored, nothing changes.
        if (this.interviewDetails?.size == temp.size) {
            this.interviewDetails = temp
        }
    }

    private fun getScheduledCount() = interviewDetails?.count { it.scheduledAt != null } ?: 0

    /**
     * Null on either side counts as empty. Ids [1, 2] against [2, 1] are unchanged, while [1, 1]
     * against [1, 2] count as changed, since the sizes match but 2 is missing.
     */
    fun isChangePrep(itvPrepDataOrigin: List<Long>?): Boolean {
        val otherItvPrepData = this.itvPrepData ?: arrayListOf()
        val itvPrepDataOrigin = itvPrepDataOrigin ?: arrayListOf()
        return otherItvPrepData.size != itvPrepDataOrigin.size || !otherItvPrepData.containsAll(itvPrepDataOrigin)
    }

    /**
     * Compares ignoring case, so "Bring ID" against "bring id" is no change; with null current
     * instructions the safe call gives null and the result is false.
     */
    fun isChangeInstruction(instructionOrigin: String?) =
        this.interviewInstructions?.equals(instructionOrigin, true) == false

    fun isSeqInterviewType() = AppParams.InterviewType.listSeqInterview().contains(this.sequentialType)

    /**
     * Returns the stored detail objects, not copies, so edits to them change interviewDetails; the
     * same holds for unSelectedItv.
     */
    fun selectedItv(): List<ItvSequentialList>? = interviewDetails?.filter { Util.isTrue(it.selected) }?.toMutableList()

    fun unSelectedItv(): List<ItvSequentialList>? = interviewDetails?.filter { !Util.isTrue(it.selected) }?.toMutableList()

    /**
     * Works on the stored details, so it clears the chosen times of the selected interviews in
     * place.
     */
    fun resetTimeSchedule() {
        interviewDetails?.forEach {
            if (Util.isTrue(it.selected)) {
                it.shortFormatedScheduledAt = null
            }
        }
    }

    /**
     * Returns null when there is no prep info, and otherwise a map that may be empty. Each id in
     * itvPrepData with a matching PrepInfo fills the interviewer or the candidate key, and a later
     * id of the same kind overwrites an earlier one; ids with no match are skipped.
     */
    fun prepParam(): HashMap<String, Long>? {
        if (this.prepInfoList.isNullOrEmpty()) {
            return null
        }

        val prepParam = HashMap<String, Long>()
        val itvPrepData = this.itvPrepData ?: ArrayList()
        for (prepId in itvPrepData) {
            val prep = this.prepInfoList?.find { it.itvPrep?.id == prepId }

            if (prep != null) {
                if (prep.itvPrep?.isPrepInterviewer() == true) {
                    prepParam["itv_prep_user_id"] = prepId
                } else {
                    prepParam["itv_prep_candidate_id"] = prepId
                }
            }
        }

        return prepParam
    }

    fun isOliviaCoordinate(): Boolean {
        return Util.isTrue(isOliviaCoordinate)
    }

    fun isItvSequentInMultipleDays(): Boolean {
        return Util.isTrue(itvSequentInMultipleDays)
    }

    /**
     * The property getter would compile to the same JVM name and signature as isMultiInterview(),
     * so it is renamed to avoid the clash.
     */
    @get:JvmName("isMultiInterviewProperty")
    val isMultiInterview: Boolean get() = isMultiInterview()

    fun isMultiInterview(): Boolean {
        // Multi when there is more than one detail, or when sequentialType is one of the
        // sequential interview types even with a single detail.
        return (interviewDetails?.size ?: 0) > 1 || this.isSeqInterviewType()
    }

    constructor()
    /**
     * Reads values in exactly the order writeToParcel writes them; each `as?` turns a value of an
     * unexpected type into null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        companyId = parcel.readValue(Long::class.java.classLoader) as? Long
        candidateId = parcel.readValue(Long::class.java.classLoader) as? Long
        sequentialType = parcel.readValue(Int::class.java.classLoader) as? Int
        overrideTimeToggle = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        getSlotDaySession = parcel.readValue(Long::class.java.classLoader) as? Long
        interviewInstructions = parcel.readString()
        defaultJoblocId = parcel.readValue(Long::class.java.classLoader) as? Long
        isInSmsSchedRequestOptIn = parcel.readValue(Boolean::class.java.classLoader)
        pendingItvInvitation = parcel.readValue(Boolean::class.java.classLoader)
        waitSchedule = parcel.readValue(Boolean::class.java.classLoader)
        itvSequentInMultipleDays = parcel.readValue(Boolean::class.java.classLoader)
        jobId = parcel.readValue(Long::class.java.classLoader) as? Long
        isOliviaCoordinate = parcel.readValue(Boolean::class.java.classLoader)
        interviewWarningMsg = parcel.readString()
        longFormatedScheduledAt = parcel.readString()
        itvTz = parcel.readString()
        tzStrDefault = parcel.readString()
    }

    /**
     * Sums interviewDuration as minutes over details with a non-empty name and formats hours and
     * minutes with plural-aware resources. 90 gives 1 hour, 30 minutes; 0 gives an empty string.
     */
    fun getCounterInterview(context: Context?): String {
        var interviewerTotalDuration: Long = 0
        for (detail in interviewDetails ?: arrayListOf()) {
            if (StringUtils.isNotEmpty(detail.name)) {
                interviewerTotalDuration += detail.interviewDuration ?: 0
            }
        }

        val hours = interviewerTotalDuration / 60
        val minutes = interviewerTotalDuration % 60

        if (hours == 0L && minutes == 0L) {
            return ""
        }

        val minutesPart =
            if (minutes <= 1) "$minutes ${context.string(R.string.minute)}" else "$minutes ${context.string(
                R.string.minutes
            )}"
        var counterInterview =
            if (hours > 0) (if (hours <= 1) "$hours ${context.string(R.string.hour)}, " else "$hours ${context.string(
                R.string.hours
            )}, ") else ""
        if (minutes != 0L) {
            counterInterview += minutesPart
        } else {
            // With whole hours only, the trailing separator loses its comma: 120 minutes builds "2
            // hours, " and returns "2 hours " with a trailing space.
            counterInterview = counterInterview.replace(",", "")
        }

        return counterInterview
    }

    /**
     * For each id in listInterviewer it takes the user role name, or else the group name for round
     * robin or the hiring team name, from the first matching interviewer. Three or more names
     * collapse into a formatted count; fewer are joined with commas.
     */
    fun getRoundRobinGroupName(context: Context?, listInterviewer: List<String>): String {
        val roundRobinGroupNames = ArrayList<String>()
        val interviewersNames = this.interviewers?.filter { it.isGroupsInterview() || it.isUserRoleInterview() != null }
        for (interviewerRoleId in listInterviewer) {
            val findInterviewer = interviewersNames?.find {
                val userId = NumberUtil.convertLongSafe(interviewerRoleId)
                // A candidate matches when its idInterviewer equals the parsed id, or when it has
                // any user role, whatever the id.
                it.idInterviewer != null && it.idInterviewer == userId || it.isUserRoleInterview() != null
            }

            var itemGroupName: String? = null
            findInterviewer?.isUserRoleInterview()?.let {
                itemGroupName = it.name ?: ""
            } ?: findInterviewer?.let {
                itemGroupName = if (it.isRoundRobin()) it.group?.name else it.hiringTeam?.name
            }

            itemGroupName?.let { roundRobinGroupNames.add(it) }
        }

        return if (roundRobinGroupNames.size > 0) {
            if (roundRobinGroupNames.size >= 3) {
                context.string(R.string.numberrrgroup_round_robin_groups)
                    .formatString(roundRobinGroupNames.size)
            } else {
                TextUtils.join(", ", roundRobinGroupNames)
            }
        } else {
            ""
        }
    }

    /**
     * Collects the location calendar name or the contact name of each non-group interviewer whose
     * id is in listInterviewer, skipping empty names. Five or more names become a formatted count;
     * fewer are joined with commas.
     */
    fun getAttendeeName(context: Context?, currentUserID: Long, listInterviewer: List<String>): String {
        val attendeeNames = ArrayList<String>()
        val interviewersNames = this.interviewers?.filter { it.isGroupsInterview().not() }
        for (interviewerRoleId in listInterviewer) {
            val findInterviewer = interviewersNames?.find {
                val userId = NumberUtil.convertLongSafe(interviewerRoleId)
                it.idInterviewer == userId
            }
            findInterviewer?.let { role ->
                val itemName = if (role.isLocCal()) role.locCalendar?.name else role.contact?.name

                itemName?.let {
                    if (it.isNotEmpty()) {
                        attendeeNames.add(it)
                    }
                }
            }
        }

        return if (attendeeNames.size > 0) {
            if (attendeeNames.size >= 5) {
                context.string(R.string.s_interviews).formatString(attendeeNames.size)
            } else {
                TextUtils.join(", ", attendeeNames)
            }
        } else {
            ""
        }
    }

    /**
     * The explicit names keep these functions apart from the JVM accessors Kotlin generates for
     * the prepInfoList property, which would otherwise have the same signatures.
     */
    @JvmName("getPrepInfoListOf")
    fun getPrepInfoList(): List<PrepInfo>? {
        return this.prepInfoList
    }

    @JvmName("setPrepInfoListOf")
    fun setPrepInfoList(prepInfoList: List<PrepInfo>?) {
        this.prepInfoList = prepInfoList
    }

    /**
     * The write order must match the Parcel constructor one for one; adding a field means placing
     * it at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(companyId)
        parcel.writeValue(candidateId)
        parcel.writeValue(sequentialType)
        parcel.writeValue(overrideTimeToggle)
        parcel.writeValue(getSlotDaySession)
        parcel.writeString(interviewInstructions)
        parcel.writeValue(defaultJoblocId)
        parcel.writeValue(isInSmsSchedRequestOptIn)
        parcel.writeValue(pendingItvInvitation)
        parcel.writeValue(waitSchedule)
        parcel.writeValue(itvSequentInMultipleDays)
        parcel.writeValue(jobId)
        parcel.writeValue(isOliviaCoordinate)
        parcel.writeString(interviewWarningMsg)
        parcel.writeString(longFormatedScheduledAt)
        parcel.writeString(itvTz)
        parcel.writeString(tzStrDefault)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is the Parcelable CREATOR, which builds instances through the Parcel
     * constructor and sizes arrays for the framework.
     */
    companion object CREATOR : Parcelable.Creator<ItvData> {
        override fun createFromParcel(parcel: Parcel): ItvData {
            return ItvData(parcel)
        }

        override fun newArray(size: Int): Array<ItvData?> {
            return arrayOfNulls(size)
        }
    }
}
