/*
 * Implements both dialog actions as empty methods, so either choice does nothing.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment

class DialogWarningListener : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
    override fun actionYes() {
    }

    override fun actionNo() {
    }
}
