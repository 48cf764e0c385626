/*
 * Shows a popup listing candidate journey stages, each followed by its manually selectable
 * statuses, and reports the chosen row to a registered MobilityStatusJourneyListener. newInstance
 * packs the current status id and the stage list into arguments. onCreate unpacks them and
 * flattens them into commonData, and init then builds the JourneyStatusesAdapter over that list.
 * The search box swaps the adapter's data between the full list and a filtered list that shares
 * the same row objects, so expand flags set while searching stay on those rows.
 */
package ai.paradox.olivia.fragment.candidateMobility

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.candidatemobility.JourneyStatusesAdapter
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentMobilityJobSelectBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import android.os.Build
import android.os.Bundle
import java.util.Locale

class MobilityJourneyStatusesSelectFragment : BasePopupFragment<FragmentMobilityJobSelectBinding>(),
    BaseAdapter.ItemEventListener<BaseCommonModel> {
    /**
     * Flat row list with each stage row followed by its status rows, filled once by handleData and
     * reused as the unfiltered adapter data.
     */
    private val commonData = mutableListOf<BaseCommonModel>()

    private var currentStatusId: Long? = null
    private var journeyStatuses: ArrayList<CandidateJourneyStatus>? = null
    private var adapter: JourneyStatusesAdapter? = null
    private var mobilityStatusJourneyListener: MobilityStatusJourneyListener? = null

    companion object {
        private const val CURRENT_STATUS_ID = "CURRENT_STATUS_ID"
        private const val JOURNEY_STATUSES = "JOURNEY_STATUSES"

        fun newInstance(currentStatusJourneyId: Long?, journeyStatuses: ArrayList<CandidateJourneyStatus>?): MobilityJourneyStatusesSelectFragment {
            val myFragment = MobilityJourneyStatusesSelectFragment()
            val args = Bundle()
            // The id is stored only when non-null, and Bundle.getLong returns 0 for an absent key,
            // so onCreate then sees 0 rather than null.
            currentStatusJourneyId?.let { args.putLong(CURRENT_STATUS_ID, it) }
            args.putParcelableArrayList(JOURNEY_STATUSES, journeyStatuses)
            myFragment.arguments = args
            return myFragment
        }
    }

    override fun getViewBinding() = FragmentMobilityJobSelectBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentStatusId = arguments?.getLong(CURRENT_STATUS_ID)

        journeyStatuses =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelableArrayList(
                JOURNEY_STATUSES,
                CandidateJourneyStatus::class.java
            ) else arguments?.getParcelableArrayList(JOURNEY_STATUSES)
        // Runs before init, so commonData is complete by the time the adapter is created.
        handleData()
    }

    override fun onclickListener() {
        binding?.llFooter?.tvCancel?.onClick { dismiss() }
        binding?.sbcvSearch?.autoCallAction { it1 ->
            adapter?.searchText = it1.trim()
            // Clearing the search collapses every row, including those expanded for the current
            // status, and then restores the full list.
            if (it1.isBlank()) {
                for (i in commonData) {
                    i.bIsExpand = false
                }
                adapter?.updateData(commonData)
            } else {
                adapter?.updateData(getDataSearch(it1))
            }
        }
    }

    override fun init() {
        if (isTablet())
            binding?.tvHeader?.gone()
        if (journeyStatuses.isNullOrEmpty()) {
            binding?.tvNoData?.visible()
            binding?.sbcvSearch?.gone()
            binding?.vTopLine?.gone()
        }
        binding?.tvHeader?.text = string(context, R.string.candidate_journey_status)
        binding?.sbcvSearch?.editText?.hint = string(context, R.string.search_statuses)
        this.adapter = JourneyStatusesAdapter().apply {
            // The adapter receives the current status id through its stage-id property.
            currentStageId = currentStatusId.toIntSafe()
            updateData(commonData)
            setItemListener(this@MobilityJourneyStatusesSelectFragment)
        }
        binding?.rcvMobilityJob?.adapter = this.adapter
    }

    override fun onItemClick(item: BaseCommonModel, position: Int) {
        // A leaf status row passes its parent stage id, parsed from bDescription, as the second
        // argument.
        if (!item.bHasChildItem) {
            mobilityStatusJourneyListener?.onItemStatusClick(item, item.bDescription.toLongSafe())
            dismiss()
        } else {
            // Stage -1 reports and dismisses, but the expand toggle below still runs on that row.
            if (item.bId == -1) {
                mobilityStatusJourneyListener?.onItemStatusClick(item, item.bDescription.toLongSafe())
                dismiss()
            }

            item.bIsExpand = !item.bIsExpand
            adapter?.notifyItemChanged(position)
            // Child rows keep their parent stage id in bDescription; toggle them together with the stage
            var j = 0
            adapter?.getList()?.forEach {
                if (it.bDescription.toIntSafe() == item.bId) {
                    j++
                    it.bIsExpand = item.bIsExpand
                    // The positions assume the matching status rows sit directly after the stage
                    // row in the adapter's current list, which is the order handleData and
                    // getDataSearch produce.
                    adapter?.notifyItemChanged(position + j)
                }
            }
        }
    }

    private fun handleData() {
        // Only stages with manually selectable statuses (or stage -1) are listed, each followed by its statuses
        journeyStatuses?.forEach {
            if (it.statuses?.any { it1 -> it1.allowManual.isTrue() } == true || it.stageId?.toInt() == -1) {
                val commonModel = BaseCommonModel().apply {
                    bName = it.stageName
                    bHasChildItem = true
                    bId = it.stageId.toIntSafe()
                    // A stage starts expanded when it holds the current status. For example, with
                    // current status 11 and stage 5 holding statuses 11 (manual) and 12 (not
                    // manual), the rows are stage 5 expanded, then status 11 with bDescription
                    // "5", also expanded; status 12 is left out.
                    bIsExpand = it.statuses?.any { it1 -> it1.statusId == currentStatusId } == true
                }
                commonData.add(commonModel)
                it.statuses?.forEach { status ->
                    if (status.allowManual.isTrue()) {
                        val statusModel = BaseCommonModel().apply {
                            bName = status.statusName
                            bId = status.statusId.toIntSafe()
                            bDescription = it.stageId.toString()
                            bIsExpand = currentStatusId?.toIntSafe() == this.bId
                        }
                        commonData.add(statusModel)
                    }
                }
            }
        }
    }

    /**
     * Matches only leaf rows, by case-insensitive substring on bName, and places each match after
     * its parent stage row. The parent is looked up by id, expanded, and added only once by
     * identity. For example, two matches under stage 3 give stage 3 followed by both statuses in
     * list order.
     */
    private fun getDataSearch(it1: String): List<BaseCommonModel> {
        val data = mutableListOf<BaseCommonModel>()
        commonData.forEach { j ->
            if (j.bName?.lowercase(Locale.ROOT)?.contains(it1.lowercase(Locale.ROOT)) == true && !j.bHasChildItem) {
                commonData.find {
                    it.bId == j.bDescription.toIntSafe()
                }?.also {
                    it.bIsExpand = true
                    if (data.none { d -> d === it }) data.add(it)
                }
                j.bIsExpand = true
                data.add(j)
            }
        }
        return data
    }

    /**
     * Must be called before a row is clicked, or selections are not delivered to anyone.
     */
    fun setMobilityStatusJourneyListener(mobilityStatusJourneyListener: MobilityStatusJourneyListener) {
        this.mobilityStatusJourneyListener = mobilityStatusJourneyListener
    }

    interface MobilityStatusJourneyListener {
        fun onItemStatusClick(stage: BaseCommonModel, statusId: Long)
    }
}
