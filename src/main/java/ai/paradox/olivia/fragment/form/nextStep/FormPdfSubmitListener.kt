/*
 * After a fillable PDF submits, hides the keyboard, then hands the upload URL to the callback.
 */
package ai.paradox.olivia.fragment.form.nextStep

class FormPdfSubmitListener(
    private val fragment: SendFormFragment,
    private val callBack: (uploadUrl: String) -> Unit
) : FillablePdfFragment.FormPdfListener {

    override fun onSubmitSuccess(uploadUrl: String) {
        fragment.hideKeyboard()
        callBack(uploadUrl)
    }
}
