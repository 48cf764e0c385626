/*
 * A dialog base class whose layout differs only on tablets. On a tablet, onCreate applies a
 * full-screen dialog theme, and onStart makes the window full screen width and wrap-content in
 * height. It also docks the window at the bottom end, slides it in and hides the status bar. On
 * phones neither step changes anything. show adds the dialog through a transaction that tolerates
 * a saved host state.
 */
package ai.paradox.olivia.fragment.dialog

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ViewUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

open class FullRightDialogNoKeyBoardFragment : BaseDialogFragment() {

    companion object {
        private const val TAG = "FullRightDialogNoKeyBoardFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On phones no style is set here, so the style from BaseDialogFragment stays.
        if (isTablet) setStyle(STYLE_NORMAL, R.style.AppThemeDialog_FullScreenDialog)
    }

    /**
     * commitAllowingStateLoss lets the dialog be shown after the host has saved its state. Any
     * IllegalStateException from the transaction is logged and swallowed, and the dialog is then
     * not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ise: IllegalStateException) {
            DebugLog.d("", "Exception", ise)
        }
    }

    override fun onStart() {
        super.onStart()
        if (isTablet) {
            dialog?.window?.setLayout(
                (ViewUtil.getScreenWidth(activity)),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog?.window?.setWindowAnimations(R.style.AppThemeDialog_Slide)
            dialog?.window?.setGravity(Gravity.END or Gravity.BOTTOM)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // On API 30 and later the status bar is hidden through the activity window's insets
            // controller. Older versions instead set layout-fullscreen and light-status-bar flags
            // on the dialog's decor view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowsInsetsController = activity?.window?.insetsController
                windowsInsetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                dialog?.window?.decorView?.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }
        }
    }

}
