/*
 * Displays a yes/no confirmation dialog whose vertical placement and description text come from
 * the arguments Bundle built by newInstance. onCreate reads those arguments back into fields. init
 * then uses them to position the window and fill in the texts, and onclickListener wires the close
 * icon and both action buttons. Answers go to a listener stored in the companion object, so every
 * instance shares it, and a later setOnListenerActionDialog call replaces the earlier one.
 */
package ai.paradox.olivia.fragment.dialog

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.databinding.FragmentConfirmDialogBinding
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity

/**
 * Fragment class for confirm dialog fragment
 */
class ConfirmDialogFragment : BaseDialogBindingFragment<FragmentConfirmDialogBinding>() {
    /**
     * On action dialog
     */
    interface OnListenerActionDialog {
        /**
         * No
         */
        fun actionNo()

        /**
         * Yes
         */
        fun actionYes()
    }

    /**
     * New instance
     */
    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them
         * back.
         */
        private const val IS_CENTER_DIALOG = "IS_CENTER_DIALOG"
        private const val DESCRIPTION = "DESCRIPTION"

        /**
         * Class-wide, not per instance; it stays null until setOnListenerActionDialog is called,
         * and the button handlers skip the callback while it is null.
         */
        var mOnListenerActionDialog: OnListenerActionDialog? = null

        fun newInstance(
            isCenterDialog: Boolean = false,
            description: String? = null
        ): ConfirmDialogFragment {
            val fragment = ConfirmDialogFragment()
            val bundle = Bundle()
            bundle.apply {
                putBoolean(IS_CENTER_DIALOG, isCenterDialog)
                putString(DESCRIPTION, description)
            }
            fragment.apply {
                arguments = bundle
            }
            return fragment
        }

        fun setOnListenerActionDialog(onListenerActionDialog: OnListenerActionDialog) {
            mOnListenerActionDialog = onListenerActionDialog
        }
    }

    private var isCenterDialog = false
    private var description: String? = null

    /**
     * Get view binding
     */
    override fun getViewBinding(): FragmentConfirmDialogBinding {
        return FragmentConfirmDialogBinding.inflate(layoutInflater)
    }

    /**
     * On create
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null or lacks the key, this yields false, so the dialog is placed at the
        // top.
        isCenterDialog = arguments?.getBoolean(IS_CENTER_DIALOG) == true
        description = arguments?.getString(DESCRIPTION)
    }

    /**
     * On click listener
     */
    override fun onclickListener() {
        binding?.apply {
            // dialog icon close
            imgDialogClose.onClick {
                // The close icon dismisses without notifying the listener, unlike the two buttons
                // below.
                FragmentUtil.dismiss(this@ConfirmDialogFragment)
            }

            // Button cancel
            llAction.tvActionButtonCancel.onClick {
                FragmentUtil.dismiss(this@ConfirmDialogFragment)
                // Dismissal is requested before the callback, so the listener runs after the
                // dialog has been asked to close.
                mOnListenerActionDialog?.actionNo()
            }

            // Button save
            llAction.tvActionButtonSave.onClick {
                FragmentUtil.dismiss(this@ConfirmDialogFragment)
                mOnListenerActionDialog?.actionYes()
            }
        }
    }

    /**
     * Init dialog setup
     */
    override fun init() {
        val theGravity = if (isCenterDialog) {
            Gravity.CENTER
        } else {
            Gravity.TOP
        }
        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window gravity keeps only the bits theGravity shares with CENTER_HORIZONTAL,
            // while the layout attributes below receive theGravity unchanged.
            window?.setGravity(theGravity and Gravity.CENTER_HORIZONTAL)

            val lp = window?.attributes
            lp?.gravity = theGravity

            window?.attributes = lp
        }

        // When EnvironmentUtil.isMcHire() is true, the logo defined by the layout stays; otherwise
        // it is replaced with ic_paradox_logo.
        if (!EnvironmentUtil.isMcHire()) {
            binding?.imgDialogLogo?.setImageResource(R.drawable.ic_paradox_logo)
        }

        binding?.llAction?.tvActionButtonCancel?.text = string(context, R.string.no)
        binding?.llAction?.tvActionButtonSave?.text = string(context, R.string.yes)

        // The footer view inside the shared action layout is hidden, because this dialog does not
        // use it.
        binding?.llAction?.viewFooterCEMFilter?.gone()

        // A null description leaves whatever text the layout defines.
        description?.let {
            binding?.tvDescription?.text = it
        }
    }
}
