/*
 * Dialog that shows a phone number beside an editable message and hands the edited text back to
 * the caller. Values passed to newInstance are read in onCreate and put into the views in init.
 * The click handlers then close the dialog, copy the number, or send the message through
 * sendMessageCallBack.
 */
package ai.paradox.olivia.fragment.el_management.conversation

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentElSendMessageSuccessBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.utils.ViewUtil

import android.os.Bundle

class ElSendMessageSuccessFragment: BaseDialogBindingFragment<FragmentElSendMessageSuccessBinding>() {
    private var phoneNumber: String? = null
    private var currentMessage: String? = null
    /**
     * Set by the caller before the send tap; when it is null, tapping send only closes the dialog.
     */
    var sendMessageCallBack: ((String) -> Unit)? = null
    companion object {
        private const val PHONE_NUMBER = "PHONE_NUMBER"
        private const val CURRENT_MESSAGE = "CURRENT_MESSAGE"
        fun newInstance(phoneNumber: String?, currentMessage: String?): ElSendMessageSuccessFragment =
                ElSendMessageSuccessFragment().apply {
                    arguments = Bundle().apply {
                        putString(PHONE_NUMBER, phoneNumber)
                        putString(CURRENT_MESSAGE, currentMessage)
                    }
                }

    }
    override fun getViewBinding() = FragmentElSendMessageSuccessBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every double-quote character is removed, so a stored value of 123 wrapped in quotes is
        // shown as plain 123.
        phoneNumber = arguments?.getString(PHONE_NUMBER)?.replace("\"", "")
        currentMessage = arguments?.getString(CURRENT_MESSAGE)
    }

    override fun init() {
        binding?.tvPhoneNumber?.text = phoneNumber
        binding?.edtMessage?.setText(currentMessage ?: "")
    }

    override fun onclickListener() {
        binding?.imgClose?.onClick {
            dismissSafe()
        }
        binding?.imgCopy?.onClick {
            // A null number copies an empty string; the confirmation text is the copied string
            // resource with an exclamation mark appended.
            ViewUtil.copyToClipBoard(activity, null, phoneNumber ?: "", context.string(R.string.copied) + "!", false)
        }
        binding?.flSendMess?.onClick {
            // Sends the current text of the edit box rather than the original argument, and falls
            // back to an empty string when the view or its text is missing.
            sendMessageCallBack?.invoke(binding?.edtMessage?.text?.toString() ?: "")
            dismissSafe()
        }
    }

}
