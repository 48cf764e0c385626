/*
 * Flattens a list of candidate journey stages into RecyclerView rows: each stage becomes a header
 * row, followed by its visible statuses when the stage is expanded. initData rebuilds the flat
 * datas list from candidateJourneyStatuses, the search key and the expansion flags stored on the
 * stage objects. The constructor, notifyDataChanged and a header tap each call it before the list
 * is redrawn. Rows bind in one of two modes set by setHasCheckBox: a filter mode with checkboxes
 * driven by mFilterData, or a picker mode that numbers stages, locks statuses without manual
 * permission and marks the current status. Taps and scroll requests go out through OnItemClick.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemStatusBinding
import ai.paradox.olivia.databinding.ItemStatusDetailBinding
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.stickyheader.StickyHeaders
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * currentStatusId marks the status to highlight and scroll to. mFirstLoad lets initData
 * auto-expand a stage, and mIsNextStep hides the stage numbers in picker mode.
 */
class StatusAdapter(
    private var candidateJourneyStatuses: List<CandidateJourneyStatus>?,
    private val currentStatusId: Long,
    var mFirstLoad: Boolean,
    var mIsNextStep: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaders, StickyHeaders.ViewSetup {

    /**
     * Chooses between filter mode and picker mode for both row types. It is set only through
     * setHasCheckBox, which does not redraw rows that are already bound.
     */
    private var mHasCheckBox: Boolean = false
    private var mOnItemClick: OnItemClick? = null
    /**
     * Flat index of the current status row, recorded by initData. It starts at -1 and is not reset
     * between builds.
     */
    private var ableScrollToPos: Int = -1
    /**
     * The ids in mFilterData.status decide which checkboxes are ticked. A null argument is
     * replaced by a new default FilterData.
     */
    private var mFilterData = FilterData()
    /**
     * Case-insensitive substring filter on status names, also highlighted in the row text. When
     * empty, every non-hidden status of an expanded stage is shown.
     */
    private var mKeySearch = ""
    /**
     * Flat row list the RecyclerView indexes into, with header rows and status rows interleaved.
     * initData rebuilds it in full.
     */
    private val datas = arrayListOf<StatusJourney>()

    /**
     * Runs after the fields above are initialised. mOnItemClick is still null here, so the first
     * build sends no scroll callback.
     */
    init {
        initData()
    }

    fun setOnStatusClick(onItemClick: OnItemClick) {
        this.mOnItemClick = onItemClick
    }

    fun setHasCheckBox(hasCheckBox: Boolean, filterData: FilterData?) {
        this.mHasCheckBox = hasCheckBox
        this.mFilterData = filterData ?: FilterData()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataChanged(list: List<CandidateJourneyStatus>, keySearch: String, filterData: FilterData?) {
        // This is a shallow copy. The adapter keeps its own list, but the stage objects are shared
        // with the caller, so expansion toggles and status sorting change them too.
        val newList = arrayListOf<CandidateJourneyStatus>().apply {
            addAll(list)
        }
        this.candidateJourneyStatuses = newList
        this.mFilterData = filterData ?: FilterData()
        this.mKeySearch = keySearch
        initData()
        notifyDataSetChanged()
    }

    /**
     * Example: two stages, neither expanded before, with stage 2 holding currentStatusId and
     * mFirstLoad true. The result is the stage 1 header, the stage 2 header, then stage 2's
     * sorted, visible, search-matching statuses, with ableScrollToPos set to the index of the
     * current one.
     */
    private fun initData() {
        datas.clear()
        candidateJourneyStatuses?.let {
            for (journeyIndex in 0 until it.size) {
                val statusJourney = StatusJourney().apply {
                    candidateJourneyStatus = it[journeyIndex]
                    isHeader = true
                    // Header numbers are 1-based and are shown as the stage number in picker mode.
                    this.index = journeyIndex + 1
                }
                datas.add(statusJourney)
                it[journeyIndex].statuses?.let { listStatus ->
                    val isCurrentExist = listStatus.any { item -> item.statusId == currentStatusId }
                    // Here it.size is the number of stages, so a lone stage is also opened on
                    // first load even when it lacks the current status.
                    if (isCurrentExist || it.size <= 1) {
                        if (mFirstLoad) {
                            it[journeyIndex].isExpand = true
                        }
                    }

                    if (it[journeyIndex].isExpand) {
                        // Clearing the flag at the first expanded stage stops any later stage from
                        // being auto-expanded, in this build and in later ones.
                        mFirstLoad = false
                        if (listStatus.size > 1) {
                            (listStatus as MutableList<StatusJourney>).sortBy { item -> item.statusOrder }
                        }
                        listStatus.forEach { status ->
                            status.candidateJourneyStatus = it[journeyIndex]
                            status.isHeader = false
                            if (!status.hideStatus.isTrue()) {
                                // Statuses with a null name drop out whenever a search key is set.
                                if (mKeySearch.isEmpty() || status.statusName?.contains(mKeySearch, true) == true) {
                                    datas.add(status)
                                    if (status.statusId == currentStatusId) {
                                        // The row was just appended, so its index in datas is size
                                        // minus one.
                                        ableScrollToPos = datas.size - 1
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A value of -1 also passes this check, so a listener can receive it.
        if (ableScrollToPos != 0) {
            mOnItemClick?.onScrollToSelected(ableScrollToPos, false)
        }
    }

    /**
     * HEADER_ITEM rows use the stage layout. Every other view type, including 0 for out-of-range
     * positions, uses the status layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER_ITEM) {
            val binding = ItemStatusBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            StatusViewHolder(binding)
        } else {
            val binding = ItemStatusDetailBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            StatusDetailViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holderRV: RecyclerView.ViewHolder, positionNew: Int) {
        var canCheck = false
        // Reads layoutPosition instead of the passed index. The bounds check below keeps that
        // position from indexing past datas.
        val position: Int = holderRV.layoutPosition
        val context = holderRV.itemView.context
        var isExpand = false
        if (Util.checkPositionInList(position, datas)) {
            val item = datas[position]
            if (item.isHeader) {
                // Falls back to an empty title when the stage has no name.
                var text: String = if (item.candidateJourneyStatus?.stageName != null) {
                    item.candidateJourneyStatus?.stageName!!
                } else {
                    ""
                }

                if (item.candidateJourneyStatus?.isExpand == true) {
                    isExpand = true
                }

                if (holderRV is StatusViewHolder) {
                    if (mHasCheckBox) {
                        holderRV.binding.imgExpand.visible()
                        // Filter mode shows journey and stage together. Through the string
                        // template, a null part prints as the text null.
                        text = "${item.candidateJourneyStatus?.journeyName}: ${item.candidateJourneyStatus?.stageName}"

                        holderRV.binding.viewStatus.gone()
                        holderRV.binding.cbItemStatus.visible()
                        holderRV.binding.tvStatusNumber.gone()
                        holderRV.binding.imgStatusExpand.gone()
                        holderRV.binding.imgItemStatus.visible()
                        if (context != null) {
                            holderRV.binding.tvStatusName.typeface = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Bold.ttf")
                        }

                        // True unless every status of this stage is in the filter
                        val status = mFilterData.status?.let { filterStatus ->
                            item.candidateJourneyStatus?.statuses?.any { status ->
                                !filterStatus.contains(status.statusId)
                            }
                        } ?: true
                        // Example: with filter {1, 2} and a stage holding statuses 1 and 2, no
                        // status is missing, so status is false and the box is ticked; a click
                        // then passes false. With no filter list or no statuses on the stage,
                        // status falls back to true and the box is unticked.
                        holderRV.binding.cbItemStatus.isChecked = !status
                        // The value passed is the state the box should move to, the same
                        // convention the status rows below use.
                        holderRV.binding.cbItemStatus.onClick {
                            mOnItemClick?.onStatusSelectClick(item, status)
                        }

                    } else {
                        holderRV.binding.tvStatusNumber.visible()
                        holderRV.binding.cbItemStatus.gone()
                        holderRV.binding.imgStatusExpand.visible()
                        holderRV.binding.imgItemStatus.gone()
                        // The divider is hidden above the first row.
                        holderRV.binding.viewStatus.setVisible(if (position == 0) false else true)

                        // The arrow points down when the stage is expanded and is turned a quarter
                        // turn when it is collapsed.
                        holderRV.binding.imgStatusExpand.rotation = if (isExpand) 0.0f else -90.0f
                        holderRV.binding.imgStatusExpand.fillColor(context, R.color.colorNoChat)

                        if (mIsNextStep) {
                            holderRV.binding.tvStatusNumber.gone()
                        } else {
                            holderRV.binding.tvStatusNumber.visible()
                            holderRV.binding.tvStatusNumber.text = item.index.toString()
                        }
                    }

                    val textSpannable = WordUtils.highlightText(context, mKeySearch, text)
                    holderRV.binding.tvStatusName.setText(textSpannable, TextView.BufferType.SPANNABLE)

                    // isExpand was captured at bind time, so the filter-mode arrow is turned to
                    // the opposite of the stage's state before the toggle.
                    holderRV.binding.root.onClick {
                        if (mHasCheckBox) {
                            holderRV.binding.imgExpand.rotation = if (isExpand) -90.0f else 0.0f
                        }
                        mFirstLoad = false
                        // Toggle expansion of the tapped stage
                        var stageIndex = -1
                        val originCandidateJourneyStatuses = candidateJourneyStatuses
                        if (originCandidateJourneyStatuses != null) {
                            val candidateJourneyStatusHeader = item.candidateJourneyStatus
                            // Finds the stage by stageId rather than by object identity. With
                            // duplicate ids, the last match wins.
                            for (i in originCandidateJourneyStatuses.indices) {
                                val candidateJourneyStatus = originCandidateJourneyStatuses[i]
                                if (candidateJourneyStatus.stageId == candidateJourneyStatusHeader?.stageId) {
                                    stageIndex = i
                                }
                            }
                            if (stageIndex >= 0 && originCandidateJourneyStatuses.size > 0) {
                                originCandidateJourneyStatuses[stageIndex].isExpand = !originCandidateJourneyStatuses[stageIndex].isExpand
                                holderRV.binding.imgStatusExpand.fillColor(context, R.color.colorNoChat)
                                // Both the rebuild and the full redraw are needed, because the new
                                // flag only reaches datas through initData.
                                initData()
                                notifyDataSetChanged()
                            }
                        }
                        // Passes the header's position as bound before the rebuild. This is the
                        // only call that passes true for foreScroll.
                        mOnItemClick?.onScrollToSelected(position, true)
                    }
                }
            } else {
                if (holderRV is StatusDetailViewHolder) {
                    if (mHasCheckBox) {

                        holderRV.binding.imgExpand.invisible()
                        holderRV.binding.cbItemStatusDetail.visible()
                        holderRV.binding.imgStatusDetailIcon.gone()
                        holderRV.binding.imgItemStatusDetail.visible()

                        // Ticked when this status id is in the filter. The click passes the
                        // opposite value, the state to move to.
                        canCheck = mFilterData.status?.contains(item.statusId) == true
                        holderRV.binding.cbItemStatusDetail.isChecked = canCheck
                        holderRV.binding.cbItemStatusDetail.onClick {
                            mOnItemClick?.onStatusSelectClick(item, !canCheck)
                        }

                    } else {
                        holderRV.binding.imgExpand.gone()
                        holderRV.binding.imgItemStatusDetail.gone()
                        holderRV.binding.imgStatusDetailIcon.visible()
                        holderRV.binding.cbItemStatusDetail.gone()

                        if (context != null) {
                            // allowManual is tested through its string form. Statuses without
                            // manual permission are greyed, disabled and shown with a lock.
                            if (Util.isTrue(item.allowManual?.toString())) {
                                holderRV.binding.tvStatusDetailName.setTextColor(context.color(R.color.colorText))
                                holderRV.binding.root.isEnabled = true
                                holderRV.binding.imgStatusDetailIcon.visibility = View.INVISIBLE
                            } else {
                                holderRV.binding.tvStatusDetailName.setTextColor(context.color(R.color.colorNoChat))
                                holderRV.binding.root.isEnabled = false
                                holderRV.binding.imgStatusDetailIcon.visible()
                                holderRV.binding.imgStatusDetailIcon.setImageResource(R.drawable.ic_lock)
                            }
                        }

                        // Overrides the styling above: the current status gets the line icon and
                        // its own color, and is disabled. Every bind of this row also requests a
                        // non-forced scroll to it.
                        if (item.statusId == currentStatusId) {
                            holderRV.binding.imgStatusDetailIcon.setImageResource(R.drawable.ic_line)
                            holderRV.binding.tvStatusDetailName.setTextColor(context.color(R.color.colorMenuInbox))
                            holderRV.binding.root.isEnabled = false
                            holderRV.binding.imgStatusDetailIcon.visible()
                            mOnItemClick?.onScrollToSelected(position, false)
                        }
                        // In picker mode, status taps always report false for isCheck.
                        holderRV.binding.root.onClick {
                            mFirstLoad = false
                            mOnItemClick?.onStatusSelectClick(item, false)
                        }
                    }

                    val text = item.statusName ?: ""
                    val textSpannable = WordUtils.highlightText(context, mKeySearch, text)
                    holderRV.binding.tvStatusDetailName.setText(textSpannable, TextView.BufferType.SPANNABLE)
                }
            }
        }
    }


    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Headers return HEADER_ITEM. Status rows fall back to the default type 0, and out-of-range
     * positions also get 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (Util.checkPositionInList(position, datas)) {
            if (datas[position].isHeader) {
                HEADER_ITEM
            } else {
                super.getItemViewType(position)
            }
        } else {
            0
        }
    }

    /**
     * Raises a pinned header above the rows; teardown resets the elevation to 0.
     */
    override fun setupStickyHeaderView(stickyHeader: View?) {
        stickyHeader?.let { ViewCompat.setElevation(it, 10f) }
    }

    override fun teardownStickyHeaderView(stickyHeader: View?) {
        stickyHeader?.let { ViewCompat.setElevation(it, 0f) }
    }

    /**
     * Ids equal positions, so a row's id changes whenever rows shift after a rebuild.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class StatusViewHolder(val binding: ItemStatusBinding) : RecyclerView.ViewHolder(binding.root)

    class StatusDetailViewHolder(val binding: ItemStatusDetailBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Returns false for every position, so no row is reported as a sticky header.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return false
    }

    /**
     * Callbacks out of the adapter. onScrollToSelected receives a flat index into datas.
     */
    interface OnItemClick {
        fun onStatusSelectClick(position: StatusJourney, isCheck: Boolean)

        fun onScrollToSelected(position: Int, foreScroll: Boolean = false)
    }

    companion object {
        /**
         * Any value other than the default type 0 separates header rows from status rows.
         */
        private const val HEADER_ITEM = 123
    }
}
