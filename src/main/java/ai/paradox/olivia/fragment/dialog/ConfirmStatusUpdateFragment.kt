/*
 * A confirmation dialog that takes its title, HTML message, button labels and cancel-button
 * visibility from an arguments bundle built by newInstance. onCreate copies the bundle into
 * fields, init writes those fields into the bound views, and onResume sizes the window from the
 * screen width. The close icon and the cancel button only dismiss the dialog. The OK button
 * dismisses it and then calls actionYes on the listener passed to setOnListenerActionDialog.
 */
package ai.paradox.olivia.fragment.dialog

import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.FragmentConfirmStatusUpdateBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

class ConfirmStatusUpdateFragment : BaseDialogBindingFragment<FragmentConfirmStatusUpdateBinding>() {
    companion object {
        private val TITLE = "TITLE_EXTRA"
        private val MESSAGE = "MESSAGE"
        private val CANCEL = "CANCEL"
        private val OK = "OK"
        private val IS_SHOW_CANCEL = "IS_SHOW_CANCEL"

        /**
         * Every value goes into the fragment arguments rather than into fields, so the system can
         * restore it when it recreates the fragment.
         */
        fun newInstance(
            message: String, title: String, okString: String,
            cancelString: String, isShowCancel: Boolean = true
        ): ConfirmStatusUpdateFragment {
            val fragment = ConfirmStatusUpdateFragment()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(MESSAGE, message)
            bundle.putString(CANCEL, cancelString)
            bundle.putString(OK, okString)
            bundle.putBoolean(IS_SHOW_CANCEL, isShowCancel)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var onListenerActionDialog: OnListenerActionDialog? = null
    private var title: String = ""
    private var message: String = ""
    private var cancel: String = ""
    private var ok: String = ""
    private var isShowCancel = true

    override fun getViewBinding() = FragmentConfirmStatusUpdateBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing strings fall back to empty. If there is no arguments bundle at all, isShowCancel
        // keeps its default of true. If the bundle lacks the key, getBoolean returns false.
        arguments?.let {
            title = it.getString(TITLE) ?: ""
            message = it.getString(MESSAGE) ?: ""
            cancel = it.getString(CANCEL) ?: ""
            ok = it.getString(OK) ?: ""
            isShowCancel = it.getBoolean(IS_SHOW_CANCEL)
        }
    }

    override fun onResume() {
        super.onResume()
        val params = dialog?.window
        // Example: on a screen 1080 px wide the width is 972 px, or 486 px on a tablet; toInt
        // drops any fraction.
        var width = ViewUtil.getScreenWidth(activity) * 0.90
        if (isTablet()) {
            width = ViewUtil.getScreenWidth(activity) * 0.45
        }
        params?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        params?.setGravity(Gravity.CENTER)
    }

    override fun onclickListener() {
        binding?.imgDialogClose?.setOnClickListener(closeDialogClickListener)
        binding?.layoutAction?.tvFooterCEMFilterCancel?.setOnClickListener(closeDialogClickListener)
        binding?.layoutAction?.tvFooterCEMFilterApply?.setOnClickListener(yesActionClickListener)
    }

    override fun init() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER_HORIZONTAL)

        val window = dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        window?.setAttributes(layoutParams)

        // The message is parsed as HTML and shown in tvConfirmTitle, while the title is shown as
        // plain text in tvTitle.
        binding?.tvConfirmTitle?.text = WordUtils.fromHtml(message)
        binding?.tvTitle?.text = title
        // An empty cancel string leaves the layout's own cancel label in place.
        if (cancel.isNotEmpty()) {
            binding?.layoutAction?.tvFooterCEMFilterCancel?.text = cancel
        }
        binding?.layoutAction?.tvFooterCEMFilterApply?.text = ok
        // isShowCancel alone decides whether the cancel button is shown, whatever its label.
        binding?.layoutAction?.tvFooterCEMFilterCancel?.setVisible(isShowCancel)

    }

    private val closeDialogClickListener = View.OnClickListener { _: View? ->
        FragmentUtil.dismiss(this)
    }

    /**
     * The dialog is dismissed before the listener is notified. With no listener set, the OK button
     * only dismisses.
     */
    private val yesActionClickListener = View.OnClickListener { _: View? ->
        FragmentUtil.dismiss(this)
        onListenerActionDialog?.actionYes()
    }

    /**
     * The listener is held only in this field and is not saved in the arguments.
     */
    fun setOnListenerActionDialog(onListenerActionDialog: OnListenerActionDialog?) {
        this.onListenerActionDialog = onListenerActionDialog
    }

    interface OnListenerActionDialog {
        fun actionYes()
        fun actionNo()
    }
}
