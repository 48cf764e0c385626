/*
 * onMeasure splits the visible children into rows and stores them in rows; onLayout then places
 * exactly those rows, so it relies on the preceding measure pass and on each child having
 * MarginLayoutParams, which the layout-params overrides ensure. Gone children take no space, and
 * rows stack with no gap beyond their children's margins.
 */
package ai.paradox.olivia.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out left to right and starts a new row when the next child does not fit,
 * like words in a paragraph (chips, filter pills). The gravity places each row horizontally and
 * each child vertically inside its row.
 */
class FlowLayout : ViewGroup {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Start and top by default; read only in onLayout.
     */
    private var gravity = Gravity.START or Gravity.TOP

    /**
     * Requests layout only when the value differs, so setting the same gravity again costs
     * nothing.
     */
    fun setGravity(gravity: Int) {
        if (this.gravity != gravity) {
            this.gravity = gravity
            requestLayout()
        }
    }

    /** The children of each row, as laid out by the last measure pass. */
    private val rows = mutableListOf<List<View>>()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // An unspecified width sets no limit, so every child lands in one row.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        rows.clear()
        var row = mutableListOf<View>()
        var rowWidth = 0
        var rowHeight = 0
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // Only the layout's padding and the child's margins are subtracted, not the width the
            // row already uses, so one child may be as wide as the whole layout.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // With maxWidth 300 and a row 250 wide, a child 80 wide (330 > 300) starts a new row;
            // a first child wider than maxWidth still gets a row of its own, since an empty row
            // never wraps.
            if (row.isNotEmpty() && rowWidth + childWidth > maxWidth) {
                rows.add(row)
                width = maxOf(width, rowWidth)
                height += rowHeight
                row = mutableListOf()
                rowWidth = 0
                rowHeight = 0
            }
            row.add(child)
            rowWidth += childWidth
            rowHeight = maxOf(rowHeight, childHeight)
        }
        if (row.isNotEmpty()) {
            rows.add(row)
            width = maxOf(width, rowWidth)
            height += rowHeight
        }
        // resolveSize caps the wanted size at the spec's size under AT_MOST and takes the spec's
        // size under EXACTLY.
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val innerWidth = r - l - paddingLeft - paddingRight
        // START and END become LEFT or RIGHT for the layout direction, so only absolute values are
        // compared below.
        val horizontal = Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
        val vertical = gravity and Gravity.VERTICAL_GRAVITY_MASK
        var top = paddingTop
        rows.forEach { row ->
            val rowWidth = row.sumOf { it.measuredWidth + (it.layoutParams as MarginLayoutParams).run { leftMargin + rightMargin } }
            val rowHeight = row.maxOf { it.measuredHeight + (it.layoutParams as MarginLayoutParams).run { topMargin + bottomMargin } }
            // With innerWidth 300 and a row 200 wide, right gravity starts the row at paddingLeft
            // + 100, and center gravity at paddingLeft + 50.
            var left = paddingLeft + when (horizontal) {
                Gravity.CENTER_HORIZONTAL -> (innerWidth - rowWidth) / 2
                Gravity.RIGHT -> innerWidth - rowWidth
                else -> 0
            }
            row.forEach { child ->
                val lp = child.layoutParams as MarginLayoutParams
                // In a 48 px row, a 40 px child without margins has 8 px to spare, so
                // CENTER_VERTICAL moves it down 4.
                val space = rowHeight - child.measuredHeight - lp.topMargin - lp.bottomMargin
                val childTop = top + lp.topMargin + when (vertical) {
                    Gravity.CENTER_VERTICAL -> space / 2
                    Gravity.BOTTOM -> space
                    else -> 0
                }
                left += lp.leftMargin
                child.layout(left, childTop, left + child.measuredWidth, childTop + child.measuredHeight)
                left += child.measuredWidth + lp.rightMargin
            }
            top += rowHeight
        }
    }

    /**
     * These overrides give every child MarginLayoutParams, which the casts in onMeasure and
     * onLayout need.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?) = p is MarginLayoutParams
}
