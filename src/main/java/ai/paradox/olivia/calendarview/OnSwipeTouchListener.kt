/*
 * Forwards each touch event to overridable down, move and up hooks, then to a gesture detector
 * whose result becomes the onTouch return value. Subclasses override only the hooks they need, and
 * the inner listener turns a detected long press into a call to onLongTouchPress.
 */
package ai.paradox.olivia.calendarview

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

@Suppress("UNUSED_PARAMETER")
open class OnSwipeTouchListener(context: Context?) : View.OnTouchListener {
    private var gestureDetector: GestureDetector? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> onMouseDown(v, event)
            MotionEvent.ACTION_MOVE -> onMouseMove(v, event)
            MotionEvent.ACTION_UP -> onMouseUp(v, event)
            MotionEvent.ACTION_CANCEL -> {
            }
        }
        return event?.let { gestureDetector?.onTouchEvent(it) } ?: false
    }

    open fun onMouseDown(v: View, event: MotionEvent?) {}
    open fun onMouseMove(v: View, event: MotionEvent?) {}
    open fun onMouseUp(v: View, event: MotionEvent?) {}
    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}
    open fun onLongTouchPress(e: MotionEvent?) {}

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * The detector returns this true for the down event, so onTouch claims the gesture and the
         * view keeps receiving its later events.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            onLongTouchPress(e)
        }
    }

    init {
        gestureDetector = GestureDetector(context, GestureListener())
    }
}
