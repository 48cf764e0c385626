/*
 * Lists users in a lookup, one attendee row per Interviewer with avatar, contact name and email,
 * and matches rows by id through compareItem.
 */
package ai.paradox.olivia.adapter.lookup

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.lookup.base.BaseLookupAdapter
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.databinding.ItemAttendeeBinding
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.user.Avatar

import android.view.LayoutInflater
import android.view.ViewGroup

class LookupUserAdapter : BaseLookupAdapter<Interviewer>() {
    override fun onCreateLookupViewHolder(parent: ViewGroup): BaseViewHolder {
        val binding = ItemAttendeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LookupUserViewHolder(binding)
    }

    override fun compareItem(firstItem: Interviewer?, secondItem: Interviewer?): Boolean {
        return firstItem?.id == secondItem?.id
    }

    inner class LookupUserViewHolder(private val binding: ItemAttendeeBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: Interviewer) {
            binding.apply {
                // With no contact, the avatar gets a null name and the name field shows no text,
                // while avatarUri is still passed.
                acAvatar.setView(Avatar(data.contact?.name, data.avatarUri))
                tvAttendeeName.text = data.contact?.name
                tvAttendeeDes.text = data.email
                // The action and remove icons of the attendee layout are hidden on each bind, so
                // these rows only show who the user is.
                imgAttendeeAction.gone()
                imgAttendeeRemove.gone()
            }
        }

    }
}
