/*
 * Holds one day of calendar data parsed by Gson, with busy and scheduled lists kept separately for
 * ordinary and event-itv entries; the two getters merge each pair for callers that need both.
 */
package ai.paradox.olivia.model.calendar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ByDateCalDatum {
    @SerializedName("day")
    @Expose
    var day: String? = null

    @SerializedName("busy_times")
    @Expose
    var busyTimes: List<BusyTime>? = null

    @SerializedName("scheduled_times")
    @Expose
    var scheduledTimes: List<ScheduledTime>? = null

    @SerializedName("oits")
    @Expose
    var oits: List<Oit>? = null

    @SerializedName("event_itv_busy_times")
    @Expose
    var eventItvBusyTimes: List<BusyTime>? = null

    @SerializedName("event_itv_scheduled_times")
    @Expose
    var eventItvScheduledTimes: List<ScheduledTime>? = null


    /**
     * Returns a new list, busyTimes first, then eventItvBusyTimes, skipping a null list; e.g. 2
     * items and null give 2 items, and both null give an empty list.
     */
    fun getAllBusyTimes(): List<BusyTime> {
        val allBusyTimes = ArrayList<BusyTime>()
        busyTimes?.let { allBusyTimes.addAll(it) }
        eventItvBusyTimes?.let { allBusyTimes.addAll(it) }
        return allBusyTimes
    }

    fun getAllScheduledTimes(): List<ScheduledTime> {
        val allScheduledTimes = ArrayList<ScheduledTime>()
        scheduledTimes?.let { allScheduledTimes.addAll(it) }
        eventItvScheduledTimes?.let { allScheduledTimes.addAll(it) }
        return allScheduledTimes
    }
}
