/*
 * Shows calendar edit history. EditHistoryViewHolder.bind fills each row with the editor's name
 * and the date and time strings taken from a HistoryEditCalendar.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.databinding.ItemEditHistoryBinding
import ai.paradox.olivia.model.calendar.setting.HistoryEditCalendar
import android.view.LayoutInflater
import android.view.ViewGroup

class EditHistoryAdapter : BaseAdapter<HistoryEditCalendar>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return EditHistoryViewHolder(
            binding = ItemEditHistoryBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    inner class EditHistoryViewHolder(private val binding: ItemEditHistoryBinding) : BaseViewHolder(binding.root) {
        /**
         * Values are shown exactly as stored, with no formatting.
         */
        override fun bind(data: HistoryEditCalendar) {
            binding.tvName.text = data.userEdit
            binding.tvDate.text = data.date
            binding.tvTime.text = data.time
        }
    }
}
