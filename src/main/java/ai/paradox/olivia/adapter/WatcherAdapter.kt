/*
 * Shows the people watching an item, one row per WatchData with an avatar and the contact name.
 * Its one trailing icon works as a plus when the entry can be added and as a close mark otherwise.
 * Both the icon and the whole row report clicks through itemEventListener, so the listener gets
 * the same callback for add and remove.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemAttendeeBinding
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.model.watcher.WatchData

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * userId is compared with each entry's userId, so only the row for this user gets a visible close
 * icon; when it is null, only rows that can be added show the icon.
 */
class WatcherAdapter(val userId: Long?) : BaseAdapter<WatchData>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserWatcherViewHolder {
        val binding = ItemAttendeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserWatcherViewHolder(binding)
    }

    inner class UserWatcherViewHolder(val binding: ItemAttendeeBinding) :
        BaseViewHolder(binding.root) {
        init {
            // Set once per holder, so it looks up the item by the current layoutPosition at click
            // time rather than keeping a bound item, and it fires whether the icon is a plus or a
            // close mark.
            binding.imgAttendeeRemove.onClick {
                itemEventListener?.onItemClick(getItem(layoutPosition), layoutPosition)
            }
        }

        override fun bind(data: WatchData) {
            // The row click is replaced on every bind and only reports entries whose canAdd is
            // true.
            itemView.onClick {
                if (data.canAdd) {
                    itemEventListener?.onItemClick(data, layoutPosition)
                }
            }
            binding.apply {
                acAvatar.setView(Avatar(data.contact?.name))
                imgAttendeeAction.gone()
                tvAttendeeDes.gone()
                viewLine.gone()
                tvAttendeeName.text = data.contact?.name
                imgAttendeeRemove.apply {
                    // Example: a row for another user with canAdd false is hidden, and this user's
                    // own row with canAdd false shows a close icon.
                    setVisible(userId == data.userId || data.canAdd)
                    setImageResource(if (data.canAdd) R.drawable.ic_plus else R.drawable.ic_close)
                    fillColor(itemView.context, R.color.colorNoChat)
                    setMarginLayouts(marginRight = 5f)
                }
            }
        }
    }
}
