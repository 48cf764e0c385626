/*
 * Shows a RecyclerView list grouped under header rows, where each header can be expanded to reveal
 * the rows that follow it in the full list, up to the next header. The adapter keeps four
 * structures in step: the full list, the visible subset, a visible-to-full index list and a set of
 * expanded header indices. setItems resets them so only headers show. expandItems, collapseItems,
 * removeItemAt and the two-argument notifyItemInserted edit them together and send the matching
 * RecyclerView notifications. Header holders toggle their group on click and swap between two
 * arrow images.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

abstract class ExpandableRecyclerUserAdapter<T : ExpandableRecyclerUserAdapter.ListItem>(private val mContext: Context) :
    RecyclerView.Adapter<ExpandableRecyclerUserAdapter<T>.ViewHolder>() {

    private var mode = MODE_NORMAL
    var mOnClickHeader: OnClickHeader? = null

    /**
     * Every item in order, headers and children; a child belongs to the nearest header before it.
     */
    private var allItems: MutableList<T> = ArrayList()
    /**
     * Holds the headers plus the children of expanded headers, in display order; getItemCount and
     * getItemViewType read only this list.
     */
    var visibleItems: MutableList<T>? = ArrayList()
    // Position in allItems of each visible row
    private var indexList: MutableList<Int> = ArrayList()
    /**
     * Keys are allItems indices of expanded headers and each stored value is 1, so the presence of
     * a key alone marks a header as open.
     */
    private var expandMap = SparseIntArray()

    /**
     * A row is a header only when itemType equals TYPE_HEADER; the Interviewer constructor leaves
     * itemType at 0, so such rows are treated as children.
     */
    open class ListItem {

        var interviewer: Interviewer = Interviewer()
        var itemType: Int = 0

        constructor(itemType: Int) {
            this.itemType = itemType
        }

        constructor(interviewer: Interviewer) {
            this.interviewer = interviewer
        }
    }

    inner class StaticViewHolder
        : ExpandableRecyclerUserAdapter<T>.ViewHolder {
        constructor(view: View) : super(view)

    }

    open inner class HeaderViewHolder : ExpandableRecyclerUserAdapter<T>.ViewHolder {

        private var arrowOpen: ImageView? = null
        private var arrowClose: ImageView? = null

        /**
         * Both arrows are tinted and the open arrow is shown at creation; bind later corrects the
         * arrow from the stored expand state.
         */
        constructor(view: View, arrowOpen: ImageView?, arrowClose: ImageView?) : super(view) {
            this.arrowOpen = arrowOpen
            this.arrowClose = arrowClose
            ActivityUtil.fillColorImageView(mContext, this.arrowOpen, R.color.colorNoChat)
            ActivityUtil.fillColorImageView(mContext, this.arrowClose, R.color.colorNoChat)
            openArrow(this.arrowOpen, this.arrowClose)
            view.setOnClickListener { handleClick() }
        }

        /**
         * The header listener runs before the toggle. Toggling with notify false avoids rebinding
         * the header row, so the arrows are switched here directly from the toggle result.
         */
        private fun handleClick() {
            mOnClickHeader?.onClickHeader()
            if (toggleExpandedItems(layoutPosition, false)) {
                openArrow(arrowOpen, arrowClose)
            } else {
                closeArrow(arrowOpen, arrowClose)
            }
        }

        open fun bind(position: Int) {
            if (isExpanded(position)) {
                openArrow(arrowOpen, arrowClose)
            } else {
                closeArrow(arrowOpen, arrowClose)
            }
        }


    }

    inner class ItemViewHolder : ExpandableRecyclerUserAdapter<T>.ViewHolder {
        constructor(view: View) : super(view)
    }

    open inner class ViewHolder : RecyclerView.ViewHolder {
        constructor(view: View) : super(view)
    }

    fun setOnClickHeader(onClickHeader: OnClickHeader?) {
        this.mOnClickHeader = onClickHeader
    }

    interface OnClickHeader {
        fun onClickHeader()
    }

    override fun getItemCount(): Int {
        return visibleItems?.size ?: 0
    }

    protected fun inflate(resourceID: Int, viewGroup: ViewGroup): View {
        return LayoutInflater.from(mContext).inflate(resourceID, viewGroup, false)
    }

    /**
     * Returns true when this call expanded the group and false when it collapsed it; position is a
     * visible position and is expected to point at a header.
     */
    fun toggleExpandedItems(position: Int, notify: Boolean): Boolean {
        if (isExpanded(position)) {
            collapseItems(position, notify)
            return false
        }
        expandItems(position, notify)
        return true
    }

    /**
     * Example: with allItems [H0, a, b, H1, c], all groups closed, indexList is [0, 3]. Expanding
     * visible 0 walks a and b and inserts them at visible 1 and 2, so indexList becomes [0, 1, 2,
     * 3] and two rows are announced starting at 1.
     */
    private fun expandItems(position: Int, notify: Boolean) {
        val allItemsPos = indexList[position]
        val visiblePos = position
        var numToExpand = 0

        var i = allItemsPos + 1
        while (i < allItems.size && allItems[i].itemType != TYPE_HEADER) {
            numToExpand++
            visibleItems?.add(visiblePos + numToExpand, allItems[i])
            indexList.add(visiblePos + numToExpand, i)
            i++

        }

        notifyItemRangeInserted(position + 1, numToExpand)
        expandMap.put(indexList[position], 1)
        if (notify) {
            notifyItemChanged(position)
        }
    }

    /**
     * Removes the row just after the header once per child found in allItems, so it relies on the
     * whole group being shown; each removal shifts the next child into visiblePos + 1.
     */
    private fun collapseItems(position: Int, notify: Boolean) {
        val allItemsPos = indexList[position]
        val visiblePos = position
        var numToRemove = 0
        var i = allItemsPos + 1
        while (i < allItems.size && allItems[i].itemType != TYPE_HEADER) {
            numToRemove++
            visibleItems?.removeAt(visiblePos + 1)
            indexList.removeAt(visiblePos + 1)
            i++
        }
        notifyItemRangeRemoved(position + 1, numToRemove)
        expandMap.delete(indexList[position])
        if (notify) {
            notifyItemChanged(position)
        }
    }

    /**
     * The default -1 tells a missing key apart from the stored value 1.
     */
    protected fun isExpanded(position: Int): Boolean {
        return expandMap.get(indexList[position], -1) >= 0
    }

    override fun getItemViewType(position: Int): Int {
        if (visibleItems == null) {
            return 0
        }
        // A null list or an out-of-range position gives type 0.
        return if (Util.checkPositionInList(position, visibleItems)) visibleItems!![position].itemType else 0
    }

    /**
     * The caller's list object is kept as allItems, so removeItemAt removes from it. Every group
     * starts closed: [H, a, H, b] shows two rows with indexList [0, 2].
     */
    fun setItems(items: List<T>) {
        this.allItems = items as MutableList<T>
        val visItems = ArrayList<T>()
        expandMap.clear()
        indexList.clear()

        for (i in items.indices) {
            if (items[i].itemType == TYPE_HEADER) {
                indexList.add(i)
                visItems.add(items[i])
            }
        }
        this.visibleItems = visItems

        notifyDataSetChanged()
    }

    /**
     * Only updates the indices and notifies; it adds nothing to allItems or visibleItems. A
     * negative visiblePosition adds no visible entry and sends no notification.
     */
    protected fun notifyItemInserted(allItemsPosition: Int, visiblePosition: Int) {
        incrementIndexList(allItemsPosition, visiblePosition, 1)
        incrementExpandMapAfter(allItemsPosition, 1)
        if (visiblePosition >= 0) {
            notifyItemInserted(visiblePosition)
        }
    }

    /**
     * Removes the item from allItems, visibleItems and indexList, then shifts stored indices above it down by one.
     */
    protected fun removeItemAt(visiblePosition: Int) {
        // Read before indexList loses this entry.
        val allItemsPos = indexList[visiblePosition]
        allItems.removeAt(allItemsPos)
        visibleItems?.removeAt(visiblePosition)
        indexList.removeAt(visiblePosition)

        incrementIndexList(allItemsPos, visiblePosition, -1)
        incrementExpandMapAfter(allItemsPos, -1)

        notifyItemRemoved(visiblePosition)
    }

    /**
     * Rebuilds the map, moving every key at or above position by direction and resetting each
     * value to 1, since a SparseIntArray key cannot be renamed in place.
     */
    private fun incrementExpandMapAfter(position: Int, direction: Int) {
        val newExpandMap = SparseIntArray()

        for (i in 0 until expandMap.size()) {
            var key = expandMap.keyAt(i)
            if (key >= position) {
                key += direction
            }
            newExpandMap.put(key, 1)
        }

        expandMap = newExpandMap
    }

    /**
     * With direction 1, allItemsPosition is placed at visiblePosition and entries at or above it
     * move up: [0, 3] with an insert at full index 3 and visible 1 becomes [0, 3, 4]. With -1,
     * nothing is added and those entries move down.
     */
    private fun incrementIndexList(allItemsPosition: Int, visiblePosition: Int, direction: Int) {
        val newList = ArrayList<Int>()

        for (i in indexList.indices) {
            if (i == visiblePosition && direction > 0) {
                newList.add(allItemsPosition)
            }

            var position = indexList[i]
            if (position >= allItemsPosition) {
                position += direction
            }
            newList.add(position)
        }
        // Appends when the insert lies past the last visible row, which the loop never reaches.
        if (visiblePosition == indexList.size && direction > 0) {
            newList.add(allItemsPosition)
        }
        indexList = newList
    }

    fun collapseAll() {
        collapseAllExcept(-1)
    }

    /**
     * Walks from the bottom so that rows removed after header i do not shift the headers still to
     * visit; position -1 matches no row.
     */
    private fun collapseAllExcept(position: Int) {
        if (visibleItems != null) {
            for (i in visibleItems!!.indices.reversed()) {
                if (i != position && getItemViewType(i) == TYPE_HEADER && isExpanded(i)) {
                    collapseItems(i, true)
                }
            }
        }
    }

    /**
     * Also walks from the bottom, since inserting children after header i leaves every earlier
     * position unchanged.
     */
    fun expandAll() {
        if (visibleItems != null) {
            for (i in visibleItems!!.indices.reversed()) {
                if (getItemViewType(i) == TYPE_HEADER && !isExpanded(i)) {
                    expandItems(i, true)
                }
            }
        }
    }

    /**
     * The id is the visible position, so it follows the slot rather than the item when groups open
     * or close.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {

        /**
         * Marks header rows; children carry any other itemType value.
         */
        const val TYPE_HEADER = 1000
        private const val MODE_NORMAL = 0
        private const val MODE_ACCORDION = 1
        private const val ARROW_ROTATION_DURATION = 150

        /**
         * Either view may be null and is then skipped.
         */
        fun openArrow(imageViewOpen: ImageView?, imageViewClose: ImageView?) {
            if (imageViewOpen != null) imageViewOpen.visibility = View.VISIBLE
            if (imageViewClose != null) imageViewClose.visibility = View.GONE
        }

        fun closeArrow(imageViewOpen: ImageView?, imageViewClose: ImageView?) {
            if (imageViewOpen != null) imageViewOpen.visibility = View.GONE
            if (imageViewClose != null) imageViewClose.visibility = View.VISIBLE
        }

    }

}
