/*
 * Draws a separately bound copy of the current section header over the rows already drawn. On
 * attach, the class keeps the adapter and adds a decoration whose onDrawOver calls
 * drawStickyHeader each frame. The copy is cached by adapter position in headerHolder and
 * headerPosition. Every adapter or data change drops the copy through clearHeader, so the next
 * frame binds it afresh.
 */
package ai.paradox.olivia.stickyheader

import android.content.Context
import android.graphics.Canvas
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical LinearLayoutManager that pins the header of the section at the top of the list: the
 * adapter tells which positions are headers, and the header of the first visible item is drawn
 * over the list, pushed up by the next header as it arrives.
 */
class StickyHeadersLinearLayoutManager<T> : LinearLayoutManager
        where T : RecyclerView.Adapter<*>, T : StickyHeaders {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) :
            super(context, orientation, reverseLayout)

    // Null when the RecyclerView's adapter does not implement StickyHeaders, which makes
    // drawStickyHeader draw nothing.
    private var adapter: T? = null
    private var headerPosition = RecyclerView.NO_POSITION
    // Built here and never added to the RecyclerView as a child, so it is only painted onto the
    // canvas and never receives touches or a layout pass from the list.
    private var headerHolder: RecyclerView.ViewHolder? = null

    private val decoration = object : RecyclerView.ItemDecoration() {
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            drawStickyHeader(c, parent)
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        setAdapter(view.adapter)
        view.addItemDecoration(decoration)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeItemDecoration(decoration)
        clearHeader()
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        setAdapter(newAdapter)
    }

    // Any change may leave the cached holder bound to stale data or a shifted position, so it is
    // dropped and the next frame rebinds.
    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        clearHeader()
    }

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        clearHeader()
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount)
        clearHeader()
    }

    override fun onItemsUpdated(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount)
        clearHeader()
    }

    @Suppress("UNCHECKED_CAST")
    private fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        clearHeader()
        this.adapter = if (adapter is StickyHeaders) adapter as T else null
    }

    private fun clearHeader() {
        headerHolder?.let { (adapter as? StickyHeaders.ViewSetup)?.teardownStickyHeaderView(it.itemView) }
        headerHolder = null
        headerPosition = RecyclerView.NO_POSITION
    }

    private fun drawStickyHeader(c: Canvas, parent: RecyclerView) {
        val adapter = adapter ?: return
        val firstChild = parent.getChildAt(0) ?: return
        val firstPosition = parent.getChildAdapterPosition(firstChild)
        if (firstPosition == RecyclerView.NO_POSITION) return
        // Walks back from the first visible position until isStickyHeader is true. With a header
        // at 0 and rows 1 to 9, a first visible position of 5 checks 5, 4, 3, 2, 1 and 0 and pins
        // 0. With no header at or above that position, nothing is drawn.
        val position = (firstPosition downTo 0).firstOrNull { adapter.isStickyHeader(it) } ?: return
        // A header already at or below the top needs no copy over it.
        if (position == firstPosition && firstChild.top >= parent.paddingTop) return
        val header = getHeaderView(adapter, parent, position) ?: return
        // The next header pushes the pinned one up as it reaches it.
        var offset = parent.paddingTop
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            if (childPosition != RecyclerView.NO_POSITION && childPosition > position && adapter.isStickyHeader(childPosition)) {
                // With paddingTop 0, a 40 px header and the next header's top at 25, offset is
                // min(0, 25 - 40) = -15, so the pinned copy rises 15 px. Once that top reaches 40
                // or more, offset stays at paddingTop. Only the first later header counts.
                offset = minOf(offset, child.top - header.height)
                break
            }
        }
        c.save()
        c.translate(parent.paddingLeft.toFloat(), offset.toFloat())
        header.draw(c)
        c.restore()
    }

    @Suppress("UNCHECKED_CAST")
    private fun getHeaderView(adapter: T, parent: RecyclerView, position: Int): View? {
        if (position != headerPosition || headerHolder == null) {
            clearHeader()
            val bindingAdapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            // Goes through the adapter's own create and bind calls, using the view type of the
            // header's position.
            val holder = bindingAdapter.createViewHolder(parent, bindingAdapter.getItemViewType(position))
            bindingAdapter.bindViewHolder(holder, position)
            (adapter as? StickyHeaders.ViewSetup)?.setupStickyHeaderView(holder.itemView)
            headerHolder = holder
            headerPosition = position
        }
        val view = headerHolder?.itemView ?: return null
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        // Measured on every draw at the list's inner width and the view's natural height, so a
        // width change takes effect at once. It is laid out at 0,0 because the canvas translation
        // places it.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }
}
