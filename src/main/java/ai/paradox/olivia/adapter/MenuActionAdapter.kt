/*
 * Binds each MenuActionObject into an inflated ItemMenuActionBinding row for a list built on
 * BaseAdapter. onCreateViewHolder inflates the row without attaching it to the parent, and
 * ViewHolder.bind fills in the name, an optional icon, the description and a watcher count badge,
 * then tints the icon.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemMenuActionBinding
import ai.paradox.olivia.model.MenuActionObject
import ai.paradox.olivia.utils.Util

import android.view.LayoutInflater
import android.view.ViewGroup

class MenuActionAdapter : BaseAdapter<MenuActionObject>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMenuActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemMenuActionBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: MenuActionObject) {
            // The badge shows only when watcherCount is non-null, actionData has the same ordinal
            // as ACTION_WATCHER_ON and the count is above zero. For example, a count of 3 shows
            // "3", while 0 or any other action hides it. Every other branch hides it explicitly so
            // a recycled row never keeps an old badge.
            data.watcherCount?.let {
                if (data.actionData?.ordinal == ActionProfileOption.ACTION_WATCHER_ON.ordinal && it > 0) {
                    binding.tvCount.visible()
                    binding.tvCount.text = it.toString()
                } else {
                    binding.tvCount.gone()
                }
            } ?: binding.tvCount.gone()
            binding.tvMenuActionName.text = data.text
            data.image?.let { binding.imgMenuActionName.setImageResource(it) }
            Util.checkNullSetText(binding.tvMenuActionDes, data.des)
            // The tint runs after setImageResource, so it applies to the drawable just set.
            binding.imgMenuActionName.fillColor(itemView.context, R.color.colorNoChat)
        }
    }
}
