/*
 * Binds each Job into an ItemJobMobilityBinding row: onCreateViewHolder inflates the row and
 * MobilityJobViewHolder.bind fills it. The two constructor flags stay fixed for the adapter's
 * lifetime and decide which of job type, identifier and location a row shows.
 */
package ai.paradox.olivia.adapter.candidatemobility

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.MyJob
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemJobMobilityBinding
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.utils.Util

import android.view.LayoutInflater
import android.view.ViewGroup

class MobilityJobAdapter(val isParadoxJob: Boolean,
                         val isJobSearchCandidateTypeOn: Boolean) : BaseAdapter<Job>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val bind = ItemJobMobilityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MobilityJobViewHolder(bind)
    }

    inner class MobilityJobViewHolder(val binding: ItemJobMobilityBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: Job) {

            binding.tvName.text = data.name

            Util.checkNullSetText(binding.tvAdditionalName, data.additionalName)

            // The job type line needs all three conditions: the search-candidate-type flag on, a
            // non-paradox job and a jobType value. Any other case hides it.
            if (isJobSearchCandidateTypeOn && !isParadoxJob && data.jobType != null) {
                binding.tvJobType.visible()
                // The check above already rules out null, so the 0 fallback only satisfies the
                // nullable type.
                binding.tvJobType.text = itemContext.string(MyJob.PostingType.getJobTypeName(data.jobType ?: 0))
            } else {
                binding.tvJobType.gone()
            }

            // One flag picks both label and value: a paradox job pairs the job_id text with
            // shortenId, and any other job pairs req_id with requisitionId. They are joined by "
            // :", so a label "Req ID" and requisitionId "55" give "Req ID :55".
            binding.tvReqId.text = StringBuilder().append(itemContext.string(if (isParadoxJob) R.string.job_id else R.string.req_id)).append(" :").append(if (isParadoxJob) data.shortenId else data.requisitionId).toString()
            // Location appears only for non-paradox jobs with a non-empty jobLocation.
            if (!isParadoxJob) {
                if (!data.jobLocation.isNullOrEmpty()) {
                    binding.tvJobLocation.visible()
                    binding.tvJobLocation.text = data.jobLocation
                } else {
                    binding.tvJobLocation.gone()
                }
            } else {
                binding.tvJobLocation.gone()
            }
            // A disabled job both shows the lock icon and turns the row off, so these two lines
            // read the same flag.
            binding.imgLocked.setVisible(data.isDisable.isTrue())
            binding.root.enable(!data.isDisable.isTrue())
            binding.imgSelected.setVisible(data.isSelected)
        }
    }
}
