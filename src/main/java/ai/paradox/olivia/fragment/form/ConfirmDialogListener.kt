package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.formllx.CandidateFormData

//region implement ConfirmDialogNotSaveFragment.OnListenerActionDialog
class ConfirmDialogListener(
    private val consentRequired: Boolean,
    private val fragment: FormLLXFragment,
    private val candidateFormData: CandidateFormData
) : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
    /**
     * Yes proceeds only when consent is required; otherwise it does nothing.
     */
    override fun actionYes() {
        if (consentRequired) fragment.showDialogConfirmLLX(candidateFormData, false)
    }

    override fun actionNo() {
        // No leaves the form when consent is required; otherwise it reopens the confirm dialog
        // with true.
        if (consentRequired) {
            fragment.back()
        } else {
            fragment.showDialogConfirmLLX(candidateFormData, true)
        }
    }
}
//endregion
