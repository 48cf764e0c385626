/*
 * Shows each option's name next to a switch that mirrors bIsSelected. The constructor flag
 * isHiddenAction is fixed for the adapter's lifetime and drives the switch's visibility on every
 * row.
 */
package ai.paradox.olivia.adapter.employee_management

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.databinding.ItemElConvoOptionBinding
import ai.paradox.olivia.model.base.BaseCommonModel

import android.view.LayoutInflater
import android.view.ViewGroup

class ElConvoOptionAdapter(private val isHiddenAction: Boolean = false): BaseAdapter<BaseCommonModel>() {
    inner class ElConvoOptionViewHolder(val binding: ItemElConvoOptionBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: BaseCommonModel) {
            binding.tvTitle.text = data.bName

            binding.swToggle.apply {
                setInVisible(!isHiddenAction)
                isChecked = data.bIsSelected
                // The switch is display-only, so the selected state changes only through the data
                // and a rebind.
                isClickable = false
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ElConvoOptionViewHolder(ItemElConvoOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
