/*
 * Renders shifts as selectable items, where each shift's isEnabled value drives the selected
 * background, the check mark and the text colour together.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemShiftsBinding
import ai.paradox.olivia.model.assist.Shifts

import android.view.LayoutInflater
import android.view.ViewGroup

class ShiftsSelectionAdapter : BaseAdapter<Shifts>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ShiftsViewHolder(ItemShiftsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ShiftsViewHolder(val binding: ItemShiftsBinding) : BaseViewHolder(binding.root) {

        override fun bind(data: Shifts) {
            // Only exactly 1 counts as enabled, and 0 or any other number renders as unselected.
            val isEnable = data.isEnabled == 1
            binding.lnShifts.isSelected = isEnable
            binding.imgChecked.setVisible(isEnable)
            binding.tvShiftsName.text = data.name
            // White text is used only on the selected background, and the calendar-icon colour is
            // used otherwise.
            binding.tvShiftsName.setTextColor(itemView.context.color(if (isEnable) R.color.colorffffff else R.color.colorIconCalendar))
        }

    }
}
