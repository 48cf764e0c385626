/*
 * Shows the check-in dates as day tabs. Each tab has a label built from the day_s string and the
 * item's day, plus an indicator whose visibility follows the item's selection flag. Selection is
 * read only from the data, so changing the selected tab means updating the items and rebinding the
 * affected rows.
 */
package ai.paradox.olivia.adapter.event.dashboard.candidate

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemEvDbCandidateCheckInBinding
import ai.paradox.olivia.model.event.detail.DateCheckIn

import android.view.LayoutInflater
import android.view.ViewGroup

class CandidateCheckInDateTabAdapter : BaseAdapter<DateCheckIn>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateCheckInDateTabViewHolder {
        val view = ItemEvDbCandidateCheckInBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CandidateCheckInDateTabViewHolder(view)
    }

    inner class CandidateCheckInDateTabViewHolder(val binding: ItemEvDbCandidateCheckInBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: DateCheckIn) {
            // A recycled holder resets the indicator from the data on every bind, so stale
            // selection from another row does not carry over.
            binding.vSelected.setVisible(data.bIsSelected)
            // The day_s resource is filled with data.day through formatString.
            binding.tvDay.text = itemContext.string(R.string.day_s).formatString(data.day)
        }
    }
}
