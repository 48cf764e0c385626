/*
 * Lists candidate rows. When a candidate is expanded, its row holds a nested TalentAdapter for
 * that candidate's multi-app entries. The initial list is submitted as given. Later updates
 * through setDataChange first deep-copy each candidate through a JSON round trip. Clicks report
 * the row position, whether the multi-app area was tapped, and, from nested rows, the child
 * position as subIndex. Nested adapters are built with isSub true, which hides their name block.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.ItemTalentBinding
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

class TalentAdapter(
    private val context: Context?,
    private var list: List<CandidateDetail>,
    private val isSub: Boolean,
    var listener: TalentListener?
) : ListAdapter<CandidateDetail, TalentAdapter.ContentViewHolder>(CandidateDetail.DIFF_CALLBACK) {

    /**
     * The first list goes in uncopied; only updates through setDataChange are cloned.
     */
    init {
        submitList(list)
    }
    fun setDataChange(list: List<CandidateDetail>){
        notifyDataChanged(list)
    }
    private fun notifyDataChanged(list: List<CandidateDetail>) {
        submitList(cloneList(list))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        return ContentViewHolder(ItemTalentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(contentViewHolder: ContentViewHolder, position: Int) {
        // Positions outside currentList are skipped instead of binding stale data.
        if (!Util.checkPositionInList(position, currentList)) return
        contentViewHolder.bind(context,currentList[position])
    }

    // Deep copy through a JSON round trip; items that fail to parse are skipped
    private fun cloneList(list: List<CandidateDetail>): List<CandidateDetail> {
        val cloned = ArrayList<CandidateDetail>()
        list.forEach { detail ->
            val json = detail.toJson()
            // A null toJson() or a parse error drops the candidate, so later rows move up one
            // position each.
            val copy: Any? = if (json != null) {
                try {
                    Gson().fromJson(json, CandidateDetail::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
            } else {
                null
            }
            (copy as? CandidateDetail)?.let { cloned.add(it) }
        }
        return cloned
    }

    override fun submitList(list: List<CandidateDetail>?) {
        // Copying gives ListAdapter a new instance, so resubmitting the same list still triggers a
        // diff.
        super.submitList(list?.toList())
    }

    /**
     * Ids equal positions, and the nested adapter enables stable ids on this basis.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is only ever reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ContentViewHolder(val binding: ItemTalentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context?, lead: CandidateDetail) {
            binding.rlTalentName.visibility = if(isSub) View.INVISIBLE else View.VISIBLE
            // The divider shows on every row but the last, for example on rows 0 to 3 of five.
            binding.viewLineTalent.visibility = if (layoutPosition != currentList.size - 1) View.VISIBLE else View.INVISIBLE
            binding.tvTalentName.text = lead.name ?: ""
            binding.tvTalentLoc.text = lead.location ?: ""
            binding.tvTalentGroup.text = lead.groupName ?: ""
            binding.tvTalentJourneyStatus.text = lead.journeyStatusName ?: ""
            binding.tvTalentInterviewDate.text = lead.scheduledAt?.toString() ?: ""
            binding.tvTalentLastActive.text = lead.age ?: ""
            // A missing createdAt is passed as an empty string, along with the localized "at" word
            // for the formatter.
            binding.tvTalentFirstEngaged.text = DateParser.convertDateToStringFormHireForm(context, lead.createdAt ?: "",context.string(R.string.at))
            if(lead.isHasApplicationIds()){
                binding.rlTalentMultiAppContent.visibility = View.VISIBLE
                binding.rlTalentMultiAppContent.setOnClickListener {
                    // layoutPosition is read when the tap happens, so it reflects the row's
                    // position at that moment.
                    listener?.candidateClick(layoutPosition, true)
                }
            }else {
                binding.rlTalentMultiAppContent.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                listener?.candidateClick(layoutPosition,false)
            }
            ActivityUtil.fillColorImageView(context, binding.imgInboxMultiApp, R.color.colorMenuInbox)
            binding.tvTalentMultiApp.text = lead.applicationCounter?.toString() ?: ""
            // Expanded rows turn the arrow 180 degrees and build a fresh nested adapter on every
            // bind; collapsed rows reset the arrow and hide the list.
            if(lead.isExpand){
                binding.imgTalentExpand.rotation = 180f
                val adapter = TalentAdapter(context,lead.candidateMultiApps,true,object  :
                    TalentListener {
                    // For example, tapping the second application under row 3 gives index 1 here,
                    // which is reported as candidateClick(3, false, 1).
                    override fun candidateClick(index: Int,isShowMultiApp : Boolean, subIndex: Int) {
                        // index is a position in lead.candidateMultiApps; it goes on as the
                        // sub-index, with this row's own position.
                        listener?.candidateClick(layoutPosition,isShowMultiApp,index)
                    }

                })
                // Stable ids follow the position-based getItemId.
                adapter.setHasStableIds(true)
                val layout = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.rCVTalentApplications.layoutManager = layout
                // With no item animator, the nested list changes without animation inside the
                // parent row.
                binding.rCVTalentApplications.itemAnimator = null
                binding.rCVTalentApplications.adapter = adapter
                binding.rCVTalentApplications.removeAllViews()
                binding.rCVTalentApplications.visibility = View.VISIBLE
            }else{
                binding.imgTalentExpand.rotation = 0f
                binding.rCVTalentApplications.visibility = View.GONE
            }

        }

    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * One callback serves both the top-level rows and the nested lists.
     */
    interface TalentListener {
        /** subIndex is the position in the row's nested application list, -1 for the row itself. */
        fun candidateClick(index: Int, isShowMultiApp: Boolean, subIndex: Int = -1)
    }
}
