/*
 * Shows a read-only list of staff attendees. Each row inflates the shared user item layout, fills
 * it through the binding's bindData, and then hides the view-as description, the description field
 * and the selection marker. Rows attach no click handlers, so they send no listener callbacks.
 */
package ai.paradox.olivia.adapter.event.schedule

import ai.paradox.olivia.adapter.event.team.base.BaseTeamAdapter
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.databinding.ItemUserCommonBinding
import ai.paradox.olivia.model.event.detail.Attendee

import android.view.LayoutInflater
import android.view.ViewGroup

class StaffAdapter : BaseTeamAdapter<BaseTeamAdapter.TeamListener>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ItemUserCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ManageViewHolder(binding)
    }

    inner class ManageViewHolder(private val binding: ItemUserCommonBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: Attendee) {
            binding.bindData(data)
            // These hides run after bindData, so the three views stay gone whatever bindData set
            // on them.
            binding.tvViewAsUserDescription.gone()
            binding.citDescription.gone()
            binding.vSelected.gone()
        }
    }
}
