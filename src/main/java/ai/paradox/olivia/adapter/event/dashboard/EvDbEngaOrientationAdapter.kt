/*
 * Shows orientation entries as plain rows, taking the name and description from each
 * BaseCommonModel; the rows have no click handling and no state beyond the list that BaseAdapter
 * holds.
 */
package ai.paradox.olivia.adapter.event.dashboard

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.databinding.ItemEvDbEngagementsOrientationBinding
import ai.paradox.olivia.model.base.BaseCommonModel

import android.view.LayoutInflater
import android.view.ViewGroup

class EvDbEngaOrientationAdapter : BaseAdapter<BaseCommonModel>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = ItemEvDbEngagementsOrientationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EvDbLandingViewHolder(binding)
    }

    inner class EvDbLandingViewHolder(val binding: ItemEvDbEngagementsOrientationBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: BaseCommonModel) {
            binding.tvDescription.text = data.bDescription
            binding.tvName.text = data.bName
        }
    }
}
