/*
 * Closes the confirm dialog when the user confirms and then runs the optional callback; with a
 * null callback the dialog just closes.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment

class ConfirmDeleteListener internal constructor(
    private val fragmentConfirm: BaseConfirmDialogFragment,
    private val callBack: (() -> Unit)?,
) : BaseConfirmDialogFragment.OnConfirmListener {
    override fun onConfirm(dialog: BaseConfirmDialogFragment) {
        fragmentConfirm.dismissSafe()
        callBack?.invoke()
    }
}
