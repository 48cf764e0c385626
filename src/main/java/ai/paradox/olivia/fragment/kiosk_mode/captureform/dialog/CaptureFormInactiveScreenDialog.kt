/*
 * Non-cancelable dialog that shows a title, message and yes/no buttons from a DataDialog, plus a
 * one-minute countdown that closes it on its own. newInstance puts the DataDialog in the arguments
 * and keeps the three callbacks in plain fields. onCreate reads the DataDialog back and
 * onViewCreated fills the views from it. init starts the timer and onStart sizes the window.
 * Because the callbacks are not in the bundle, a dialog recreated by the system has them null and
 * its buttons and timer only dismiss.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform.dialog

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.checkBlankSetText
import ai.paradox.olivia.common.extensions.convertToMinuteAndSecondFormatter
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setBackgroundTint
import ai.paradox.olivia.common.extensions.setImageResourceSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentDialogCaptureformInactiveScreenBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.DataDialog
import ai.paradox.olivia.utils.ViewUtil

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

class CaptureFormInactiveScreenDialog :
    BaseDialogBindingFragment<FragmentDialogCaptureformInactiveScreenBinding>() {

    /**
     * Stays null when the argument is absent or not a DataDialog, and then the whole setup block
     * in onViewCreated is skipped.
     */
    private var dataDialog: DataDialog? = null
    /**
     * Held so onDestroy can cancel a countdown that is still running.
     */
    private var timer: CountDownTimer? = null
    private var onCountdownFinish: (() -> Unit)? = null
    private var onPositiveClicked: (() -> Unit)? = null
    private var onNegativeClicked: (() -> Unit)? = null
    override fun getViewBinding(): FragmentDialogCaptureformInactiveScreenBinding {
        return FragmentDialogCaptureformInactiveScreenBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            when {
                // From API 33 on, the typed getParcelable is used. Older versions use the untyped
                // call, where the safe cast gives null for a value of the wrong type.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    dataDialog =
                        getParcelable(DATA_DIALOG_ARGUMENT, DataDialog::class.java)
                }

                else -> {
                    @Suppress("DEPRECATION")
                    dataDialog = getParcelable<Parcelable>(DATA_DIALOG_ARGUMENT) as? DataDialog
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside touches do nothing, so only the icon, the two buttons or the
        // countdown can close the dialog.
        this.isCancelable = false
        dataDialog?.run {
            // On a phone with isWidthSetForTabletOnly true, the DataDialog width is not applied.
            if (isTablet() || !isWidthSetForTabletOnly) {
                dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            super.onViewCreated(view, savedInstanceState)
            binding?.llHeader?.tvDialogTitle?.text = title
            binding?.faAction?.tvCancel?.text = noText
            binding?.faAction?.tvConfirm?.text = yesText
            this.yesBgColorResId?.let { binding?.faAction?.tvConfirm?.setBackgroundTint(it) }
            // With no icon resource, the header icon is hidden, which also removes it as a click
            // target.
            if (titleIconResId == null) {
                binding?.llHeader?.imgDialogIcon?.gone()
            } else {
                binding?.llHeader?.imgDialogIcon?.visible()
                binding?.llHeader?.imgDialogIcon?.setImageResourceSafe(
                    titleIconResId
                        ?: R.drawable.ic_new_warning
                )
            }

            binding?.tvDialogMessage?.checkBlankSetText(content)
        }

    }

    override fun init() {
        dialog?.window?.setBackgroundDrawable(
            context.drawable(
                R.drawable.bg_no_border_transparent
            )
        )
        countDownBack()
    }

    override fun onStart() {
        super.onStart()
        val screenSize = ViewUtil.getScreenSize(activity)
        // Tablets get 38% of the first value from getScreenSize, e.g. 2000 gives 760. Phones get
        // that value minus getDp(48).
        if (isTablet()) {
            dialog?.window?.setLayout(
                (screenSize.first * 0.38).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            dialog?.window?.setLayout(
                screenSize.first - getDp(48),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onclickListener() {
        // Tapping the header icon acts like Cancel: it calls the negative callback, then
        // dismisses.
        binding?.llHeader?.imgDialogIcon?.onClick {
            onNegativeClicked?.invoke()
            dismissAllowingStateLoss()
        }
        binding?.faAction?.tvCancel?.onClick {
            onNegativeClicked?.invoke()
            dismissAllowingStateLoss()
        }
        binding?.faAction?.tvConfirm?.onClick {
            onPositiveClicked?.invoke()
            dismissAllowingStateLoss()
        }
    }

    private fun countDownBack() {
        // The shown time comes from this counter, not from millisUntilFinished. The first tick
        // shows 60000 ms and each tick after it shows 1000 ms less.
        var count: Long = ONE_MINUTES
        timer = object : CountDownTimer(ONE_MINUTES, ONE_SECONDS) {
            override fun onTick(millisUntilFinished: Long) {
                binding?.tvCountDownTime?.text = count.convertToMinuteAndSecondFormatter()
                count -= ONE_SECONDS
            }

            // The dialog is dismissed before onCountdownFinish runs, so the callback sees it
            // already on its way out.
            override fun onFinish() {
                dismissAllowingStateLoss()
                onCountdownFinish?.invoke()
            }

        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its ticks and onFinish don't run after the fragment is destroyed.
        timer?.cancel()
    }

    companion object {
        const val DATA_DIALOG_ARGUMENT = "DATA_DIALOG_ARGUMENT"
        const val ONE_MINUTES = 60000L  // milliseconds
        const val ONE_SECONDS = 1000L  // milliseconds
        /**
         * Every callback is optional. A null one just leaves the matching action as a plain
         * dismiss.
         */
        fun newInstance(
            dataDialog: DataDialog,
            onPositiveClicked: (() -> Unit)? = null,
            onNegativeClicked: (() -> Unit)? = null,
            onCountdownFinish: (() -> Unit)? = null,
        ): CaptureFormInactiveScreenDialog {
            return CaptureFormInactiveScreenDialog().apply {
                arguments = bundleOf(DATA_DIALOG_ARGUMENT to dataDialog)
                this.onPositiveClicked = onPositiveClicked
                this.onNegativeClicked = onNegativeClicked
                this.onCountdownFinish = onCountdownFinish
            }
        }
    }
}
