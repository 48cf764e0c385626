/*
 * Lists CandidateDetail search results and highlights the current search term in each name. The
 * term is kept in searchText, set by the three-argument updateDataList before the page goes to the
 * base scroll adapter, and every bind reads it.
 */
package ai.paradox.olivia.adapter.career_fair_mode

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.base.BaseScrollAdapter
import ai.paradox.olivia.common.extensions.checkBlankSetText
import ai.paradox.olivia.common.extensions.highLightText
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.removeHtmlTags
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemEventCandididateSearchBinding
import ai.paradox.olivia.model.candidatedetail.CandidateDetail

import android.view.LayoutInflater
import android.view.ViewGroup

class CfmSearchCandidateAdapter : BaseScrollAdapter<CandidateDetail>() {
    private var searchText = ""

    /**
     * The term is stored first so rows bound from this update highlight against it rather than the
     * previous search.
     */
    fun updateDataList(list: List<CandidateDetail>, nextPage: Int, searchText: String) {
        this.searchText = searchText
        updateDataList(list, nextPage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemEventCandididateSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CandidateViewHolder(binding)
    }

    inner class CandidateViewHolder(private val binding: ItemEventCandididateSearchBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: CandidateDetail) {
            // HTML tags are stripped before highlighting so the match runs on the visible text,
            // and the term is lowercased before matching. A null name leaves the view with no
            // text.
            binding.tvName.text = data.name?.removeHtmlTags()?.highLightText(itemContext, searchText.lowercase())

            binding.tvEmail.checkBlankSetText(data.email)

            binding.imgScheduled.setVisible(data.isScheduled.isTrue())

            binding.imgEvaluated.setVisible(data.isEvaluated.isTrue())

            binding.imgCheckedIn.setVisible(data.checkedIn.isTrue())

            binding.tvName.requestLayout()
        }
    }
}
