/*
 * Holds a page of filtered events with a total count and a default cancel message. getListEvent
 * flattens the events into one list, tagging each with the EVENT type. It inserts a MONTH_TITLE
 * header item wherever the month changes. lastMonth carries on the month sequence from before the
 * call.
 */
package ai.paradox.olivia.model.event

import ai.paradox.olivia.common.enums.EventsEnum

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventFilter {

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("events")
    @Expose
    var events: List<Event>? = null

    @SerializedName("default_cancel_message")
    @Expose
    var defaultCancelMessage: String? = null

    fun getListEvent(lastMonth: String?): List<Event> {
        val eventList: MutableList<Event> = java.util.ArrayList<Event>()
        // lastMonth is the month the earlier list ended with; null means the first event gets no
        // header.
        var tempMonth: String? = lastMonth
        events?.forEach { event: Event ->
            val eventMonth = event.eventMonth
            // Example: with lastMonth null and months Jan, Jan, Feb, the result is Jan, Jan, Feb
            // header, Feb. With lastMonth Dec, a Jan header would come first.
            if (tempMonth != eventMonth) {
                if (tempMonth != null) {
                    val eventMonthHeader = Event()
                    eventMonthHeader.eventMonth = eventMonth
                    eventMonthHeader.bType = EventsEnum.EventItemType.MONTH_TITLE.ordinal
                    eventList.add(eventMonthHeader)
                }
            }
            // Each event is changed in place, and bType stores the enum's ordinal, so reordering
            // EventItemType changes these values.
            event.bType = EventsEnum.EventItemType.EVENT.ordinal
            eventList.add(event)
            tempMonth = eventMonth
        }
        return eventList
    }
}
