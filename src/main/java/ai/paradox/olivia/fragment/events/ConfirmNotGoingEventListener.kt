/*
 * Confirm handler for the not-going RSVP. It dismisses the stored dialog and then asks the content
 * fragment to update the attendee's RSVP for this event and row.
 */
package ai.paradox.olivia.fragment.events

import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.model.event.Event

class ConfirmNotGoingEventListener(
    private val thisApply: BaseConfirmDialogFragment,
    private val fragment: EvContentFragment,
    private val event: Event,
    private val position: Int
) : BaseConfirmDialogFragment.OnConfirmListener {
    override fun onConfirm(dialogFragment: BaseConfirmDialogFragment) {
        thisApply.dismissSafe()
        // Status 1 is the one RsvpSelectListener sends through this confirmation instead of
        // updating directly.
        fragment.updateEventAttendeeRsvp(
            event,
            position,
            1
        )
    }
}
