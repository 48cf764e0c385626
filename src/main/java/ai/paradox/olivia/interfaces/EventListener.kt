package ai.paradox.olivia.interfaces

import ai.paradox.olivia.calendarview.DetailEventView
import java.util.Date

/**
 * Touches on the day view of the calendar: events, empty slots and their check boxes.
 */
interface EventListener {
    fun onEventClick(detailEventView: DetailEventView?, x: Float?, y: Float?)

    fun onAddEventClick(detailEventView: DetailEventView?, x: Float?, y: Float?)

    fun onUpdateEvent(detailEventView: DetailEventView?)

    fun checkBoxClick(detailEventView: DetailEventView?, x: Float?, y: Float?, isCheck: Boolean?)

    fun selectTimeClick(detailEventView: DetailEventView?, x: Float?, y: Float?, typeClick: Int?)

    fun longClickChooseTime(date: Date)
}
