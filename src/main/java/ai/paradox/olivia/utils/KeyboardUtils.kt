package ai.paradox.olivia.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells listeners when the soft keyboard opens or closes, judged from how much of the activity's
 * root view the visible window frame leaves uncovered.
 */
class KeyboardUtils private constructor(activity: Activity, private var callback: SoftKeyboardToggleListener?) :
    ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardToggleListener {
        fun onToggleSoftKeyboard(isVisible: Boolean)
    }

    private val rootView: View = activity.findViewById<View>(android.R.id.content).rootView
    private var prevVisible: Boolean? = null
    private val density = activity.resources.displayMetrics.density

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val heightDiff = rootView.height - (r.bottom - r.top)
        val isVisible = heightDiff / density > MAGIC_NUMBER
        if (prevVisible != isVisible) {
            prevVisible = isVisible
            callback?.onToggleSoftKeyboard(isVisible)
        }
    }

    private fun removeListener() {
        callback = null
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    companion object {
        /** Covered height, in dp, above which the keyboard counts as open. */
        private const val MAGIC_NUMBER = 200
        private val sListenerMap = HashMap<SoftKeyboardToggleListener, KeyboardUtils>()

        /** Registers the listener; replace (or a second registration) drops its earlier one first. */
        fun addKeyboardToggleListener(activity: Activity?, listener: SoftKeyboardToggleListener?, replace: Boolean = false) {
            activity ?: return
            listener ?: return
            if (replace || sListenerMap.containsKey(listener)) removeKeyboardToggleListener(listener)
            sListenerMap[listener] = KeyboardUtils(activity, listener)
        }

        fun removeKeyboardToggleListener(listener: SoftKeyboardToggleListener?) {
            sListenerMap.remove(listener ?: return)?.removeListener()
        }

        fun removeAllKeyboardToggleListeners() {
            sListenerMap.values.forEach { it.removeListener() }
            sListenerMap.clear()
        }
    }
}
