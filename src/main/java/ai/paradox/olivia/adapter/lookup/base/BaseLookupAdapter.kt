/*
 * Hides items that are already chosen from a lookup list. A row whose item matches any entry of
 * currentItems gets a blank placeholder view type, and every other row uses the holder from the
 * subclass. Matching goes through compareItem, which subclasses can override to compare by key
 * rather than by equality.
 */
package ai.paradox.olivia.adapter.lookup.base

import ai.paradox.olivia.adapter.base.BaseAdapter

import android.view.View
import android.view.ViewGroup

abstract class BaseLookupAdapter<T> : BaseAdapter<T>() {

    /**
     * When this is null, nothing is hidden and list returns dataList unchanged.
     */
    var currentItems: List<T>? = null

    override val list: List<T>
        get() {
            return if (currentItems != null) {
                dataList.filterNot {
                    isCurrentItems(it)
                }.toMutableList()
            } else {
                dataList
            }
        }

    abstract fun onCreateLookupViewHolder(parent: ViewGroup): BaseViewHolder

    override fun getItemViewType(position: Int): Int {
        // getOrNull keeps an out-of-range position from throwing and turns it into a null item.
        return if (isCurrentItems(dataList.getOrNull(position))) {
            CURRENT_ITEM_VIEW_TYPE
        } else {
            super.getItemViewType(position)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        CURRENT_ITEM_VIEW_TYPE -> EmptyViewHolder(View(parent.context))
        else -> onCreateLookupViewHolder(parent)
    }

    open fun compareItem(firstItem: T?, secondItem: T?): Boolean {
        return firstItem == secondItem
    }

    /**
     * This is false when currentItems is null or empty.
     */
    private fun isCurrentItems(item: T?) = currentItems?.any { compareItem(it, item) } == true

    companion object {
        private const val CURRENT_ITEM_VIEW_TYPE = 1
    }
}
