/*
 * All strokes share one Path. A touch down starts a new subpath, each move adds a straight
 * segment, and onDraw repaints the whole path with a round black stroke. clearDrawing empties the
 * path and redraws.
 */
package ai.paradox.olivia.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Pad that draws the strokes of a finger, for a hand-drawn signature. The listener is told
 * whether anything is drawn: true once a stroke starts, false after clearDrawing().
 */
class DrawingView : View {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // The width is 3 dp in pixels, e.g. 6 px at density 2.
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private var drawViewListener: ((isDirty: Boolean) -> Unit)? = null

    fun setDrawViewListener(listener: ((isDirty: Boolean) -> Unit)?) {
        drawViewListener = listener
    }

    fun clearDrawing() {
        path.reset()
        invalidate()
        drawViewListener?.invoke(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Handled actions return true so the view keeps getting the gesture. Any other action
        // returns false and causes no redraw.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops scrolling parents from taking over the gesture mid-stroke; the lock is
                // released on up or cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                path.moveTo(event.x, event.y)
                // This fires on every touch down, not just the first, so the listener may hear
                // true many times.
                drawViewListener?.invoke(true)
            }
            // Only the event's current point is used, not its history, so fast moves draw as
            // straight chords.
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
            else -> return false
        }
        invalidate()
        return true
    }
}
