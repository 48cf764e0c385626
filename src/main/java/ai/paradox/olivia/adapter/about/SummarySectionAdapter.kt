/*
 * Binds summary items to two-line text rows, using two holders that share one inflated layout.
 * Items that are EventDetailJobInfo get view type 1 and EventDetailJobInfoViewHolder; every other
 * item gets SummarySectionViewHolder. The base holder renders HTML text and restyles the row for
 * screening-question sections. The job-info holder reuses that styling and then puts back the
 * plain strings.
 */
package ai.paradox.olivia.adapter.about

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.textColor
import ai.paradox.olivia.common.extensions.toHtml
import ai.paradox.olivia.databinding.ItemTwoLineTextBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.candidatedetail.CandidateSummarySection
import ai.paradox.olivia.model.event.job.EventDetailJobInfo
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

class SummarySectionAdapter : BaseAdapter<CommonObject>() {

    companion object {
        private const val EVENT_DETAIL_JOB_INFO_TYPE = 1
    }

    override fun getItemViewType(position: Int): Int {
        // getOrNull stops an out-of-range position from throwing, and such a position falls to the
        // else branch.
        return when (dataList.getOrNull(position)) {
            is EventDetailJobInfo -> {
                EVENT_DETAIL_JOB_INFO_TYPE
            }
            else -> {
                // RecyclerView.Adapter's default view type is 0, so ordinary sections never clash
                // with type 1.
                super.getItemViewType(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemTwoLineTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return when (viewType) {
            EVENT_DETAIL_JOB_INFO_TYPE -> {
                EventDetailJobInfoViewHolder(binding)
            }
            else -> {
                SummarySectionViewHolder(binding)
            }
        }
    }

    /**
     * Open so the job-info holder can extend it and reuse the styling.
     */
    open inner class SummarySectionViewHolder(val binding: ItemTwoLineTextBinding) : BaseAdapter<CommonObject>.BaseViewHolder(binding.root) {
        override fun bind(data: CommonObject) {
            with(binding) {
                tvSectionName.text = data.name.toHtml()
                tvSectionValue.text = data.des.toHtml()
                Util.checkNullSetText(tvStatus, data.des2)
                WordUtils.showLinkEmailPhoneOnText(itemContext, tvSectionValue)
                // Each property below is set in both branches because holders are recycled, so a
                // row that showed a screening question must not keep that look when it is rebound
                // to another section.
                val isScreeningType =
                    data.type == CandidateSummarySection.CandidateSummarySections.SCREENING_QUESTIONS.value
                // Example: a plain section gets a transparent background, padding 12, 10, 12, 0 dp
                // and end and bottom margins of 10. A screening question gets the white bordered
                // background, 10 dp of bottom padding and no end margin.
                lnSummarySectionContainer.apply {
                    setBackgroundResource(
                        if (isScreeningType) R.drawable.bg_border_white_radius_4
                        else R.drawable.bg_border_transparent
                    )
                    setPadding(
                        12.dp,
                        10.dp,
                        12.dp,
                        (if (isScreeningType) 10.dp else 0.dp)
                    )
                    setMargins(
                        0f,
                        0f,
                        if (isScreeningType) 0f else 10f,
                        10f
                    )
                }

                // Plain section names are 12 sp, all caps and one line; screening questions are 14
                // sp and may take any number of lines.
                tvSectionName.apply {
                    textColor(itemContext, if (isScreeningType) R.color.colorText else R.color.colorNoChat)
                    isAllCaps = !isScreeningType
                    textSize = if (isScreeningType) 14f else 12f
                    maxLines = if (isScreeningType) Int.MAX_VALUE else 1
                    // Screening questions take the full width, other sections leave room for the status
                    (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                        it.matchConstraintPercentWidth = if (isScreeningType) 1f else 0.75f
                        // Setting the params back makes the view lay out again, so the new
                        // percentage takes effect.
                        layoutParams = it
                    }
                }
            }
        }
    }

    inner class EventDetailJobInfoViewHolder(binding: ItemTwoLineTextBinding) : SummarySectionViewHolder(binding) {

        override fun bind(data: CommonObject) {
            // super.bind must run first, because it sets isAllCaps and the HTML-rendered text that
            // the lines below then replace.
            super.bind(data)
            with(binding) {
                tvSectionName.isAllCaps = false
                tvSectionName.text = data.name
                tvSectionValue.text = data.des
            }
        }
    }
}
