/*
 * Lists users to view the app as, showing avatar, name and role, and marks the one currently
 * viewed as. setDataChange stores isSelected before calling updateData, so rows bound from the new
 * list see the new value.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemViewAsUserBinding
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.model.user.UserDetail
import ai.paradox.olivia.utils.AppPreferences

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewAsUserAdapter(
    var isSelected: Int
) : BaseAdapter<UserDetail>() {

    fun setDataChange(list: List<UserDetail>, isSelected: Int) {
        this.isSelected = isSelected
        updateData(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewAsUserHolder {
        return ItemViewAsUserBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { ViewAsUserHolder(it) }
    }

    inner class ViewAsUserHolder(val binding: ItemViewAsUserBinding) : BaseViewHolder(binding.root) {

        /**
         * Read once per holder from AppPreferences, while the viewed-as user inside it is looked
         * up on every bind.
         */
        private var preferences: AppPreferences? = AppPreferences.getInstance(itemView.context)

        override fun bind(data: UserDetail) {
            (data.name ?: "").let { name ->
                binding.acAvatar.setView(Avatar(name, data.avatarUri))
                binding.tvViewAsUserName.text = name
                // Only the first row is marked, and only when it is the user currently viewed as
                binding.imgViewAsUserView.setVisible(isSelected == 0 && layoutPosition == 0 && preferences?.viewAsUser?.user?.userID?.equals(data.userID) == true)
                binding.tvViewAsUserDescription.text = data.roleText
            }
        }
    }
}
