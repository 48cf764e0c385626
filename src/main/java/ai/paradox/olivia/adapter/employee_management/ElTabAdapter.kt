/*
 * Draws a tab row from BaseCommonModel items: a name, an icon, a new-data marker driven by
 * bAnything, and an underline with highlight colour for the selected item. Selection lives in each
 * item's bIsSelected, so switching tabs means updating the data and rebinding. This adapter has no
 * click handling.
 */
package ai.paradox.olivia.adapter.employee_management

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemTabBinding
import ai.paradox.olivia.model.base.BaseCommonModel

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

class ElTabAdapter : BaseAdapter<BaseCommonModel>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ElTabViewHolder(ItemTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ElTabViewHolder(val binding: ItemTabBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: BaseCommonModel) {
            binding.tvTabConversationName.text = data.bName
            // The semibold font is loaded from assets on every bind and applied with the BOLD
            // style.
            binding.tvTabConversationName.setTypeface(Typeface.createFromAsset(itemContext.assets, "fonts/OpenSans-Semibold.ttf"), Typeface.BOLD)
            // An item without an icon passes resource id 0.
            binding.imgTabIcon.setImageResource(data.bIcon ?: 0)
            // vNewData and viewLineTab are nullable bindings, which means they exist only in some
            // variants of the tab layout; hence the safe calls.
            binding.vNewData?.setVisible(data.bAnything.isTrue())
            binding.viewLineTab?.setVisible(data.bIsSelected)
            // Text and icon colours are set in both branches, so a recycled tab never keeps the
            // other state's colour.
            if (data.bIsSelected) {
                binding.tvTabConversationName.setTextColor(itemContext.color(R.color.colorMenuInbox))
                binding.imgTabIcon.fillColor(itemContext, R.color.colorMenuInbox)
            } else {
                binding.tvTabConversationName.setTextColor(itemContext.color(R.color.colorText))
                binding.imgTabIcon.fillColor(itemContext, R.color.colorText)
            }
        }
    }
}
