/*
 * Lists candidate events, passing taps on a row and on its check-in pill to the two callbacks
 * given at construction. Each row starts at its inflated height and grows after layout if its
 * content needs more.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.ItemUpcomingEventDetailBinding
import ai.paradox.olivia.model.candidate_event.CandidateEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class CandidateEventAdapter(
    val onClickEvent: (CandidateEvent) -> Unit = {},
    private val onClickCheckInPill: (String) -> Unit = {}
) : BaseAdapter<CandidateEvent>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemUpcomingEventDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EventCandidateHolder(binding)
    }

    inner class EventCandidateHolder(private val binding: ItemUpcomingEventDetailBinding) :
        BaseViewHolder(binding.root) {
        /**
         * Height from the item layout, kept so recycled rows can shrink back to it.
         */
        private val initialHeight = binding.root.layoutParams.height

        init {
            // Reads the item at tap time through adapterPosition, so the listener set once here
            // follows later rebinds.
            binding.eventCandidateView.onClick { onClickEvent(getItem(adapterPosition)) }
            binding.eventCandidateView.onClickCheckInPill = onClickCheckInPill
        }

        override fun bind(data: CandidateEvent) {
            binding.eventCandidateView.setData(data)
            // Reset first, or a row grown for a long event would stay tall when reused for a short
            // one.
            itemView.layoutParams = itemView.layoutParams.apply { height = initialHeight }
            // Grow the row once laid out if its content needs more height than it was given
            itemView.post {
                val widthSpec = View.MeasureSpec.makeMeasureSpec(itemView.width, View.MeasureSpec.EXACTLY)
                // An unspecified height lets the content report its full natural height at the
                // fixed row width.
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                itemView.measure(widthSpec, heightSpec)
                if (itemView.measuredHeight > itemView.height) {
                    itemView.layoutParams = itemView.layoutParams.apply { height = itemView.measuredHeight }
                }
            }
        }
    }
}
