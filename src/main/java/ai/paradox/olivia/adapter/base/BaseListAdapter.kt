/*
 * A ListAdapter base that copies each submitted list, dropping null elements, before the differ
 * sees it. Its view holders forward row clicks to an optional listener. Subclasses supply the
 * holder and its bind, and onBindViewHolder hands each holder the item at its position in
 * currentList.
 */
package ai.paradox.olivia.adapter.base

import ai.paradox.olivia.utils.Util
import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseListAdapter<T>.BaseViewHolder>(diffCallback) {

    internal var itemViewListener: ItemViewListener<T>? = null


    override fun submitList(list: List<T>?) {
        super.submitList(list?.let {
            cloneList(it)
        })
    }

    override fun getItemCount(): Int = currentList.size


    @SuppressLint("NotifyDataSetChanged")
    fun setDataChange(list: List<T>) {
        submitList(list)
    }


    /**
     * Builds a fresh ArrayList, so the caller can keep changing its own list without touching what
     * the differ holds. Null elements are skipped, so [a, null, b] becomes [a, b] and b moves from
     * position 2 to 1.
     */
    private fun cloneList(list: List<T>): List<T> {
        return ArrayList<T>().apply {
            list.forEach {
                if (it == null) return@forEach
                add(it)
            }
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(currentList[position], position)
    }


    fun setItemViewListener(itemViewListener: ItemViewListener<T>?) {
        this.itemViewListener = itemViewListener
    }


    /**
     * Row ids are positions, so an item that moves gets a different id.
     */
    override fun getItemId(position: Int): Long = position.toLong()


    interface ItemViewListener<T> {
        /**
         * 单击事件
         */
        fun onItemViewClick(item: T, position: Int)
    }

    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // The adapter position is read at click time, so the item passed matches the
                // current list, not where the row was when bound.
                val position = adapterPosition
                // Clicks whose position fails the range check against currentList are ignored, so
                // no listener call is made for them.
                if (!Util.checkPositionInList(position, currentList)) return@setOnClickListener
                itemViewListener?.onItemViewClick(currentList[position], position)
            }
        }


        /** 主要用于绑定数据 */
        abstract fun bind(data: T, position: Int)
    }

}
