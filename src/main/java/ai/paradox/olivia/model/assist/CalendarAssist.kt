/*
 * Holds one calendar entry read from JSON through the annotated fields, together with local
 * selection, drag and display state. Start and end come either from the Date fields or from the
 * bh_start/bh_end strings. timeString prefers the Date, and equalsTime and equalsStartEnd compare
 * two entries through it. The entry crosses Android components as a Parcelable, but the parcel
 * carries only eleven fields, written and read in the same order, so every other field comes back
 * at its default. slots, interviewTimeType and dateBackUp drive the derived availability and busy
 * flags.
 */
package ai.paradox.olivia.model.assist

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.calendar.BusyTime
import ai.paradox.olivia.model.calendar.Group
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.interviewnew.Slot
import ai.paradox.olivia.model.myprofile.JobRequisitionIds
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date
import java.util.Locale

class CalendarAssist(): Serializable, Parcelable, Cloneable {


    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
    @SerializedName("user_id")
    @Expose
    var userId: Int? = null
    @SerializedName("weekday")
    @Expose
    var weekday: String? = null
    @SerializedName("bh_start")
    @Expose
    var bhStart: String? = null
    var sessionID: Long? = null
    @SerializedName("bh_end")
    @Expose
    var bhEnd: String? = null
    @SerializedName("calendar_dates")
    @Expose
    var calendarDates: String? = null
    @SerializedName("type")
    @Expose
    var type: Int? = null
    @SerializedName("oit_number")
    @Expose
    var oitNumber: String? = null
    var leadName: String = ""
    var leadID: Long = 0
    @SerializedName("oit_types")
    @Expose
    var oitTypes: String? = null
    var titleCustom: String? = ""
    var isSelected = false
    var interviewType: String = ""

    var interviewTimeType : Int = 0
    var isDelete = false
    /**
     * The JVM accessors are renamed to endValue so they do not clash with the explicit getEnd and
     * setEnd further down.
     */
    @get:JvmName("endValue") @set:JvmName("endValue")
    var end: Date? = null
    @SerializedName("job_req_ids")
    @Expose
    var jobReqIds: String? = null
    var key: String? = null

    @SerializedName("group_ids")
    @Expose
    var groupIds: String? = null
    var isDragging = false
    var ableClickWithoutEdit = false
    var marginStart: Int? = null
    /**
     * An entry counts as available only when it is not marked deleted and weekday has text.
     */
    val isValidAvailableEvent: Boolean
        get() = !isDelete && !weekday.isNullOrEmpty()

    var bookNumber = 0L
    var slots: Slot? = null

    var disablePastDate = true
    var isChooseTime: Boolean = false
    var isShowBackUpTime : Boolean = false
    var dateBackUp: Date? = null
    var currentDate: Date? = null

    /**
     * Returns uuid when it has non-blank text, otherwise falls back to id, which may itself be
     * null.
     */
    fun uniqueID(): String? {
        return if (uuid.isNullOrBlank()) {
            id
        } else uuid
    }

    /**
     * The lowercased weekday is matched by substring in the order sun to sat, and the first hit
     * wins, so "Monday" gives R.string.monday. Anything unmatched is returned lowercased, and a
     * null weekday gives "".
     */
    fun weekDaysString(context: Context?): String? {
        val day = weekday?.lowercase(Locale.ROOT) ?: ""
        return if (day.contains("sun")) {
            context.string(R.string.sunday)
        } else if (day.contains("mon")) {
            context.string(R.string.monday)
        } else if (day.contains("tue")) {
            context.string(R.string.tuesday)
        }else if (day.contains("wed")) {
            context.string(R.string.wednesday)
        }else if (day.contains("thu")) {
            context.string(R.string.thursday)
        }else if (day.contains("fri")) {
            context.string(R.string.friday)
        }else if (day.contains("sat")) {
            context.string(R.string.saturday)
        } else {
            day
        }
    }

    // Compares type, OIT settings, groups, job locations and start/end times
    fun equalsTime(otherEvent: Any?): Boolean {
        val otherCalendar = otherEvent as? CalendarAssist ?: return false
        if (type != otherCalendar.type) return false
        if (!oitNumber.equals(otherCalendar.oitNumber, true)) return false
        // Despite the names, otherOitTypes is split from this entry's oitTypes and thisOitTypes
        // from the other entry's, and null becomes an empty list.
        val otherOitTypes = oitTypes?.split(",")?.toMutableList() ?: mutableListOf()
        val containsOitTypes: Boolean
        val thisOitTypes = otherCalendar.oitTypes?.split(",")?.toMutableList() ?: mutableListOf()
        // The lists must be the same size. A single element is compared as exact JSON text, so
        // case counts. Longer lists need mutual containment, so "1,2" matches "2,1" and duplicates
        // are not counted, which means "1,1,2" also matches "1,2,2".
        if (otherOitTypes.size == thisOitTypes.size) {
            if (otherOitTypes.size == 1) {
                containsOitTypes = JsonUtil.toJson(otherOitTypes).equals(JsonUtil.toJson(thisOitTypes), false)
            } else {
                containsOitTypes = otherOitTypes.containsAll(thisOitTypes) && thisOitTypes.containsAll(otherOitTypes)
            }
        } else {
            containsOitTypes = false
        }
        if (!containsOitTypes) return false
        // The comparison ignores case, and two null groupIds count as equal.
        if (!groupIds.equals(otherCalendar.groupIds, true)) return false
        // joblocIds is untyped, so it is compared as text. Null becomes "null", so two null values
        // match.
        if (!joblocIds.toString().equals(otherCalendar.joblocIds.toString(), true)) return false
        if (!equalsStartEnd(otherCalendar)) return false
        return true
    }

    /**
     * Start and end each match when either string contains the other, ignoring case, so "09:00"
     * matches "09:00:00". An empty string is contained in any string, so a side with no time, or a
     * null otherCalendar, matches anything.
     */
    fun equalsStartEnd(otherCalendar: CalendarAssist?): Boolean {
        val start = timeString(start, bhStart)
        val otherStart = timeString(otherCalendar?.start, otherCalendar?.bhStart)
        val end = timeString(end, bhEnd)
        val otherEnd = timeString(otherCalendar?.end, otherCalendar?.bhEnd)
        if (!start.contains(otherStart, true) && !otherStart.contains(start, true)) return false
        return end.contains(otherEnd, true) || otherEnd.contains(end, true)
    }

    // An end time of 23:59 or midnight marks an all-day entry
    fun isFullDate(): Boolean {
        // A null bhEnd is never all-day. Otherwise the checks accept "23:59" anywhere, an exact
        // "00:00" or "00:00:00", or "00:00:00" as the last space-separated token.
        val compareDate = bhEnd ?: return false
        if (compareDate.contains("23:59", true)) return true
        if (compareDate.equals("00:00", true)) return true
        if (compareDate.equals("00:00:00", true)) return true
        val splitSpace = compareDate.split(" ")
        if (splitSpace.last().equals("00:00:00", true)) return true
        return false
    }

    /**
     * Formats the Date with DateParser when it is present, otherwise uses the raw string, and uses
     * "" when both are null.
     */
    private fun timeString(date: Date?, bhDate: String?) = if (date != null) DateParser.convertDateToStringMyCalendarNoTimeZone(date, true) else bhDate ?: ""

    /**
     * Reads fields in exactly the order writeToParcel writes them. The nullable Ints go through
     * readValue, and the as? cast turns a non-Int into null.
     */
    constructor(parcel: Parcel): this() {
        id = parcel.readString()
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        weekday = parcel.readString()
        bhStart = parcel.readString()
        bhEnd = parcel.readString()
        calendarDates = parcel.readString()
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        oitNumber = parcel.readString()
        oitTypes = parcel.readString()
    }

    /**
     * Object.clone makes a shallow copy, so reference fields such as slots, locations and the
     * Dates stay shared with the original.
     */
    public override fun clone(): Any {
        return super.clone()
    }
    /**
     * False when there are no slots. True when isBusyNoAvailable is true or null, otherwise it
     * follows makeable through Util.isTrue.
     */
    val isNotAvailable:Boolean
        get() {
            if (slots != null) {
                val result = slots?.isBusyNoAvailable ?: true
                if (result){
                    return true
                }else{
                    return Util.isTrue(slots?.makeable)
                }
            }else{
                return false
            }
        }

    /**
     * True when overTime is set, or when slots is both user-made and user-chosen according to
     * Util.isTrue.
     */
    val isOverTime:Boolean
        get() {
            if(Util.isTrue(overTime)){
                return true
            }else{
                if(Util.isTrue(slots?.isUserMade)){
                    if(Util.isTrue(slots?.isUserChosen)){
                        return true
                    }
                    return false
                }else{
                    return false
                }
            }
        }
    var overTime = false
    var locations: List<ListArea>? = null

    @SerializedName("job_requisition_ids")
    @Expose
    var jobRequisitionIds: JobRequisitionIds? = null

    @SerializedName("job_requisitions")
    @Expose
    var jobRequisitions: Any? = null

    @SerializedName("jobloc_ids")
    @Expose
    var joblocIds: Any? = null

    @SerializedName("joblocs")
    @Expose
    var joblocs: List<Any>? = null

    internal var start: Date? = null
    var busyTime: BusyTime? = null
    var group: List<Group>? = null

    var slotDuration: Int? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    @SerializedName("uuid")
    @Expose
    var uuid: String? = null
    /**
     * Only a duration above 30 counts, so exactly 30 or null gives false.
     */
    fun hasSlotDuration(): Boolean {
        val slotDuration = slotDuration
        if(slotDuration == null) return false
        return slotDuration > 30
    }

    /**
     * interviewTimeType defaults to 0, so this holds only when 0 is not the BUSY value or the type
     * was set explicitly.
     */
    val isBusyTime: Boolean
        get() {
            return interviewTimeType == AppParams.InterviewTimeType.BUSY.value
        }

    val isBusyEventItvTime: Boolean
        get() {
            return interviewTimeType == AppParams.InterviewTimeType.BUSY_EVENT_ITV.value
        }

    /**
     * A backed-up date alone switches the entry to the full-time view.
     */
    val isFullTimeView: Boolean
        get() {
            return dateBackUp != null
        }

    /**
     * Android finds this CREATOR to rebuild entries, and newArray returns an array filled with
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<CalendarAssist> {
        override fun createFromParcel(parcel: Parcel): CalendarAssist {
            return CalendarAssist(parcel)
        }

        override fun newArray(size: Int): Array<CalendarAssist?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order must stay in step with the Parcel constructor. writeValue is used for the nullable
     * Ints so that null survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeValue(userId)
        parcel.writeString(weekday)
        parcel.writeString(bhStart)
        parcel.writeString(bhEnd)
        parcel.writeString(calendarDates)
        parcel.writeValue(type)
        parcel.writeString(oitNumber)
        parcel.writeString(oitTypes)
    }

    fun getStart(): Date? {
        return start
    }

    /**
     * Accepts only a non-null Date; clearing start needs direct property access.
     */
    fun setStart(start: Date) {
        this.start = start
    }

    fun getEnd(): Date? {
        return end
    }

    /**
     * Like setStart, takes only a non-null value and writes through the endValue-named property.
     */
    fun setEnd(end: Date) {
        this.end = end
    }

    override fun describeContents(): Int {
        return 0
    }
}
