/*
 * Searches the current event's candidates by keyword in career fair mode and shows saved recent
 * searches when the search box is empty. Text changes in the search bar call getEventCandidate,
 * which cancels the previous request's observer and asks the view model for one page. Results then
 * go into the same adapter that also shows recent searches, so the visible rows come from
 * whichever path wrote last. Picking a candidate moves it to the front of the recent list, stores
 * that list for the event and opens the candidate summary.
 */
package ai.paradox.olivia.fragment.career_fair_mode

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseScrollAdapter
import ai.paradox.olivia.adapter.career_fair_mode.CfmSearchCandidateAdapter
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setBackgroundTint
import ai.paradox.olivia.common.extensions.setFont
import ai.paradox.olivia.common.extensions.setImageTint
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showImplicitKeyboard
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.textColor
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentCfmSearchForCandidateBinding
import ai.paradox.olivia.fragment.career_fair_mode.base.BaseCareerFairModeFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.CancelableObserver
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.OfflineModeData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CfmSearchForCandidateFragment : BaseCareerFairModeFragment<FragmentCfmSearchForCandidateBinding>() {
    private var searchCandidateAdapter: CfmSearchCandidateAdapter? = null
    /**
     * Kept so that each new search, or a cleared box, can set isCanceled on the previous request's
     * observer.
     */
    private var candidateObserver: CancelableObserver<List<CandidateDetail>>? = null
    /**
     * Set when the back key or the header back icon is pressed, so the delayed keyboard popup in
     * onResume does not open after the user has left.
     */
    private var backClicked = false
    /**
     * In-memory copy of the recent list. showRecentSearches replaces it from storage, and
     * saveRecentSearches edits it in place before storing it.
     */
    var recentSearches = mutableListOf<CandidateDetail>()

    override fun getItemHeader(): PhoneHeaderChildView? = binding?.itemHeader

    override fun getViewBinding() = FragmentCfmSearchForCandidateBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        // Visibility and backClicked are checked again when the 600 ms delay ends, because the
        // screen may have been left during that time.
        ActivityUtil.delayRunOnUIThread(activity, 600) {
            if (isVisible && !backClicked)
                binding?.sbvSearchBar?.editText?.let {
                    it.showImplicitKeyboard(activity)
                }
        }
    }

    override fun onWifiReconnected() {
        // A refetch runs only when a keyword is present, since an empty box shows recent searches
        // from local storage instead.
        if (!binding?.sbvSearchBar?.editText?.text.isNullOrBlank())
            getEventCandidate()
    }

    override fun onBackPressed(callBackDisCard: (() -> Unit)?): Boolean {
        backClicked = true
        return super.onBackPressed(callBackDisCard)
    }

    private fun setNoCandidateFoundVisible(isVisible : Boolean) {
        binding?.nvNoCandidateFound?.setVisible(isVisible)
        binding?.flAddNewCandidate?.setVisible(isVisible)
        // bringToFront keeps the add-candidate button drawn above the result list and the
        // no-result view.
        binding?.flAddNewCandidate?.bringToFront()
    }

    private fun resetData() {
        binding?.sbvSearchBar?.clearSearchText()
    }

    /**
     * The offset is derived from the page number: page 3 with LIMIT 15 gives offset 30, which
     * requests rows 31 to 45.
     */
    private fun getEventCandidate(page: Int = 1) {
        // The earlier request is canceled first, so a slower response for an older keyword or page
        // cannot overwrite newer results.
        candidateObserver?.isCanceled = true
        val query = hashMapOf<String, Any>()
        val keyword = binding?.sbvSearchBar?.editText?.text?.toString() ?: ""
        query["offset"] = (page - 1) * LIMIT
        query["limit"] = LIMIT
        // If there is no event, an empty string is sent as event_id.
        query["event_id"] = event?.id ?: ""
        query["keyword"] = keyword
        query["order_type"] = Candidate.SortTypes.MOST_RECENT_ACTIVITY_FIRST.value
        query["with_table_setting"] = false
        query["is_career_fair_mode"] = true
        query["with_evaluation"] = 1
        startLoading()
        candidateObserver = object : CancelableObserver<List<CandidateDetail>>() {
            override fun onActualChanged(t: List<CandidateDetail>) {
                // The response can arrive after the fragment is detached, so the UI is touched
                // only while it is still added.
                if (isAdded) {
                    endLoading()
                    searchCandidateAdapter?.updateDataList((t ?: listOf()).toMutableList(), page, keyword)
                    // The no-candidate view follows the adapter's whole data set, so it appears
                    // only when the list ends up empty.
                    setNoCandidateFoundVisible(searchCandidateAdapter?.isEmptyData() == true)
                    binding?.rlRecentSearches?.gone()
                    binding?.nvSearch?.gone()
                }
            }
        }
        // The observer is tied to this fragment's lifecycle, so LiveData stops delivering to it
        // once the fragment is destroyed.
        evManagementViewModel?.getEventCandidates(query)?.observe(this, candidateObserver!!)
    }

    private fun showRecentSearches() {
        lifecycleScope.launch {
            // Storage is read on Dispatchers.Default. The data comes from OfflineModeData once
            // offline mode has started, and otherwise from preferences keyed by event id, using 0
            // when there is no event.
            val recentSearches = withContext(Dispatchers.Default) {
                return@withContext if (EnvironmentUtil.isOfflineModeStarted()) {
                    OfflineModeData.getInstance().candidateRecentSearches
                } else {
                    preferences()?.getEventCandidates(event?.id ?: 0L)
                }
            }
            // A null result becomes an empty list, which keeps the recent-searches panel hidden.
            this@CfmSearchForCandidateFragment.recentSearches = recentSearches?.toMutableList() ?: mutableListOf()
            searchCandidateAdapter?.updateDataList(this@CfmSearchForCandidateFragment.recentSearches, 1, "")
            binding?.rlRecentSearches?.setVisible(this@CfmSearchForCandidateFragment.recentSearches.isNotEmpty())
        }
    }

    private fun saveRecentSearches(data: CandidateDetail) {
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                // Removing any entry with the same id before inserting at index 0 keeps each
                // candidate listed once, with the newest first. For example, picking B from [A, B,
                // C] gives [B, A, C].
                recentSearches.removeIf { candidateDetail ->
                    candidateDetail.id == data.id
                }
                recentSearches.add(0, data)
                val newData = this@CfmSearchForCandidateFragment.recentSearches
                if (EnvironmentUtil.isOfflineModeStarted()) {
                    OfflineModeData.getInstance().updateCandidateRecentSearches(newData)
                } else {
                    preferences()?.putEventCandidates(event?.id ?: 0L, newData)
                }
            }
        }
    }

    override fun onclickListener() {
        super.onclickListener()
        binding?.itemHeader?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
            override fun onPreIconClick() {
                backClicked = true
                parentListener?.onBackToStartDestination()
            }
        })

        binding?.flAddNewCandidate?.onClick {
            resetData()
            parentListener?.onReplaceFragment(CfmAddNewCandidateFragment.newInstance())
        }

        // The callback receives the current text. Non-blank text fetches page 1; blank text
        // cancels the pending request, stops loading, goes back to recent searches and hides the
        // no-result views.
        binding?.sbvSearchBar?.autoCallAction {
            if (!it.isNullOrBlank())
                getEventCandidate()
            else {
                candidateObserver?.isCanceled = true
                endLoading()
                showRecentSearches()
                setNoCandidateFoundVisible(false)
            }
        }

        binding?.sbvSearchBar?.editText?.let { editText ->
            editText.setOnFocusChangeListener { _, hasFocus ->
                editText.hint = if (hasFocus) {
                    null
                } else {
                    context.string(R.string.Search_Candidates)
                }
            }
        }
    }

    override fun initRecyclerViewData() {
        super.initRecyclerViewData()
        searchCandidateAdapter = CfmSearchCandidateAdapter().apply {
            setItemListener(object : BaseScrollAdapter.ScrollEventListener<CandidateDetail> {
                override fun onItemClick(item: CandidateDetail, position: Int) {
                    // The pick is saved before resetData clears the box, and the summary screen is
                    // then opened by leadID.
                    saveRecentSearches(item)
                    resetData()
                    parentListener?.onReplaceFragment(CfmCandidateSummaryFragment.newInstance(item.leadID))
                }

                override fun onLoadMore(nextPage: Int) {
                    // Each further page reads the keyword from the box again, so it uses whatever
                    // text is present at that moment.
                    getEventCandidate(nextPage)
                }
            })
            // More pages only while a keyword is entered and every page so far was full
            setScrollDataSource { page, dataList ->
                dataList.size >= page * LIMIT && (binding?.sbvSearchBar?.editText?.text?.length ?: 0) > 0
            }
        }
        binding?.rvSearchResult?.adapter = searchCandidateAdapter
    }

    override fun init() {
        super.init()
        // On phones the search placeholder title is restyled, while tablets keep the layout's own
        // styling.
        if (!isTablet()) {
            binding?.nvSearch?.noDataBinding?.tvTitle?.run {
                textSize = 16f
                textColor(this@CfmSearchForCandidateFragment.context, R.color.colorNoChat)
                setFont("fonts/OpenSans-Regular.ttf")
            }
        }
        binding?.nvNoCandidateFound?.noDataBinding?.run {
            imgIcon.setBackgroundTint(R.color.coloraf2f2f2)
            imgIcon.setImageTint(R.color.colorNoChat)
            tvContent.setFont("fonts/OpenSans-Regular.ttf")
        }
        // The recent panel stays hidden until showRecentSearches finds saved entries.
        binding?.rlRecentSearches?.gone()
        binding?.rvSearchResult?.topShadowView?.run {
            setBackgroundResource(R.drawable.bg_white_gradient)
            // The top shadow's height is set to 32 dp through postLayoutParams rather than
            // directly.
            postLayoutParams { layoutParams ->
                layoutParams.height = getDp(32)
            }
        }
        // The box starts empty, so the screen opens on recent searches.
        showRecentSearches()
    }

    companion object {
        /**
         * This page size is used both for requests and for the load-more check: after 2 pages,
         * more is loaded only when at least 30 rows are held.
         */
        private const val LIMIT = 15

        fun newInstance() = CfmSearchForCandidateFragment()
    }
}
