package ai.paradox.olivia.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view whose height follows its measured width in the ratio of its image, so a thumbnail
 * keeps its shape at any width. With no image it measures as a plain image view.
 */
class AspectRatioImageView : AppCompatImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val drawable = drawable ?: return
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return
        val width = View.MeasureSpec.getSize(widthMeasureSpec).takeIf { it > 0 } ?: measuredWidth
        setMeasuredDimension(width, width * drawable.intrinsicHeight / drawable.intrinsicWidth)
    }
}
