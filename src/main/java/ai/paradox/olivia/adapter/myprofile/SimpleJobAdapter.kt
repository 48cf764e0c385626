/*
 * Binds UserPermissionJob items to a menu-style row. The row shows a margined icon chosen by
 * isJobOn and tinted colorNoChat, followed by the job name cut off with an ellipsis at the end.
 */
package ai.paradox.olivia.adapter.myprofile

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.databinding.ItemMenuActionBinding
import ai.paradox.olivia.model.myprofile.UserPermissionJob

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

class SimpleJobAdapter : BaseAdapter<UserPermissionJob>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SimpleJobViewHolder(ItemMenuActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class SimpleJobViewHolder(val binding: ItemMenuActionBinding) : BaseViewHolder(binding.root) {

        public override fun bind(data: UserPermissionJob) {
            binding.imgMenuActionName.apply {
                setMarginLayouts(0f, 8f, 20f, 8f)
                // Jobs with isJobOn show the red job icon and others the group icon; both then get
                // the same colorNoChat tint from the next line.
                setImageResource(if (data.isJobOn) R.drawable.ic_job_red else R.drawable.ic_group)
                setColorFilter(itemContext.color(R.color.colorNoChat))
            }
            binding.tvMenuActionName.apply {
                text = data.name
                ellipsize = TextUtils.TruncateAt.END
            }
        }
    }
}
