/*
 * Handles a choice from the RSVP select popup for one event row. Choosing the current status does
 * nothing. Status 1 goes through a confirmation dialog first, and any other choice updates the
 * RSVP directly.
 */
package ai.paradox.olivia.fragment.events

import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.event.Event

class RsvpSelectListener(
    private val data: Event?,
    val fragment: EvContentFragment,
    private val position: Int
) : SelectPopupFragment.CustomSelectListener {

    override fun itemSelect(answer: CommonObject) {
        // This check also returns when both ids are null, for example when there is no event and
        // the answer has no id.
        if (answer?.id == data?.rsvpStatus) {
            return
        }
        when (answer?.id) {
            // Status 1 (not going) needs a confirmation first
            1 -> {
                data?.let {
                    fragment.showConfirmNotGoingEvent(event = it, position = position)
                }
            }
            else -> {
                // A null id falls back to status 2. Unlike the status 1 branch, data may be null
                // when it is passed here.
                fragment.updateEventAttendeeRsvp(data, position, answer?.id ?: 2)
            }
        }
    }
}
