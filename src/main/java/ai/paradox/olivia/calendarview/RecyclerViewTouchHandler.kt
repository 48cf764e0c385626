/*
 * Turns touches on list items into tap and long-press callbacks. Taps are detected in
 * onInterceptTouchEvent by feeding events to a GestureDetector. Long presses come from the
 * detector's own onLongPress, which looks up the child under the press itself. Every event is left
 * to the RecyclerView, so scrolling and child clicks keep working.
 */
package ai.paradox.olivia.calendarview

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Item touch listener of a RecyclerView that reports a tap or a long press on an item with the
 * item's view and adapter position; the list still scrolls as usual.
 */
class RecyclerViewTouchHandler(
    context: Context?,
    private val recyclerView: RecyclerView?,
    private val clickListener: ClickListener?
) : RecyclerView.OnItemTouchListener {

    interface ClickListener {
        fun onClick(view: View, position: Int)

        fun onLongClick(view: View, position: Int)
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true here is what makes onTouchEvent report true on the finger-up of a tap,
        // which onInterceptTouchEvent treats as a click.
        override fun onSingleTapUp(e: MotionEvent) = true

        override fun onLongPress(e: MotionEvent) {
            val child = recyclerView?.findChildViewUnder(e.x, e.y) ?: return
            val position = recyclerView.getChildAdapterPosition(child)
            // A child with no adapter position (for example a row being removed) reports nothing.
            if (position != RecyclerView.NO_POSITION) clickListener?.onLongClick(child, position)
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        // The detector only sees events that land on a child, so gestures that start between rows
        // are not tracked.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            val position = rv.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION) clickListener?.onClick(child, position)
        }
        // Never intercepts, so onTouchEvent below is never called for this listener.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
