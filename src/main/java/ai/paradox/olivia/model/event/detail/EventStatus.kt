package ai.paradox.olivia.model.event.detail

import ai.paradox.olivia.common.enums.EventsEnum

/**
 * <b>EventStatus holds the progress status of an event</b>
 *
 * status is the EventProgressStatus of the event.
 *
 * icon is the icon for the status.
 *
 * text is the text shown for the status.
 *
 * timeCountDown is the countdown time for the status.
 */
class EventStatus {
    var icon: Int? = null
    var status: EventsEnum.EventProgressStatus? = null
    var text: String? = null
    /**
     * Boxed Long, so null means no countdown, distinct from zero.
     */
    var timeCountDown: Long? = null
}
