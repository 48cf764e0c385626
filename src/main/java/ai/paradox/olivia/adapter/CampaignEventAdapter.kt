/*
 * Shows campaign events as rows with a name and a mark on the one whose id equals mEventSelected,
 * and passes a tapped event to mEventListener. Lists from the constructor and setDataChange are
 * cloned and wrapped in a new ArrayList before ListAdapter diffs them, and binds and clicks read
 * currentList by position. The selected id lives only in the adapter, so moving the mark means
 * calling setDataChange with the new id.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.databinding.ItemGroupEditBinding
import ai.paradox.olivia.model.campains.init.Event
import ai.paradox.olivia.utils.Util

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.NonNull
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class CampaignEventAdapter(
    list: List<Event>, private val mContext: Context, eventSelect: Long) :
    ListAdapter<Event, CampaignEventAdapter.EventViewHolder>(Event.DIFF_CALLBACK) {

    var mEventListener: EventListener? = null
    /**
     * Id of the event shown with the selected mark; an id that no event has leaves every row
     * unmarked.
     */
    private var mEventSelected: Long = eventSelect

    init {
        submitList(cloneList(list))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataChange(list: List<Event>, eventSelect: Long) {
        // The selected id is stored before submitting, so rows bound for the new list compare
        // against it. The diff does not see the id, so every row is rebound.
        mEventSelected = eventSelect
        submitList(cloneList(list))
        notifyDataSetChanged()
    }

    /**
     * Adds a clone of an element only when clone() yields an Event; other elements are dropped, so
     * an empty or fully dropped input gives an empty list.
     */
    private fun cloneList(list: List<Event>): List<Event?> {
        val returnList = ArrayList<Event>(list.size)
        list.forEach {
            val item = it.clone()
            if (item is Event) {
                returnList.add(it.clone() as Event)
            }
        }
        return returnList
    }


    override fun submitList(list: List<Event?>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): EventViewHolder {
        ItemGroupEditBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
            return EventViewHolder(it)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(@NonNull holder: EventViewHolder, position: Int) {
        if (currentList.isNotEmpty()
                && position in 0 until currentList.size) {
            val item = currentList[position]
            // The group icon in the row layout is hidden for every event.
            holder.binding.imgGroupIcon.visibility = View.GONE
            holder.binding.tvGroupName.text = item.name
            // Example: with mEventSelected 7, only a row whose id is 7 shows the mark; a null id
            // never matches.
            holder.binding.imgGroupSelected.visibility = if (item.id != null && item.id == mEventSelected) View.VISIBLE else View.GONE

        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    fun setEventListener(eventListener: EventListener) {
        mEventListener = eventListener
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    interface EventListener {
        fun onEventClick(event: Event)
    }


    inner class EventViewHolder(val binding: ItemGroupEditBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Reads the slot at tap time and, once Util.checkPositionInList passes, hands the
                // listener the clone held in currentList.
                val position = layoutPosition
                if (Util.checkPositionInList(position, currentList)) {
                    if (mEventListener != null) {
                        mEventListener?.onEventClick(currentList[position])
                    }
                }
            }
        }
    }
}
