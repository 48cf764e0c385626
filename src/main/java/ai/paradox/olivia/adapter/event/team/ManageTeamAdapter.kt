/*
 * Lists an event's team for management. Each row shows an avatar, name, email, offline-host badge,
 * RSVP status, role selector and delete icon. Click handlers are set once in each holder's init
 * and find the attendee through the holder's current layoutPosition in dataList, so they follow
 * recycling. Tapping the role selector flips the attendee's role, refreshes the matching rows,
 * then tells ManageTeamListener the tapped view and the index. Tapping delete only reports the
 * attendee and index. bind takes every visual state from the Attendee alone.
 */
package ai.paradox.olivia.adapter.event.team

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.event.team.base.BaseTeamAdapter
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemEvTeamBinding
import ai.paradox.olivia.model.event.detail.Attendee
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.utils.DebugLog

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.TextViewCompat

class ManageTeamAdapter : BaseTeamAdapter<ManageTeamAdapter.ManageTeamListener>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemEvTeamBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ManageViewHolder(binding)
    }

    inner class ManageViewHolder(private val binding: ItemEvTeamBinding) :
        BaseViewHolder(binding.root) {

        init {
            binding.svRoleSelect.onClickReturnView {
                // The position is read at click time, because the holder may have been rebound to
                // another row since init.
                val itemIndex = layoutPosition
                val selectedItem = dataList[itemIndex]
                // A locked role ignores the tap entirely: no toggle, no refresh and no listener
                // call.
                if (selectedItem.canEditRole.not()) return@onClickReturnView
                toggleRoleView(data = selectedItem)
                notifyItemChangedWhere {
                    it == selectedItem
                }
                teamListener?.onRoleSelectClick(it, selectedItem, itemIndex)
            }
            binding.imgDelete.onClick {
                val itemIndex = layoutPosition
                val selectedItem = dataList[itemIndex]
                teamListener?.onDeleteClick(selectedItem, itemIndex)
            }
        }

        override fun bind(data: Attendee) {
            with(binding) {
                // The initials text is set to size 14 before the avatar view is filled.
                acAvatar.avatarCustomBinding?.tvShortName?.setTextSize(14.0f)
                acAvatar.setView(
                    Avatar(
                        name = data.contact?.name,
                        background = R.drawable.bg_circle_green
                    )
                )

                tvName.text = data.contact?.name
                tvUserDescription.text = data.email
                val canHostOffline = data.canHostOffline.isTrue()
                imgRole.setVisible(canHostOffline)
                tvRole.setVisible(canHostOffline)
                // The tint and label are set even when the badge is hidden, so they are ready once
                // canHostOffline turns true.
                imgRole.fillColor(itemContext, R.color.colorMenuInbox)
                tvRole.text = itemContext.string(R.string.can_host_offline)
                tvName.requestLayout()

                // RSVP is matched by value; a null or unknown status shows no text and no icon.
                binding.tvRsvpStatus.text = null
                // The RSVP text and icon are cleared first, so a reused row never keeps the
                // previous attendee's status.
                binding.tvRsvpStatus.setCompoundDrawables(null, null, null, null)
                val status = EventsEnum.AttendeeRSVPStatus.entries.firstOrNull { item ->
                    item.value == data.rsvpStatus
                }
                status?.let {
                    val textView = binding.tvRsvpStatus
                    textView.text = itemContext.string(it.textResId)
                    val drawable = itemContext.drawable(resID = it.iconResID)
                        ?.apply { setBounds(0, 0, 16.dp, 16.dp) }
                    textView.setCompoundDrawables(drawable, null, null, null)
                    TextViewCompat.setCompoundDrawableTintList(
                        textView,
                        try {
                            ColorStateList.valueOf(
                                textView.context.color(R.color.colorE52D2D)
                            ).takeIf {
                                status.value == EventsEnum.AttendeeRSVPStatus.NOT_GOING.value
                            }
                        } catch (e: Throwable) {
                            DebugLog.logErrorMsg(e.message)
                            null
                        }
                    )
                }

                binding.svRoleSelect.textView?.text = data.getRoleText(itemContext)
                // The dropdown look (border, 14dp text inset, arrow) appears only when the role is
                // selectable and editable.
                val isSelectRole = data.isSelectRole() && data.canEditRole
                binding.svRoleSelect.binding?.apply {
                    llContainer.background = if (isSelectRole) {
                        itemContext.drawable(resID = R.drawable.bg_fcfcfc_border_dadce0_12)
                    } else {
                        null
                    }
                    tvValue.postLayoutParams {
                        it.marginStart = if (isSelectRole) 14.dp else 0
                    }
                    ivDropDownIcon.setVisible(isSelectRole)
                }
                // The delete icon is hidden for the creator and for anyone whose role cannot be
                // edited.
                binding.imgDelete.setVisible(!data.isCreator && data.canEditRole)
            }
        }
    }

    /**
     * Changes the attendee's role on the object itself, then refreshes every row whose item equals
     * it by ==.
     */
    fun toggleRoleView(data: Attendee) {
        data.toggleRole()
        notifyItemChangedWhere {
            it == data
        }
    }

    interface ManageTeamListener : BaseTeamAdapter.TeamListener {
        fun onRoleSelectClick(sourceView: View, item: Attendee, position: Int)

        fun onDeleteClick(item: Attendee, position: Int)
    }
}
