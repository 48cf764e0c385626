/*
 * Lets RecyclerView rows be dragged vertically and, when enabled, swiped sideways, passing their
 * layout positions to an ItemTouchListener. addItemTouchCallback uses the adapter as that
 * listener; ItemTouchHelper then calls getMovementFlags, onSelectedChanged, onMove and onSwiped as
 * a gesture runs.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.adapter.base.BaseDragAdapter
import ai.paradox.olivia.interfaces.ItemTouchListener
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ItemTouchHelperCallback(
    private val itemTouchHelper: ItemTouchListener?,
    private val canSwipe: Boolean
) :
    ItemTouchHelper.Callback() {

    /**
     * Row being dragged, kept from drag start until idle so its alpha can be reset; null when no
     * drag is active.
     */
    private var currentItemMoved: BaseDragAdapter<*>.BaseDragViewHolder? = null

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {

        val baseHolder = viewHolder as? BaseDragAdapter<*>.BaseDragViewHolder

        // Only a BaseDragViewHolder with canDrag true may be dragged; any other holder gets 0,
        // meaning no drag.
        val dragFlags =
            if (baseHolder?.canDrag == true)
                ItemTouchHelper.DOWN or ItemTouchHelper.UP
            else
                0

        return makeMovementFlags(dragFlags, if (canSwipe) ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT else 0)
    }


    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        when (actionState) {
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                this.currentItemMoved = viewHolder as? BaseDragAdapter<*>.BaseDragViewHolder
                currentItemMoved?.setAlphaView(0.6f)
            }

            ItemTouchHelper.ACTION_STATE_IDLE -> {
                // Idle follows the end of a gesture, so the dimmed row goes back to full opacity.
                currentItemMoved?.setAlphaView(1f)
                currentItemMoved = null
            }
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        itemTouchHelper?.onMove(
            viewHolder.layoutPosition,
            target.layoutPosition
        )
        // Returning false tells ItemTouchHelper the move was not applied, so it does not call
        // onMoved.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
        itemTouchHelper?.swipe(viewHolder.layoutPosition, swipeDir)
    }

    companion object {
        fun addItemTouchCallback(recyclerView: RecyclerView?, canSwipe: Boolean = false) {
            // The adapter is read at call time, so it must be set first; an adapter that isn't a
            // BaseDragAdapter leaves the listener null, and moves and swipes go unreported.
            val callback = ItemTouchHelperCallback(recyclerView?.adapter as? BaseDragAdapter<*>, canSwipe)
            val helper = ItemTouchHelper(callback)
            helper.attachToRecyclerView(recyclerView)
        }
    }
}
