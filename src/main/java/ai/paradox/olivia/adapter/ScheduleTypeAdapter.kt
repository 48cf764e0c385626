/*
 * Shows interview types as rows, with a green check on each item whose selected flag is set. A tap
 * reports only the row position to ScheduleTypeListener. This adapter does not change selection
 * itself, so the caller updates the flags and passes the list back through setDataChange. The
 * check mark is driven by each item's selected flag, not by an index.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.ItemTypeInterviewBinding
import ai.paradox.olivia.model.interviewer.InterviewType
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ScheduleTypeAdapter(
    list: List<InterviewType>,
    private val mContext: Context, indexSelect: Int
) :
    RecyclerView.Adapter<ScheduleTypeAdapter.RoleChatViewHolder>() {

    private var mList = list
    private var mSelectedPosition = indexSelect
    private var mScheduleTypeListener: ScheduleTypeListener? = null
    /**
     * Both setters write the same field as setScheduleTypeListener, so whichever is called last
     * wins.
     */
    fun getMScheduleTypeListener(): ScheduleTypeListener? {
        return mScheduleTypeListener
    }

    fun setMScheduleTypeListener(mScheduleTypeListener: ScheduleTypeListener?) {
        this.mScheduleTypeListener = mScheduleTypeListener
    }

    fun setDataChange(list: List<InterviewType>) {
        mList = list
        notifyDataSetChanged()
    }

    fun setScheduleTypeListener(scheduleTypeListener: ScheduleTypeListener) {
        this.mScheduleTypeListener = scheduleTypeListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RoleChatViewHolder {
        return RoleChatViewHolder(
            ItemTypeInterviewBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(holder: RoleChatViewHolder, position: Int) {
        if (mList.isNotEmpty() && position >= 0 && position < mList.size) {
            val itemType = mList[position]
            // Only the row at position 2 shows the divider line.
            if (position == 2) {
                holder.binding.viewLine.visibility = View.VISIBLE
            } else {
                holder.binding.viewLine.visibility = View.GONE
            }

            // The drawable is set on every bind. INVISIBLE keeps its space, so names stay aligned
            // whether or not a row is checked.
            holder.binding.imgGroupDelete.setImageResource(R.drawable.ic_green_check)
            if (itemType.selected) {
                holder.binding.imgGroupDelete.visibility = View.VISIBLE
            } else {
                holder.binding.imgGroupDelete.visibility = View.INVISIBLE
            }

            // The icon is resized to 14dp on each bind. If the view has no layout params, the safe
            // call skips the resize.
            holder.binding.imgGroupIcon.layoutParams?.height = NumberUtil.dp(mContext, 14f)
            holder.binding.imgGroupIcon.layoutParams?.width = NumberUtil.dp(mContext, 14f)
            // The icon comes from the item's own iconInterviewType mapping.
            holder.binding.imgGroupIcon.setImageResource(itemType.iconInterviewType())
            // A null value shows an empty label.
            holder.binding.tvGroupName.text = itemType.value ?: ""

            holder.binding.root.setOnClickListener {
                // The bind-time position is checked against the current mList, which setDataChange
                // may have shortened.
                if (Util.checkPositionInList(position, mList))
                    // Only the index is sent, so the listener must look the item up in its own
                    // copy of the list.
                    mScheduleTypeListener?.scheduleTypeClick(position)
            }
        }
    }


    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Ids equal positions, so they shift when items are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface ScheduleTypeListener {
        fun scheduleTypeClick(position: Int)
    }

    inner class RoleChatViewHolder(val binding: ItemTypeInterviewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
