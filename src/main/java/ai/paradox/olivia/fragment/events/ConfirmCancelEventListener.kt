/*
 * Confirm handler for the first cancel-event dialog. It dismisses the dialog held in thisApply,
 * not the one passed to onConfirm, and then asks the content fragment to show the second-level
 * cancel confirmation for the same event and list position.
 */
package ai.paradox.olivia.fragment.events

import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.model.event.Event

class ConfirmCancelEventListener(
    private val thisApply: BaseConfirmDialogFragment,
    private val fragment: EvContentFragment,
    private val event: Event,
    private val position: Int
) : BaseConfirmDialogFragment.OnConfirmListener {
    override fun onConfirm(dialogFragment: BaseConfirmDialogFragment) {
        thisApply.dismissSafe()
        fragment.showConfirmCancelEventLevel2(
            event,
            position
        )
    }
}
