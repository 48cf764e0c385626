/*
 * Lays out one card per group of CommonObject values, where a group is one work experience or a
 * whole section's items. The section type given to the constructor decides each card's background,
 * margins and column count. The items in a card go to a nested vertical grid that a fresh
 * SummarySectionAdapter fills.
 */
package ai.paradox.olivia.adapter.about

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.databinding.ItemSummarySectionBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.candidatedetail.CandidateSummarySection
import ai.paradox.olivia.model.candidatedetail.CandidateSummarySection.CandidateSummarySections

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * type is fixed for the whole adapter, so every card in it shares one style; a null type gets the
 * default styling in every branch below.
 */
class CandidateSummaryDetailAdapter(val type: CandidateSummarySection.CandidateSummarySections?) :
    BaseAdapter<List<CommonObject>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalInformationViewHolder {
        val binding = ItemSummarySectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PersonalInformationViewHolder(binding)
    }

    inner class PersonalInformationViewHolder(val binding: ItemSummarySectionBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: List<CommonObject>) {
            with(binding) {
                // background, margin layout, spanCount
                lnSummarySectionContainer.apply {
                    setBackgroundResource(
                        if (type?.isWorkExp(type.value) == true) {
                            R.drawable.bg_border_white_radius_4
                        } else {
                            R.drawable.bg_border_transparent
                        }
                    )

                    // Side margins are 15 for work experience and screening questions and 10 for
                    // the rest. The bottom margin is 0 only when isWorkExp returns false. A null
                    // type makes that comparison false, so it gets 15, the same as work
                    // experience.
                    setMarginLayouts(
                        marginLeft = if (type?.isWorkExpOrScreeningQues(type.value) == true) 15f else 10f,
                        marginTop = 0f,
                        marginRight = if (type?.isWorkExpOrScreeningQues(type.value) == true) 15f else 10f,
                        marginBottom = if (type?.isWorkExp(type.value) == false) {
                            0f
                        } else {
                            15f
                        }
                    )
                }

                // Screening questions always use one column. Other sections use two columns only
                // when isTablet is true, so a phone gets one column for every type.
                val spanCount: Int = if (type == CandidateSummarySections.SCREENING_QUESTIONS || !isTablet)  {
                    1
                } else{
                    2
                }
                rclSummarySectionDetail.layoutManager = GridLayoutManager(
                    rclSummarySectionDetail.context,
                    spanCount,
                    RecyclerView.VERTICAL,
                    false
                )

                // A new nested adapter and layout manager are made on every bind, so a recycled
                // holder never keeps the previous group's items.
                val adapter = SummarySectionAdapter()
                adapter.updateData(data)
                rclSummarySectionDetail.adapter = adapter
            }
        }
    }
}
