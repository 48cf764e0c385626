/*
 * Every constructor calls init(), which makes one GradientDrawable the background with 12 dp
 * corners, a white fill and a light grey outline; the two setters then change that same drawable
 * in place.
 */
package ai.paradox.olivia.custom.bubblechat

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Chat bubble around its content: a rounded box whose fill and outline colours can be changed,
 * e.g. to mark a message in error.
 */
class BubbleLayout : FrameLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Set before any constructor body runs, so init() finds it ready.
     */
    private val bubble = GradientDrawable()
    private val density get() = resources.displayMetrics.density
    private var strokeColor = Color.LTGRAY

    private fun init() {
        bubble.cornerRadius = 12 * density
        bubble.setColor(Color.WHITE)
        // The outline width is density cut to whole px, at least 1: density 2.75 gives 2 px, and
        // 0.75 gives 0, so 1.
        bubble.setStroke(density.toInt().coerceAtLeast(1), strokeColor)
        background = bubble
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        bubble.setStroke(density.toInt().coerceAtLeast(1), color)
    }

    fun setBubbleColor(color: Int) {
        bubble.setColor(color)
    }
}
