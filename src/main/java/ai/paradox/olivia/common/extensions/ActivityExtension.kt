package ai.paradox.olivia.common.extensions

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ViewUtil

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity

import com.google.android.material.snackbar.Snackbar

import java.util.Timer
import java.util.TimerTask

import kotlin.math.sqrt

/**
 * Shows a SnackBar on the current screen.
 *
 * @param message must show in snack bar.
 * @param gravity gravity of snack bar such as [Gravity.TOP], [Gravity.CENTER_VERTICAL].
 * @param bgColorResId snack bar background color.
 * @param textColorResId snack bar message color.
 * @param prefixIconResId icon shown before the message, 0 for none.
 * @param hasCloseAction snack bar close option.
 * @param bindSnackBar update the snackbar in screen.
 */
fun Activity.showSnackBar(
    message: String,
    gravity: Int = Gravity.CENTER,
    @ColorRes bgColorResId: Int = R.color.colorIconCalendar,
    @ColorRes textColorResId: Int = R.color.colorWhite,
    @DrawableRes prefixIconResId: Int = 0,
    hasCloseAction: Boolean = true,
    bindSnackBar: ((Snackbar) -> Unit)? = null,
) {
    // Anchors to android.R.id.content and does nothing if that view is absent.
    window.decorView.findViewById<View?>(android.R.id.content)?.showSnackBar(
        message = message,
        gravity = gravity,
        bgColorResId = bgColorResId,
        textColorResId = textColorResId,
        prefixIconResId = prefixIconResId,
        hasCloseAction = hasCloseAction,
        bindSnackBar = bindSnackBar,
    )
}

/**
 * Gets the height of the status bar.
 */
fun Activity?.getStatusBarHeight(): Int {
    // The Rect stays all zeros when the activity or window is null, so this returns 0.
    val Rect = Rect()
    this?.window?.decorView?.getWindowVisibleDisplayFrame(Rect)
    return Rect.top
}

/**
 * Never throws; a null activity or a failed lookup gives an empty string.
 */
fun Activity?.string(resourceId: Int): String = try {
    this?.getString(resourceId) ?: ""
} catch (e: Exception) {
    DebugLog.d("error", e.message.orEmpty())
    ""
}

fun Activity?.mapScreenSize(screenSize: Double): Boolean {
    val metrics = this?.resources?.displayMetrics
    // Pixels divided by dpi give inches: 1080x1920 at 480 dpi is about 2.25 by 4, a diagonal of
    // roughly 4.59.
    val dpi = metrics?.densityDpi?.toFloat() ?: 1f

    val screenPixels = ViewUtil.getScreenSize(this)
    val widthDp = screenPixels.first / dpi
    val heightDp = screenPixels.second / dpi
    val diag = sqrt((widthDp * widthDp + heightDp * heightDp).toDouble())
    if (diag >= screenSize) {
        return true
    }
    return false
}


fun Activity?.overridePendingTransitionSafe(enterAnim: Int, exitAnim: Int) {
    // API 34 added overrideActivityTransition; older versions fall back to the deprecated call.
    if (Build.VERSION.SDK_INT >= 34) {
        this?.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, enterAnim, exitAnim)
    } else {
        @Suppress("DEPRECATION")
        this?.overridePendingTransition(enterAnim, exitAnim)
    }
}

fun Activity.onUiThread(timeDelay: Long, callBack: (() -> Unit)?) {
    val defaultWaitingTime = timeDelay
    // Each call creates its own Timer; the callback is posted to the UI thread after timeDelay
    // milliseconds.
    Timer().schedule(object : TimerTask() {
        override fun run() {
            runOnUiThread {
                callBack?.invoke()
            }
        }
    }, defaultWaitingTime)
}

fun FragmentActivity.backPressed() = onBackPressedDispatcher.onBackPressed()

@JvmName("backPressedOf")
fun backPressed(activity: FragmentActivity) = activity.backPressed()
