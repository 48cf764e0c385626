/*
 * Shows each status of a journey stage as a row with its name, and hides the row's status icon on
 * every bind.
 */
package ai.paradox.olivia.adapter.journey

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.databinding.ItemJourneyDetailBinding
import ai.paradox.olivia.model.candidatedetail.StatusJourney

import android.view.LayoutInflater
import android.view.ViewGroup

class JourneyDetailAdapter : BaseAdapter<StatusJourney>() {

    /**
     * Held from setInterviewerListener and may be null; passing null to that setter clears it.
     */
    private var interviewerListener: InterviewerListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ItemJourneyDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatusDetailHolder(binding)
    }

    fun setInterviewerListener(interviewerListener: InterviewerListener?) {
        this.interviewerListener = interviewerListener
    }

    inner class StatusDetailHolder(val binding: ItemJourneyDetailBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: StatusJourney) {
            binding.tvStatusDetailName.text = data.statusName
            // Runs on every bind, so a recycled row never shows the icon, whatever its earlier
            // state.
            binding.imgStatusDetailIcon.invisible()
        }
    }

    interface InterviewerListener {

    }


}
