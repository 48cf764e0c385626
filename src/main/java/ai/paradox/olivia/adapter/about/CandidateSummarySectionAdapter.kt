/*
 * Lists the candidate summary sections, each a header with an icon and title above a nested
 * CandidateSummaryDetailAdapter. The section type decides how the items are split into cards.
 * canExpandCollapse picks the holder kind when holders are created. AboutViewHolder toggles the
 * section open or closed and stores the state in the item's isExpand, so it survives rebinding.
 * AboutCanNotCollapseViewHolder reuses that binding but keeps the list always shown, with no icon
 * or arrow.
 */
package ai.paradox.olivia.adapter.about

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.rotation
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemAboutBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.CandidateSummarySection
import ai.paradox.olivia.model.candidatedetail.CandidateSummarySection.CandidateSummarySections

import android.view.LayoutInflater
import android.view.ViewGroup

class CandidateSummarySectionAdapter(
    val candidateDetail: CandidateDetail? = null
) : BaseAdapter<CandidateSummarySection>() {
    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created; holders that
     * already exist keep the kind they were made as.
     */
    var canExpandCollapse: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemAboutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return if (canExpandCollapse) {
            AboutViewHolder(binding)
        } else {
            AboutCanNotCollapseViewHolder(binding)
        }
    }

    open inner class AboutViewHolder(val binding: ItemAboutBinding) : BaseViewHolder(binding.root) {
        init {
            // The new state is written to the item and applied to the views at once with isClick
            // true. notifyItemChanged then rebinds the row, and that rebind calls expandCollapse
            // again with isClick false.
            binding.lnHeaderSection.onClick {
                val position = layoutPosition
                val item = getItem(position)
                item.isExpand = !item.isExpand
                expandCollapse(item.isExpand)
                notifyItemChanged(position)
            }
        }

        override fun bind(data: CandidateSummarySection) {
            with(binding) {
                imgIconSection.setImageDrawable(
                    itemContext.drawable(data.iconSection ?: 0)
                )
                tvSectionName.text = data.title
                rclSummarySection.adapter =
                    CandidateSummaryDetailAdapter(data.candidateSummarySectionEnum).apply {
                        // Each inner list becomes one card in the nested adapter.
                        updateData(getListCommonObject(data))
                    }

                expandCollapse(data.isExpand, false)
            }
        }

        // get list common object for view
        private fun getListCommonObject(item: CandidateSummarySection): List<List<CommonObject>> {
            val list = mutableListOf<List<CommonObject>>()
            // sectionType is matched against the enum values. Screening questions become one card
            // built from candidateDetail and the context. Every work experience becomes its own
            // card. Any other type, including an unknown one, puts listPersonalInformation into a
            // single card.
            when (item.sectionType) {
                CandidateSummarySections.SCREENING_QUESTIONS.value -> {
                    list.add(item.getScreenQuestions(candidateDetail, itemContext))
                }

                CandidateSummarySections.WORK_EXPERIENCE.value -> {
                    list.addAll(item.listWorkExperiences)
                }

                else -> {
                    list.add(item.listPersonalInformation)
                }
            }
            return list
        }

        /**
         * isClick only changes the arrow when collapsing: -180 after a header click, 0 when set
         * from bind. Expanding always turns it to 180.
         */
        private fun expandCollapse(isExpand: Boolean, isClick: Boolean = true) {
            if (isExpand) {
                binding.imgIconSection.setColorFilter(itemContext.color(R.color.colorWhite))
                binding.imgIconSection.setBackgroundResource(R.drawable.bg_circle_color_blue)
                binding.rclSummarySection.visible()
                binding.imgExpand.rotation(180F)
            } else {
                binding.imgIconSection.setColorFilter(itemContext.color(R.color.colorIconCalendar))
                binding.imgIconSection.setBackgroundResource(R.drawable.bg_circle_white_border_dadce0)
                binding.rclSummarySection.gone()
                binding.imgExpand.rotation(if (isClick) -180F else 0F)
            }
        }
    }

    inner class AboutCanNotCollapseViewHolder(binding: ItemAboutBinding) :
        AboutViewHolder(binding) {
        /**
         * This runs after AboutViewHolder's init, so this empty handler is the last one set on the
         * header.
         */
        init {
            binding.lnHeaderSection.onClick {
                // don't apply expand/collapse view
            }
        }

        override fun bind(data: CandidateSummarySection) {
            // super.bind may hide the list when isExpand is false. The lines below then force it
            // visible and hide the icon and arrow, whatever the stored state.
            super.bind(data)

            with(binding) {
                imgIconSection.gone()
                // do not show expand view for this type in some case
                imgExpand.gone()
                rclSummarySection.visible()
                tvSectionName.setPaddingSymmetric(19f)
                root.setPaddingOnly(top = 13f)
            }
        }
    }
}
