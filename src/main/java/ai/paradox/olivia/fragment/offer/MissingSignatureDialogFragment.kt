/*
 * Shows a popup telling the user a signature is missing. The close icon and cancel only dismiss
 * it, while the sign row asks the listener to open the signature dialog and then dismisses. The
 * listener is set through setMissingSignatureListener and may be null, in which case signing just
 * closes the popup.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentMissingSignatureBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment

class MissingSignatureDialogFragment : BaseDialogBindingFragment<FragmentMissingSignatureBinding>() {

    companion object {
        fun newInstance(): MissingSignatureDialogFragment {
            return MissingSignatureDialogFragment()
        }
    }

    private var listener: MissingSignatureListener? = null

    interface MissingSignatureListener {
        fun openSignatureDialog()
    }

    override fun getViewBinding(): FragmentMissingSignatureBinding {
        return FragmentMissingSignatureBinding.inflate(layoutInflater)
    }

    override fun init() {
        // Sets the shared header's title to 16 sp for this dialog.
        binding?.phcvHeader?.primaryTitleTextView?.setTextSize(16f)
    }

    override fun onclickListener() {
        binding?.phcvHeader?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
            override fun onSuffixIconClick() {
                dismissSafe()
            }
        })

        binding?.tvCancel?.onClick {
            dismissSafe()
        }

        binding?.lnSign?.onClick {
            // Called before dismissSafe, so the listener runs while this fragment is still
            // showing.
            listener?.openSignatureDialog()
            dismissSafe()
        }
    }

    fun setMissingSignatureListener(listener: MissingSignatureListener?) {
        this.listener = listener
    }
}
