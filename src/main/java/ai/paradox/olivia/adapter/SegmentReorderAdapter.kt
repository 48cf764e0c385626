/*
 * Lists segments by name so they can be reordered. Touching anywhere on a row passes its holder to
 * SegmentReorderListener.startDragging. moveItem rearranges the backing list, which the list
 * property exposes read-only.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.databinding.ItemSegmentReorderBinding
import ai.paradox.olivia.model.segment.SegmentDetail
import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SegmentReorderAdapter(
    val activity: Activity?,
    val segments: MutableList<SegmentDetail>,
    val listener: SegmentReorderListener?,
) : RecyclerView.Adapter<SegmentReorderAdapter.MainRecyclerViewHolder>() {
    val list: List<SegmentDetail>
        get() = segments

    /**
     * Reads to as a slot in the list before removal. For example, [A, B, C, D] with moveItem(0, 3)
     * removes A, inserts it at 2 and gives [B, C, A, D]. When to equals from, the list is
     * unchanged. No notify is sent.
     */
    fun moveItem(from: Int, to: Int) {
        val fromItem: SegmentDetail = segments[from]
        segments.removeAt(from)
        // Moving forward, the target index is one lower after the removal
        if (to <= from) {
            segments.add(to, fromItem)
        } else {
            segments.add(to - 1, fromItem)
        }
    }

    interface SegmentReorderListener {
        fun startDragging(viewHolder: MainRecyclerViewHolder)
    }

    override fun getItemCount(): Int = segments.size

    override fun onBindViewHolder(holder: MainRecyclerViewHolder, position: Int) =
        segments[position].run {
            holder.setText(name ?: "")
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainRecyclerViewHolder {
        val holder = MainRecyclerViewHolder(ItemSegmentReorderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // The listener covers the whole row and returns true, so the row consumes all touches and
        // a press anywhere on it starts a drag.
        holder.itemView.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    listener?.startDragging(holder)
                }
            }
            true
        }
        return holder
    }

    class MainRecyclerViewHolder(val binding: ItemSegmentReorderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setText(text: String) {
            binding.tvItemSegmentReorder.text = text
        }
    }
}
