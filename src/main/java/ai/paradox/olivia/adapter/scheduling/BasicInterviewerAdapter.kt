/*
 * Shows interviewers as read-only rows on the attendee layout, with only the name and avatar
 * visible. The name equal to defaultValue is drawn in the primary color, and every other name uses
 * the normal text color.
 */
package ai.paradox.olivia.adapter.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.databinding.ItemAttendeeBinding
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.utils.ImageUtil

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Contact name to draw in the primary color. It defaults to null.
 */
class BasicInterviewerAdapter(private val defaultValue: String? = null) :
    BaseAdapter<Interviewer>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BasicInterviewHolder(ItemAttendeeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class BasicInterviewHolder(private val binding: ItemAttendeeBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(data: Interviewer) {
            // All four controls are hidden on every bind, so a reused attendee view never shows
            // its checkbox, description, action or remove icon.
            binding.apply {
                cbAttendee.gone()
                tvAttendeeDes.gone()
                imgAttendeeAction.gone()
                imgAttendeeRemove.gone()
                tvAttendeeName.text = data.contact?.name
                acAvatar.setView(Avatar(data.contact?.name))
                // The match is case-sensitive, so "Ana" against "ana" gives colorText. With a null
                // defaultValue, a contact whose name is null still matches and gets colorPrimary.
                val color =
                    if (defaultValue.equals(data.contact?.name, false)) R.color.colorPrimary else R.color.colorText
                tvAttendeeName.setTextColor(ImageUtil.getColor(itemView.context, color))
            }
        }
    }
}
