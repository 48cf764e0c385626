/*
 * Adds drag-to-reorder and swipe-to-remove to BaseAdapter. When the adapter is attached, the
 * RecyclerView is handed to ItemTouchHelperCallback. onMove and swipe then change dataList and
 * send the matching notices.
 */
package ai.paradox.olivia.adapter.base

import ai.paradox.olivia.interfaces.ItemTouchListener
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ItemTouchHelperCallback
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

abstract class BaseDragAdapter<T> : BaseAdapter<T>(), ItemTouchListener {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        ItemTouchHelperCallback.addItemTouchCallback(recyclerView)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            // Adjacent swaps shift the items in between by one place. Example: moving 1 to 4 swaps
            // 1-2, 2-3 and 3-4, so the old rows 2 to 4 become rows 1 to 3. A single swap would
            // only exchange the two ends.
            for (i in fromPosition until toPosition) {
                Collections.swap(dataList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(dataList, i, i - 1)
            }
        }

        notifyItemMoved(fromPosition, toPosition)
    }

    override fun swipe(position: Int, direction: Int) {
        try {
            // An out-of-range position throws here and is logged, and no removal is announced.
            dataList.removeAt(position)
            notifyItemRemoved(position)
        } catch (ex: Exception) {
            DebugLog.d("SWIPE_ITEM_ERROR", ex.message?:"")
        }
    }

    abstract inner class BaseDragViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Starts true for each holder.
         */
        var canDrag = true

        open fun setAlphaView(alpha: Float)  {
            itemView.setAlpha(alpha)
        }
    }
}
