/*
 * Binds team attendees into two reusable row layouts for subclasses that filter a list of Attendee
 * items. Subclasses choose a listener type T and read it through teamListener. Their view holders
 * call one of the two protected bindData extensions: one fills the common user row with avatar,
 * name and email, and the other fills the team member row with a role badge.
 */
package ai.paradox.olivia.adapter.event.team.base

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.base.BaseFilterAdapter
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemTeamMemberInformationBinding
import ai.paradox.olivia.databinding.ItemUserCommonBinding
import ai.paradox.olivia.model.event.detail.Attendee
import ai.paradox.olivia.model.user.Avatar

abstract class BaseTeamAdapter<T : BaseTeamAdapter.TeamListener> : BaseFilterAdapter<Attendee>() {

    /**
     * Gives onItemClick a no-op default, so implementers only override the events they handle.
     */
    interface TeamListener : BaseAdapter.ItemEventListener<Attendee> {
        override fun onItemClick(item: Attendee, position: Int) = Unit
    }

    /**
     * Returns null when no listener is set or when it is not a T; because T is erased, the cast is
     * checked only against its TeamListener bound.
     */
    @Suppress("UNCHECKED_CAST")
    val teamListener: T? get() = itemEventListener as? T

    protected fun ItemUserCommonBinding.bindData(data: Attendee) {
        acAvatar.setMarginLayouts()
        llInfo.postLayoutParams {
            it.marginStart = 12.getDp()
        }
        // Hides the optional views first so a recycled row starts clean; the description is shown
        // again below to carry the email.
        tvViewAsUserDescription.gone()
        vSelected.gone()
        citDescription.gone()
        val avatar = Avatar(
            data.contact?.name,
            data.avatarUri
        )
        acAvatar.setView(avatar)
        tvName.text = data.contact?.name
        tvName.setTextSize(16f)

        tvViewAsUserDescription.visible()
        tvViewAsUserDescription.text = data.email
        tvViewAsUserDescription.setTextSize(14f)
    }

    /**
     * By default the role badge shows only when canHostOffline is true and is labelled with the
     * host string; callers can pass their own flag, label or avatar background.
     */
    protected fun ItemTeamMemberInformationBinding.bindData(
        data: Attendee,
        isShowStatus: Boolean = ((data.canHostOffline).isTrue()),
        roleText: String? = root.context.string(R.string.host),
        avatarBgResId: Int? = null
    ) {
        acAvatar.avatarCustomBinding?.tvShortName?.setTextSize(14f)
        acAvatar.setView(
            Avatar(
                data.contact?.name,
                background = avatarBgResId
            )
        )
        tvName.text = data.contact?.name
        tvUserDescription.text = data.email
        imgRole.setVisible(isShowStatus)
        tvRole.setVisible(isShowStatus)
        imgRole.fillColor(root.context, R.color.colorMenuInbox)
        tvRole.text = roleText

        tvName.requestLayout()
    }
}
