/*
 * Wraps a confirm dialog in a no-argument callback that dismisses it through FragmentUtil when
 * invoked.
 */
package ai.paradox.olivia.fragment.form.nextStep

import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.utils.FragmentUtil

internal class DismissConfirmDialogAction(private val dialogConfirm : ConfirmDialogNotSaveFragment)
    : () -> Unit {

    override fun invoke() {
        FragmentUtil.dismiss(dialogConfirm)
    }
}
