/*
 * Adapter for a list of selectable text rows. bind copies each item's name and checked flag into
 * the row binding. A row click flips the checked flag on the binding only, then passes the row's
 * adapter position and item to onItemClicked.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform.adapter

import ai.paradox.olivia.adapter.base.BaseViewBindingAdapter
import ai.paradox.olivia.adapter.base.BaseViewBindingViewHolder
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.ItemSelectTextSimpleBinding

import android.view.LayoutInflater
import android.view.ViewGroup

class MultiOptionSelectSimpleAdapter(
    private val onItemClicked: (Int, SelectTextSimpleItem) -> Unit
) : BaseViewBindingAdapter<SelectTextSimpleItem, ItemSelectTextSimpleBinding>() {
    override fun createBinding(parent: ViewGroup, viewType: Int): ItemSelectTextSimpleBinding {
        return ItemSelectTextSimpleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun registerEvents(holder: BaseViewBindingViewHolder<ItemSelectTextSimpleBinding>) {
        holder.binding.root.run {
            onClick {
                // Only the view state flips here. The item passed on below still carries its old
                // isChecked value, so a later bind shows the item's value again unless the list is
                // updated.
                holder.binding.isChecked = !holder.binding.isChecked
                onItemClicked(
                    holder.bindingAdapterPosition,
                    getItem(holder.bindingAdapterPosition)
                )
            }
        }
    }

    override fun bind(binding: ItemSelectTextSimpleBinding, position: Int) {
        binding.run {
            // getItem(position) is read per field and applied right away, so a recycled row never
            // keeps the previous item's values.
            title = getItem(position).name
            isChecked = getItem(position).isChecked
            executePendingBindings()
        }
    }

}
