/*
 * Lists segments for the layout settings screen, showing each name next to a home icon. The icon
 * is tinted one colour for the user's home page segment and another for every other segment.
 * Pressing a row's handle image passes that row's holder to LayoutSettingListener.startDragging.
 * moveItem reorders the backing list, which the list property exposes.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.ItemSegmentReorderBinding
import ai.paradox.olivia.model.companysuper.UserHomePage
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.ActivityUtil
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SegmentLayoutSettingAdapter(
    val activity: Activity?,
    val segments: MutableList<SegmentDetail>,
    private val userHomePage: UserHomePage?,
    val listener: LayoutSettingListener?,
) : RecyclerView.Adapter<SegmentLayoutSettingAdapter.MainRecyclerViewHolder>() {
    /**
     * A read-only view of the same segments list, so it reflects every moveItem call.
     */
    val list: List<SegmentDetail>
        get() = segments

    /**
     * Treats to as the final index after the move. For example, [A, B, C, D] with moveItem(0, 2)
     * gives [B, C, A, D]. The RecyclerView is not notified here.
     */
    fun moveItem(from: Int, to: Int) {
        val fromItem: SegmentDetail = segments[from]
        segments.removeAt(from)
        segments.add(to, fromItem)
    }

    interface LayoutSettingListener {
        fun startDragging(viewHolder: MainRecyclerViewHolder)
    }

    override fun getItemCount(): Int = segments.size

    override fun onBindViewHolder(holder: MainRecyclerViewHolder, position: Int) =
        segments[position].run {
            holder.setText(name ?: "")
            holder.setIcon(activity, this.isHomePage(userHomePage))
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainRecyclerViewHolder {
        val holder = MainRecyclerViewHolder(ItemSegmentReorderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // Only ACTION_DOWN starts a drag, so dragging begins as soon as the finger lands.
        // Returning true consumes every touch on the handle.
        holder.binding.imgItemSegmentReorder.setOnTouchListener { _, event ->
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

        /**
         * The same drawable is always shown, and only its tint marks the home segment.
         */
        fun setIcon(context: Context?, isHome: Boolean) {
            binding.imgReorderHome.visibility = View.VISIBLE
            binding.imgReorderHome.setImageResource(R.drawable.ic_home)
            ActivityUtil.fillColorImageView(context, binding.imgReorderHome, if (isHome) R.color.colorMenuInbox else R.color.colorNoChat)
        }
    }
}
