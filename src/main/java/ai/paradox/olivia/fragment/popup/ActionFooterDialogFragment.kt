/*
 * Shows a popup with a title, message, optional title icon, a cancel button and an optional action
 * button. A caller configures it through setView and onActionClicked, and init later reads the
 * stored fields into the binding. The close and cancel controls only dismiss the popup, while the
 * action area runs the callback and then dismisses. On tablets the width is fixed in onResume.
 */
package ai.paradox.olivia.fragment.popup

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentActionFooterDialogBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.utils.ViewUtil
import android.view.WindowManager

class ActionFooterDialogFragment : BaseDialogBindingFragment<FragmentActionFooterDialogBinding>() {

    /**
     * Runs before dismissal when the action area is tapped; by default it does nothing.
     */
    var onActionClicked: () -> Unit = {}

    private var title: String? = null
    private var desc: Int? = null
    private var actionText: Int? = null
    private var resIcon: Int? = null
    /**
     * Defaults to the standard cancel label; setView can replace it, including with null.
     */
    private var cancelText: Int? = R.string.cancel
    override fun getViewBinding(): FragmentActionFooterDialogBinding =
        FragmentActionFooterDialogBinding.inflate(layoutInflater)

    override fun init() {
        binding?.llHeader?.tvTitle?.setText(title)
        binding?.tvDialogMessage?.setText(string(context, desc))
        // A zero resource id means no drawable on that side, so only the left (start) side gets
        // the icon.
        resIcon?.let { binding?.llHeader?.tvTitle?.setCompoundDrawablesWithIntrinsicBounds(resIcon!!, 0, 0, 0) }
        if (cancelText != null)
            binding?.llAction?.tvFooterCEMFilterCancel?.setText(string(context, cancelText))
        if (actionText != null) {
            binding?.llAction?.tvFooterCEMFilterApply?.setText(string(context, actionText))
        } else {
            // Without action text the whole action container is hidden, so only cancel and close
            // remain.
            binding?.llAction?.flFooterApply?.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // On tablets the dialog takes 40% of the screen width
        if (isTablet())
            // For example, a screen width of 2000 px gives a dialog width of 800 px, while the
            // height wraps the content.
            dialog?.window?.setLayout((ViewUtil.getScreenWidth(activity) * 0.4).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }
    override fun onclickListener() {
        binding?.llHeader?.imgClose?.onClick {
            dismiss()
        }
        binding?.llAction?.tvFooterCEMFilterCancel?.onClick {
            dismiss()
        }
        binding?.llAction?.flFooterApply?.onClick {
            onActionClicked()
            dismiss()
        }
    }

    /**
     * Only stores the values; call it before init reads them.
     */
    fun setView(title: String?, desc: Int?, iconRes: Int?, actionText: Int?, cancelText: Int?) {
        this.title = title
        this.desc = desc
        this.resIcon = iconRes
        this.actionText = actionText
        this.cancelText = cancelText
    }
}
