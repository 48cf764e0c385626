/*
 * Carries interview scheduling options read by Gson, many of them loosely typed flags that are
 * tested through isTrue helpers rather than read as Booleans. Each timeline bound pairs a numeric
 * amount with a SchedulingTimelineSetting whose baseToMinute scales it, and isSchedTimeLineInValid
 * compares the two bounds in minutes. A default instance can be attached so that
 * updateTimelineFromDefault resets the six timeline fields from it. countSetting summarises how
 * many option groups are switched on, and attendee schedule ids are kept as a raw value behind
 * typed getters and a setter.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.scheduling.itvsetting.SchedulingTimelineSetting
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SchedulingSetting() : BaseModel(), Parcelable {
    @SerializedName("limit_itv_on")
    @Expose
    var limitItvOn: Any? = null

    @SerializedName("candidate_rescheduling_limit")
    @Expose
    var candidateReschedulingLimit: Long? = null

    @SerializedName("candidate_rescheduling_times_limit")
    @Expose
    var candidateReschedulingTimesLimit: Long? = null

    @SerializedName("sched_timeline_on")
    @Expose
    var schedTimelineOn: Any? = null

    @SerializedName("sched_timeline_min")
    @Expose
    var schedTimelineMin: Float? = null

    @SerializedName("sched_timeline_min_unit")
    @Expose
    var schedTimelineMinUnit: Int? = null
    var schedulingTimelineMinSetting: SchedulingTimelineSetting? = null

    @SerializedName("sched_timeline_max")
    @Expose
    var schedTimelineMax: Float? = null

    @SerializedName("sched_timeline_max_unit")
    @Expose
    var schedTimelineMaxUnit: Int? = null
    var schedulingTimelineMaxSetting: SchedulingTimelineSetting? = null

    @SerializedName("force_sequent_multi_days")
    @Expose
    var forceSequentMultiDays: Any? = null

    @SerializedName("attendee_schedule_ids")
    @Expose
    private var attendeeSchedulingIdList: Any? = null

    @SerializedName("itv_travel_required")
    @Expose
    var itvTravelRequired: Any? = null

    @SerializedName("candidate_timezone_on")
    @Expose
    var candidateTimezoneOn: Any? = null

    @SerializedName("candidate_timezone_str")
    @Expose
    var candidateTimezoneStr: String? = null

    @SerializedName("have_attendee_schedule")
    @Expose
    var haveAttendeeSchedule: Any? = null

    @SerializedName("private_calendar_event_on")
    @Expose
    var privateCalendarEventOn: Any? = null

    @SerializedName("generate_virtual_url")
    @Expose
    var generateVirtualUrl: Any? = null

    @SerializedName("sequent_scheduling_approach")
    @Expose
    var sequentSchedulingApproach: Int? = null


    /**
     * Reference settings that updateTimelineFromDefault copies from; when this is null, that copy
     * sets every timeline field to null.
     */
    var default: SchedulingSetting? = null

    // Only the String entries of the raw id list are kept
    val attendeeScheduleIds: ArrayList<String>
        get() = ((attendeeSchedulingIdList as? ArrayList<*>)?.filterIsInstance<String>() as? ArrayList<String>) ?: arrayListOf()

    /**
     * Unlike attendeeScheduleIds, this keeps a non-String first entry by converting it with
     * toString; an empty, null or non-ArrayList raw value gives null.
     */
    val attendeeScheduleId: String? get() = (attendeeSchedulingIdList as? ArrayList<*>)?.firstOrNull()?.toString()

    fun setAttendeeScheduleId(id: String?) {
        // Null clears the value to an empty list rather than to null, so afterwards
        // attendeeScheduleIds is empty and attendeeScheduleId is null.
        this.attendeeSchedulingIdList = if (id == null) arrayListOf() else arrayListOf(id)
    }

    constructor(parcel: Parcel) : this() {
        schedTimelineMin = parcel.readValue(Float::class.java.classLoader) as? Float
        schedTimelineMax = parcel.readValue(Float::class.java.classLoader) as? Float
        candidateReschedulingLimit = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    val isMultiDays: Boolean
        get() = sequentSchedulingApproach == Scheduling.ItvSequentialType.MULTIPLE_DAYS.value

    fun isSchedTimeLineInValid(context: Context?): String {
        // Each bound is converted to minutes, and a missing amount or unit setting counts as 0.
        // For example, 2 with a baseToMinute of 60 gives 120 and 1 with 1440 gives 1440, so that
        // pair passes.
        val min = (schedTimelineMin ?: 0f) * (this.schedulingTimelineMinSetting?.baseToMinute?.toFloat() ?: 0f)
        val max = (schedTimelineMax ?: 0f) * (this.schedulingTimelineMaxSetting?.baseToMinute?.toFloat() ?: 0f)
        // Equal bounds also fail, so with the timeline on and both bounds missing (0 >= 0) the
        // message is returned.
        return if (schedTimelineOn.isTrue() && (min >= max)) {
            context.string(R.string.maximum_must_be_more_time_than_the_minimum)
        } else {
            ""
        }
    }

    fun countSetting(): Int {
        // Each of up to three groups adds one, so the result ranges from 0 to 3.
        var count = 0
        if (Util.isTrue(limitItvOn)) {
            count = count.inc()
        }

        if (Util.isTrue(schedTimelineOn)) {
            count = count.inc()
        }

        // Attendee schedule and forced sequential multi-day count as a single group; for example,
        // limit on, timeline off and both of these on gives 2.
        if (Util.isTrue(haveAttendeeSchedule) || Util.isTrue(forceSequentMultiDays)) {
            count = count.inc()
        }

        return count
    }

    fun updateTimelineFromDefault() {
        schedTimelineMin = default?.schedTimelineMin
        schedTimelineMinUnit = default?.schedTimelineMinUnit
        schedulingTimelineMinSetting = default?.schedulingTimelineMinSetting

        schedTimelineMax = default?.schedTimelineMax
        schedTimelineMaxUnit = default?.schedTimelineMaxUnit
        schedulingTimelineMaxSetting = default?.schedulingTimelineMaxSetting
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<SchedulingSetting> {
        override fun createFromParcel(parcel: Parcel): SchedulingSetting {
            parcel.readInt()
            return SchedulingSetting()
        }

        override fun newArray(size: Int): Array<SchedulingSetting?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchedulingSetting> = Creator()
    }
}
