/*
 * Draws a column header in the gap above each section row of a RecyclerView. getItemOffsets
 * reserves headerOffset px above each section row. onDrawOver measures one inflated header to the
 * list's width and draws it into each visible gap, and headerTop records where it last drew. An
 * item touch listener, attached on the first draw, uses headerTop to find taps on the name column.
 */
package ai.paradox.olivia.fragment.talentcommunity

import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemTalentHeaderBinding
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * Draws the talent list's column header (ItemTalentHeaderBinding, headerOffset high) above each
 * section row; when sticky it stays at the top while the section scrolls. The sort arrows follow
 * SectionCallback.orderType, and a tap on the name column asks SectionCallback.sorting.
 */
class StickyHeaderDecoration(
    context: Context?,
    private val headerOffset: Int,
    private val sticky: Boolean,
    private val sectionCallback: SectionCallback
) : RecyclerView.ItemDecoration() {

    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): CharSequence
        fun sorting()
        fun orderType(): Int
    }

    /**
     * One view is reused for every section. With a null context there is no header and no tap
     * handling.
     */
    private val header: ItemTalentHeaderBinding? = context?.let { ItemTalentHeaderBinding.inflate(LayoutInflater.from(it)) }
    /**
     * -1 means nothing was drawn this frame, so taps are ignored.
     */
    private var headerTop = -1
    private var touchParent: RecyclerView? = null

    private val touchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val name = header?.rlTalentName ?: return false
            // Hit-tests against the last drawn header. For example, with headerTop 0 and
            // headerOffset 48, a y from 0 to 48 inside the name column's x range counts.
            val hit = headerTop >= 0 && e.y >= headerTop && e.y <= headerTop + headerOffset &&
                    e.x >= name.left && e.x <= name.right
            // Returning true for a hit routes the rest of the gesture to onTouchEvent, so sorting
            // fires once, on ACTION_UP.
            if (hit && e.action == MotionEvent.ACTION_UP) sectionCallback.sorting()
            return hit
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            onInterceptTouchEvent(rv, e)
        }
    }

    /**
     * Reserves the space that onDrawOver paints the header into.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) outRect.top = headerOffset
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val view = header?.root ?: return
        // Moves the touch listener when the decoration is drawn on a different RecyclerView, so
        // only one list has it.
        if (touchParent != parent) {
            touchParent?.removeOnItemTouchListener(touchListener)
            parent.addOnItemTouchListener(touchListener)
            touchParent = parent
        }
        val ascending = sectionCallback.orderType() == TalentFragment.OrderType.ASCENDING.value
        header.imgAscending.setVisible(ascending)
        header.imgDescending.setVisible(!ascending)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(headerOffset, View.MeasureSpec.EXACTLY)
        )
        // The header is laid out at the origin; drawHeader moves the canvas to place it.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        headerTop = -1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !sectionCallback.isSection(position)) continue
            // Sticky mode clamps the top at 0. A section row at top 30 with headerOffset 48 gives
            // max(0, -18) = 0. Non-sticky mode draws at -18, partly off screen.
            drawHeader(c, view, if (sticky) max(0, child.top - headerOffset) else child.top - headerOffset)
        }
        // Once its section row has scrolled away, a sticky header stays at the top of the list.
        if (sticky && headerTop < 0 && parent.childCount > 0) drawHeader(c, view, 0)
    }

    private fun drawHeader(c: Canvas, view: View, top: Int) {
        c.save()
        c.translate(0f, top.toFloat())
        view.draw(c)
        c.restore()
        // Later calls overwrite this, so taps are tested against the header drawn last.
        headerTop = top
    }
}
