/*
 * Dialog confirm listener that opens the register screen through the fragment's
 * showRegisterFragment, ignoring which dialog was confirmed.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform

import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment

internal class ShowRegisterOnConfirmListener(private val fragment: CaptureFormFragment): BaseConfirmDialogFragment.OnConfirmListener {

    override fun onConfirm(dialog: BaseConfirmDialogFragment) {
        fragment.showRegisterFragment()
    }

}
