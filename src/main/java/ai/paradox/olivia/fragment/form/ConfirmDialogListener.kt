package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.formllx.CandidateFormData
import ai.paradox.olivia.utils.DateParser
import java.util.Date

//region implement ConfirmDialogNotSaveFragment.OnListenerActionDialog
class ConfirmDialogListener(
    private val consentRequired: Boolean,
    private val fragment: FormLLXFragment,
    private val candidateFormData: CandidateFormData?
) : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
    /**
     * Yes proceeds when consent is required; otherwise it records the acceptance time, which is
     * sent with document answers on the next save.
     */
    override fun actionYes() {
        if (consentRequired) fragment.showDialogConfirmLLX(candidateFormData, false)
        else candidateFormData?.dcAcceptedTime = DateParser.convertDateToStringYYYYMMddTHHmmssSSSZ(Date())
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
