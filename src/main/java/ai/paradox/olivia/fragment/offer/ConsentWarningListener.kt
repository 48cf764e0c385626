/*
 * Drives the consent warning dialog. Both answers dismiss it, and only yes then runs
 * reviewConsent, so declining the warning ends the flow.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment

internal class ConsentWarningListener(
    private val warningDialog: ConfirmDialogNotSaveFragment,
    private val reviewConsent: () -> Unit
)
    : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
    override fun actionNo() {
        warningDialog.dismissSafe()
    }

    override fun actionYes() {
        warningDialog.dismissSafe()
        reviewConsent.invoke()
    }

}
