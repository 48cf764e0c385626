package ai.paradox.olivia.custom

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

abstract class RightDrawableOnTouchListener(view : TextView) :
    View.OnTouchListener {

    var drawable : Drawable? = null
    /**
     * Slack in pixels added on every side of the hit area.
     */
    private val fuzz: Int = 60

    init {
        val drawables = view.compoundDrawables
        // compoundDrawables are ordered left, top, right, bottom, so index 2 is the right
        // drawable. It is read once here, so later changes are not seen.
        if (drawables.size == 4) {
            this.drawable = drawables[2]
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only ACTION_DOWN is classified. Other events, or a view with no right drawable, fall
        // through to the view's own handling.
        if (event.action != MotionEvent.ACTION_DOWN || drawable == null) {
            return false
        }
        val x = event.x.toInt()
        val y = event.y.toInt()
        val left = v.width - drawable!!.bounds.width()

        // Check if the click is within the bounds of the drawable
        val isWithinDrawableBounds = x >= left - fuzz // Adjust the left bound with fuzz
                && x <= v.width - v.paddingRight + fuzz // Adjust the right bound with fuzz
                && y >= v.paddingTop - fuzz // Adjust the top bound with fuzz
                && y <= v.height - v.paddingBottom + fuzz // Adjust the bottom bound with fuzz

        return if (isWithinDrawableBounds) {
            onDrawableTouch(event)
        } else {
            onTextViewTouch(event)
        }
    }

    abstract fun onDrawableTouch(event: MotionEvent?) : Boolean

    abstract fun onTextViewTouch(event: MotionEvent?) : Boolean
}
