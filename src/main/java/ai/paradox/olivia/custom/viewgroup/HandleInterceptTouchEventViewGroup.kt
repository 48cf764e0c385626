/*
 * FrameLayout that hands the decision to intercept child touch events to an optional lambda.
 * onInterceptTouchEvent consults the lambda, and the lambda can be set through the setter method
 * or the property. Without a lambda the container never intercepts, so children get the events.
 * The lambda is dropped on detach or by removeInterceptTouchEventListener, and it must be set
 * again after that.
 */
package ai.paradox.olivia.custom.viewgroup

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class HandleInterceptTouchEventViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The single listener slot, read and written by every member below.
     */
    private var setInterceptTouchEventListener: ((event: MotionEvent?) -> Boolean)? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // A null listener gives null here, and "== true" turns that into false, meaning no
        // interception.
        return setInterceptTouchEventListener?.invoke(ev) == true
    }

    fun setInterceptTouchEventListener(listener: ((event: MotionEvent?) -> Boolean)) {
        setInterceptTouchEventListener = listener
    }

    /** The listener as a property; setting it is setInterceptTouchEventListener. */
    @set:JvmName("interceptTouchEventListenerValue")
    var interceptTouchEventListener: ((event: MotionEvent?) -> Boolean)?
        get() = setInterceptTouchEventListener
        set(value) {
            // The property's JVM setter is renamed because it would otherwise clash with
            // setInterceptTouchEventListener(Function1).
            setInterceptTouchEventListener = value
        }

    override fun onDetachedFromWindow() {
        // Clearing the lambda here drops whatever it captured once the view leaves the window.
        setInterceptTouchEventListener = null
        super.onDetachedFromWindow()
    }

    fun removeInterceptTouchEventListener() {
        setInterceptTouchEventListener = null
    }
}
