/*
 * Shows a list of event attendees for offline team management, choosing a tablet or phone row
 * layout when each view holder is created. Both holders fill in the attendee's name, email and a
 * green avatar built from the contact name. They then mark hosts, and pass to enableAllView
 * whether the attendee is a host or admitted. The tablet row also hides its delete, RSVP and
 * role-selection controls. It shows a colored role icon with a label, while the phone row uses
 * separate host markers.
 */
package ai.paradox.olivia.adapter.event.team

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.checkBlankSetText
import ai.paradox.olivia.common.extensions.enableAllView
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemEvTeamBinding
import ai.paradox.olivia.databinding.ItemEvTeamPhoneBinding
import ai.paradox.olivia.model.event.detail.Attendee
import ai.paradox.olivia.model.user.Avatar

import android.view.LayoutInflater
import android.view.ViewGroup

class OfflineManageTeamAdapter : BaseAdapter<Attendee>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // If the parent's context is null, the phone layout is inflated, the same as on a
        // non-tablet device.
        return parent.context?.let { context ->
            if (context.isTablet()) {
                OfflineManageTeamViewHolder(
                    ItemEvTeamBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            } else {
                OfflineManageTeamPhoneViewHolder(
                    ItemEvTeamPhoneBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        } ?: OfflineManageTeamPhoneViewHolder(
            ItemEvTeamPhoneBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class OfflineManageTeamViewHolder(private val binding: ItemEvTeamBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(data: Attendee) {
            with(binding) {
                // These controls are hidden again on every bind, so a recycled row never shows
                // them in this view.
                arrayOf(
                    imgDelete,
                    tvRsvpTitle,
                    tvRsvpStatus,
                    tvRoleTitle,
                    svRoleSelect
                ).forEach { it.gone() }

                tvName.text = data.contact?.name
                tvUserDescription.text = data.email
                acAvatar.setView(
                    Avatar(
                        data.contact?.name, background = R.drawable.bg_circle_green
                    )
                )

                // A host gets the inbox color and the host label, and an admitted non-host gets
                // the like color and the in-session label. For anyone else the icon and label are
                // still set but stay hidden.
                val isHostOrAdmitted = data.isHost() || data.isAdmitted()
                imgRole.setVisible(isHostOrAdmitted)
                tvRole.setVisible(isHostOrAdmitted)

                imgRole.fillColor(
                    itemContext,
                    if (data.isHost()) R.color.colorMenuInbox else R.color.colorMenuLike
                )
                tvRole.text =
                    if (data.isHost()) itemContext.getString(R.string.host) else itemContext.getString(
                        R.string.in_session
                    )

                // Rows of attendees who are neither host nor admitted pass false here.
                root.enableAllView(isHostOrAdmitted)
                tvName.requestLayout()
            }
        }
    }

    inner class OfflineManageTeamPhoneViewHolder(private val binding: ItemEvTeamPhoneBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(data: Attendee) {
            with(binding) {
                val isHostOrAdmitted = data.isHost() || data.isAdmitted()

                // The initials size is set on every bind, before the avatar view is filled.
                acAvatar.getAvatarCustomBinding()?.tvShortName?.textSize = 14F
                acAvatar.setView(
                    Avatar(
                        data.contact?.name, background = R.drawable.bg_circle_green
                    )
                )
                tvName.text = data.contact?.name
                tvUserDescription.checkBlankSetText(data.email)

                // llHost needs isHost and ivHost needs not isHost, so at most one host marker is
                // visible. ivHost marks attendees who may host offline but are not the host yet.
                llHost.setVisible(data.isHost())
                ivHost.setVisible(data.canHostOffline.isTrue() && !data.isHost())

                root.enableAllView(isHostOrAdmitted)
            }
        }
    }
}
