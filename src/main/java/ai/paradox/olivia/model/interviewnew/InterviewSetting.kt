/*
 * Holds one interview's scheduling settings, filled from JSON through Gson field names and moved
 * between Android components as a Parcelable. Most helpers resolve the effective interview type
 * the same way: interviewType is looked up among interviewTypesCustom by id, and a match replaces
 * it with that custom entry's base interviewType. That resolved value then picks the icon, the
 * instruction text, location and group checks, and the user limit. Parcel reading and writing must
 * list the same fields in the same order, and only part of the fields are carried.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.R
import ai.paradox.olivia.model.candidatedetail.UserRole
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.interviewnew.prepinterview.PrepInfo
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.apache.commons.lang.StringUtils

/**
 * Implements both Serializable and Parcelable; the Parcel path in this class writes only a fixed
 * subset of fields, so list data such as interviewTypes, interviewers, rooms or locations is not
 * part of a parcelled copy.
 */
class InterviewSetting() : Serializable, Parcelable {
    enum class InterviewTypeAction {
        INTERVIEW, EDIT_DETAIL, RESCHEDULE, CANCEL_INTERVIEW, CANCEL_REQUEST, CANCEL, NEVER_MIND
    }

    /**
     * Stores an ordinal of InterviewTypeAction rather than the enum, so reordering the enum
     * changes the meaning of stored and parcelled values; isScheduleType compares against these
     * ordinals.
     */
    var actionViewType = InterviewTypeAction.INTERVIEW.ordinal
    @SerializedName("interview_type")
    @Expose
    var interviewType: Int? = null
    @SerializedName("lead_name")
    @Expose
    var leadName: String? = null
    @SerializedName("interview_duration")
    @Expose
    var interviewDuration: Int? = null
    @SerializedName("default_jobloc_id")
    @Expose
    var defaultJoblocId: Long? = null
    @SerializedName("itv_location_str")
    @Expose
    var itvLocationStr: String? = null

    @SerializedName("instructions_virtual")
    @Expose
    var instructionsVirtual: String? = null

    @SerializedName("interview_jobloc_id")
    @Expose
    var interviewJoblocId: Long? = null
    @SerializedName("instructions_phone")
    @Expose
    var instructionsPhone: String? = null

    @SerializedName("lead_id")
    @Expose
    var leadId: Long? = null
    @SerializedName("candidate_long_id")
    @Expose
    var candidateLongId: Long? = null
    @SerializedName("instructions")
    @Expose
    var instructions: String? = null
    @SerializedName("itv_prep_data")
    @Expose
    var itvPrepData: List<Long>? = null
    @SerializedName("interview_instructions")
    @Expose
    var interviewInstructions: String? = null
    @SerializedName("interview_jobloc_room_id")
    @Expose
    var interviewJoblocRoomId: Long? = null

    /**
     * Typed Any so any JSON shape is accepted, but writeToParcel keeps it only when it is a
     * String; any other value is written as null.
     */
    @SerializedName("cancel_confirm_msg")
    @Expose
    var cancelConfirmMsg: Any? = null

    @SerializedName("formated_scheduled_at")
    @Expose
    var formatedScheduledAt: String? = null

    @SerializedName("interview_name")
    @Expose
    var interviewName: String? = null

    @SerializedName("order")
    @Expose
    var order: Long? = null
    @SerializedName("owner_id")
    @Expose
    var ownerId: Long? = null
    @SerializedName("interview_warning_msg")
    @Expose
    var interviewWarningMsg: String? = null
    @SerializedName("scheduling_setting")
    @Expose
    var schedulingSetting: SchedulingSetting? = null
    var prepInfoCandidate: PrepInfo? = null
    var prepInfoInterviewer: PrepInfo? = null
    var isEditPrep = false
    var sectionType = 0
    var interviewTypeModal = 0
    /**
     * Comma-separated interviewer keys, split by convertStringToListInterviewer;
     * convertListToStringInterviewer builds the same comma-joined form from interviewers.
     */
    var interviewerIDs: String? = null

    @SerializedName("duration_hours")
    @Expose
    var durationHours: List<List<String>>? = null

    @SerializedName("duration_minutes")
    @Expose
    var durationMinutes: List<List<String>>? = null

    @SerializedName("advanced_itv_settings_on")
    @Expose
    var advancedItvSettingsOn: Any? = null

    @SerializedName("event_registration_timeline_max")
    @Expose
    var eventRegistrationTimelineMax: Int? = null

    @SerializedName("event_registration_timeline_min")
    @Expose
    var eventRegistrationTimelineMin: Int? = null

    @SerializedName("find_sequential_in_multiple_days")
    @Expose
    var findSequentialInMultipleDays: Any? = null

    /**
     * Each row is a list of strings read by position: index 0 is the id, index 1 the display name
     * and, when present, index 2 the base type; rows with fewer than two items are ignored by the
     * readers in this class.
     */
    @SerializedName("interview_types")
    @Expose
    var interviewTypes: List<List<String>>? = null

    /**
     * When an entry's id equals interviewType, the type counts as custom and its own interviewType
     * is used as the base type by every resolving helper.
     */
    @SerializedName("interview_types_custom")
    @Expose
    var interviewTypesCustom: List<InterviewTypeCustom>? = null

    @SerializedName("interviewers")
    @Expose
    var interviewers: ArrayList<Interviewer>? = null

    @SerializedName("is_areas_partial_load")
    @Expose
    var isAreasPartialLoad: Any? = null

    @SerializedName("is_in_sms_sched_request_opt_in")
    @Expose
    var isInSmsSchedRequestOptIn: Any? = null

    @SerializedName("is_paradox_virtual_technology")
    @Expose
    var isParadoxVirtualTechnology: Any? = null

    @SerializedName("itv_sequent_in_multiple_days")
    @Expose
    var itvSequentInMultipleDays: Any? = null

    @SerializedName("itv_sequential_list")
    @Expose
    var itvSequentialList: ArrayList<ItvSequentialList>? = null

    @SerializedName("itv_travel_required")
    @Expose
    var itvTravelRequired: Any? = null

    @SerializedName("locations")
    @Expose
    var locations: ArrayList<ListArea>? = null

    var prepInterviews: List<PrepInterview>? = null

    @SerializedName("rescheduling_and_canceling_time_limit")
    @Expose
    var reschedulingAndCancelingTimeLimit: List<List<String>>? = null

    @SerializedName("rooms")
    @Expose
    var rooms: List<Room>? = null

    @SerializedName("variables_map")
    @Expose
    var variablesMap: HashMap<String, String>? = null

    /**
     * Not annotated and not parcelled, so it keeps its default of false after a parcel round trip.
     */
    var cancelEventRequest: Boolean = false

    // Builds custom types from interviewTypes entries whose base type differs from their id
    fun customInterviewTypeModify(): List<InterviewTypeCustom> {
        val listReturn = ArrayList<InterviewTypeCustom>()
        // The list is built only when no custom types came from the server; if
        // interviewTypesCustom is non-null the result is always empty.
        if (interviewTypesCustom == null) {
            interviewTypes?.forEach {
                if (it.size > 1) {
                    try {
                        val id = it[0]
                        // The replace is case-sensitive, so only the exact lowercase text
                        // "in-person" is rewritten before wordFirstCap runs.
                        val name = it[1].replace("in-person", "In-Person")
                        val custom = InterviewTypeCustom()
                        custom.id = NumberUtil.convertIntSafe(id)
                        custom.name = WordUtils.wordFirstCap(name)
                        // A row with only id and name still builds an object but is never added,
                        // because the base type at index 2 is needed for the comparison.
                        if (it.size > 2) {
                            custom.interviewType = NumberUtil.convertIntSafe(it[2])
                            // For a row of "12", "in-person visit", "3", if convertIntSafe yields
                            // 12 and 3 the entry is added with id 12 and base type 3; a row of
                            // "3", "phone", "3" is dropped because its base type equals its id.
                            if (NumberUtil.convertIntSafe(it[2]) != NumberUtil.convertIntSafe(id)) {
                                listReturn.add(custom)
                            }
                        }
                    } catch (e: Exception) {
                        // A failure in one row is logged and skipped, so the remaining rows are
                        // still processed.
                        DebugLog.d("ERROR", e.message ?: "")
                    }
                }
            }
        }
        return listReturn
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field on one
     * side only shifts every later value. The as? casts leave a field null when the stored value
     * is missing or of another type.
     */
    constructor(parcel: Parcel) : this() {
        interviewType = parcel.readValue(Int::class.java.classLoader) as? Int
        leadName = parcel.readString()
        interviewDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        defaultJoblocId = parcel.readValue(Long::class.java.classLoader) as? Long
        itvLocationStr = parcel.readString()
        instructionsVirtual = parcel.readString()
        interviewJoblocId = parcel.readValue(Long::class.java.classLoader) as? Long
        instructionsPhone = parcel.readString()
        leadId = parcel.readValue(Long::class.java.classLoader) as? Long
        candidateLongId = parcel.readValue(Long::class.java.classLoader) as? Long
        instructions = parcel.readString()
        interviewInstructions = parcel.readString()
        interviewJoblocRoomId = parcel.readValue(Long::class.java.classLoader) as? Long
        cancelConfirmMsg = parcel.readString()
        formatedScheduledAt = parcel.readString()
        interviewName = parcel.readString()
        order = parcel.readValue(Long::class.java.classLoader) as? Long
        ownerId = parcel.readValue(Long::class.java.classLoader) as? Long
        interviewWarningMsg = parcel.readString()
        schedulingSetting = parcel.readParcelable(SchedulingSetting::class.java.classLoader)
        prepInfoCandidate = parcel.readParcelable(PrepInfo::class.java.classLoader)
        prepInfoInterviewer = parcel.readParcelable(PrepInfo::class.java.classLoader)
        // The boolean travels as a single byte, 1 for true and 0 for false, matching
        // writeToParcel.
        isEditPrep = parcel.readByte().toInt() != 0
        sectionType = parcel.readInt()
        interviewTypeModal = parcel.readInt()
        actionViewType = parcel.readInt()
        interviewerIDs = parcel.readString()
    }

    fun isItvSequentInMultipleDays(): Boolean {
        return Util.isTrue(itvSequentInMultipleDays)
    }

    fun isForceSequentMultiDays(): Boolean {
        return Util.isTrue(schedulingSetting?.forceSequentMultiDays)
    }

    fun haveAttendeeSchedule(): Boolean {
        return Util.isTrue(schedulingSetting?.haveAttendeeSchedule)
    }

    fun isRecorderVideoType(): Boolean {
        // sectionType holds an ordinal of InterviewReview.SectionType, so these checks depend on
        // that enum's order.
        return sectionType == InterviewReview.SectionType.RECORDER.ordinal
    }

    fun isOrientationEvent(): Boolean {
        return sectionType == InterviewReview.SectionType.ORIENTATION_EVENT.ordinal
    }

    fun getNamePrepInterview(id: Long?): String {
        // Returns the name of the first prep interview whose id matches, or an empty string when
        // the list is null or nothing matches.
        return prepInterviews?.firstOrNull { it.id == id }?.name ?: ""
    }

    fun isScheduleType(): Boolean {
        // True for five of the seven actions: every action other than EDIT_DETAIL and RESCHEDULE.
        return actionViewType != InterviewTypeAction.EDIT_DETAIL.ordinal && actionViewType != InterviewTypeAction.RESCHEDULE.ordinal
    }

    /**
     * Uses the raw interviewType, not a custom base type, and compares it as text ignoring case
     * against each row's id; the first match wins and an empty string means no match.
     */
    fun getInterviewNameById(): String {
        interviewTypes?.forEach {
            if (it.size > 1) {
                val id = it[0]
                val name = it[1]
                if (id.equals(interviewType.toString(), true)) {
                    return WordUtils.wordFirstCap(name)
                }
            }
        }
        return ""
    }

    fun convertStringToListInterviewer(): ArrayList<String> {
        val interviewers = arrayListOf<String>()
        // A null interviewerIDs gives an empty list, while an empty string gives one empty
        // element; entries are not trimmed, so "u_1, g_2" yields "u_1" and " g_2".
        interviewerIDs?.split(",")?.forEach {
            interviewers.add(it)
        }
        return interviewers
    }

    fun convertListToStringInterviewer(): String {
        val listString = arrayListOf<String>()
        interviewers?.forEach {
            listString.add(it.prefixUser())
        }
        // Joins with commas, giving an empty string when interviewers is null or empty; for keys
        // "u_1" and "g_2" the result is "u_1,g_2".
        return StringUtils.join(listString, ",")
    }

    // Key of the interviewer: role ("r_"), group ("g_") or user ("u_") id
    private fun prefixUser(interviewer: Interviewer?): String {
        // Conditions are tried in order, so a role takes precedence over a group and a group over
        // a user id; an interviewer with none of them, or a null one, yields an empty string.
        return when {
            interviewer != null && interviewer.userRole != null -> {
                "r_" + (interviewer.userRole as? UserRole)?.id?.toString()
            }
            interviewer != null && interviewer.group != null -> {
                "g_" + NumberUtil.convertLongSafe(interviewer.group?.id)
            }
            interviewer != null && interviewer.userId != null -> {
                "u_" + interviewer.userId?.toString()
            }
            else -> {
                ""
            }
        }
    }

    fun isSeqCustomInterview(): Boolean {
        // False whenever interviewType matches no custom entry; each customInterview call scans
        // interviewTypesCustom again.
        if (customInterview() != null) {
            return customInterview()?.interviewType == AppParams.InterviewType.SEQ_MEETING.value
                    || customInterview()?.interviewType == AppParams.InterviewType.SEQ_INTERVIEW.value
                    || customInterview()?.interviewType == AppParams.InterviewType.SEQUENTIAL_SESSION.value
        }
        return false
    }

    fun isPhoneVirtualCustomInterview(): Boolean {
        if (customInterview() != null) {
            return customInterview()?.interviewType == AppParams.InterviewType.VIRTUAL_INTERVIEW.value
                    || customInterview()?.interviewType == AppParams.InterviewType.VIRTUAL_CONVERSATION.value
                    || customInterview()?.interviewType == AppParams.InterviewType.VIRTUAL_MEETING.value
                    || customInterview()?.interviewType == AppParams.InterviewType.VIRTUAL_SESSION.value
                    || customInterview()?.interviewType == AppParams.InterviewType.PHONE_INTERVIEW.value
                    || customInterview()?.interviewType == AppParams.InterviewType.PHONE_CONVERSATION.value
                    || customInterview()?.interviewType == AppParams.InterviewType.PHONE_MEETING.value
                    || customInterview()?.interviewType == AppParams.InterviewType.PHONE_SESSION.value
        }
        return false
    }

    fun customInterview(): InterviewTypeCustom? {
        // Returns the first custom entry whose id equals interviewType, or null when the list is
        // null or has no match.
        return interviewTypesCustom?.firstOrNull { it.id == interviewType }
    }

    /**
     * The property's getter would otherwise get the same JVM name as getIconInterviewType(), so it
     * is renamed to avoid the signature clash.
     */
    @get:JvmName("iconInterviewTypeProperty")

    val iconInterviewType: Int get() = getIconInterviewType()


    fun getIconInterviewType(): Int {
        var iconId: Int
        var intType = interviewType
        // A custom match replaces the raw type with its base type; if that base type is null, the
        // icon falls through to 0.
        val custom = interviewTypesCustom?.firstOrNull { it.id == interviewType }
        if (custom != null) {
            intType = custom.interviewType
        }
        intType?.let {
            when {
                it == AppParams.InterviewType.PHONE_INTERVIEW.value || it == AppParams.InterviewType.PHONE_MEETING.value || it == AppParams.InterviewType.PHONE_SESSION.value || it == AppParams.InterviewType.PHONE_CONVERSATION.value -> iconId =
                    R.drawable.ic_phone_type
                it == AppParams.InterviewType.IN_PERSON_INTERVIEW.value || it == AppParams.InterviewType.IN_PERSON_MEETING.value || it == AppParams.InterviewType.IN_PERSON_SESSION.value || it == AppParams.InterviewType.IN_PERSON_CONVERSATION.value -> iconId =
                    R.drawable.ic_in_person_type
                it == AppParams.InterviewType.VIRTUAL_INTERVIEW.value || it == AppParams.InterviewType.VIRTUAL_MEETING.value || it == AppParams.InterviewType.VIRTUAL_SESSION.value || it == AppParams.InterviewType.VIRTUAL_CONVERSATION.value -> iconId =
                    R.drawable.ic_virtual
                it == AppParams.InterviewType.SEQ_INTERVIEW.value || it == AppParams.InterviewType.SEQUENTIAL_SESSION.value || it == AppParams.InterviewType.SEQ_MEETING.value -> iconId =
                    R.drawable.ic_sequential_type
                else -> iconId = R.drawable.ic_group_type
            }
        } ?: run {
            // 0 is returned as the icon id when no type is set at all.
            iconId = 0
        }
        return iconId
    }

    fun getInstruction(): String {
        var intType = interviewType
        // This default is returned only when the resolved type is null; otherwise the when below
        // reassigns it.
        var instruction = instructions ?: ""
        if (isCustomInterview()) {
            intType = customInterview()?.interviewType
        }
        intType?.let {
            when {
                // Phone types use instructionsPhone and virtual types use instructionsVirtual; all
                // other types, such as in-person, group or sequential, use the general
                // instructions. A missing text becomes an empty string.
                it == AppParams.InterviewType.PHONE_INTERVIEW.value || it == AppParams.InterviewType.PHONE_SESSION.value || it == AppParams.InterviewType.PHONE_MEETING.value || it == AppParams.InterviewType.PHONE_CONVERSATION.value -> instruction = instructionsPhone ?: ""
                it == AppParams.InterviewType.VIRTUAL_INTERVIEW.value || it == AppParams.InterviewType.VIRTUAL_SESSION.value || it == AppParams.InterviewType.VIRTUAL_MEETING.value || it == AppParams.InterviewType.VIRTUAL_CONVERSATION.value -> instruction = instructionsVirtual ?: ""
                else -> instruction = instructions ?: ""
            }
        }
        return instruction
    }

    fun hasLocation(): Boolean {
        // Custom types with a sequential, phone or virtual base have no location; those checks run
        // first because the raw id of a custom type would not appear in the list below.
        if (isSeqCustomInterview()) {
            return false
        }
        if (isPhoneVirtualCustomInterview()) {
            return false
        }
        interviewType?.let {
            val list = listOf(
                AppParams.InterviewType.PHONE_INTERVIEW.value,
                AppParams.InterviewType.PHONE_SESSION.value,
                AppParams.InterviewType.PHONE_MEETING.value,
                AppParams.InterviewType.PHONE_CONVERSATION.value,
                AppParams.InterviewType.VIRTUAL_SESSION.value,
                AppParams.InterviewType.VIRTUAL_INTERVIEW.value,
                AppParams.InterviewType.VIRTUAL_MEETING.value,
                AppParams.InterviewType.VIRTUAL_CONVERSATION.value,
                AppParams.InterviewType.SEQ_MEETING.value,
                AppParams.InterviewType.SEQUENTIAL_SESSION.value,
                AppParams.InterviewType.SEQ_INTERVIEW.value
            )
            // The raw interviewType is checked here, so an in-person or group type returns true,
            // as does any custom id whose base is not excluded above. A null type returns false.
            return it !in list
        }
        return false
    }

    fun isSeqInterview(): Boolean {
        var interType = interviewType
        if (isCustomInterview()) {
            interType = customInterview()?.interviewType
        }
        val list = listOf(AppParams.InterviewType.SEQ_INTERVIEW.value, AppParams.InterviewType.SEQUENTIAL_SESSION.value, AppParams.InterviewType.SEQ_MEETING.value)
        // The resolved base type is checked first; isSeqCustomInterview covers the same sequential
        // values for custom types.
        val checkSeqDefault = interType != null && interType in list
        return (checkSeqDefault || isSeqCustomInterview())
    }

    fun isGroup(): Boolean {
        var intType = interviewType
        if (isCustomInterview()) {
            intType = customInterview()?.interviewType
        }
        return intType == AppParams.InterviewType.GROUP_INTERVIEW.value || intType == AppParams.InterviewType.GROUP_SESSION.value
    }

    fun isCustomInterview(): Boolean {
        return interviewTypesCustom?.any { it.id == interviewType } ?: false
    }

    fun showOneInterviewTypeView(): Boolean {
        // Every custom type returns true without further checks.
        if (isCustomInterview()) {
            return true
        }
        var intType = interviewType
        if (isCustomInterview()) {
            intType = customInterview()?.interviewType
        }
        intType?.let {
            // Only the three plain interview types, phone, virtual and in-person, return false;
            // any other type, or a null type, returns true.
            if (it == AppParams.InterviewType.PHONE_INTERVIEW.value || it == AppParams.InterviewType.VIRTUAL_INTERVIEW.value || it == AppParams.InterviewType.IN_PERSON_INTERVIEW.value) {
                return false
            }
        }
        return true
    }

    fun isPhoneVirtualType(): Boolean {
        var intType = interviewType
        if (isCustomInterview()) {
            intType = customInterview()?.interviewType
        }
        intType?.let {
            val list = listOf(
                AppParams.InterviewType.PHONE_INTERVIEW.value,
                AppParams.InterviewType.PHONE_MEETING.value,
                AppParams.InterviewType.PHONE_SESSION.value,
                AppParams.InterviewType.VIRTUAL_INTERVIEW.value,
                AppParams.InterviewType.VIRTUAL_MEETING.value,
                AppParams.InterviewType.VIRTUAL_SESSION.value,
                AppParams.InterviewType.VIRTUAL_CONVERSATION.value,
                AppParams.InterviewType.PHONE_CONVERSATION.value
            )
            // After resolution, a phone or virtual base type returns true here; otherwise the
            // custom-type check decides.
            if (it in list) {
                return true
            }
        }
        return isPhoneVirtualCustomInterview()
    }

    fun getLimitedUsersRule(): Int {
        // Returns 1 only when the resolved type is virtual and isParadoxVirtualTechnology passes
        // Util.isTrue; every other case returns -1.
        return if (isVirtualType() && Util.isTrue(isParadoxVirtualTechnology)) {
            1
        } else {
            -1
        }
    }

    fun isGroupType(): Boolean {
        var intType = interviewType
        if (isCustomInterview()) {
            intType = customInterview()?.interviewType
        }
        // Only the two group values count; a null or other resolved type returns false.
        return (intType == AppParams.InterviewType.GROUP_INTERVIEW.value || intType == AppParams.InterviewType.GROUP_SESSION.value)
    }

    /**
     * Only getLimitedUsersRule calls this helper.
     */
    private fun isVirtualType(): Boolean {
        var intType = interviewType
        if (isCustomInterview()) {
            intType = customInterview()?.interviewType
        }
        return (intType == AppParams.InterviewType.VIRTUAL_MEETING.value
                || intType == AppParams.InterviewType.VIRTUAL_SESSION.value || intType == AppParams.InterviewType.VIRTUAL_INTERVIEW.value
                || intType == AppParams.InterviewType.VIRTUAL_CONVERSATION.value)
    }

    /**
     * The write order here is the wire format that the Parcel constructor reads back, so both must
     * change together. Nullable numbers use writeValue so that null is kept.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(interviewType)
        parcel.writeString(leadName)
        parcel.writeValue(interviewDuration)
        parcel.writeValue(defaultJoblocId)
        parcel.writeString(itvLocationStr)
        parcel.writeString(instructionsVirtual)
        parcel.writeValue(interviewJoblocId)
        parcel.writeString(instructionsPhone)
        parcel.writeValue(leadId)
        parcel.writeValue(candidateLongId)
        parcel.writeString(instructions)
        parcel.writeString(interviewInstructions)
        parcel.writeValue(interviewJoblocRoomId)
        // A non-String cancelConfirmMsg is written as null, so after a round trip this field is
        // either a String or null.
        parcel.writeString(cancelConfirmMsg as? String)
        parcel.writeString(formatedScheduledAt)
        parcel.writeString(interviewName)
        parcel.writeValue(order)
        parcel.writeValue(ownerId)
        parcel.writeString(interviewWarningMsg)
        parcel.writeParcelable(schedulingSetting, flags)
        parcel.writeParcelable(prepInfoCandidate, flags)
        parcel.writeParcelable(prepInfoInterviewer, flags)
        parcel.writeByte(if (isEditPrep) 1 else 0)
        parcel.writeInt(sectionType)
        parcel.writeInt(interviewTypeModal)
        // Enum-backed state is written as plain ints, so both sides must agree on the enum order.
        parcel.writeInt(actionViewType)
        parcel.writeString(interviewerIDs)
    }

    override fun describeContents(): Int {
        // Returns 0 because no field in the parcel is a file descriptor.
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * machinery looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<InterviewSetting> {
        override fun createFromParcel(parcel: Parcel): InterviewSetting {
            return InterviewSetting(parcel)
        }

        override fun newArray(size: Int): Array<InterviewSetting?> {
            // The array starts out filled with nulls; the framework fills in the slots.
            return arrayOfNulls(size)
        }
    }
}
