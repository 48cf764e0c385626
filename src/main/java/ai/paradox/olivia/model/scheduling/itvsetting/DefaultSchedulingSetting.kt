/*
 * Holds default interview scheduling settings that Gson fills from JSON, and several flags are
 * typed Any? so they take whatever JSON value arrives. For parceling, writeToParcel writes a
 * single int, and CREATOR reads it back before building a new instance.
 */
package ai.paradox.olivia.model.scheduling.itvsetting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DefaultSchedulingSetting() : Serializable, Parcelable {

    @Expose
    @SerializedName("candidate_rescheduling_limit")
    var candidateReschedulingLimit: Int? = null

    @Expose
    @SerializedName("sched_timeline_max")
    var schedTimelineMax: Float? = null

    /**
     * Typed Any?, so Gson stores whatever JSON type arrives, such as a boolean as Boolean, a
     * number as Double or a string as String; code that reads it must check the type.
     */
    @Expose
    @SerializedName("sched_timeline_on")
    var schedTimelineOn: Any? = null

    @Expose
    @SerializedName("sched_timeline_min")
    var schedTimelineMin: Float? = null

    @Expose
    @SerializedName("candidate_rescheduling_times_limit")
    var candidateReschedulingTimesLimit: Int? = null

    @Expose
    @SerializedName("limit_itv_on")
    var limitItvOn: Any? = null

    @Expose
    @SerializedName("candidate_timezone_on")
    var candidateTimezoneOn: Any? = null

    @Expose
    @SerializedName("have_attendee_schedule")
    var haveAttendeeSchedule: Any? = null

    @Expose
    @SerializedName("itv_travel_required")
    var itvTravelRequired: Any? = null

    @Expose
    @SerializedName("private_calendar_event_on")
    var privateCalendarEventOn: Any? = null

    @Expose
    @SerializedName("generate_virtual_url")
    var generateVirtualUrl: Any? = null

    @Expose
    @SerializedName("force_sequent_multi_days")
    var forceSequentMultiDays: Any? = null

    @Expose
    @SerializedName("sequent_scheduling_approach")
    var sequentSchedulingApproach: Int? = null

    @Expose
    @SerializedName("candidate_timezone_str")
    var candidateTimezoneStr: String? = null

    /**
     * The elements are Any, so Gson turns the JSON numbers in this array into Double values; for
     * example, 5 becomes 5.0.
     */
    @Expose
    @SerializedName("attendee_schedule_ids")
    var attendeeScheduleIds: List<Any>? = null


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<DefaultSchedulingSetting> {
        override fun createFromParcel(parcel: Parcel): DefaultSchedulingSetting {
            // Reads the int that writeToParcel wrote, so the read position lines up with the write
            // when this object sits inside a larger parcel.
            parcel.readInt()
            return DefaultSchedulingSetting()
        }

        override fun newArray(size: Int): Array<DefaultSchedulingSetting?> {
            return arrayOfNulls(size)
        }
    }
}
