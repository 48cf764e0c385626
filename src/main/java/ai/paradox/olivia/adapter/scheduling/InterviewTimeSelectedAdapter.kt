/*
 * Lists the times picked for one date, kept in the order of ComparatorUtils' interview time
 * comparator, with a close button on each chip. Times leave either through removeInterviewItem
 * from outside or through a close tap, and both paths clear the slot's isUserChosen flag before
 * taking the item out. A close tap also reports the removed time and this adapter's date to the
 * item listener when it is an InterviewTimeEventListener, so the parent can drop the date once the
 * list is empty.
 */
package ai.paradox.olivia.adapter.scheduling

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.ListExtension
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.ItemInterviewTimeSelectedBinding
import ai.paradox.olivia.model.scheduling.InterviewTime
import ai.paradox.olivia.utils.ComparatorUtils
import ai.paradox.olivia.utils.DebugLog
import android.view.LayoutInflater
import android.view.ViewGroup
import java.util.Date

class InterviewTimeSelectedAdapter constructor(
    private val date: Date
) : BaseAdapter<InterviewTime>() {

    /**
     * Adds a removal callback to the base item listener; the date tells the receiver which day's
     * list changed.
     */
    interface InterviewTimeEventListener : ItemEventListener<InterviewTime> {
        fun removeTimeClicked(date: Date, interViewTime: InterviewTime)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = ItemInterviewTimeSelectedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InterviewTimeSelectedHolder(binding)
    }

    /**
     * insertSort places the time by the comparator and returns its index, so only that position is
     * animated in.
     */
    fun addInterviewTime(interViewTime: InterviewTime) {
        val insertPosition = ListExtension.insertSort(
            dataList,
            interViewTime,
            ComparatorUtils.getInterviewTimeComparator()
        )
        notifyItemInserted(insertPosition)
    }

    /**
     * Any exception, for example from a time that is not in the list, is logged and swallowed; by
     * then isUserChosen has already been cleared.
     */
    fun removeInterviewItem(interViewTime: InterviewTime) {
        try {
            interViewTime.slot.isUserChosen = false

            // Get the index of the time period to delete
            val itemIndex = dataList.indexOf(interViewTime)
            // Delete the time slot from the list
            dataList.removeAt(itemIndex)
            // Report the change in the list
            notifyItemRemoved(itemIndex)
        } catch (e: Exception) {
            DebugLog.d("REMOVE_INTERVIEW_ITEM_ERROR", e.message.orEmpty())
        }
    }

    inner class InterviewTimeSelectedHolder(
        val binding: ItemInterviewTimeSelectedBinding
    ) : BaseViewHolder(binding.root) {

        init {
            binding.ivClose.onClick {
                removeItemClicked()
            }

            // The row itself takes no clicks; only the close icon reacts.
            itemView.setOnClickListener(null)
        }

        /**
         * Process when removing a selected time
         */
        private fun removeItemClicked() {
            // The listener is called last, after this list has changed, so it can see whether the
            // list is now empty.
            try {
                // set isUserChosen to false
                dataItem.slot.isUserChosen = false
                // Remove time from adapter
                val removedItem = dataList.removeAt(layoutPosition)
                // Report a change in the adapter
                notifyItemRemoved(layoutPosition)
                // send the removal event to the listener
                (itemEventListener as? InterviewTimeEventListener)
                    ?.removeTimeClicked(date, removedItem)
            } catch (e: Exception) {
                DebugLog.d("REMOVE_ITEM_CLICKED_ERROR", e.message.orEmpty())
            }
        }

        override fun bind(data: InterviewTime) {
            binding.tvTimeSelected.text = data.time
        }
    }
}
