package ai.paradox.olivia.fragment.form.editable

import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment

/**
 * Used from the [FormImproveFragment].
 *
 * Adapter listener for the case where the user performs an action on the dialog popup
 * ([ConfirmDialogNotSaveFragment]) window which is used for the delete operation.
 */
class DeleteConfirmListener(
    private val dialogConfirm: ConfirmDialogNotSaveFragment,
    private val fragment: FormImproveFragment
) : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
    /**
     * Should be run when the user cancels the deletion.
     * Should dismiss the dialog.
     */
    override fun actionNo() {
        // Cancelling only closes the dialog and leaves the form untouched.
        dialogConfirm.dismiss()
    }

    /**
     * Should be run when the user approves the deletion it delete the form.
     * and should dismiss the dialog too.
     */
    override fun actionYes() {
        // The form is deleted before the dialog closes, and both happen on every Yes.
        fragment.deleteFormView()
        dialogConfirm.dismiss()
    }
}
