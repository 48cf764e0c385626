package ai.paradox.olivia.custom

import android.view.MotionEvent
import android.widget.TextView

/**
 * Click on a text view that tells a touch on its compound drawable from a touch on its text.
 */
interface DrawableClickListener {
    fun onTextClick(): Boolean

    fun onDrawableClick(): Boolean

    /**
     * Touch listener for a text view with a right drawable, hit-tested by RightDrawableOnTouchListener.
     */
    abstract class RightDrawableClickListener(view: TextView) : RightDrawableOnTouchListener(view),
        DrawableClickListener {
        override fun onDrawableTouch(event: MotionEvent?) = onDrawableClick()

        override fun onTextViewTouch(event: MotionEvent?) = onTextClick()
    }
}
