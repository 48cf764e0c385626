package ai.paradox.olivia.activity

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import java.util.WeakHashMap

/**
 * Keeps a full-screen activity's content above the soft keyboard (Android issue 5497: adjustResize
 * is ignored in full screen): on each layout the content's child is resized to the visible frame.
 * The listener is kept per content view, so a new instance for the same activity removes it.
 */
class AndroidBug5497Workaround(activity: Activity) {
    private val content: FrameLayout? = activity.findViewById(android.R.id.content)

    fun addListener() {
        val child = content?.getChildAt(0) ?: return
        removeListener()
        val listener = ViewTreeObserver.OnGlobalLayoutListener { resizeChild(child) }
        listeners[content] = listener
        child.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun removeListener() {
        val listener = content?.let { listeners.remove(it) } ?: return
        content.getChildAt(0)?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }

    private fun resizeChild(child: View) {
        val visible = Rect().also { child.getWindowVisibleDisplayFrame(it) }.bottom
        val fullHeight = child.rootView.height
        // The keyboard covers more than a quarter of the screen: fit the child above it.
        val height = if (fullHeight - visible > fullHeight / 4) visible else fullHeight
        if (child.layoutParams.height != height) {
            child.layoutParams.height = height
            child.requestLayout()
        }
    }

    companion object {
        private val listeners = WeakHashMap<View, ViewTreeObserver.OnGlobalLayoutListener>()
    }
}
