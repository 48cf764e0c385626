/*
 * Handles the not-save confirmation dialog: the no action dismisses that dialog through
 * FragmentUtil, and the yes action does nothing.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.utils.FragmentUtil

internal class DismissDialogListener(
    private val dialogConfirm: ConfirmDialogNotSaveFragment
) : ConfirmDialogNotSaveFragment.OnListenerActionDialog {

    override fun actionYes() {}

    override fun actionNo() {
        FragmentUtil.dismiss(dialogConfirm)
    }
}
