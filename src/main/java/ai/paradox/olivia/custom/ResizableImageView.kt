/*
 * Image view that, on its first measure with a drawable, builds a matrix that scales the drawable
 * to the view's full height and centres it horizontally, then locks that matrix with the done
 * flag. Every constructor sets ScaleType.MATRIX, so imageMatrix alone positions the image.
 */
package ai.paradox.olivia.custom

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ResizableImageView : AppCompatImageView{
    /**
     * Once true, later measures keep the old matrix, so a new drawable or size does not recompute
     * it unless this flag is set back to false.
     */
    var done: Boolean = false
    private val drawableRect = RectF(0f, 0f, 0f, 0f)
    private val viewRect = RectF(0f, 0f, 0f, 0f)
    private val m = Matrix()

    constructor(context: Context?) : super(context!!) {
        scaleType = ScaleType.MATRIX
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context!!, attrs
    ) {
        scaleType = ScaleType.MATRIX
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    ) {
        scaleType = ScaleType.MATRIX
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (done) return
        val drawable = drawable ?: return
        val viewHeight = measuredHeight

        val viewWidth = measuredWidth

        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        drawableRect.set(0f, 0f, drawableWidth.toFloat(), drawableHeight.toFloat())
        val mViewWidthHalf = viewWidth / 2
        // The width is scaled by viewHeight/drawableHeight and split around the centre. For
        // example, a 200x100 drawable in a 300x150 view scales to width 300, so left = 150 - 150 =
        // 0 and right = 300.
        val left = mViewWidthHalf.toFloat() - drawableWidth.toFloat() * (viewHeight.toFloat() / drawableHeight.toFloat()) / 2
        val right = mViewWidthHalf.toFloat() + drawableWidth.toFloat() * (viewHeight.toFloat() / drawableHeight.toFloat()) / 2
        viewRect.set(left, 0f, right, viewHeight.toFloat())
        // CENTER keeps the aspect ratio, which matches viewRect because viewRect was already built
        // with the drawable's proportions.
        m.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.CENTER)
        imageMatrix = m
        done = true

        // Starts another layout pass that applies the new matrix; because done is now true, that
        // pass returns right after super.onMeasure.
        requestLayout()
    }
}
