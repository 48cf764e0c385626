/*
 * Models one step of a sequential interview: Gson fills the annotated fields from JSON, and
 * Android's Parcel carries a subset of them between components. The effective interview type comes
 * from interviewType(), which prefers interviewTypeOrigin once it is set. The location, room and
 * icon helpers all branch on that effective type. Interviewers are held loosely in
 * interviewersString and parsed as a JSON array of objects with an "id" key. The validation
 * helpers and equals() read these same fields, so equals() can tell whether an edited step differs
 * from its source.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.scheduling.DataMapping
import ai.paradox.olivia.model.scheduling.ShortFormatedScheduledAt
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.apache.commons.lang.StringUtils

/**
 * Flag-like fields typed Any? (selected, complete, allowCancel and others) can hold whatever the
 * JSON carried. They are read through isTrue()/Util.isTrue rather than cast to Boolean.
 */
class ItvSequentialList() : BaseModel(), Parcelable {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("interview_duration")
    @Expose
    var interviewDuration: Int? = null

    @SerializedName("show")
    @Expose
    var show: Any? = null

    @SerializedName("interview_jobloc_id")
    @Expose
    var interviewJoblocId: Long? = null

    @SerializedName("order")
    @Expose
    var order: Int? = null

    /**
     * Read by isNotValid() and isSelectedMultiDays(). setValueDefault() stores a Kotlin Boolean
     * true here.
     */
    @SerializedName("selected")
    @Expose
    var selected: Any? = null

    @SerializedName("interviewer_ids")
    @Expose
    var interviewerIds: String? = null

    @SerializedName("interview_type")
    @Expose
    var interviewType: Int? = null

    @SerializedName("interview_name")
    @Expose
    var interviewName: String? = null

    @SerializedName("itv_location_str")
    @Expose
    var itvLocationStr: String? = null

    @SerializedName("interview_jobloc_room_id")
    @Expose
    var interviewJoblocRoomId: Long? = null

    @SerializedName("formated_scheduled_at")
    @Expose
    var formatedScheduledAt: String? = null

    @SerializedName("scheduled_at")
    @Expose
    var scheduledAt: String? = null

    /**
     * Parsed on each read by JsonUtil.convertStringToJsonArray. Only array entries that are
     * objects with an "id" key are used by the interviewer helpers.
     */
    @SerializedName("interviewers")
    @Expose
    var interviewersString: Any? = null

    @SerializedName("job_loc_room_id")
    @Expose
    var jobLocRoomId: Long? = null

    @SerializedName("external_loc_title")
    @Expose
    var externalLocTitle: String? = null

    @SerializedName("allow_cancel")
    @Expose
    var allowCancel: Any? = null

    @SerializedName("completed")
    @Expose
    var completed: Any? = null

    @SerializedName("candidate_changeable")
    @Expose
    var candidateChangeable: Any? = null

    @SerializedName("complete")
    @Expose
    var complete: Any? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("sub_itv_id")
    @Expose
    var subItvId: Long? = null

    @SerializedName("es_itv_id")
    @Expose
    var esItvId: Any? = null

    @SerializedName("itv_any_avail_room")
    @Expose
    var itvAnyAvailRoom: Any? = null

    @SerializedName("disable_order")
    @Expose
    var disableOrder: Any? = null

    @SerializedName("interview_label")
    @Expose
    var interviewLabel: String? = null

    @SerializedName("short_formated_scheduled_at")
    @Expose
    var shortFormatedScheduledAt: ShortFormatedScheduledAt? = null

    var jsonError: String? = null
    var isAddManual: Boolean = false
    var isEdit: Boolean = false
    var isExpand: Boolean = false
    var isAddSection: Boolean = false
    var checkErrorItem: Boolean = false
    /**
     * -1 means no override. interviewType() then falls back to interviewType.
     */
    var interviewTypeOrigin: Int = -1
    var userError: JsonObject? = null
    var interviewersList: ArrayList<Interviewer>? = null
    /**
     * Not parceled. A non-empty list makes hasRoom() true and serves as the fallback source in
     * getRoomName().
     */
    var rooms: List<Room> = arrayListOf()

    /**
     * Reads must stay in the exact order writeToParcel writes. Fields that are not written come
     * back with their defaults, for example selected = null and rooms empty. A null that was
     * written with writeValue reads back as null through the safe cast.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        interviewDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        interviewJoblocId = parcel.readValue(Long::class.java.classLoader) as? Long
        order = parcel.readValue(Int::class.java.classLoader) as? Int
        interviewerIds = parcel.readString()
        interviewType = parcel.readValue(Int::class.java.classLoader) as? Int
        interviewName = parcel.readString()
        itvLocationStr = parcel.readString()
        interviewJoblocRoomId = parcel.readValue(Long::class.java.classLoader) as? Long
        formatedScheduledAt = parcel.readString()
        scheduledAt = parcel.readString()
        jsonError = parcel.readString()
        isAddSection = parcel.readByte() != 0.toByte()
    }

    /**
     * The JvmName keeps this getter from clashing on the JVM with the getLocationId() method.
     */
    @get:JvmName("locationIdProperty")
    val locationId get() = getLocationId()

    /**
     * The elvis binds before !=, so a null id counts as 0. With interviewJoblocId = 42 this
     * returns "42". With null or 0 it returns itvLocationStr, or "" when that is null.
     */
    fun getLocationId() = if (interviewJoblocId ?: 0L != 0L) interviewJoblocId?.toString() ?: "" else itvLocationStr ?: ""

    /**
     * Uses the effective type from interviewType(), so an origin override decides whether a
     * location is needed.
     */
    fun hasLocation(): Boolean = !AppParams.InterviewType.listNoLocation().contains(interviewType())

    fun getDuration(context: Context, shortHand: Boolean = true) = WordUtils.hourFormat(context, interviewDuration ?: 0, shortHand)

    fun attendeeSelected() = JsonUtil.convertStringToJsonArray(interviewersString)

    /**
     * Each attendee id is matched against idInterviewer in interviewersAll, and repeated matches
     * are added once. Entries that are not objects, or whose id cannot be read as a long, are
     * logged and skipped. A null interviewersAll gives an empty list.
     */
    fun getInterviewerSelected(interviewersAll: List<Interviewer>?): List<Interviewer> {
        val list: ArrayList<Interviewer> = arrayListOf()
        val array = attendeeSelected()
        array?.forEach {
            try {
                val obj = it.asJsonObject
                if (obj.has("id")) {
                    val id = obj.get("id").asLong
                    val item = interviewersAll?.firstOrNull { value -> value.idInterviewer == id }
                    if (item != null && !list.contains(item))
                        list.add(item)
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
        }
        return list
    }

    /**
     * True only when no non-zero job location id exists and the free-text location is non-blank.
     */
    fun isOtherLocation() = if (interviewJoblocId ?: 0L != 0L) false else !itvLocationStr.isNullOrBlank()

    fun isNotValid(): Boolean {
        // Flags only manually added rows whose selected flag does not read as true.
        return isAddManual && !selected.isTrue()
    }

    /**
     * A location is missing when the interview type needs one and neither a text location nor a job location is set.
     * */
    fun isLocError(): Boolean {
        if (!hasLocation()) return false
        // An empty string counts as missing here, but a whitespace-only string counts as a
        // location.
        if (itvLocationStr?.isNotEmpty() == true) return false
        if ((interviewJoblocId ?: 0L) != 0L) return false
        return true
    }

    /**
     * Splits the raw toString() on commas and strips brackets, so "[1,2]" gives ["1","2"]. Quotes
     * and spaces inside entries are kept, and a null value gives an empty list.
     */
    fun convertStringToListInterviewer(): ArrayList<String> {
        val list: ArrayList<String> = arrayListOf()
        interviewersString?.toString()?.split(",")?.forEach { list.add(it.replace("[", "").replace("]", "")) }
        return list
    }

    fun isErrorData(isMultiInterview: Boolean): Boolean {
        // Parsed as (size ?: 0) <= 0, so an unparseable or null array counts as having no
        // attendee.
        val noAttendee = attendeeSelected()?.size() ?: 0  <= 0
        val locError = isLocError()
        // The name is checked only for multi-interviews. A null name passes because
        // null?.isEmpty() is not true, and so does a blank name.
        val hasAnyError = isMultiInterview && name?.isEmpty() == true
        return noAttendee || locError || hasAnyError
    }

    /**
     * An empty or null list gives the fixed defaults. Otherwise duration and types are copied from
     * the last element, and order is one past the highest order. For example, orders 1, 3 and 2
     * give 4, and null orders count as 0.
     */
    fun setValueDefault(list: List<ItvSequentialList>?) {
        if (list.isNullOrEmpty()) {
            interviewDuration = 30
            interviewType = AppParams.InterviewType.PHONE_INTERVIEW.value
            interviewTypeOrigin = AppParams.InterviewType.PHONE_INTERVIEW.value
            order = 1
        } else {
            interviewDuration = list.last().interviewDuration
            interviewType = list.last().interviewType
            interviewTypeOrigin = list.last().interviewTypeOrigin
            order = (list.maxByOrNull { it.order ?: 0 }?.order
                    ?: 0) + 1
        }
        selected = true
    }

    fun interviewType(): Int? {
        // interviewTypeOrigin wins whenever it is not -1. Every type check in this class goes
        // through here.
        return if (interviewTypeOrigin == -1) interviewType else interviewTypeOrigin
    }

    fun isPhoneInterview() = AppParams.phoneInterviewTypes.map { it.value }.contains(interviewType())

    fun isPhoneVirtualInterview() = AppParams.InterviewType.listPhoneVirtualInterview().contains(interviewType())

    fun isInPersonInterview() = AppParams.inPersonInterviewTypes.map { it.value }.contains(interviewType())

    /**
     * Private; used only by getShortInterviewType().
     */
    private fun isVirtualInterview() = AppParams.virtualInterviewTypes.map { it.value }.contains(interviewType())

    /**
     * Any loaded rooms make this true. Without rooms, it depends on a non-zero jobLocRoomId.
     */
    fun hasRoom() = if (rooms.isEmpty()) jobLocRoomId ?: 0L != 0L else true

    @get:JvmName("iconInterviewTypeProperty")

    val iconInterviewType: Int get() = getIconInterviewType()


    /**
     * Same effective-type rule as interviewType(), written inline. Any type not listed, including
     * null, gets the group icon.
     */
    fun getIconInterviewType(): Int {
        return when (if(interviewTypeOrigin == -1) interviewType else interviewTypeOrigin) {
            AppParams.InterviewType.PHONE_INTERVIEW.value,
            AppParams.InterviewType.PHONE_MEETING.value,
            AppParams.InterviewType.PHONE_SESSION.value,
            AppParams.InterviewType.PHONE_CONVERSATION.value -> R.drawable.ic_phone_type

            AppParams.InterviewType.IN_PERSON_INTERVIEW.value,
            AppParams.InterviewType.IN_PERSON_MEETING.value,
            AppParams.InterviewType.IN_PERSON_SESSION.value,
            AppParams.InterviewType.IN_PERSON_CONVERSATION.value -> R.drawable.ic_in_person_type

            AppParams.InterviewType.VIRTUAL_INTERVIEW.value,
            AppParams.InterviewType.VIRTUAL_MEETING.value,
            AppParams.InterviewType.VIRTUAL_SESSION.value,
            AppParams.InterviewType.VIRTUAL_CONVERSATION.value -> R.drawable.ic_virtual

            AppParams.InterviewType.SEQ_INTERVIEW.value,
            AppParams.InterviewType.SEQUENTIAL_SESSION.value,
            AppParams.InterviewType.SEQ_MEETING.value -> R.drawable.ic_sequential_type

            else -> R.drawable.ic_group_type
        }
    }

    /**
     * Falls back to the local rooms list only when the mapping lookup returns an empty string.
     * With a null mapping the lookup yields null, so the method returns "" without checking rooms.
     */
    fun getRoomName(mapping: DataMapping?): String {
        var value = mapping?.getHasMapName(jobLocRoomId ?: 0L, mapping.rooms)
        if (value?.isEmpty() == true) {
            value = rooms.firstOrNull { it.id == jobLocRoomId }?.name ?: ""
        }
        return value ?: ""
    }

    fun getShortInterviewType(context: Context): String {
        // Checks run in this order, so a type present in several lists gets the first matching
        // label. Anything unmatched is labelled as group.
        return when {
            isPhoneInterview() -> context.string(R.string.phone)
            isInPersonInterview() -> context.string(R.string.inperson)
            isVirtualInterview() -> context.string(R.string.virtual)
            else -> context.string(R.string.group)
        }
    }

    @get:JvmName("listInterviewerProperty")
    val listInterviewer: List<String> get() = getListInterviewer()

    /**
     * Each "id" is read as a string and normalised through NumberUtil.convertLongSafe, so "12" and
     * 12 both give "12". Entries that throw are logged and skipped.
     */
    fun getListInterviewer(): List<String> {
        val listInterview = arrayListOf<String>()
        val array = JsonUtil.convertStringToJsonArray(interviewersString)
        array?.forEach {
            try {
                val obj = it.asJsonObject
                if (obj.has("id")) {
                    listInterview.add(NumberUtil.convertLongSafe(obj.get("id").asString).toString())
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
        }
        return listInterview
    }

    /**
     * A non-empty scheduledAt means a slot is already chosen.
     */
    fun isHasSlotSeq() = StringUtils.isNotEmpty(scheduledAt)

    fun isHasSlotSeqMultiDays() = StringUtils.isNotEmpty(formatedScheduledAt)

    fun isSelectedMultiDays() = Util.isTrue(selected)

    /**
     * The write order defines the parcel format that the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(interviewDuration)
        parcel.writeValue(interviewJoblocId)
        parcel.writeValue(order)
        parcel.writeString(interviewerIds)
        parcel.writeValue(interviewType)
        parcel.writeString(interviewName)
        parcel.writeString(itvLocationStr)
        parcel.writeValue(interviewJoblocRoomId)
        parcel.writeString(formatedScheduledAt)
        parcel.writeString(scheduledAt)
        parcel.writeString(jsonError)
        parcel.writeByte(if (isAddSection) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are compared case-insensitively, with null treated as "". Numbers fall back to 0,
     * except order, which falls back to 1.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        val itvEs = other as ItvSequentialList

        // check name interview
        if (!(name ?: "").equals(itvEs.name ?: "", true)) return false

        // check interviewDuration
        if ((interviewDuration ?: 0) != (itvEs.interviewDuration ?: 0)) return false

        // Location and room fields are compared only when this object's own effective type needs a
        // location. The other object's type is not consulted.
        if (hasLocation()) {
            // check interviewJoblocId
            if ((interviewJoblocId ?: 0L) != (itvEs.interviewJoblocId ?: 0L)) return false

            // check itvLocationStr
            if (!(itvLocationStr ?: "").equals(itvEs.itvLocationStr ?: "", true)) return false

            // check interviewJoblocRoomId
            if ((interviewJoblocRoomId ?: 0L) != (itvEs.interviewJoblocRoomId ?: 0L)) return false

            // check jobLocRoomId
            if ((jobLocRoomId ?: 0L) != (itvEs.jobLocRoomId ?: 0L)) return false
        }
        // check order
        if ((order ?: 1) != (itvEs.order ?: 1)) return false

        // check interviewerIds
        if (!(interviewerIds ?: "").equals(itvEs.interviewerIds ?: "", true)) return false

        // check interviewType
        if ((interviewType ?: 0) != (itvEs.interviewType ?: 0)) return false

        // check listInterviewer
        if(!equalInterviewers(itvEs))  return false

        // check formatedScheduledAt
        if (!(formatedScheduledAt ?: "").equals(itvEs.formatedScheduledAt ?: "", true)) return false

        // check scheduledAt
        if (!(scheduledAt ?: "").equals(itvEs.scheduledAt ?: "", true)) return false

        // check itvAnyAvailRoom
        if (Util.isTrue(itvAnyAvailRoom) != Util.isTrue(itvEs.itvAnyAvailRoom)) return false

        // complete and candidateChangeable are compared as raw values, not through Util.isTrue, so
        // values with different representations count as different.
        if (complete != itvEs.complete) return false

        if (candidateChangeable != itvEs.candidateChangeable) return false
        if (Util.isTrue(disableOrder) != Util.isTrue(itvEs.disableOrder)) return false
        // Two items with equal interviewType still differ when only one has an origin override
        // set.
        if (interviewTypeOrigin != itvEs.interviewTypeOrigin) return false

        return true
    }

    /**
     * Compares the normalised id lists by size, then by containsAll, so order does not matter. For
     * example, ["1","2"] and ["2","1"] are equal. A null argument yields false.
     */
    private fun equalInterviewers(itvOrigin: ItvSequentialList?): Boolean {
        var isValid = false
        if (itvOrigin == null) return isValid
        val list = getListInterviewer()
        val listOrigin = itvOrigin.getListInterviewer()
        isValid = list.size == listOrigin.size
        if (!isValid) return isValid
        isValid = list.containsAll(listOrigin)
        return isValid
    }

    /**
     * Parcelable factory that rebuilds instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ItvSequentialList> {
        override fun createFromParcel(parcel: Parcel): ItvSequentialList {
            return ItvSequentialList(parcel)
        }

        override fun newArray(size: Int): Array<ItvSequentialList?> {
            return arrayOfNulls(size)
        }
    }
}
