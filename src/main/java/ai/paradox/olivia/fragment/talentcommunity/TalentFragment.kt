/*
 * Shows a paged, sortable and searchable list of candidates for one segment, with phone and tablet
 * layouts. The segment, a candidate id and an action type come in through newInstance and are read
 * in onCreate. getCandidates builds the request, parses the JSON response into CandidatesTalent
 * and appends it to the shared candidates list; updateTalentView then creates or refreshes the
 * adapter, the paging scroll listener and the sticky header. Search, sorting, filtering and adding
 * a candidate all restart at offset 0. That clears the list and bumps requestGeneration so that
 * late responses to older queries are dropped.
 */
package ai.paradox.olivia.fragment.talentcommunity

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.TalentAdapter
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentTalentCommunityBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment
import ai.paradox.olivia.fragment.lead.CandidateUpdateFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.interfaces.ReloadCandidateListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.multiapplication.ApplicationsInfo
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.model.talentcommunity.CandidatesTalent
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PaginationScrollListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.TalentCommunityViewModel

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import org.koin.android.viewmodel.ext.android.viewModel

class TalentFragment: BaseBindingFragment<FragmentTalentCommunityBinding>(),
    ReloadCandidateListener {

    /**
     * The adapter receives this same list instance, so clearing or appending here changes what it
     * shows once setDataChange is called. It also supplies the profile ids excluded from later
     * pages.
     */
    private val candidates = mutableListOf<CandidateDetail>()
    private var talentAdapter: TalentAdapter? = null
    /**
     * The segment whose groupBy, status, filterData and id shape the query; the filter sheet and
     * reloadTalents replace it.
     */
    private var child: SegmentDetail? = null
    private var sectionItemDecoration: StickyHeaderDecoration? = null
    private var currentPage = 1
    /**
     * Item count seen at the last loadMoreItems call, so that the same list size does not request
     * the next page twice.
     */
    private var countEnd = 0
    /**
     * Page size sent as limit; a page with fewer rows than this marks the end of the list.
     */
    private val LIMIT_PAGE = 50
    /**
     * The argument keys are instance vals, so newInstance reads them through the fragment it has
     * just created.
     */
    private val CHILD_MENU = "CHILD_MENU"
    private val CANDIDATE_ID = "CANDIDATE_ID"
    private val ACTION_TYPE = "ACTION_TYPE"
    /**
     * 0 until the user first sorts; after that it holds OrderType.ASCENDING.value or
     * OrderType.DESCENDING.value and is sent as order_type.
     */
    private var orderType = 0
    /**
     * Offset of the most recent request; the next page asks for this plus LIMIT_PAGE.
     */
    var offSet = 0
    /**
     * Set before a next-page request and cleared in updateTalentView, so the scroll listener does
     * not fire again meanwhile.
     */
    var isLoadingMore = false
    var isLastPage = false
    /**
     * Id of a candidate to open automatically once the list renders; 0 means none.
     */
    private var candidateID = 0L
    private var actionType = 0
    /**
     * Incremented on every offset 0 request; each observer keeps the value current at its request
     * and ignores its response if the value has moved on.
     */
    private var requestGeneration = 0

    /**
     * The wire values sent as order_type for each direction.
     */
    enum class OrderType(val value: Int) {
        ASCENDING(5), DESCENDING(6)
    }

    private val talentCommunityViewModel: TalentCommunityViewModel by viewModel()
    private val candidateViewModel: CandidateViewModel by viewModel()
    private var autoCallAPITextWatcher: AutoCallAPITextWatcher? = null
    private val addCandidateListener = View.OnClickListener {
        addCandidate()
    }

    private var talentListener: TalentListener? = null

    companion object {

        /**
         * Packs the segment, candidate id and action type into the arguments bundle that onCreate
         * reads back.
         */
        fun newInstance(child: SegmentDetail?, idLead: Long, actionType: Int): TalentFragment {
            val fragment = TalentFragment()
            val bundle = Bundle()
            bundle.putSerializable(fragment.CHILD_MENU, child)
            bundle.putLong(fragment.CANDIDATE_ID, idLead)
            bundle.putInt(fragment.ACTION_TYPE, actionType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(): FragmentTalentCommunityBinding {
        return FragmentTalentCommunityBinding.inflate(layoutInflater)
    }

    /**
     * Any key missing from the arguments leaves that field at its default (null segment, id 0,
     * action 0).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            if (containsKey(CHILD_MENU)) {
                // On API 33 and later the typed getSerializable is used; older versions cast,
                // giving null if the object is not a SegmentDetail.
                child = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(
                        CHILD_MENU,
                        SegmentDetail::class.java
                    )
                } else {
                    getSerializable(CHILD_MENU) as? SegmentDetail
                }
            }
            if (containsKey(CANDIDATE_ID)) {
                candidateID = getLong(CANDIDATE_ID)
            }
            if (containsKey(ACTION_TYPE)) {
                actionType = getInt(ACTION_TYPE)
            }
        }
    }

    /**
     * Phones get the app-bar title and filter badge; tablets get their own title view and a styled
     * search box and add button. Both then load the first page.
     */
    override fun init() {
        if (isTablet().not()) {
            // With no segment the badge count is 0 and not a segment, so the badge stays hidden.
            showCountFilter(child?.countFilter ?: 0, child?.isSegmentTrue ?: false)
            binding?.llTalentHeader?.tvAppBarTitleName?.text = child?.name ?: ""
            binding?.llTalentHeader?.imgAppBarTitleSearch?.gone()
        } else {
            binding?.tvTalentTitle?.text = child?.name ?: ""
            binding?.layoutTalentSearch?.root?.background =
                ImageUtil.getDrawable(context, R.drawable.bg_border_white)
            Util.setVectorForPreLollipopTextView(
                binding?.tvTalentCandidateAdd,
                R.drawable.ic_add_small,
                context,
                AppParams.Direction.LEFT.ordinal,
                10,
                true,
                R.color.colorffffff
            )
        }
        binding?.layoutTalentSearch?.edtSearchInput?.hint = context.string(R.string.search)
        getCandidates(0, orderType)
    }

    /**
     * LeadDetailFragment is given this fragment as its reload listener, but reload below does
     * nothing.
     */
    override fun onclickListener() {
        binding?.layoutMenuFilterCount?.root?.setOnClickListener {
            callFilter()
        }
        LeadDetailFragment.setReloadCandidateListener(this)
        binding?.tvTalentCandidateAdd?.setOnClickListener(addCandidateListener)
        binding?.llTalentHeader?.imgAppBarTitleBack?.setOnClickListener {
            back()
        }

        binding?.layoutTalentSearch?.imgSearchClear?.setOnClickListener{
            binding?.layoutTalentSearch?.edtSearchInput?.text?.clear()
        }

        // Each callback from the watcher restarts the search at offset 0 whatever isReset is. The
        // isAdded check stops loads after the fragment has detached.
        autoCallAPITextWatcher =
            AutoCallAPITextWatcher(binding?.layoutTalentSearch?.edtSearchInput, binding?.layoutTalentSearch?.imgSearchClear)
        autoCallAPITextWatcher?.setAutoCallAPIListener(object :
            AutoCallAPITextWatcher.AutoCallAPIListener {
            override fun callAPI(isReset: Boolean) {
                if (isAdded) {
                    getCandidates(0, orderType)
                }
            }
        })
        binding?.layoutTalentSearch?.edtSearchInput?.addTextChangedListener(autoCallAPITextWatcher)
        // Sorting from the name header only works while the horizontal scroll view is at its left
        // edge, when canScrollHorizontally(-1) is false.
        binding?.viewTempClickNameHeader?.setOnClickListener {
            if (binding?.hSVTalents?.canScrollHorizontally(-1) == false) {
                // Toggle: 0 becomes 5 (ascending), 5 becomes 6 (descending), and 6 becomes 5
                // again.
                orderType =
                    if (orderType != 0 && orderType != OrderType.DESCENDING.value)
                        OrderType.DESCENDING.value else OrderType.ASCENDING.value
                getCandidates(0, orderType)
            }
        }
    }

    /**
     * menuPage is set on the segment before it is handed to the filter screen.
     */
    private fun callFilter() {
        child?.menuPage = AppParams.MenuPage.TALENT_COMMUNITY.ordinal
        var currentFilterData: FilterData? = null
        try {
            // If filterData is not valid JSON, the error is logged and the filter screen gets a
            // null FilterData along with the raw string.
            currentFilterData = Gson().fromJson(child?.filterData, FilterData::class.java)
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }
        val cemFilterFragment =
            CEMFilterFragment.newInstance(currentFilterData, child?.filterData, child)
        cemFilterFragment.setCEMFilterListener(object : CEMFilterFragment.CEMFilterListener {
            override fun applyFilter(
                filterData: FilterData?,
                nameSegment: String?,
                countFilter: Int,
                segmentDetail: SegmentDetail?,
                resetClearFilter: Boolean,
                reloadSegments: Boolean
            ) {
                talentListener?.reloadMenu()
                // A returned segment replaces the current one outright; otherwise the chosen
                // filter is serialized back into the current segment and reloaded with the filter
                // flag on.
                if (segmentDetail != null) {
                    child = segmentDetail
                    getCandidates(0, orderType)
                } else {
                    child?.filterData = JsonUtil.toJson(filterData)
                    reloadTalents(child, true)
                }
                // The badge is refreshed as a segment, so any count of 1 or more shows.
                showCountFilter(child?.countFilter ?: 0, true)
            }

            // Only stores the filter on the segment, without reloading the list.
            override fun resetOriginFilter(filterData: FilterData?) {
                child?.filterData = JsonUtil.toJson(filterData)
            }
        })
        FragmentUtil.callSlideUpFragmentByResId(context, cemFilterFragment, R.id.containerNoFooter)
    }

    /**
     * Back only acts on phones; on tablets it does nothing.
     */
    private fun back() {
        if (isTablet().not()) {
            activity?.backPressed()
        }
    }

    /**
     * For example, count 3 with isSegment true shows "3"; count 0, or any count when isSegment is
     * false, hides the badge.
     */
    private fun showCountFilter(count: Int, isSegment: Boolean) {
        if (count >= 1 && isSegment) {
            binding?.layoutMenuFilterCount?.tvAppBarBadgeTablet?.visible()
            binding?.layoutMenuFilterCount?.tvAppBarBadgeTablet?.text = "$count"
        } else {
            binding?.layoutMenuFilterCount?.tvAppBarBadgeTablet?.gone()
        }
    }

    /**
     * After a successful add, the action and the new candidate's id are stored and the list
     * reloads. updateTalentView then finds that id and opens its row.
     */
    private fun addCandidate() {
        val leadUpdateFragment =
            CandidateUpdateFragment.newInstance(CandidateUpdateFragment.CallAddFrom.TALENT.ordinal)
        leadUpdateFragment.setOnClickAddCandidate(object :
            CandidateUpdateFragment.OnClickAddCandidate {
            override fun successAdd(action: Int, lead: CandidateDetail?, isRemove: Boolean) {
                actionType = action
                candidateID = NumberUtil.convertLongSafe(lead?.id)
                getCandidates(0, orderType)
            }
        })
        // On phones the form replaces the container; on tablets it is shown as a dialog.
        if (isTablet().not()) {
            FragmentUtil.callFragmentByResId(context, leadUpdateFragment, R.id.containerNoFooter)
        } else {
            activity?.supportFragmentManager?.let {
                leadUpdateFragment.show(it, leadUpdateFragment.tag ?: "")
            }
        }
    }

    /**
     * Get a list of candidates by order type
     */
    fun getCandidates(offset: Int, orderType: Int) {
        // A fresh query resets paging, empties the list and starts a new request generation. Every
        // restart path goes through here.
        if (offset == 0) {
            isLoadingMore = false
            isLastPage = false
            currentPage = 1
            countEnd = 0
            candidates.clear()
            requestGeneration++
        }
        offSet = offset
        val pramas = HashMap<String, Any>()
        pramas["is_mobile"] = 1
        // Without a segment, group_by falls back to 40 and statuses to 0.
        pramas["group_by"] = child?.groupBy ?: 40
        pramas["order_type"] = orderType
        pramas["search_keyword"] = binding?.layoutTalentSearch?.edtSearchInput?.text?.toString() ?: ""
        pramas["statuses"] = child?.status ?: 0
        pramas["limit"] = LIMIT_PAGE
        pramas["offset"] = offset
        // Only later pages reach this, because offset 0 has just cleared the list. They send the
        // first application id of the last loaded candidate and every loaded profile id, with 0
        // for a missing one.
        if (candidates.isNotEmpty()) {
            val lastApplicationIds = candidates[candidates.size - 1].applicationIds ?: emptyList()
            if (lastApplicationIds.isNotEmpty()) {
                pramas["last_application_id"] = lastApplicationIds[0]
            }
            pramas["exclude_profile_ids"] = candidates.map {
                it.candidateProfileId ?: 0L
            }
        }
        // Segment filter keys are sent only when isSegmentTrue is set. Otherwise the query uses only
        // group_by and statuses, which fall back to 40 and 0 when there is no segment.
        child?.let {
            // Segment filter data and id are added only when isSegmentTrue is set; the isSegment
            // flag set by reloadTalents is a different property.
            if (it.isSegmentTrue) {
                pramas["filter_data"] = it.filterData ?: ""
                pramas["segment_id"] = it.id ?: ""
                pramas["include_ui_filter"] = 1
            }
        }
        // The generation captured here lets the observer tell whether a newer offset 0 query has
        // started.
        val generation = requestGeneration
        talentCommunityViewModel.getCandidates(pramas)?.observe(this, Observer {
            if (!isAdded || generation != requestGeneration) return@Observer
            var talent: CandidatesTalent? = null
            try {
                // A parse failure leaves talent null, so nothing is added and the view is not
                // updated.
                talent = Gson().fromJson(it, CandidatesTalent::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
            talent?.let {
                // For example, 50 rows leaves more pages to load, while 37 rows marks the last
                // page.
                isLastPage = (it.candidates?.size ?: 0) < LIMIT_PAGE
                candidates.addAll(it.candidates ?: emptyList())
                // The count label uses the server's total, not the number loaded, and picks the
                // singular or plural word.
                binding?.tvTalentCount?.let { view ->
                    view.text = WordUtils.showStringOrStrings(
                        it.total ?: 0,
                        context.string(R.string.candidate),
                        context.string(R.string.candidates)
                    )
                }
                updateTalentView()
                // Posted so that the scroll to the top runs after the RecyclerView has laid out
                // the reset list.
                if(offset == 0){
                    binding?.rCVTalents?.post {
                        binding?.rCVTalents?.scrollToPosition(0)
                    }
                }

            }
        })
        mainActivity()?.startLoading()
    }

    /**
     * Update the display of list talent
     */
    private fun updateTalentView() {
        // An empty list shows the empty layout and returns before the adapter, the decoration and
        // the auto-open step.
        binding?.llTalentEmptyList?.gone()
        binding?.hSVTalents?.visible()
        if (candidates.isEmpty()) {
            binding?.hSVTalents?.gone()
            binding?.llTalentEmptyList?.visible()
            return
        }
        // The adapter and scroll listener are built once; later renders only push the list again.
        if (talentAdapter != null) {
            talentAdapter?.setDataChange(candidates)
        } else {
            talentAdapter = TalentAdapter(
                context, candidates, false,
                object : TalentAdapter.TalentListener {
                    // index points into candidates. With isShowMultiApp, the candidate's
                    // applications are fetched the first time and only toggled open or closed
                    // after that.
                    override fun candidateClick(index: Int, isShowMultiApp: Boolean, subIndex: Int) {
                        if (Util.checkPositionInList(index, candidates)) {
                            val candidate = candidates[index]
                            if (isShowMultiApp) {
                                if (Util.checkPositionInList(index, candidates)) {
                                    if (candidate.candidateMultiApps.isEmpty()) {
                                        getCandidatesByProfile(index, candidate)
                                    } else {
                                        candidates[index].isExpand = !candidate.isExpand
                                        talentAdapter?.setDataChange(candidates)
                                    }
                                }
                            } else {
                                // A row of the nested application list opens that application.
                                val detail = candidate.candidateMultiApps.getOrNull(subIndex) ?: candidate
                                val detailFragment =
                                    LeadDetailFragment.newInstance(
                                        NumberUtil.convertLongSafe(detail.id),
                                        detail,
                                        LeadDetailFragment.DetailCallFrom.TALENT.ordinal,
                                        candidates as? ArrayList<CandidateDetail>,
                                        actionType
                                    )
                                // As with adding, phones open the detail in the container and
                                // tablets show it as a dialog.
                                if (!isTablet()) {
                                    FragmentUtil.callFragmentByResId(
                                        context,
                                        detailFragment,
                                        R.id.containerNoFooter
                                    )
                                } else {
                                    activity?.supportFragmentManager?.let {
                                        detailFragment.show(
                                            it,
                                            detailFragment.tag ?: ""
                                        )
                                    }
                                }
                            }
                        }
                    }
                })
            // Stable ids let the RecyclerView keep rows matched to their items across
            // setDataChange calls.
            talentAdapter?.setHasStableIds(true)
            val verticalLayoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val commonScrollListener: PaginationScrollListener =
                object : PaginationScrollListener(verticalLayoutManager) {
                    // For example, after the first page of 50 rows, countEnd goes from 0 to 50 and
                    // offset 50 is requested. Another trigger while the list is still 50 long
                    // requests nothing.
                    override fun loadMoreItems() {
                        val totalItemCount = verticalLayoutManager.itemCount
                        if (countEnd != totalItemCount) {
                            isLoadingMore = true
                            getCandidates(
                                offSet + LIMIT_PAGE,
                                orderType
                            )
                        }
                        countEnd = totalItemCount

                    }

                    // Paging stops once a short page has arrived.
                    override fun isLastPage(): Boolean {
                        return this@TalentFragment.isLastPage
                    }

                    override fun isLoading(): Boolean {
                        return isLoadingMore
                    }

                    override fun getTotalPageCount(): Int {
                        return LIMIT_PAGE
                    }

                    override fun onScroll() {
                    }

                    override fun endScroll() {
                    }
                }
            binding?.rCVTalents?.layoutManager = verticalLayoutManager
            // With no item animator, rows are not animated when the list is refreshed or expanded.
            binding?.rCVTalents?.itemAnimator = null
            binding?.rCVTalents?.adapter = talentAdapter
            binding?.rCVTalents?.addOnScrollListener(commonScrollListener)
        }
        // Reached only for a non-empty list, after which the scroll listener may load the next
        // page.
        isLoadingMore = false
        // Add ItemDecoration
        sectionItemDecoration = StickyHeaderDecoration(
            context,
            NumberUtil.dp(context, 40f),
            true,
            sectionCallback
        )
        while ((binding?.rCVTalents?.itemDecorationCount ?: 0) > 0) {
            binding?.rCVTalents?.removeItemDecorationAt(0)
        }
        sectionItemDecoration?.let {
            binding?.rCVTalents?.addItemDecoration(it)
        }
        // Check if there is a Candidate to view detail
        if (candidateID != 0L) {
            binding?.rCVTalents?.post {
                candidates.forEachIndexed { index, candidate ->
                    if (NumberUtil.convertLongSafe(candidate.id) == candidateID) {
                        candidateID = 0L
                        binding?.rCVTalents?.findViewHolderForAdapterPosition(index)?.itemView?.performClick()
                    }
                }
            }
        }
    }

    /**
     * get a list of applications of a candidate
     */
    private fun getCandidatesByProfile(position: Int, candidate: CandidateDetail?) {
        // Loads all applications for one candidate profile, then expands that row with them.
        if (!isAdded) return
        val currentCompanyId = preferences()?.currentCompany?.id ?: 0L
        val candidateProfileId = candidate?.candidateProfileId ?: 0L
        val applicationIds = candidate?.applicationIds ?: arrayListOf()
        mainActivity()?.showLoading()
        val params = HashMap<String, Any>()
        params["company_id"] = currentCompanyId
        params["is_mobile"] = 1
        // The application ids are sent as a JSON string, not as a list.
        params["application_ids"] = JsonUtil.toJson(applicationIds)
        params["candidate_profile_id"] = candidateProfileId
        candidateViewModel.getCandidatesByProfile(params)?.observe(this, Observer {
            if (!isAdded) return@Observer
            mainActivity()?.hideLoading()
            var multipleApp: ApplicationsInfo? = null
            try {
                multipleApp = Gson().fromJson(it, ApplicationsInfo::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
            // A failed parse gives an empty list, yet the row is still toggled.
            val candidateMultiApps = multipleApp?.candidates ?: arrayListOf()
            // The position is checked again because the list may have been reset while the request
            // was pending.
            if (Util.checkPositionInList(position, candidates)) {
                candidates[position].isExpand = !candidates[position].isExpand
                candidates[position].candidateMultiApps = candidateMultiApps.toMutableList()
                talentAdapter?.setDataChange(candidates)
            }
        })
    }

    /**
     * The getter builds a new callback object on each read. Only position 0 is a section, and its
     * header text is fixed.
     */
    private val sectionCallback: StickyHeaderDecoration.SectionCallback
        get() = object : StickyHeaderDecoration.SectionCallback {
            override fun getSectionHeader(position: Int): CharSequence {
                return "Header"
            }

            // Sorting from the sticky header uses the same 0, 5, 6 toggle as tapping the name
            // header, then reloads.
            override fun sorting() {
                orderType =
                    if (orderType != 0 && orderType != OrderType.DESCENDING.value)
                        OrderType.DESCENDING.value else OrderType.ASCENDING.value
                getCandidates(0, orderType)
            }

            override fun orderType(): Int {
                return orderType
            }

            override fun isSection(position: Int): Boolean {
                return position == 0
            }
        }

    /**
     * Used by the filter callback and open to callers. It sets the segment, marks whether a filter
     * applies and reloads from the first page.
     */
    fun reloadTalents(segmentDetail: SegmentDetail?, hasFilter: Boolean) {
        child = segmentDetail
        segmentDetail?.isSegment = hasFilter
        getCandidates(0, orderType)
    }

    fun setTalentListener(talentListener: TalentListener?) {
        this.talentListener = talentListener
    }

    /**
     * The LeadDetailFragment reload callback is accepted but ignored here.
     */
    override fun reload(
        candidateDetail: CandidateDetail?,
        isRemove: Boolean,
        isSearch: Boolean,
        reload: Boolean
    ) {

    }

    /**
     * Lets the host rebuild its menu after a filter is applied.
     */
    interface TalentListener {
        fun reloadMenu()
    }
}
