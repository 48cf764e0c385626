/*
 * Confirm handler for deleting an event. It dismisses the stored dialog first and then passes the
 * event and its list position to the content fragment's deleteEvent, so nothing is deleted unless
 * the user confirms.
 */
package ai.paradox.olivia.fragment.events

import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.model.event.Event

class ConfirmDeleteEventListener(
    private val thisApply: BaseConfirmDialogFragment,
    private val fragment: EvContentFragment,
    private val event: Event,
    private val position: Int
) : BaseConfirmDialogFragment.OnConfirmListener {
    override fun onConfirm(dialogFragment: BaseConfirmDialogFragment) {
        thisApply.dismissSafe()
        fragment.deleteEvent(
            event,
            position
        )
    }
}
