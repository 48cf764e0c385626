/*
 * Maps a confirm dialog's yes and no buttons to SendFormFragment calls, with isConsentCancel
 * picking which flow each button starts.
 */
package ai.paradox.olivia.fragment.form.nextStep

import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment

class ConsentDialogListener(
    private val isConsentCancel: Boolean,
    private val fragment: SendFormFragment,
    private val dialogConfirm : ConfirmDialogNotSaveFragment
) : ConfirmDialogNotSaveFragment.OnListenerActionDialog {

    override fun actionYes() {
        // Yes in the cancel flow reopens the consent dialog with false; otherwise it submits
        // consent, passing an action that dismisses this dialog.
        if (isConsentCancel) {
            fragment.showConsentDialog(false)
        }
        else {
            fragment.submitDigitalConsent(DismissConfirmDialogAction(dialogConfirm))
        }
    }

    override fun actionNo() {
        if (!isConsentCancel)
            fragment.showConsentDialog(true)
        else {
            fragment.onDismissDialog()
        }
    }
}
