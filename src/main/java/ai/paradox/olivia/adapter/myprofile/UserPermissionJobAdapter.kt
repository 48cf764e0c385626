/*
 * Binds each UserPermissionJob to one inflated ItemPermissionJobBinding row through BaseAdapter's
 * holder pattern. The shared searchText is read during each bind, so a new value shows only on
 * rows bound after it is set.
 */
package ai.paradox.olivia.adapter.myprofile

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.highLightText
import ai.paradox.olivia.common.extensions.getWidthAndSetTextEnd
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemPermissionJobBinding
import ai.paradox.olivia.model.myprofile.UserPermissionJob

import android.view.LayoutInflater
import android.view.ViewGroup

class UserPermissionJobAdapter : BaseAdapter<UserPermissionJob>() {

    /**
     * Query passed to highLightText for every job name; set it before rows are bound.
     */
    var searchText: String = ""

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder {
        return UserPermissionJobViewHolder(
            ItemPermissionJobBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class UserPermissionJobViewHolder(val binding: ItemPermissionJobBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(data: UserPermissionJob) {
            binding.tvJobName.text =
                data.name?.highLightText(itemContext, searchText)
            // A null locationText becomes an empty string, and a null locations list gives a count
            // of 0.
            binding.tvLocations.getWidthAndSetTextEnd(
                data.locationText ?: "", data.locations?.size ?: 0, ", ", binding.tvEnd
            )
            // The selection marker can appear only on tablets. On other devices it stays hidden
            // even for selected jobs.
            binding.vSelected.setVisible(data.isSelected && itemContext.isTablet())
        }
    }
}
