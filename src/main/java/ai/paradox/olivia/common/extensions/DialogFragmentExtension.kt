/*
 * Shows, sizes and closes DialogFragments from a MainActivity. On tablets they appear as dialogs;
 * otherwise navigationFragment pushes them into a container, and closeDialog later calls
 * backPressed. The sizing helpers do nothing when the dialog or its window is null.
 */
package ai.paradox.olivia.common.extensions

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.app.Dialog
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun DialogFragment.showDialog(activity: MainActivity?, parent: Fragment? = null, tag: String? = null) {
    // A parent's child manager is used before the activity's, and with neither nothing is shown. A
    // blank tag falls back to this fragment's own tag, while null stays null.
    val fm = parent?.childFragmentManager ?: activity?.supportFragmentManager
    val fTag = if (tag != null) { tag.ifBlank { this.tag } } else { tag }
    fm ?: return
    show(fm, fTag)
}

fun DialogFragment.navigationFragment(activity: MainActivity?, @IdRes resID: Int = R.id.containerNoFooter, effect: EffectFragment = EffectFragment.RIGHT_LEFT) {
    // タブレットではダイアログとして表示
    if (activity.isTablet()) {
        activity?.supportFragmentManager?.let {
            show(it, tag)
        }
    } else {
        // Any effect other than RIGHT_LEFT or DOWN_UP adds nothing.
        if (effect == EffectFragment.RIGHT_LEFT) {
            FragmentUtil.callFragmentByResId(activity, this, resID)
        } else if (effect == EffectFragment.DOWN_UP) {
            FragmentUtil.callSlideUpFragmentByResId(activity, this, resID)
        }
    }
}

/**
 * dismiss the dialog on tablet or when onlyDismiss is set, otherwise go back
 *
 * @param activity current activity
 * @param onlyDismiss force dismiss mode
 */
fun DialogFragment.closeDialog(activity: MainActivity?, onlyDismiss: Boolean = false) {
    // With a null activity and onlyDismiss false, nothing is closed.
    if (onlyDismiss || activity?.isTablet() == true) {
        // stop showing this dialog
        dismissSafe()
    } else {
        activity?.backPressed()
    }
}

fun DialogFragment.setMargin(marginHorizontal: Int = 0, marginVertical: Int = 0) {
    // A zero margin leaves that axis at WRAP_CONTENT; otherwise the margin comes off both sides,
    // e.g. a width of 1080 with margin 40 gives 1000.
    val width = if (marginHorizontal == 0) { ViewGroup.LayoutParams.WRAP_CONTENT } else {
        ViewUtil.getScreenSize(activity).first - 2 * marginHorizontal
    }
    val height = if (marginVertical == 0) { ViewGroup.LayoutParams.WRAP_CONTENT } else {
        ViewUtil.getScreenSize(activity).second - 2 * marginVertical
    }
    this.dialog?.window?.setLayout(width, height)
}

fun DialogFragment.setWidth(ratioWidth: Double, height: Int = ViewGroup.LayoutParams.MATCH_PARENT) {
    // The product is truncated by toInt, e.g. 1080 × 0.9 gives 972.
    this.dialog?.window?.setLayout((ViewUtil.getScreenSize(activity).first * ratioWidth).toInt(), height)
}

fun DialogFragment.dismissSafe() {
    // dismiss() throws once the host's state is saved, so the fallback skips that check.
    try {
        dismiss()
    } catch (e: Exception) {
        try {
            dismissAllowingStateLoss()
        } catch (ex: Exception) {
            DebugLog.d("error", ex.message ?: "")
        }
    }
}

fun Dialog.setSizeRatio(ratioWidth: Float = 1.0f, ratioHeight: Float = 1.0f) {
    Util.callMethodSafe {
        val size = ViewUtil.getScreenSize(ownerActivity)
        window?.setLayout((size.first * ratioWidth).toInt(), (size.second * ratioHeight).toInt())
    }
}
