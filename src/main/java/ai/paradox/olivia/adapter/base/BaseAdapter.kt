/*
 * Keeps a RecyclerView adapter's items in one mutable list and pairs each list edit with the
 * matching change notification. Subclasses supply holders that extend BaseViewHolder and implement
 * bind, and onBindViewHolder hands each holder the item at its position. A click on a row goes
 * first to the single itemEventListener and then to each entry of itemEventListeners. The attached
 * RecyclerView is kept from attach to detach, and detaching also drops the listeners that
 * addItemListener registered.
 */
package ai.paradox.olivia.adapter.base

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

abstract class BaseAdapter<T> : RecyclerView.Adapter<BaseAdapter<T>.BaseViewHolder>() {
    var dataList: MutableList<T> = ArrayList()
        protected set
    /**
     * Only one listener can be held here, while itemEventListeners can hold many. Both are called
     * on each click.
     */
    internal var itemEventListener: ItemEventListener<T>? = null
    protected var itemEventListeners: MutableList<ItemEventListener<T>> = ArrayList()
    protected var preferences: AppPreferences? = null
    var recyclerView: RecyclerView? = null
        protected set
    protected var isFirstLoad : Boolean = true

    /**
     * A given ArrayList is adopted by reference; any other list (read-only or fixed-size) is copied.
     * A null list is ignored. With isReload false, the caller must notify.
     */
    open fun updateData(list: List<T>?, isReload: Boolean = true) {
        list?.let {
            dataList = it as? ArrayList<T> ?: it.toMutableList()
            if (isReload) notifyDataSetChanged()
        }
    }

    fun clear() {
        // The size is read before clearing so the removal notice covers every old row. An empty
        // list sends no notice.
        val oldSize = dataList.size
        if (dataList.isNotEmpty()) {
            dataList.clear()
            notifyItemRangeRemoved(0, oldSize)
        }
    }

    fun addMore(data: T) {
        if (dataList.add(data)) {
            // ArrayList.add always returns true, so the new last row is always announced.
            notifyItemInserted(dataList.lastIndex)
        }
    }

    fun addMore(list: List<T>) {
        if (dataList.addAll(list)) {
            // The start index is worked out after the insert. Example: 5 items plus 3 gives size
            // 8, so rows 5 to 7 are announced. An empty list makes addAll return false and nothing
            // is sent.
            notifyItemRangeInserted(dataList.size - list.size, list.size)
        }
    }

    fun addPosition(data: T, position: Int) {
        // The position must be in 0..size, or the list throws before any notice is sent.
        dataList.add(position, data)
        notifyItemInserted(position)
    }

    fun addAll(index: Int, list: List<T>) {
        if (dataList.addAll(index, list)) {
            notifyItemRangeInserted(index, list.size)
        }
    }

    /**
     * currentToIndex makes toIndex inclusive. Example: 2 to 4 removes rows 2, 3 and 4 when it is
     * true, and only 2 and 3 when it is false.
     */
    fun removeRange(fromIndex: Int, toIndex: Int, currentToIndex: Boolean = false) {
        try {
            // Bad bounds make subList throw before clear. The catch then logs the error, and the
            // list and the views stay unchanged.
            dataList.subList(fromIndex, if (currentToIndex) toIndex + 1 else toIndex).clear()
            notifyItemRangeRemoved(
                fromIndex, toIndex - fromIndex + if (currentToIndex) 1 else 0
            )
        } catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
        }
    }

    fun updatePreferences(preferences: AppPreferences?) {
        this.preferences = preferences
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        // Only the multi-listener list is cleared; itemEventListener survives detaching.
        itemEventListeners.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun resetData() {
        // The empty list is adopted without a notice, so getItemCount drops to 0 at once.
        updateData(ArrayList(), false)
    }

    open fun updateData(list: List<T>?, position: Int) {
        list?.let {
            // The whole list is replaced but only one row is redrawn, so the caller must keep
            // every other position unchanged.
            dataList = it as? ArrayList<T> ?: it.toMutableList()
            notifyItemChanged(position)
        }
    }

    open fun removeData(list: MutableList<T>?, position: Int) {
        list?.let {
            // The given list is adopted by reference and must already lack the removed item.
            dataList = it
            notifyItemRemoved(position)
        }
    }

    fun notifyItemChangedWhere(predicate: (T) -> Boolean) {
        dataList.forEachIndexed { index, t ->
            if (predicate(t)) {
                // Each matching item gets its own change notice at its index.
                notifyItemChanged(index)
            }
        }
    }

    fun notifyItemLastChanged() {
        notifyItemChanged(this.dataList.lastIndex)
    }

    fun swap(firstPosition: Int, secondPosition: Int, isReload: Boolean = false) {
        Collections.swap(dataList, firstPosition, secondPosition)

        if (isReload)
            // With isReload, both rows are redrawn in place through updateData, which re-adopts
            // dataList itself, instead of showing a move animation.
            listOf(firstPosition, secondPosition).forEach { updateData(dataList, it) }
        else
            notifyItemMoved(firstPosition, secondPosition)
    }

    fun setItemListener(itemEventListener: ItemEventListener<T>?) {
        this.itemEventListener = itemEventListener
    }

    /** The item listener as a property; setting it is setItemListener. */
    @set:JvmName("itemListenerValue")
    var itemListener: ItemEventListener<T>?
        get() = itemEventListener
        set(value) = setItemListener(value)

    fun addItemListener(itemEventListener: ItemEventListener<T>) {
        // The same listener can be added twice and is then called twice per click.
        // removeItemListener drops one occurrence and reports whether it found one.
        itemEventListeners.add(itemEventListener)
    }

    fun removeItemListener(itemEventListener: ItemEventListener<T>) =
        itemEventListeners.remove(itemEventListener)

    fun dataListRemoveAt(position: Int) {
        dataList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun isEmptyData() = dataList.isEmpty()

    /**
     * The items, as subclasses expose them (all of dataList unless overridden).
     */
    open val list: List<T>
        get() = dataList

    /** list in the getter form, for callers that use it. */
    @JvmName("getListValue")
    fun getList(): List<T> = list

    /**
     * Throws on an out-of-range position, unlike the getOrNull-based accessors on the holder.
     */
    fun getItem(position: Int): T = dataList[position]

    fun isLastPosition(position: Int): Boolean = position == itemCount - 1

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Read once when the holder is created.
         */
        val itemContext: Context = itemView.context

        /**
         * Throws when layoutPosition is out of range, for example -1 while no position is
         * assigned. The nullable accessors below return null in that case.
         */
        val dataItem: T
            get() = dataList[layoutPosition]

        val previousDataItem: T?
            get() = dataList.getOrNull(layoutPosition - 1)

        val safeDataItem: T?
            get() = dataList.getOrNull(layoutPosition)

        val nextDataItem: T?
            get() = dataList.getOrNull(layoutPosition + 1)

        /**
         * bindingAdapterPosition is the index within this adapter, so this stays correct when the
         * adapter is nested in a ConcatAdapter, where layoutPosition counts rows across all
         * adapters.
         */
        val safeDataItemMultiAdapter: T?
            get() = dataList.getOrNull(bindingAdapterPosition)

        val isTablet
            get() = itemContext.isTablet()

        init {
            itemView.onClick {
                // The item is looked up in dataList at click time, not taken from the last bind.
                itemEventListener?.onItemClick(dataList[layoutPosition], layoutPosition)
                itemEventListeners.forEach { it.onItemClick(dataList[layoutPosition], layoutPosition) }
            }
        }

        abstract fun bind(data: T)
    }

    protected fun getLineViewHolder(context: Context, height: Int = 1): BaseAdapter<T>.EmptyViewHolder {
        // Builds a full-width divider row with a height of the given number of dp, 1 by default.
        return EmptyViewHolder(View(context).apply {
            setBackgroundResource(R.color.colorLineBar)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.dp)
        })
    }

    inner class EmptyViewHolder(itemView: View) : BaseViewHolder(itemView) {
        init {
            // The superclass init runs first, so this call comes after the base click setup and
            // leaves divider rows with no click listener.
            itemView.setOnClickListener(null)
        }

        override fun bind(data: T) {}
    }

    interface ItemEventListener<T> {
        fun onItemClick(item: T, position: Int)
    }
}
