/*
 * Shows a scrolling list of Job items and picks one of two view holders for every row from the
 * constructor flag. Both holders fill the same inflated item layout. They differ in which views
 * they hide and which Job fields they show.
 */
package ai.paradox.olivia.adapter.event.job

import ai.paradox.olivia.adapter.base.BaseScrollAdapter
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.ifBlankOrNull
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setDrawableTint
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemEvDetailJobBinding
import ai.paradox.olivia.model.assist.Job

import android.view.LayoutInflater
import android.view.ViewGroup

class EvJobAdapter(private val paradoxJobOn: Boolean) : BaseScrollAdapter<Job>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = ItemEvDetailJobBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // The flag is fixed for the adapter's lifetime and viewType is ignored, so every row in
        // one adapter uses the same holder type.
        return if (paradoxJobOn) ParadoxJobViewHolder(binding) else ClientJobViewHolder(binding)
    }

    inner class ClientJobViewHolder(private val binding: ItemEvDetailJobBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(data: Job) {
            binding.apply {
                // Client rows hide the status and tag views, which only the other holder fills.
                tvJobStatus.gone()
                tvJobTag.gone()
                // The arrow is shown only when isTablet is true.
                imgRightArrow.setVisible(isTablet)
                tvJobCategory.text = data.categories
                tvJobLocation.text = data.locationName
                tvJobName.text = data.jobTitle
                tvJobId.text = data.requisitionId
            }
        }
    }

    inner class ParadoxJobViewHolder(private val binding: ItemEvDetailJobBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(data: Job) {
            binding.apply {
                // Compares the raw status with each enum value. A null or unrecognised status
                // leaves status null.
                val status = EventsEnum.ParadoxJobStatus.entries.find { it.value == data.status }

                imgRightArrow.gone()
                tvJobCategory.gone()
                tvJobStatus.text = itemContext.string(status?.textResId)
                // An unmatched status passes 0 instead of a colour resource, just as the text
                // above receives a null resource id.
                tvJobStatus.setDrawableTint(status?.colorResId ?: 0)
                // A blank or missing brand is shown as "-".
                tvJobTag.text = data.brand.ifBlankOrNull("-")
                tvJobLocation.text = data.locationName
                tvJobName.text = data.name
                tvJobId.text = data.jobId
            }
        }
    }
}
