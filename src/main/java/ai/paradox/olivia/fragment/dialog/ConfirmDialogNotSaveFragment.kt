/*
 * Shows a confirmation dialog with a title, a message, a cancel button and an OK button, all built
 * from the arguments bundle. It reports the user's choice in two ways: an OnListenerActionDialog
 * gets actionYes or actionNo, and a Boolean callback gets the accepted flag when the fragment
 * detaches. The flags isAccepted and hasAction are written by the click handlers and later read in
 * onDetach and onDestroy. Because of that shared state, onDestroy can still send actionNo when the
 * dialog closes without any button being pressed.
 */
package ai.paradox.olivia.fragment.dialog

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentConfirmDialogAddCandidateBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import org.apache.commons.lang.StringUtils

class ConfirmDialogNotSaveFragment : BaseDialogBindingFragment<FragmentConfirmDialogAddCandidateBinding>() {

    /**
     * Only the ordinal of this enum is used. It is compared with the COLOR argument, and a value
     * of 1 (BLUE) stops confirm__delete from turning the OK button red.
     */
    enum class ColorButton {
        RED,
        BLUE,
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val MESSAGE = "MESSAGE"
        private const val CANCEL = "CANCEL"
        private const val OK = "OK"
        private const val COLOR = "COLOR"
        private const val IS_DISMISS_ACTION = "IS_DISMISS_ACTION"
        private const val HAS_ACTION_CLOSE_IMAGE = "HAS_ACTION_CLOSE_IMAGE"

        /**
         * This factory does not store COLOR, so getInt later returns 0, which equals RED.ordinal.
         */
        fun newInstance(
            title: String,
            message: String,
            cancelString: String,
            okString: String,
            isDismissAction: Boolean = false,
            hasActionForCloseImage: Boolean = false
        ): ConfirmDialogNotSaveFragment {
            val fragment = ConfirmDialogNotSaveFragment()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(MESSAGE, message)
            bundle.putString(CANCEL, cancelString)
            bundle.putString(OK, okString)
            bundle.putBoolean(IS_DISMISS_ACTION, isDismissAction)
            bundle.putBoolean(HAS_ACTION_CLOSE_IMAGE, hasActionForCloseImage)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * This factory stores neither boolean flag, so both read back as false. In that case the
         * close image only dismisses, and onDestroy never sends actionNo.
         */
        fun newInstance(
            title: String,
            message: String,
            cancelString: String,
            okString: String,
            color: Int
        ): ConfirmDialogNotSaveFragment {
            val fragment = ConfirmDialogNotSaveFragment()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(MESSAGE, message)
            bundle.putString(CANCEL, cancelString)
            bundle.putString(OK, okString)
            bundle.putInt(COLOR, color)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var title = ""
    private var message = ""
    private var cancel = ""
    private var ok = ""
    /**
     * Only true enables the fallback in onDestroy. Null (no arguments) and false both leave it
     * off.
     */
    private var isDismissAction: Boolean? = null
    private var hasActionForCloseImage = false
    private var onListenerActionDialog: OnListenerActionDialog? = null
    private var isAccepted = false
    /**
     * Every button path sets this flag, so that onDestroy does not send a second actionNo after a
     * button already reported one.
     */
    private var hasAction = false
    /**
     * Set only through the setter, so it is not restored if the system re-creates the fragment. On
     * detach it receives isAccepted, which is false for every exit except OK.
     */
    private var confirmCallBack: ((Boolean) -> Unit)? = null
    private var colorButton = 0

    @DrawableRes
    private var titleIconResId: Int? = null

    interface OnListenerActionDialog {
        fun actionYes()
        fun actionNo()
    }

    override fun getViewBinding() = FragmentConfirmDialogAddCandidateBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(TITLE) ?: ""
            message = it.getString(MESSAGE) ?: ""
            cancel = it.getString(CANCEL) ?: ""
            ok = it.getString(OK) ?: ""
            colorButton = it.getInt(COLOR)
            isDismissAction = it.getBoolean(IS_DISMISS_ACTION)
            hasActionForCloseImage = it.getBoolean(HAS_ACTION_CLOSE_IMAGE)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Runs after every kind of dismissal, whether by button, close image or otherwise, so the
        // callback always receives a final answer.
        confirmCallBack?.invoke(isAccepted)
    }

    fun close() {
        hasAction = true
        onListenerActionDialog?.actionNo()
        FragmentUtil.dismiss(this)
    }

    fun setTitleIconResource(@DrawableRes iconResId: Int) {
        this.titleIconResId = iconResId
    }

    fun setOnListenerActionDialog(onListenerActionDialog: OnListenerActionDialog) {
        this.onListenerActionDialog = onListenerActionDialog
    }


    fun setConfirmCallBack(callBack: ((Boolean) -> Unit)?) {
        confirmCallBack = callBack
    }

    /**
     * Sends nothing to the listener. This handler is only used when hasActionForCloseImage is
     * false, which also keeps the onDestroy fallback off.
     */
    private val onlyDismissClickListener = {
        dismissSafe()
    }

    private val noActionClickListener = {
        close()
    }

    /**
     * This is the only path that sets isAccepted, and the listener is notified before the dismiss
     * is requested.
     */
    private val yesActionClickListener = {
        hasAction = true
        isAccepted = true
        onListenerActionDialog?.actionYes()
        FragmentUtil.dismiss(this)
    }

    override fun onclickListener() {
        // With hasActionForCloseImage set, tapping X counts as "no" and sends actionNo; otherwise
        // it silently dismisses.
        binding?.imgDialogClose?.onClick(if (hasActionForCloseImage) noActionClickListener else onlyDismissClickListener)
        binding?.tvDontSave?.onClick(noActionClickListener)
        binding?.tvKeepEdit?.onClick(yesActionClickListener)
    }

    override fun init() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER_HORIZONTAL)
        // titleIconResId is only read here, so setTitleIconResource has no effect once init has
        // run.
        binding?.imgDialogIcon?.setImageResource(titleIconResId ?: R.drawable.ic_reminder)
        val window = dialog?.window
        val wlp = window?.attributes
        if (isTablet()) {
            // On tablets the width is 45% of the screen, for example 1600 px becomes 720 px, and
            // the height wraps its content.
            val screenWidth = (ViewUtil.getScreenWidth(activity) * 0.45).toInt()
            window?.setLayout(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        wlp?.gravity = Gravity.CENTER
        window?.attributes = wlp

        binding?.tvDialogTitle?.text = WordUtils.fromHtml(title)
        binding?.tvDialogMessage?.text = WordUtils.fromHtml(message)
        binding?.tvDialogMessage?.movementMethod = ScrollingMovementMethod()
        Util.checkNullSetText(binding?.tvDontSave, cancel)
        // Destructive confirmations get the red button
        if (ok.equals(context.string(R.string.delete), true) ||
            ok.equals(context.string(R.string.remove), true) ||
            ok.equals(context.string(R.string.yes_cancel_offering), true) ||
            ok.equals(context.string(R.string.remove_response), true) ||
            ok.equals(context.string(R.string.exit), true) ||
            ok.equals(context.string(R.string.discard_changes), true) ||
            (ok.equals(context.string(R.string.confirm__delete), true) && colorButton != ColorButton.BLUE.ordinal)
        ) {
            // The text comparison ignores case. Example: ok = "Delete" matching R.string.delete
            // turns the button red. For confirm__delete, colorButton 0 gives red and 1 (BLUE)
            // keeps the default background.
            context?.let {
                binding?.tvKeepEdit?.background = ContextCompat.getDrawable(it, R.drawable.bg_click_red_button)
            }
        } else {
            context?.let {
                binding?.tvKeepEdit?.background = ContextCompat.getDrawable(it, R.drawable.bg_click_interview_button)
            }
        }
        binding?.tvKeepEdit?.text = ok
        ActivityUtil.fillColorImageView(context, binding?.imgDialogIcon, R.color.colorf9bc4f)
        // Hides the button row and the divider only when both button labels are empty; if either
        // label has text, both stay visible.
        val statusLayout = if (StringUtils.isEmpty(cancel) && StringUtils.isEmpty(ok)) View.GONE else View.VISIBLE
        binding?.llDialogActions?.visibility = statusLayout
        binding?.viewDialogLine?.visibility = statusLayout
    }

    override fun onDestroy() {
        // This is true when the dialog goes away without a button press, such as a back press or
        // an outside tap. In that case actionNo is sent only if the close image was also set up to
        // count as "no". The listener is then cleared so it is not held after destroy.
        val isManualAction = isDismissAction == true && !hasAction
        if (isManualAction && hasActionForCloseImage) {
            onListenerActionDialog?.actionNo()
        }
        onListenerActionDialog = null
        super.onDestroy()
    }

}
