/*
 * Lists team members for confirmation. Each row shows attendee info through the shared bindData,
 * next to a delete icon. The delete handler is attached once per holder in init. It reads dataItem
 * when tapped, so a recycled holder reports the attendee it currently shows to
 * ConfirmTeamListener.onDeleted. If no listener is set, the tap does nothing.
 */
package ai.paradox.olivia.adapter.event.team

import ai.paradox.olivia.adapter.event.team.base.BaseTeamAdapter
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.databinding.ItemConfirmTeamMemberBinding
import ai.paradox.olivia.model.event.detail.Attendee

import android.view.LayoutInflater
import android.view.ViewGroup

class ConfirmTeamAdapter : BaseTeamAdapter<ConfirmTeamAdapter.ConfirmTeamListener>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemConfirmTeamMemberBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ConfirmViewHolder(binding)
    }

    inner class ConfirmViewHolder(private val binding: ItemConfirmTeamMemberBinding) :
        BaseViewHolder(binding.root) {

        init {
            binding.imgDelete.onClick {
                val selectedItem = dataItem
                teamListener?.onDeleted(selectedItem)
            }
        }

        override fun bind(data: Attendee) {
            binding.itemAttendeeInfo.bindData(data)
            // Padding is 24 horizontally and 10 vertically, and it is applied again on every bind.
            binding.root.setPaddingSymmetric(24f, 10f)
        }
    }

    /**
     * Extends the base TeamListener so it can fill the adapter's typed teamListener slot.
     */
    interface ConfirmTeamListener : BaseTeamAdapter.TeamListener {
        fun onDeleted(item: Attendee)
    }
}
