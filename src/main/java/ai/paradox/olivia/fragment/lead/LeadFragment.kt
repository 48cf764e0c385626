/*
 * Shows a paged list of candidates, either for the menu item saved in preferences or for a single
 * campaign, and adapts both the request and the screen flow to phone or tablet layouts. Loading
 * starts in init or loadData, goes through getCandidates (a list request plus a separate count
 * request when the offset is PAGE_START) or getCampaigns, and ends in observers that call
 * updateUI. updateUI appends to mListCandidate, builds the InboxAdapter and its pagination
 * listener once, then calls loadData again with the current list size as the next offset. The
 * paging fields mOffSet, mIsLastPage, mIsLoadingMore and lastProfileID are reset only when a
 * request starts at PAGE_START. Row taps, push ids, search ids and auto-click ids all end in
 * callDetailInbox or a detail replacement, while the sort, timeframe, filter and options sheets
 * report back through helper listeners that call this fragment's internal members.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.InboxAdapter
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.getCandidateCountNumberText
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.addImage
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentLeadBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.campaign.CampaignsTypeFragment
import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment
import ai.paradox.olivia.fragment.lead.candidateupdate.AddNewCandidateFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.multiapplication.MultiAppFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.interfaces.ReloadCandidateListener
import ai.paradox.olivia.model.CampaignTypeObject
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.SortObject
import ai.paradox.olivia.model.campaigndetail.CampaignDetail
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.candidate.Candidate
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.provider.CandidateService
import ai.paradox.olivia.provider.InterviewService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.ActionLeadListener
import ai.paradox.olivia.utils.PaginationScrollListener
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.CandidateUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CampaignViewModel
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.SegmentViewModel

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import org.apache.commons.lang.StringUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements three callback roles: ActionLeadListener routes to the sort, timeframe, filter and
 * add-candidate screens, ReloadCandidateListener patches or reloads the list after detail changes,
 * and LeadOptionsListener receives the options sheet created in moreListener.
 */
class LeadFragment : BaseBindingFragment<FragmentLeadBinding>(), ActionLeadListener, ReloadCandidateListener, LeadOptionsFragment.LeadOptionsListener {

    private val segmentViewModel: SegmentViewModel by viewModel()
    /**
     * Created on first use inside getCampaigns with the fragment as ViewModelProvider owner, so it
     * stays null when no campaign is shown.
     */
    private var campaignViewModel: CampaignViewModel? = null
    /**
     * Read from company settings in init; when true, requests carry time_filter, the timeframe
     * icon is visible, and empty-list messages mention the selected timeframe.
     */
    private var candidateVisibilityTimeframe: Boolean = false
    /**
     * Reset to false in init and clearFilter; on phone it decides whether the clear-filter button
     * shows on the empty banner, and on tablet it is passed to noDataLead.
     */
    internal var hasFilterApplied: Boolean = false
    private var interviewService: InterviewService? = null
    /**
     * Profile id of the last row used as the paging key; a list request whose last row still has
     * this id returns early, so the same page is not requested twice.
     */
    private var lastProfileID: Long = 0
    private var mCampaign: Campaign? = null
    private var mCampaignDetails: CampaignDetail? = null
    private var mCandidateService: CandidateService? = null
    /**
     * Reset to 0 whenever a list or campaign load starts at PAGE_START.
     */
    internal var mCountEnd: Int = 0
    /**
     * Candidate id from the CANDIDATE_ID argument; on tablet the first successful load opens it in
     * the detail pane and then sets it back to 0, so it is used once.
     */
    private var mCurrentLeadIDFromPush: Long = 0
    /**
     * Parsed form of mFilterDataOrigin; null means no filter, and clearFilter sets it to null
     * again before reloading.
     */
    internal var mFilterData: FilterData? = null
    /**
     * Raw filter JSON from the FILTER_DATA argument, kept as-is so the filter screen gets both the
     * raw and the parsed form.
     */
    internal var mFilterDataOrigin: String? = null
    /**
     * Lead id from the AUTO_CLICK argument; once the adapter is built the matching row is opened
     * and this is reset to 0; 0 means nothing to open.
     */
    private var mIDLeadAutoClick: Long = 0
    /**
     * Built once in updateUI; later loads only push the list to it through setDataChange.
     */
    private var mInboxAdapter: InboxAdapter? = null
    private var mIsAlertID: Boolean = false
    /**
     * True once a list response holds fewer than 15 leads; the pagination listener reads it to
     * stop asking for more.
     */
    internal var mIsLastPage: Boolean = false
    /**
     * True for PAGE_START list loads and for tablet row taps; on tablet it decides whether
     * updateUI opens a lead in the detail pane or only redraws the list.
     */
    private var mIsLoadChatTablet: Boolean = false
    /**
     * Set by the pagination listener before a load and cleared after a non-empty result, so
     * scrolling does not fire overlapping page loads.
     */
    internal var mIsLoadingMore: Boolean = false
    /**
     * From the IS_SHOW argument; when true, the first phone back press returns to the menu tab
     * instead of popping the screen.
     */
    private var mIsShow: Boolean = false
    /**
     * Lead id from the SEARCH_ID argument; on tablet the first page opens this lead and scrolls to
     * it, then it is reset to 0.
     */
    private var mLeadIDSearch: Long = 0
    /**
     * Set from the LEAD_ITEM argument in onCreate.
     */
    private var mLeadItemSearch: CandidateDetail? = null
    /**
     * Menu item that drives status, group_by, lead_type and titles; replaced with the default menu
     * item from preferences in init.
     */
    internal var mMenuObject: MenuObject? = null
    /**
     * Offset of the last list or campaign request; a non-zero value marks a later page in updateUI
     * and setTextSort.
     */
    internal var mOffSet: Int = 0
    /**
     * Created in onResume on tablet and removed from mHandlerHideView in onPause.
     */
    private var mRunnableSlideViewTimeout: Runnable? = null
    private var showCemFilter: Boolean = false
    /**
     * Sort options built from the saved sort order; getCurrentSortByType searches this list.
     */
    private var sortList: ArrayList<CommonObject>? = null
    /**
     * Stays true until the first load finishes, so the first empty segment result keeps the menu's
     * default message.
     */
    internal var mIsFirstLoadSegment: Boolean = true
    /**
     * Page counter reset to 1 on a fresh load and incremented by the pagination listener.
     */
    internal var mCurrentPage: Int = 1
    /**
     * True until the first phone onResume, so the load already started in init is not followed at
     * once by a cached redraw.
     */
    private var mIsFirstLoad: Boolean = true
    /**
     * The one list of loaded candidates; this same object is given to the adapter at construction
     * and in every setDataChange call, and all paging and reload code changes it in place.
     */
    private val mListCandidate: MutableList<CandidateDetail> = ArrayList()
    /**
     * Filter key for location, group, stage, start keyword, source and referred-by views; on
     * tablet it is read again from preferences before each list request.
     */
    private var mKeyForFilter: String? = ""
    private val mHandlerHideView: Handler = Handler(Looper.getMainLooper())
    /**
     * Set true in onResume and false in onPause, onStop and onDestroy.
     */
    private var mIsInActive: Boolean = true
    /**
     * Campaign type entries filled by initCampaign and passed on to CampaignsTypeFragment.
     */
    private val mCampaignObject: MutableList<CampaignTypeObject> = ArrayList()
    /**
     * Ordinal of the selected campaign tab; getCampaigns turns it into response filter params.
     */
    private var mCurrentCampaignType: Int = AppParams.CampaignTypeView.ALL.ordinal
    private val candidateViewModel: CandidateViewModel by viewModel()
    /**
     * Timeframe choice sent as time_filter; set from preferences in init through setTimeFilter.
     */
    internal var timeFilter: Int = 1
    /**
     * Timeframe options marked with the current timeFilter; rebuilt each time the timeframe sheet
     * opens.
     */
    internal var timeframeList: ArrayList<CommonObject>? = DefaultList.timeframeList(this.context, timeFilter) as? ArrayList<CommonObject>

    companion object {

        internal const val TAG = "LeadFragment"

        const val CAMPAIGN_OBJECT: String = "CAMPAIGN_OBJECT_EXTRA"
        const val CANDIDATE_ID: String = "CANDIDATE_ID_EXTRA"
        const val CANDIDATE_OBJECT: String = "CANDIDATE_OBJECT_EXTRA"
        const val CURRENT_LEAD_ID: String = "CURRENT_LEAD_ID_EXTRA"
        private const val FILTER_DATA: String = "FILTER_DATA"
        const val INBOX_TYPE: String = "INBOX_TYPE_BUNDLE"
        const val IS_ALERT: String = "IS_ALERT_EXTRA"
        const val IS_CAMPAIGN: String = "IS_CAMPAIGN_EXTRA"
        const val IS_SHOW: String = "IS_SHOW_EXTRA"
        const val KEY: String = "KEY_EXTRA"
        const val LEAD_ITEM: String = "LEAD_ITEM"
        const val MENU_OBJECT: String = "MENU_OBJECT_EXTRA"
        const val NUMBER_UNREAD: String = "NUMBER_UNREAD_EXTRA"
        // Used both as the first offset and as the page base, so a fresh load sets mCurrentPage to
        // PAGE_START + 1, which is 1.
        const val PAGE_START: Int = 0
        const val SEARCH_ID: String = "SEARCH_ID"
        const val AUTO_CLICK = "AUTO_CLICK"

        // No arguments, so onCreate keeps every default: no campaign, no filter, no auto-open.
        fun newInstance(): LeadFragment {
            return LeadFragment()
        }

        // Entry that carries a candidate id to open and an alert flag; the id ends up in
        // mCurrentLeadIDFromPush.
        fun newInstance(candidateID: Long, isAlert: Boolean): LeadFragment {
            val fragment = LeadFragment()
            val bundle = Bundle().apply {
                putSerializable(CANDIDATE_ID, candidateID)
                putBoolean(IS_ALERT, isAlert)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(candidateID: Long): LeadFragment {
            val fragment = LeadFragment()
            val bundle = Bundle().apply {
                putSerializable(CANDIDATE_ID, candidateID)
            }
            fragment.arguments = bundle
            return fragment
        }

        // filterData is a JSON string that init parses into FilterData; a parse failure leaves the
        // fragment unfiltered.
        fun newInstance(menuObject: MenuObject?, inboxType: Int, filterData: String?): LeadFragment {
            val fragment = LeadFragment()
            val bundle = Bundle().apply {
                putString(FILTER_DATA, filterData)
                putSerializable(MENU_OBJECT, menuObject)
                putInt(INBOX_TYPE, inboxType)
            }
            fragment.arguments = bundle
            return fragment
        }

        // leadID defaults to 0, which onCreate stores as mIDLeadAutoClick and which means no row
        // is opened automatically.
        fun newInstance(menuObject: MenuObject?, inboxType: Int, key: String?, filterData: String?, leadID: Long = 0): LeadFragment {
            val fragment = LeadFragment()
            val bundle = Bundle().apply {
                putSerializable(MENU_OBJECT, menuObject)
                putString(FILTER_DATA, filterData)
                putInt(INBOX_TYPE, inboxType)
                putString(KEY, key)
                putLong(AUTO_CLICK, leadID)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(menuObject: MenuObject?, inboxType: Int, isShow: Boolean): LeadFragment {
            val fragment = LeadFragment()
            val bundle = Bundle().apply {
                putSerializable(MENU_OBJECT, menuObject)
                putInt(INBOX_TYPE, inboxType)
                putBoolean(IS_SHOW, isShow)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(menuObject: MenuObject?, inboxType: Int, isShow: Boolean, leadID: Long): LeadFragment {
            val fragment = LeadFragment()
            val bundle = Bundle().apply {
                putSerializable(MENU_OBJECT, menuObject)
                putInt(INBOX_TYPE, inboxType)
                putBoolean(IS_SHOW, isShow)
                putLong(AUTO_CLICK, leadID)
            }
            fragment.arguments = bundle
            return fragment
        }

        // The lead id goes under SEARCH_ID rather than AUTO_CLICK, so it is handled by the tablet
        // search path in updateUI.
        fun newInstance(menuObject: MenuObject?, inboxType: Int, isShow: Boolean, leadID: Long, isSearch: Boolean): LeadFragment {
            val fragment = LeadFragment()
            val bundle = Bundle().apply {
                putSerializable(MENU_OBJECT, menuObject)
                putInt(INBOX_TYPE, inboxType)
                putBoolean(IS_SHOW, isShow)
                putLong(SEARCH_ID, leadID)
            }
            fragment.arguments = bundle
            return fragment
        }

        // The lead is stored under LEAD_ITEM and read back as CandidateDetail in onCreate.
        fun newInstance(menuObject: MenuObject?, inboxType: Int, isShow: Boolean, lead: CandidateDetail): LeadFragment {
            val fragment = LeadFragment()
            val bundle = Bundle().apply {
                putSerializable(MENU_OBJECT, menuObject)
                putInt(INBOX_TYPE, inboxType)
                putBoolean(IS_SHOW, isShow)
                putSerializable(LEAD_ITEM, lead)
            }
            fragment.arguments = bundle
            return fragment
        }

        // Campaign mode: with a campaign set, loadData calls getCampaigns and the title shows the
        // campaign name.
        fun newInstance(campaigns: Campaign?): LeadFragment {
            val fragment = LeadFragment()
            val bundle = Bundle().apply {
                putSerializable(CAMPAIGN_OBJECT, campaigns)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(campaigns: Campaign?, leadID: Long): LeadFragment {
            val fragment = LeadFragment()
            val bundle = Bundle().apply {
                putSerializable(CAMPAIGN_OBJECT, campaigns)
                putLong(AUTO_CLICK, leadID)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Saves the value to preferences first, then to timeFilter, so the next getCandidates call and
     * later sessions use the same timeframe.
     */
    @JvmName("setTimeFilterOf")
    internal fun setTimeFilter(value: Int) {
        preferences()?.setTimeFilter(value)
        timeFilter = value
    }

    /**
     * Inbox type is the position of the default menu item in preferences, not mMenuObject, and
     * falls back to 1 when none is saved.
     */
    private fun getMInboxType(): Int {
        return preferences()?.getDefaultMenuItem()?.position ?: 1
    }

    /**
     * On tablet the activity shows the add form; on phone the form opens in containerNoFooter only
     * when isClickAble allows it, so it is not stacked over an open detail.
     */
    private fun addCandidateListener() {
        if (isTablet()) {
            mainActivity()?.showAddCandidate(null)
        } else if (isClickAble()) {
            mainActivity()?.bringToFrontNoFooter()
            FragmentUtil.callFragmentByResId(context, AddNewCandidateFragment.newInstance(), R.id.containerNoFooter)
        }
    }

    override fun getViewBinding(): FragmentLeadBinding {
        return FragmentLeadBinding.inflate(layoutInflater)
    }


    /**
     * reload true restarts paging from offset 0; otherwise the single changed or removed row is
     * patched in place through reloadLeads.
     */
    override fun reload(candidateDetail: CandidateDetail?, isRemove: Boolean, isSearch: Boolean, reload: Boolean) {
        if (reload) {
            loadData(0)
        } else {
            reloadLeads(candidateDetail, isRemove)
        }
    }

    /**
     * Screen actions show no toast; an info edit shows a fixed saved message, and every other
     * action shows the valueChange text from the caller.
     */
    override fun onSuccess(isReset: Boolean, action: Int, valueChange: String) {
        DebugLog.d(TAG, valueChange)
        if (action != ActionProfileOption.ACTION_SCREEN.ordinal) {
            if (action == ActionProfileOption.ACTION_EDIT_INFO.ordinal) {
                Util.showToast(activity, null, context.string(R.string.your_changes_have_been_saved), R.color.colorYellowBg, R.color.colorYellowText, AppParams.Direction.TOP.ordinal, 0)
            } else {
                Util.showToast(activity, null, valueChange, R.color.colorYellowBg, R.color.colorYellowText, AppParams.Direction.TOP.ordinal, 0)
            }
        }
    }

    override fun onFail() {
        mainActivity()?.hideLoading()
    }

    /**
     * Each argument is read only if present, so values missing from a newInstance variant keep
     * their field defaults; from API 33 the typed getSerializable overload is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            if (containsKey(CANDIDATE_ID)) {
                mCurrentLeadIDFromPush = getLong(CANDIDATE_ID)
            }
            if (containsKey(IS_SHOW)) {
                mIsShow = getBoolean(IS_SHOW)
            }
            if (containsKey(KEY)) {
                mKeyForFilter = getString(KEY)
            }
            if (containsKey(AUTO_CLICK)) {
                mIDLeadAutoClick = getLong(AUTO_CLICK)
            }
            if (containsKey(LEAD_ITEM)) {
                mLeadItemSearch = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(LEAD_ITEM, CandidateDetail::class.java)
                } else {
                    getSerializable(LEAD_ITEM) as? CandidateDetail
                }
            }
            if (containsKey(IS_ALERT)) {
                mIsAlertID = getBoolean(IS_ALERT)
            }
            if (containsKey(CAMPAIGN_OBJECT)) {
                mCampaign = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(CAMPAIGN_OBJECT, Campaign::class.java)
                } else {
                    getSerializable(CAMPAIGN_OBJECT) as? Campaign
                }
            }
            if (containsKey(FILTER_DATA)) {
                mFilterDataOrigin = getString(FILTER_DATA)
            }
            if (containsKey(SEARCH_ID)) {
                mLeadIDSearch = getLong(SEARCH_ID)
            }
        }
    }

    override fun init() {
        // Sort options are built before anything else because the tablet branch below reads them
        // for the sort label.
        sortList = DefaultList.listSort(context, preferences()?.companySuper?.sortOrderType ?: 0) as? ArrayList<CommonObject>
        // Clears the current lead and the stored candidate detail, so updateUI does not copy a
        // stale detail into the new list.
        preferences()?.setCurrentLeadID(0)
        InternalStorage.deleteCandidateDetailStore(context)
        mMenuObject = preferences()?.getDefaultMenuItem()
        // Timeframe comes from CandidateUtil's reading of preferences and is stored back through
        // setTimeFilter.
        setTimeFilter(CandidateUtil.getCurrentTimeFrame(preferences()).timeFilter)
        candidateVisibilityTimeframe = preferences()?.companySuper?.companySettings?.isCandidateVisibilityTimeframe() ?: false
        mCandidateService = RequestProvider.getCandidateService()
        interviewService = RequestProvider.getInterviewService()
        val setAsHomeTypes = Menu.MenuItemType.setAsHomeTypes
        // showCemFilter is true only when the inbox type is one of the set-as-home menu types and
        // no campaign is shown; a campaign screen always hides the filter icon.
        val setAsHomeTypesValue = setAsHomeTypes.map { item: Menu.MenuItemType ->
            item.typeInbox.value
        }
        showCemFilter = setAsHomeTypesValue.contains(getMInboxType()) && mCampaign == null
        // Filter JSON that fails to parse is logged and treated as no filter instead of failing
        // init.
        val data: FilterData? = if (mFilterDataOrigin != null) {
            try {
                Gson().fromJson(mFilterDataOrigin, FilterData::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        } else {
            null
        }
        mFilterData = data
        hasFilterApplied = false
        addFilterView(data)
        // Phone layout: title is the campaign name in campaign mode, otherwise the menu item's
        // candidate title.
        if (!isTablet()) {
            binding?.llInboxHeaderMcHire?.tvAppBarTitleName?.text = if (mCampaign == null) mMenuObject?.candidateTitle else mCampaign?.name
            mIsFirstLoad = true
            if (mCampaign != null) {
                // Campaign mode starts on the ALL tab; mCampaignDetails is still null at this
                // point, and the first getCampaigns response fills it.
                initCampaign(AppParams.CampaignTypeView.ALL.ordinal, mCampaignDetails)
                getCampaigns(PAGE_START)
                if (context != null) {
                    // Left icons of the four campaign tabs are set with a 10 dp size converted for
                    // this display.
                    val dp = NumberUtil.dp(context, 10f)
                    Util.setVectorForPreLollipopTextView(
                        binding?.tvCampaignDetailResponse, R.drawable.ic_sent_green, context, AppParams.Direction.LEFT.ordinal, dp, true
                    )
                    Util.setVectorForPreLollipopTextView(
                        binding?.tvCampaignDetailPending, R.drawable.ic_pending, context, AppParams.Direction.LEFT.ordinal, dp, true
                    )
                    Util.setVectorForPreLollipopTextView(
                        binding?.tvCampaignDetailDeclined, R.drawable.ic_declined, context, AppParams.Direction.LEFT.ordinal, dp, true
                    )
                    Util.setVectorForPreLollipopTextView(
                        binding?.tvCampaignDetailEngaged, R.drawable.ic_engaged, context, AppParams.Direction.LEFT.ordinal, dp, true
                    )
                }
            } else {
                // List request first, then the count request; in non-campaign mode this is the
                // same pair loadData(PAGE_START) sends.
                getCandidates(PAGE_START, false)
                getCandidates(PAGE_START, true)
            }
        } else {
            // Sort label on tablet: the name of the sort entry whose des, read as an int, equals
            // the saved sort order, or the recent-activity text when none matches.
            binding?.tvCandidateInboxSortBy.addImage(
                sortList?.firstOrNull { commonObject: CommonObject ->
                    preferences()?.companySuper?.sortOrderType?.let {
                        it == commonObject.des.toIntSafe()
                    } ?: false
                }?.name
                    ?: context.string(R.string.recent_activity),
                R.drawable.ic_arrow_drop_down_download
            )
            // Filter and timeframe icons show only when the flags computed above allow them.
            binding?.imgCandidateInboxFilter?.setVisible(showCemFilter)
            binding?.imgCandidateInboxTimeframe?.setVisible(candidateVisibilityTimeframe)
            // Title from the menu item's string resource name, falling back to the all-candidates
            // text when that resolves to empty.
            binding?.tvCandidateInboxName?.text =
                WordUtils.getStringByIdName(context, mMenuObject?.candidateTitle ?: "").ifEmpty { context.string(R.string.all_candidates) }
            if (mCampaign != null) {
                getCampaigns(PAGE_START)
            } else {
                loadData(PAGE_START)
            }
        }
        // Segment menus also load the segment detail so the filter badge can include the filtered
        // location count.
        if (mMenuObject?.isSegment() == true) {
            mMenuObject?.segmentDetail?.id?.let { segmentId ->
                getSegmentFilter(segmentId)
            }
        }
        showAddCandidateView()
        // Registers this fragment with LeadDetailFragment so detail changes come back through
        // reload.
        LeadDetailFragment.setReloadCandidateListener(this)
        setTextSort()
    }

    override fun onclickListener() {
        // Pull to refresh: tablet reloads menu data without a callback, phone reloads menu data
        // and then the list from PAGE_START; the spinner is turned off right away instead of
        // waiting for data.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            if (isTablet()) {
                mainActivity()?.getDataMenu(true, true, false)
            } else {
                mainActivity()?.getDataMenu(false, false, true) {
                    loadData(PAGE_START)
                }
            }
            if (binding?.swipeRefreshLayout?.isRefreshing == true) {
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
        // Toggles the menu panel: opens MenuFragment under the MENU_FRAGMENT tag if it is absent,
        // otherwise asks the existing one to pop itself.
        binding?.ctCandidateInboxInfo?.onClick {
            val childFM: FragmentManager = childFragmentManager
            val fragment = childFM.findFragmentByTag("MENU_FRAGMENT") as? MenuFragment
            if (fragment == null) {
                FragmentUtil.callSlideDownFragmentByResId(
                    childFM, MenuFragment.newInstance(), binding?.flCandidateInbox?.id ?: 0, "MENU_FRAGMENT"
                )
            } else {
                fragment.popBackStack()
            }
        }
        binding?.tvFilterClear?.onClick {
            clearFilter()
        }
        binding?.imgCandidateInboxTimeframe?.onClick(sortTimeListener)
        binding?.tvCandidateInboxSortBy?.onClick {
            sortListener()
        }
        // Each campaign tab sets the selected type and rebuilds the banner before reloading from
        // PAGE_START, so getCampaigns reads the new type.
        binding?.tvCampaignDetailResponse?.onClick {
            initCampaign(AppParams.CampaignTypeView.RESPONSE.ordinal, mCampaignDetails)
            getCampaigns(PAGE_START)
        }
        binding?.tvCampaignDetailEngaged?.onClick {
            initCampaign(AppParams.CampaignTypeView.ENGAGED.ordinal, mCampaignDetails)
            getCampaigns(PAGE_START)
        }
        binding?.tvCampaignDetailPending?.onClick {
            initCampaign(AppParams.CampaignTypeView.PENDING.ordinal, mCampaignDetails)
            getCampaigns(PAGE_START)
        }
        binding?.tvCampaignDetailDeclined?.onClick {
            initCampaign(AppParams.CampaignTypeView.DECLINED.ordinal, mCampaignDetails)
            getCampaigns(PAGE_START)
        }
        binding?.tvCampaignDetailAll?.onClick {
            initCampaign(AppParams.CampaignTypeView.ALL.ordinal, mCampaignDetails)
            getCampaigns(PAGE_START)
        }
        binding?.imgCandidateInboxFilter?.onClick {
            cemFilterListener()
        }
        binding?.imgCandidateInboxAddNew?.onClick {
            addCandidateListener()
        }
        // Search only opens when no detail screen sits above the list.
        binding?.llInboxHeaderMcHire?.imgAppBarTitleSearch?.onClick {
            if (isClickAble()) {
                mainActivity()?.showSearchMenu()
            }
        }
        binding?.llInboxHeaderMcHire?.imgAppBarTitleBack?.onClick {
            backListener()
        }
        binding?.llInboxHeaderMcHire?.imgAppBarTitleMore?.onClick {
            moreListener()
        }
        binding?.llInboxHeaderMcHire?.imgAppBarTitleNotification?.onClick {
            mainActivity()?.showNotifyListener?.invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        // All setup is skipped while the fragment is not attached, but showAddCandidateView below
        // still runs.
        if (isAdded) {
            mainActivity()?.setFrameNoHeaderClickAble(true)
            mIsInActive = true
            trackingScreenView(getMInboxType())
            preferences()?.removeCandidateAsk()
            if (isTablet()) {
                // This runnable only removes itself from the handler; onPause removes it as well
                // and sets the field to null.
                mRunnableSlideViewTimeout = Runnable {
                    mRunnableSlideViewTimeout?.let { mHandlerHideView.removeCallbacks(it) }
                }
                // Tablet campaign mode renames the default menu item to "Campaigns - <name>" and
                // sets its position to the campaigns menu.
                if (mCampaign != null) {
                    preferences()?.getDefaultMenuItem()?.apply {
                        name = context.string(R.string.campaigns) + " - " + (mCampaign?.name ?: "")
                    }?.run {
                        position = AppParams.MenuItem.MENU_CAMPAIGNS.value
                    }
                }
            } else {
                // A pending refresh flag, which the phone auto-click path sets after opening a
                // lead, forces a full reload and is cleared so it runs once.
                if (preferences()?.isRefreshInboxList == true) {
                    loadData(PAGE_START)
                    preferences()?.setIsRefreshInboxList(false)
                } else if (preferences()?.viewAdmin != 1 && !mIsFirstLoad) {
                    DebugLog.d(TAG, "Refresh Inbox List")
                    if (mListCandidate.isNotEmpty()) {
                        if (mInboxAdapter != null) {
                            binding?.rCVInbox?.recycledViewPool?.clear()
                            mInboxAdapter?.setDataChange(mListCandidate)
                        } else {
                            loadData(PAGE_START)
                        }
                    } else {
                        showMessageNoData()
                    }
                }
                // After the first phone resume, later resumes may use the cached redraw above.
                mIsFirstLoad = false
                if (mCampaign != null) {
                    // Phone campaign mode refreshes the menu name and style and reloads the
                    // campaign type panel on each resume.
                    mMenuObject?.name = mCampaign?.name ?: ""
                    mMenuObject?.typeMenu = R.drawable.bg_menu_others
                    callCampaignDetail()
                }
            }
            // The campaign banner is hidden whenever no campaign is shown.
            if (mCampaign == null) {
                binding?.cVCampaignBanner?.gone()
            }
        }
        showAddCandidateView()
    }

    override fun onPause() {
        super.onPause()
        // The no-header frame stops taking clicks while this list is not in front; onResume turns
        // it back on.
        mainActivity()?.setFrameNoHeaderClickAble(false)
        mRunnableSlideViewTimeout?.let {
            mHandlerHideView.removeCallbacks(it)
        }
        mRunnableSlideViewTimeout = null
        mIsInActive = false
    }

    override fun onDestroy() {
        super.onDestroy()
        mIsInActive = false
    }

    override fun onStop() {
        super.onStop()
        mIsInActive = false
    }

    /**
     * Clears the current lead id and the stored candidate detail with the view, matching the reset
     * done in init.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        preferences()?.setCurrentLeadID(0L)
        InternalStorage.deleteCandidateDetailStore(context)
    }

    /**
     * The four ActionLeadListener entry points reuse the same listeners as the header buttons, so
     * both routes behave the same.
     */
    override fun openSortScreen() {
        sortListener()
    }

    override fun openAddCandidateScreen() {
        addCandidateListener()
    }

    override fun openTimeFrameScreen() {
        sortTimeListener()
    }

    override fun openFilterScreen() {
        cemFilterListener()
    }

    /**
     * Rebuilds the timeframe list with the current timeFilter so the right entry is marked, then
     * opens the sheet after 500 ms on phone and at once on tablet.
     */
    private val sortTimeListener: () -> Unit = {
        timeframeList = DefaultList.timeframeList(context, timeFilter) as? ArrayList<CommonObject>
        ActivityUtil.delayRunOnUIThread(activity, (if (isTablet()) 0 else 500).toLong(), sortTimeDelayed)
    }

    /**
     * Tablet shows a drop-down popup anchored to the timeframe icon with an extra description;
     * phone shows an apply-style sheet in containerNoFooter only when isClickAble allows it, and
     * the choice is handled by TimeFrameSelectCallback.
     */
    private val sortTimeDelayed: () -> Unit = {
        val fragment = BottomViewFragment.newInstance(timeframeList ?: arrayListOf(), (if (isTablet()) SelectType.DROP_DOWN else SelectType.DROP_DOWN_APPLY), false)
            .apply {
                buttonActionType = BottomViewFragment.ButtonActionType.HAS_ACTION_ONLY_PHONE
                title = context.string(R.string.showned_candidates)
                if (isTablet()) {
                    description = context.string(R.string.shown_candidates)
                }
                addSelectListener(object : SelectPopupFragment.SelectListener {
                    override fun itemSelect(answer: String) = TimeFrameSelectCallback(this@LeadFragment).invoke(answer)
                })
            }
        if (isTablet()) {
            fragment.showPopupByDevice(activity, binding?.imgCandidateInboxTimeframe)
        } else if (this@LeadFragment.isClickAble()) {
            mainActivity()?.bringToFrontNoFooter()
            FragmentUtil.callSlideUpFragmentByResId(context, fragment, R.id.containerNoFooter)
        }
    }

    /**
     * Rebuilds the sort list from the saved order each time, so the marked entry follows the last
     * saved setting; the choice goes to SortSelectListener, which gets both this fragment and the
     * sheet.
     */
    private val sortListener: () -> Unit = {
        sortList = DefaultList.listSort(context, preferences()?.companySuper?.sortOrderType ?: 0) as? ArrayList<CommonObject>
        val fragment = BottomViewFragment.newInstance(sortList ?: arrayListOf(), (if (isTablet()) SelectType.DROP_DOWN else SelectType.DROP_DOWN_APPLY), false)
            .apply {
                buttonActionType = BottomViewFragment.ButtonActionType.HAS_ACTION_ONLY_PHONE
                title = context.string(R.string.sorting)
                if (isTablet()) {
                    description = context.string(R.string.sort_by)
                }
                // Starts the drop-down with an empty default value and check-style rows.
                setDefaultValueForDropDown("", SelectAdapter.ItemType.CHECK)
                addSelectListener(SortSelectListener(this@LeadFragment, this))
            }
        ActivityUtil.delayRunOnUIThread(activity, (if (isTablet()) 0 else 500).toLong(), delayedSortShow(fragment))
    }

    /**
     * Returns a lambda that captures the sheet, so the delayed run shows the sheet built in
     * sortListener: a tablet popup through ShowSortPopupAction, or a phone slide-up when the list
     * is clickable.
     */
    private fun delayedSortShow(fragment: BottomViewFragment): () -> Unit = {
        if (isTablet()) {
            ShowSortPopupAction(fragment, this@LeadFragment).invoke()
        } else if (this@LeadFragment.isClickAble()) {
            mainActivity()?.bringToFrontNoFooter()
            FragmentUtil.callSlideUpFragmentByResId(context, fragment, R.id.containerNoFooter)
        }
    }

    /**
     * The filter screen gets the parsed filter, the raw JSON and the segment detail; results come
     * back through LeadCemFilterListener.
     */
    private val cemFilterListener: () -> Unit = {
        val candidateFilterFragment =
            CEMFilterFragment.newInstance(
                mFilterData, mFilterDataOrigin, mMenuObject?.segmentDetail
            )
        candidateFilterFragment.setCEMFilterListener(LeadCemFilterListener(this@LeadFragment))
        if (isTablet()) {
            // Tablet shows the filter as a dialog on the activity's fragment manager; phone slides
            // it up only when isClickAble allows it.
            activity?.supportFragmentManager?.let { candidateFilterFragment.show(it, (candidateFilterFragment.tag ?: "")) }
        } else if (!isClickAble()) {
            DebugLog.d(TAG, "")
        } else {
            mainActivity()?.bringToFrontNoFooter()
            FragmentUtil.callSlideUpFragmentByResId(context, candidateFilterFragment, R.id.containerNoFooter)
        }
    }

    /**
     * Option rows depend on the add-candidate permission, the timeframe setting and the current
     * filter count, and this fragment is set as the sheet's listener.
     */
    private val moreListener: () -> Unit = {
        val fragment = LeadOptionsFragment.newInstance(
            DefaultList.getListOptions(context, isShowAddCandidateButton(), candidateVisibilityTimeframe, mFilterData?.getTotalFilter(false))
        ).apply {
            setLeadOptionListener(this@LeadFragment)
        }
        mainActivity()?.showBottomSheet(fragment)
    }

    private val backListener: () -> Unit = {
        back()
    }

    /**
     * Only the tablet layout changes here: any filter count above 0 tints the icon white on a
     * bordered background and shows a badge whose text comes from getCandidateCountNumberText with
     * a cap of 99; a count of 0 or a null filter restores the plain icon and hides the badge.
     */
    internal fun addFilterView(filterData: FilterData?) {
        val count = filterData?.getTotalFilter(false) ?: 0
        if (isTablet()) {
            if (count > 0) {
                binding?.imgCandidateInboxFilter?.setColorFilter(context.color(R.color.colorWhite))
                binding?.imgCandidateInboxFilter?.background = context.drawable(R.drawable.bg_border_color_25c9d0_radius_4)
                binding?.tvAppBarBadgeTablet?.visible()
                val text = count.getCandidateCountNumberText(candidateVisibilityTimeframe, 99)
                binding?.tvAppBarBadgeTablet?.text = text
            } else {
                binding?.imgCandidateInboxFilter?.setColorFilter(context.color(R.color.colorNoChat))
                binding?.imgCandidateInboxFilter?.background = context.drawable(R.drawable.bg_border_color_ededed_radius_4)
                binding?.tvAppBarBadgeTablet?.gone()
            }
        }
    }

    /**
     * True only when containerNoHeader holds a LeadFragment and containerNoFooter is empty or
     * holds something other than LeadDetailFragment; phone navigation checks this so screens are
     * not opened over an open detail.
     */
    private fun isClickAble(): Boolean {
        val fm = activity?.supportFragmentManager?.findFragmentById(R.id.containerNoHeader)
        val fmg = activity?.supportFragmentManager?.findFragmentById(R.id.containerNoFooter)
        return fm != null && fm is LeadFragment && (fmg == null || fmg !is LeadDetailFragment)
    }

    /**
     * When showZeroCount is false the whole update is skipped, whatever the count. Otherwise the
     * text joins the formatted count with the singular or plural word chosen by nGetTextId, so 1
     * gets the singular word.
     */
    private fun setCounterAllCandidates(count: Int, showZeroCount: Boolean = true) {
        if (!showZeroCount) {
            return
        }
        val valueAll = context.string(R.string.value_space_value).formatString(
            count.getCandidateCountNumberText(context), context.string(WordUtils.nGetTextId(R.string.candidate, R.string.candidates, count))
        )
        // In the environment flagged by EnvironmentUtil both counter views are hidden; elsewhere
        // both get the same text.
        if (EnvironmentUtil.isMcHire()) binding?.tvCandidateCount?.gone() else binding?.tvCandidateCount?.text = valueAll
        if (EnvironmentUtil.isMcHire()) {
            binding?.llInboxHeaderMcHire?.tvCandidateCount?.gone()
        } else {
            binding?.llInboxHeaderMcHire?.tvCandidateCount?.text = valueAll
        }
    }

    /**
     * On tablet with rows loaded, tells a LeadDetailFragment in the detail pane that data exists;
     * its filter flag is true when getTotalFilter() is above 1 or a later page has been loaded.
     */
    fun setTextSort() {
        if (mListCandidate.size > 0 && isTablet()) {
            val levelFragment = activity?.supportFragmentManager?.findFragmentById(R.id.containerDetail)
            if (levelFragment is LeadDetailFragment) {
                levelFragment.setNoDataFilterTablet(false, (mFilterData?.getTotalFilter() ?: 0) > 1 || mOffSet > 0, candidateVisibilityTimeframe)
            }
        }
    }

    /**
     * Matches a sort entry by display name or, when a type is given, by des read as an int;
     * returns null when neither matches or the sort list is not built.
     */
    internal fun getCurrentSortByType(name: String?, type: Int? = null): CommonObject? {
        return sortList?.find {
            it.name == name ||
                    type != null && NumberUtil.convertIntSafe(
                it.des
            ) == type
        }
    }

    /**
     * Back does nothing on tablet; on phone the first press after an IS_SHOW entry returns to the
     * menu tab, and any later press acts as the activity back.
     */
    private fun back() {
        if (!isTablet()) {
            if (mIsShow) {
                mainActivity()?.menuTabFromLeft()
                mIsShow = false
            } else {
                activity?.backPressed()
            }
        }
    }

    /**
     * Inbox types not listed report the screen name "Inbox".
     */
    private fun trackingScreenView(inboxType: Int) {
        TrackingUtil.setCurrentScreen(
            activity, when (inboxType) {
                AppParams.MenuItem.MENU_SCHEDULE.value -> "Schedule"
                AppParams.MenuItem.MENU_ASK_CONVENTION.value -> "Candidate_Care"
                AppParams.MenuItem.MENU_EMPLOYEE_CARE.value -> "Employee_Care"
                AppParams.MenuItem.MENU_LIKE.value -> "Liked"
                AppParams.MenuItem.MENU_ARCHIVE.value -> "Archived"
                AppParams.MenuItem.MENU_INCOMPLETE.value -> "Incomplete"
                AppParams.MenuItem.MENU_UNSUBSCRIBED.value -> "Unsubscribed"
                AppParams.MenuItem.MENU_SPAM.value -> "Spam"
                AppParams.MenuItem.MENU_LOCATION.value -> "Location_Candidates"
                AppParams.MenuItem.MENU_GROUP.value -> "Groups_Candidates"
                AppParams.MenuItem.MENU_START_KEY.value -> "Start_Keywords_Candidates"
                AppParams.MenuItem.MENU_SOURCE.value -> "Sources_Candidates"
                AppParams.MenuItem.MENU_REFERREDBY.value -> "Referred_By_Candidates"
                else -> "Inbox"
            }
        )
    }

    /**
     * Resets the menu count to 0 and picks a message by inbox type; the grouped views take their
     * text from the menu definition's error string.
     */
    private fun showMessageNoData() {
        mMenuObject?.count = 0
        binding?.imgLeadNodata?.setImageResource(R.mipmap.no_data)
        var message = when (getMInboxType()) {
            AppParams.MenuItem.MENU_SCHEDULE.value -> context.string(R.string.you_dont_have_any_candidates_with_upcoming_interviews)
            AppParams.MenuItem.MENU_UNSUBSCRIBED.value -> context.string(R.string.you_dont_have_any_candidates_here_yet)
            AppParams.MenuItem.MENU_INBOX.value -> context.string(R.string.you_havent_received_any_candidates_yet)
            AppParams.MenuItem.MENU_LIKE.value -> context.string(R.string.you_havent_liked_any_candidates_yet)
            AppParams.MenuItem.MENU_ARCHIVE.value -> context.string(R.string.you_havent_archived_any_candidates_yet)
            AppParams.MenuItem.MENU_INCOMPLETE.value -> context.string(R.string.you_dont_have_any_incomplete_candidates_yet)
            AppParams.MenuItem.MENU_SPAM.value -> context.string(R.string.you_havent_marked_any_candidates_as_spam_yet)
            AppParams.MenuItem.MENU_REFERREDBY.value,
            AppParams.MenuItem.MENU_LOCATION.value,
            AppParams.MenuItem.MENU_GROUP.value,
            AppParams.MenuItem.MENU_START_KEY.value,
            AppParams.MenuItem.MENU_SOURCE.value -> context.string(AppParams.MenuItem.itemMenu(getMInboxType())?.errorStrRes)
            AppParams.MenuItem.MENU_ACTION_NEEDED.value -> context.string(R.string.youre_all_caught_up_there_are_no_actions_that_need_your_attention)
            else -> context.string(R.string.you_havent_received_any_candidates_yet)
        }
        binding?.swipeRefreshLayout?.gone()
        // Segment views always count as filtered, like any menu with an active filter.
        val isFilter = mMenuObject?.position == AppParams.MenuItem.MENU_SEGMENTS.value || mFilterData?.hasFilter() == true
        // The first empty segment load keeps the default message unless a timeframe applies
        val isShowFilterMessage = candidateVisibilityTimeframe || !mIsFirstLoadSegment
        // On tablet the list's own empty banner is hidden and the message goes to the activity;
        // the menu item is saved first so it holds the count of 0.
        if (isTablet()) {
            binding?.llInboxBannerEmptyList?.gone()
            // A filtered, empty result replaces the type message with a filter message, worded for
            // the timeframe when the timeframe setting is on.
            if (isFilter && isShowFilterMessage) {
                addFilterView(mFilterData)
                message = context.string(
                    if (!candidateVisibilityTimeframe) R.string.none_match_your_filter
                    else R.string.no_candidates_match_filters_within_the_selected_timeframe
                )
            } else if (message.isEmpty()) {
                message = context.string(R.string.you_dont_have_any_candidates_here_yet)
            }
            preferences()?.setDefaultMenuItem(mMenuObject)
            mainActivity()?.noDataLead(true, message, hasFilterApplied)
        } else {
            // On phone the empty banner in this layout shows the message, and the clear-filter
            // button appears only when hasFilterApplied is true.
            binding?.llInboxBannerEmptyList?.visible()
            if (isFilter && isShowFilterMessage) {
                addFilterView(mFilterData)
                message = context.string(
                    if (!candidateVisibilityTimeframe) R.string.none_match_your_filter
                    else R.string.no_candidates_match_filters_within_the_selected_timeframe
                )
            } else if (message.isEmpty()) {
                message = context.string(R.string.you_dont_have_any_candidates_here_yet)
            }
            binding?.tvFilterClear?.setVisible(hasFilterApplied)
        }
        binding?.tvInboxEmptyString?.text = message
        // After the first empty result, later empty segment results use the filter message.
        mIsFirstLoadSegment = false
    }

    /**
     * Drops the parsed filter, resets the tablet badge and reloads from PAGE_START;
     * mFilterDataOrigin is kept, so the filter screen can still show the raw JSON.
     */
    fun clearFilter() {
        hasFilterApplied = false
        mFilterData = null
        addFilterView(null)
        loadData(PAGE_START)
    }

    fun reloadInbox(candidateDetail: CandidateDetail?) {
        reloadLeads(candidateDetail, false)
    }

    /**
     * Campaign mode pages through getCampaigns; otherwise a list request is sent and, on the first
     * page only, a count request as well.
     */
    fun loadData(offset: Int) {
        if (mCampaign != null) {
            getCampaigns(offset)
        } else {
            getCandidates(offset, false)
            if (offset == PAGE_START) {
                getCandidates(offset, true)
            }
        }
    }

    /**
     * Builds one request for either a page of candidates or, when getCountEachType is true, the
     * counts for the current view. Only list requests change paging state and the loading
     * indicator, and a PAGE_START list request clears mListCandidate first, so the count request
     * that follows it sees an empty list.
     */
    internal fun getCandidates(offset: Int, getCountEachType: Boolean, showZeroCount: Boolean = true) {
        if (isAdded) {
            val param = HashMap<String, Any>()
            var groupCondition = false
            if (!getCountEachType) {
                if (isTablet()) {
                    mKeyForFilter = preferences()?.keyFilter
                }
                // mOffSet records the offset of list requests only; count requests leave it
                // unchanged.
                mOffSet = offset
                mainActivity()?.phoneLoading()
                if (offset == PAGE_START) {
                    mIsLoadChatTablet = true
                    mListCandidate.clear()
                    mIsLoadingMore = false
                    mIsLastPage = false
                    mCurrentPage = PAGE_START + 1
                    mCountEnd = 0
                    lastProfileID = 0
                } else {
                    mIsLoadChatTablet = false
                }
                // Without a current company no request is sent.
                if (preferences()?.currentCompany == null) {
                    mainActivity()?.phoneLoading()
                    return
                }
            }

            // group_by defaults to 1 with the menu status as statuses; unsubscribed and schedule
            // menus send their status as group_by and an empty status instead.
            val companyID = preferences()?.currentCompany?.id ?: 0L
            var status = mMenuObject?.status.toString()
            var groupType = 1
            if (mMenuObject?.position == AppParams.MenuItem.MENU_UNSUBSCRIBED.value) {
                groupType = mMenuObject?.status ?: 0
                status = ""
            } else if (mMenuObject?.position == AppParams.MenuItem.MENU_SCHEDULE.value) {
                groupType = mMenuObject?.status ?: 0
                status = ""
            }
            var keyword = ""
            var locationID = ""
            var groupName = ""
            var stageName: String
            var typeID = ""
            var source = ""
            var referredBy = ""
            // Each grouped inbox type sets its own group_by, clears status, and for keyed views
            // takes the filter key; for a location view with key "12", job_loc_id becomes "12".
            when (getMInboxType()) {
                AppParams.MenuItem.MENU_SEGMENTS.value -> {
                    groupType = 99
                    status = ""
                }
                AppParams.MenuItem.MENU_JOB_SEARCH.value -> {
                    groupType = AppParams.GroupMenuType.JobSearch.value
                    status = ""
                }
                AppParams.MenuItem.MENU_LOCATION.value -> {
                    locationID = mKeyForFilter ?: ""
                    groupType = AppParams.GroupMenuType.Location.value
                    status = ""
                }
                AppParams.MenuItem.MENU_GROUP.value -> {
                    groupName = mKeyForFilter ?: ""
                    groupType = AppParams.GroupMenuType.Group.value
                    status = ""
                }
                AppParams.MenuItem.MENU_STAGE.value -> {
                    stageName = mKeyForFilter ?: ""
                    groupType = AppParams.GroupMenuType.Stages.value
                    param["stage_name"] = stageName
                    status = ""
                }
                AppParams.MenuItem.MENU_VIEW_BY_JOB.value -> {
                    typeID = mMenuObject?.typeID ?: ""
                    groupType = AppParams.GroupMenuType.ViewByJob.value
                    status = ""
                }
                AppParams.MenuItem.MENU_START_KEY.value -> {
                    keyword = mKeyForFilter ?: ""
                    groupType = AppParams.GroupMenuType.StartKey.value
                    status = ""
                }
                AppParams.MenuItem.MENU_SOURCE.value -> {
                    source = mKeyForFilter ?: ""
                    groupType = AppParams.GroupMenuType.Source.value
                    status = ""
                }
                AppParams.MenuItem.MENU_REFERREDBY.value -> {
                    referredBy = mKeyForFilter ?: ""
                    groupType = AppParams.GroupMenuType.Referredby.value
                    status = ""
                }
                AppParams.MenuItem.MENU_ASK_CONVENTION.value -> {
                    groupType = AppParams.GroupMenuType.CandidateCare.value
                    status = ""
                }
                AppParams.MenuItem.MENU_EMPLOYEE_CARE.value -> {
                    groupType = AppParams.GroupMenuType.EmployeeCare.value
                    status = ""
                }
                AppParams.MenuItem.MENU_ACTION_NEEDED.value -> {
                    groupType = AppParams.GroupMenuType.ActionNeeded.value
                    status = ""
                }
            }

            // On tablet the care menus are also decided by the menu item's position, not only by
            // the inbox type from preferences.
            if (isTablet()) {
                if (mMenuObject?.position == AppParams.MenuItem.MENU_ASK_CONVENTION.value) {
                    groupType = AppParams.GroupMenuType.CandidateCare.value
                    status = ""
                } else if (mMenuObject?.position == AppParams.MenuItem.MENU_EMPLOYEE_CARE.value) {
                    groupType = AppParams.GroupMenuType.EmployeeCare.value
                    status = ""
                }
            }

            // Inbox views use group_by 99 when the company setting checked by Util.isTrue is on,
            // overriding the earlier choices.
            if (mMenuObject?.position == AppParams.MenuItem.MENU_INBOX.value || getMInboxType() == AppParams.MenuItem.MENU_INBOX.value) {
                if (Util.isTrue(preferences()?.companySuper?.companySettings?.oliviaHireOn)) {
                    groupType = 99
                }
            }
            val isFilter = mMenuObject?.position == AppParams.MenuItem.MENU_SEGMENTS.value || mFilterData?.hasFilter() == true
            // A segment with no active filter is requested as all-candidates with the inbox status
            // and no filter_data; a segment with a filter keeps its name and sends its filter.
            val isInitAllCandidate = mMenuObject?.position == AppParams.MenuItem.MENU_SEGMENTS.value && mFilterData?.hasFilter() != true
            val sortType = preferences()?.companySuper?.sortOrderType ?: SortObject.SortType.RECENT.ordinal
            param["company_id"] = companyID
            param["is_mobile"] = 1
            // lead_type comes from the menu name lowercased with spaces replaced by hyphens, so
            // "Action Needed" becomes "action-needed".
            param["lead_type"] = if (isInitAllCandidate) "all-candidates" else (mMenuObject?.name ?: "").lowercase(Locale.ROOT).replace(" ", "-")
            param["keyword"] = keyword
            // List requests ask for 15 rows from the given offset; the observer treats fewer than
            // 15 returned rows as the last page.
            if (!getCountEachType) {
                param["exclude_applicant"] = true
                param["exclude_company"] = true
                param["limit"] = 15
                param["offset"] = offset
            } else {
                param["with_candidate_total"] = 1
                param["count_new"] = 1
            }
            param["order_type"] = sortType
            param["statuses"] = if (isInitAllCandidate) Menu.StatusType.TYPE_INBOX.value else NumberUtil.convertIntSafe(status)
            param["group_by"] = groupType

            if (StringUtils.isNotEmpty(locationID)) {
                param["job_loc_id"] = locationID
            }
            if (StringUtils.isNotEmpty(groupName)) {
                param["group_name"] = groupName
            }
            if (StringUtils.isNotEmpty(source)) {
                param["source"] = source
            }
            if (StringUtils.isNotEmpty(referredBy)) {
                param["referred_by"] = referredBy
            }
            if (typeID.isNotEmpty()) {
                param["type_id"] = typeID
            }

            // segment_id comes from the default menu item in preferences, not from mMenuObject.
            preferences()?.getDefaultMenuItem()?.segmentDetail?.id?.let {
                param["segment_id"] = it
            }

            if (candidateVisibilityTimeframe) {
                param["time_filter"] = timeFilter
            }

            // Time zone string is taken from the user's company default, with the company
            // setting's tzStr passed in.
            val timeZoneCompanyDefault =
                preferences()?.currentUser?.user?.getTimeZoneCompanyDefault(preferences()?.companySuper?.companySettings?.tzStr ?: "") ?: ""
            param["tz_str"] = timeZoneCompanyDefault
            // Empty filter values are reset before serializing, so only the filter set by the user
            // is sent with include_ui_filter.
            if (isFilter && !isInitAllCandidate) {
                param["include_ui_filter"] = 1
                mFilterData?.resetEmptyValue()
                param["filter_data"] = JsonUtil.toJson(mFilterData)
            }

            // Later pages exclude the profiles already loaded
            if (mListCandidate.isNotEmpty()) {
                // The last loaded row supplies the paging key: its profile id and, if present, its
                // first application id.
                val profileID = mListCandidate[mListCandidate.size - 1].candidateProfileId ?: 0L
                val leadID = mListCandidate[mListCandidate.size - 1].applicationIds ?: ArrayList()
                if (profileID != 0L) {
                    // A list request whose last profile id matches the previous request's would
                    // repeat a page, so loading is hidden and nothing is sent.
                    if (profileID == lastProfileID && !getCountEachType) {
                        mainActivity()?.hideLoading()
                        return
                    }
                    // groupCondition switches the list request to getLeads and sends every loaded
                    // profile id as exclude_profile_ids.
                    groupCondition = true
                    lastProfileID = profileID
                    param["exclude_profile_ids"] = mListCandidate.map { it.candidateProfileId ?: 0L }
                    if (leadID.isNotEmpty()) {
                        param["last_application_id"] = leadID[0]
                    }
                }
            }
            // A response that fails to parse leaves candidate null, which skips updateUI and sets
            // mIsLastPage, since 0 is below 15.
            val candidatesObserver = Observer { json: JsonObject ->
                if (!getCountEachType) {
                    mainActivity()?.hideLoading()
                }
                var candidate: Candidate? = null
                try {
                    candidate = Gson().fromJson(json, Candidate::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                }
                mIsLastPage = (candidate?.leads?.size ?: 0) < 15

                if (Util.isNotNull(candidate)) {
                    updateUI(candidate, null)
                }
                // After the first page arrives, menu data is reloaded and the add button
                // visibility is updated.
                if (offset == 0) {
                    mainActivity()?.getDataMenu(false, false, true) {
                        showAddCandidateView()
                    }
                }
            }
            // count goes to the menu item and preferences; the displayed total is
            // all_candidate_count, or count when a filter is set, so with count 4 and
            // all_candidate_count 50 a filtered view shows 4.
            val countCandidatesObserver = Observer { json: JsonObject ->
                if (isAdded) {
                    var count = 0
                    var allCount = 0
                    try {
                        if (json.has("count")) {
                            count = json.get("count").asInt
                        }
                        if (json.has("all_candidate_count")) {
                            allCount = json.get("all_candidate_count").asInt
                        }
                        if (mFilterData != null && json.has("count")) {
                            allCount = json.get("count").asInt
                        }
                    } catch (e: Exception) {
                        DebugLog.d(TAG, e.message ?: "")
                    }
                    mMenuObject?.count = count
                    preferences()?.setCountMenu(count)
                    preferences()?.setDefaultMenuItem(mMenuObject)

                    setCounterAllCandidates(allCount, showZeroCount)
                }
            }

            // Request headers are built and saved only when preferences hold none.
            if (preferences()?.headers == null) {
                val loginToken = preferences()?.loginToken ?: ""
                val deviceID = Util.deviceID(context)
                preferences()?.removeHeader()
                val headers =
                    LanguageUtil.setHeader(activity, loginToken, deviceID, preferences(), isTablet())
                preferences()?.saveHeaders(headers)
            }

            // Count requests use the filter endpoint for filtered views; list requests use
            // getLeads for later pages and getCandidates otherwise.
            if (getCountEachType) {
                if (isFilter) {
                    candidateViewModel.countCandidateWithFilter(param)?.observe(this@LeadFragment, countCandidatesObserver)
                } else {
                    candidateViewModel.getCountNewCandidate(param)?.observe(this@LeadFragment, countCandidatesObserver)
                }
            } else {
                if (groupCondition) {
                    candidateViewModel.getLeads(param)?.observe(this@LeadFragment, candidatesObserver)
                } else {
                    candidateViewModel.getCandidates(param)?.observe(this@LeadFragment, candidatesObserver)
                }
            }
        }
    }

    /**
     * Visibility follows the add-candidate permission from isShowAddCandidateButton.
     */
    internal fun showAddCandidateView() {
        binding?.imgCandidateInboxAddNew?.setVisible(isShowAddCandidateButton())
    }

    /**
     * True only when the company grants the candidate add view tag; a missing company gives false.
     */
    private fun isShowAddCandidateButton(): Boolean {
        return preferences()?.getCompanySuper()?.ableAddCandidate(AclPermission.ViewSet.CANDIDATE_ADD_VIEW.tag) == true
    }

    /**
     * Only filteredLocationCount is updated, and only when a parsed filter exists; the badge is
     * then redrawn.
     */
    private fun getSegmentFilter(segmentId: Long) {
        val param = HashMap<String, Any>()
        param["with_filter_tooltip"] = 1

        segmentViewModel.getSegmentDetail(segmentId, param)?.observe(this, Observer { response ->
            if (isAdded) {
                mFilterData?.filteredLocationCount = response?.let { with(JsonExtension) { it.getInt("filtered_location_count") } }
                addFilterView(mFilterData)
            }
        })
    }

    /**
     * Finds the row by lead id, then by profile id; a match is removed, or replaced while keeping
     * the old noteMentions when the new detail has none. The adapter is refreshed even when
     * nothing matched or candidateDetail is null.
     */
    private fun reloadLeads(candidateDetail: CandidateDetail?, isRemove: Boolean) {
        candidateDetail?.let {

            var positionLead = FragmentUtil.positionByLeadID(mListCandidate, NumberUtil.convertLongSafe(candidateDetail.id))
            if (positionLead < 0) {
                positionLead = FragmentUtil.positionByCandidateProfileID(mListCandidate, candidateDetail.candidateProfileId)
            }

            if (Util.checkPositionInList(positionLead, mListCandidate)) {
                if (isRemove) {
                    mListCandidate.removeAt(positionLead)
                } else {
                    if (candidateDetail.noteMentions == null) {
                        candidateDetail.noteMentions = mListCandidate[positionLead].noteMentions
                    }
                    mListCandidate[positionLead] = candidateDetail
                }
            }
        }
        binding?.rCVInbox?.recycledViewPool?.clear()
        mInboxAdapter?.setDataChange(mListCandidate, NumberUtil.convertLongSafe(candidateDetail?.id), getMInboxType())
    }

    /**
     * Marks the row read outside the admin view, saves it as the current lead and redraws with it
     * selected before opening the detail.
     */
    private fun callDetailInbox(position: Int, candidate: Candidate?) {
        preferences()?.setRoleChat(null)
        if (Util.checkPositionInList(position, mListCandidate)) {
            if (preferences()?.viewAdmin != 1 && !Util.isTrue(mListCandidate[position].read)) {
                mListCandidate[position].read = "1"
            }
            candidate?.leads = mListCandidate
            val id = mListCandidate[position].id
            preferences()?.setCurrentLeadID(NumberUtil.convertLongSafe(id))
            mInboxAdapter?.setDataChange(mListCandidate, NumberUtil.convertLongSafe(id), getMInboxType())
            // Tablet replaces the detail pane; phone opens MultiAppFragment for rows with several
            // applications and LeadDetailFragment otherwise, the latter only when mMenuObject is
            // set.
            if (isTablet()) {
                mainActivity()?.replaceFragment(
                    R.id.containerDetail, LeadDetailFragment.newInstance(NumberUtil.convertLongSafe(id), mListCandidate[position]), false
                )
            } else if (mListCandidate[position].isHasApplicationIds()) {
                val fragment = MultiAppFragment.newInstance(
                    mMenuObject, getMInboxType(), NumberUtil.convertLongSafe(id), mListCandidate[position], 0
                )
                // Reload events from the multi-application screen follow the same rule as this
                // fragment's reload.
                fragment.setMultiAppListener(object : MultiAppFragment.MultiAppListener {
                    override fun reload(candidateDetail: CandidateDetail?, isRemove: Boolean, isSearch: Boolean, reload: Boolean) {
                        if (reload) {
                            loadData(0)
                        } else {
                            reloadLeads(candidateDetail, isRemove)
                        }
                    }

                    override fun applicationSelect(candidateId: Long, applicationName: String) {
                    }
                })
                FragmentUtil.callFragmentByResId(context, fragment, R.id.containerNoHeader)
            } else {
                mMenuObject?.let { menuObject ->
                    FragmentUtil.callFragmentByResId(
                        context,
                        LeadDetailFragment.newInstance(menuObject, getMInboxType(), NumberUtil.convertLongSafe(id), 0, mListCandidate[position]),
                        R.id.containerNoFooter
                    )
                }
            }
        }
    }

    /**
     * Renders a response into the list. A campaign detail is wrapped into a Candidate holding its
     * leads and refreshes the campaign banner first; a null result with no campaign shows the
     * no-data message.
     */
    private fun updateUI(candidate: Candidate?, campaignDetail: CampaignDetail?) {
        mainActivity()?.noDataLead(false, "")
        mCampaignDetails = campaignDetail
        var candidateNew = candidate
        if (campaignDetail != null) {
            candidateNew = Candidate().apply {
                leads = campaignDetail.leads
            }
            initCampaign(mCurrentCampaignType, mCampaignDetails)
        }
        if (candidateNew == null) {
            showMessageNoData()
            return
        }

        // New rows are appended, so a page-start load relies on the caller having cleared the
        // list.
        candidateNew.leads?.let {
            mListCandidate.addAll(it)
        }
        // A candidate detail kept in InternalStorage replaces the row with the same profile id, so
        // recent edits show in the refreshed list.
        val candidateDetail = InternalStorage.getCandidateDetail(context)

        for (i in mListCandidate.indices) {
            val candidateInList = mListCandidate[i]
            if (candidateDetail != null) {
                if (candidateInList.candidateProfileId == candidateDetail.candidateProfileId) {
                    mListCandidate[i] = candidateDetail
                }
            }
            candidateInList.setDetails(Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn), context)
        }
        binding?.llInboxBannerEmptyList?.gone()
        binding?.swipeRefreshLayout?.visible()
        if (isTablet()) {
            callCampaignDetail()
        }
        // With a parsed filter set, the clear-filter controls here and in the activity are hidden
        // while data is present.
        if (mFilterData != null) {
            binding?.tvFilterClear?.gone()
            mainActivity()?.showFilterClear(false)
        }
        setTextSort()
        // Current lead starts from the stored detail; tablet falls back to the first row when none
        // is stored or for later pages, while phone uses the saved current lead id.
        var currentLeadID = NumberUtil.convertLongSafe(candidateDetail?.id)

        if (mListCandidate.size <= 0) {
            showMessageNoData()
        } else {
            if (isTablet()) {
                if (currentLeadID == 0L || mOffSet != 0) {
                    currentLeadID = NumberUtil.convertLongSafe(mListCandidate[0].id)
                }
            } else {
                currentLeadID = preferences()?.getCurrentLeadID() ?: 0
            }
            mIsFirstLoadSegment = false

            if (mCampaign != null) {
                mMenuObject?.typeMenu = R.drawable.bg_menu_others
                mMenuObject?.name = mCampaign?.name ?: ""
                // In campaign mode the menu count becomes the number of rows marked read.
                val countSent = mListCandidate.count { Util.isTrue(it.read) }
                preferences()?.setCountMenu(countSent)
            }

            binding?.rCVInbox?.recycledViewPool?.clear()
            // The adapter and its scroll listener are built only once; later loads just push the
            // list again.
            if (mInboxAdapter != null) {
                mInboxAdapter?.setDataChange(
                    mListCandidate, currentLeadID, getMInboxType()
                )
            } else {
                context?.let { it ->
                    mInboxAdapter =
                        InboxAdapter(
                            it, mListCandidate, getMInboxType(), currentLeadID, isTablet(), false, ""
                        )
                    // Stable ids let the adapter keep rows matched across setDataChange calls.
                    mInboxAdapter?.setHasStableIds(true)
                    mInboxAdapter?.setOnItemClick(object : InboxAdapter.OnItemClick {
                        // Tablet taps check the position and act only when the row's id differs
                        // from the current lead, so tapping the open lead does not reload the
                        // detail.
                        override fun onItemSelectClick(position: Int) {
                            if (isTablet()) {
                                if (mListCandidate.size > 0 && position >= 0 && position < mListCandidate.size) {
                                    mIsLoadChatTablet = true
                                    val detail = mListCandidate[position]
                                    val isNewItem = detail.id != null && detail.id != preferences()?.currentLeadID?.toString()
                                    if (isNewItem) {
                                        if (!Util.isTrue(detail.read)) {
                                            mListCandidate[position].read = "1"
                                        }
                                        activity?.runOnUiThread {
                                            binding?.rCVInbox?.recycledViewPool?.clear()
                                            mInboxAdapter?.setDataChange(
                                                mListCandidate, NumberUtil.convertLongSafe(detail.id), getMInboxType()
                                            )
                                        }
                                        callDetailInbox(position, candidateNew)
                                    }
                                }
                            } else {
                                callDetailInbox(position, candidateNew)
                            }
                        }
                    })
                    val linearLayoutManager = WrapContentLinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
                    binding?.rCVInbox?.run {
                        layoutManager = linearLayoutManager
                        setHasFixedSize(true)
                        this.itemAnimator()
                        adapter = mInboxAdapter
                    }
                    // Phone auto-open runs after the RecyclerView lays out, opens the row once,
                    // and sets the refresh flag so the list reloads on return.
                    if (!isTablet() && mIDLeadAutoClick != 0L) {
                        binding?.rCVInbox?.post {
                            val pos =
                                FragmentUtil.positionByLeadID(
                                    mListCandidate,
                                    mIDLeadAutoClick
                                )
                            if (Util.checkPositionInList(
                                    pos, mListCandidate
                                )
                            ) {
                                callDetailInbox(pos, candidateNew)
                                preferences()?.setIsRefreshInboxList(true)
                                mIDLeadAutoClick = 0
                            }
                        }
                    }
                    // Asks for the next page with the loaded row count as offset, e.g. 15 after
                    // the first page, until mIsLastPage is true or a load is running.
                    val paginationScrollListener = object : PaginationScrollListener(linearLayoutManager) {
                        override fun isLastPage(): Boolean {
                            return mIsLastPage
                        }

                        override fun loadMoreItems() {
                            mIsLoadingMore = true
                            mCurrentPage += 1
                            loadData(mListCandidate.size)
                        }

                        override fun isLoading(): Boolean {
                            return mIsLoadingMore
                        }
                    }
                    binding?.rCVInbox?.addOnScrollListener(paginationScrollListener)
                }
            }
            // Tablet: a push lead id takes priority, is opened in the detail pane and is cleared
            // so it opens only once.
            if (isTablet()) {
                if (mCurrentLeadIDFromPush != 0L) {
                    val leadID = mCurrentLeadIDFromPush
                    mCurrentLeadIDFromPush = 0
                    preferences()?.setCurrentLeadID(leadID)
                    mainActivity()?.apply {
                        val candidateDetailSelect = mListCandidate.find { NumberUtil.convertLongSafe(it.id) == leadID }
                        replaceFragment(R.id.containerDetail, LeadDetailFragment.newInstance(leadID, candidateDetailSelect), false)
                    }
                } else {
                    // On a first-page load the searched lead, or otherwise the current lead, opens
                    // in the detail pane, and the list scrolls to the searched row when it is
                    // found.
                    if (mOffSet == 0 && mIsLoadChatTablet) {
                        val leadID = if (mLeadIDSearch == 0L) currentLeadID else mLeadIDSearch
                        if (leadID != 0L) {
                            mainActivity()?.apply {
                                val candidateDetailSelect = mListCandidate.find { NumberUtil.convertLongSafe(it.id) == leadID }
                                replaceFragment(R.id.containerDetail, LeadDetailFragment.newInstance(leadID, candidateDetailSelect), false)
                            }
                        }
                        val pos = FragmentUtil.positionByLeadID(mListCandidate, mLeadIDSearch)
                        if (pos >= 0) {
                            binding?.rCVInbox?.scrollToPosition(pos)
                        }
                        mLeadIDSearch = 0
                    } else {
                        // Later pages only redraw, keeping the saved current lead selected.
                        activity?.runOnUiThread {
                            binding?.rCVInbox?.recycledViewPool?.clear()
                            mInboxAdapter?.setDataChange(
                                mListCandidate, preferences()?.getCurrentLeadID() ?: 0, getMInboxType()
                            )
                        }
                    }

                    // Tablet auto-open also selects the row in the adapter and replaces the detail
                    // pane after layout.
                    if (mIDLeadAutoClick != 0L) {
                        binding?.rCVInbox?.post {
                            val pos = FragmentUtil.positionByLeadID(mListCandidate, mIDLeadAutoClick)
                            if (Util.checkPositionInList(pos, mListCandidate)) {
                                callDetailInbox(pos, candidateNew)
                                activity?.runOnUiThread {
                                    binding?.rCVInbox?.recycledViewPool?.clear()
                                    mInboxAdapter?.setDataChange(
                                        mListCandidate, mIDLeadAutoClick, getMInboxType()
                                    )
                                }
                                mainActivity()?.apply {
                                    val candidateDetailSelect = mListCandidate.find { NumberUtil.convertLongSafe(it.id) == mIDLeadAutoClick }
                                    replaceFragment(
                                        R.id.containerDetail, LeadDetailFragment.newInstance(mIDLeadAutoClick, candidateDetailSelect), false
                                    )
                                }
                                mIDLeadAutoClick = 0
                                preferences()?.setCurrentLeadID(mIDLeadAutoClick)
                            }
                        }
                    }

                    // Tablet campaign mode renames the menu item and moves it to the campaigns
                    // position, as in onResume.
                    if (mCampaign != null) {
                        mMenuObject?.apply {
                            name = context.string(R.string.campaigns) + " - " + (mCampaign?.name ?: "")
                        }?.run {
                            position = AppParams.MenuItem.MENU_CAMPAIGNS.value
                        }
                    }
                }
            }

            // Cleared only after a non-empty result, which lets the scroll listener request the
            // next page.
            mIsLoadingMore = false
        }
    }

    /**
     * Clears the campaign type entries and stores the chosen tab; tablet hands filling them to the
     * activity, phone fills the banner views through FragmentUtil.
     */
    private fun initCampaign(type: Int, campaignDetail: CampaignDetail?) {
        mCampaignObject.clear()
        mCurrentCampaignType = type
        if (isTablet()) {
            mainActivity()?.initCampaign(
                mCurrentCampaignType, mCampaignDetails, mCampaignObject, mCampaign
            )
        } else {
            FragmentUtil.initCampaign(
                context,
                isTablet(),
                binding?.cVCampaignBanner,
                type,
                campaignDetail,
                mCampaignObject,
                mCampaign,
                binding?.tvCampaignDetailResponse,
                binding?.tvCampaignDetailPending,
                binding?.tvCampaignDetailDeclined,
                binding?.tvCampaignDetailEngaged,
                binding?.tvCampaignDetailAll
            )
        }
        // The campaign is renamed from the detail, or to an empty string when the detail is null,
        // before the type panel is rebuilt.
        mCampaign?.name = campaignDetail?.name ?: ""
        callCampaignDetail()
    }

    /**
     * Does nothing without a campaign. Builds the campaign type panel from mCampaignObject; tablet
     * shows the activity's panel, phone hides the banner and puts the panel in
     * containerCampaignsType.
     */
    private fun callCampaignDetail() {
        mCampaign?.let {
            val fragment = CampaignsTypeFragment.newInstance(
                mCampaignObject, it
            )
            fragment.setListenerActionLead(object : CampaignsTypeFragment.CampaignsOnClick {
                override fun campaignTypeSelect() {
                    // Selecting a type toggles the phone banner and hides the tablet panel.
                    if (!isTablet()) {
                        if (binding?.cVCampaignBanner?.visibility == View.VISIBLE) {
                            binding?.cVCampaignBanner?.gone()
                        } else {
                            binding?.cVCampaignBanner?.visible()
                        }
                    } else {
                        mainActivity()?.visibleCampaignType(false)
                    }
                }

                override fun resetMenuObject(newName: String?, idCampaign: Long) {
                    if (mCampaign != null) {
                        mMenuObject?.name = newName ?: ""
                        mMenuObject?.typeMenu = R.drawable.bg_menu_others
                    }
                }
            })
            fragment.setListenerActionUpdateName(object : CampaignsTypeFragment.CampaignsUpdateNameOnClick {
                override fun updateName(newName: String?, idCampaign: Long) {
                }
            })
            if (isTablet()) {
                mainActivity()?.visibleCampaignType(true)
            } else {
                binding?.cVCampaignBanner?.gone()
                mainActivity()?.replaceFragment(
                    R.id.containerCampaignsType, fragment, false, AppParams.FragmentTagName.TAG_FRAGMENT_CAMPAIGN_TYPE.value
                )
            }
        }
    }

    // call api
    fun getCampaigns(page: Int) {
        // The counter shows the campaign's total audience before any data arrives, and a
        // PAGE_START call resets paging and clears the list.
        setCounterAllCandidates((mCampaign?.totalAudiences ?: 0))
        if (page == PAGE_START) {
            mListCandidate.clear()
            mIsLoadingMore = false
            mIsLastPage = false
            mCurrentPage = PAGE_START + 1
            mCountEnd = 0
        }
        mOffSet = page
        val idCampaign = mCampaign?.id ?: 0L
        // A campaign without an id sends no request and leaves the cleared list as it is.
        if (idCampaign != 0L) {
            mainActivity()?.phoneLoading()
            val companyID: Any = preferences()?.currentCompany?.id ?: ""
            val param = HashMap<String, Any>()
            param["limit"] = 15
            param["offset"] = page
            param["company_id"] = companyID
            param["is_mobile"] = "1"
            param["order_type"] = preferences()?.companySuper?.sortOrderType ?: SortObject.SortType.RECENT.ordinal

            // Pending, declined and engaged tabs add their response flag; response and all tabs
            // add none.
            when (mCurrentCampaignType) {
                AppParams.CampaignTypeView.RESPONSE.ordinal -> {
                }
                AppParams.CampaignTypeView.PENDING.ordinal -> {
                    param["only_not_responsed"] = "1"
                }
                AppParams.CampaignTypeView.DECLINED.ordinal -> {
                    param["only_declined"] = "1"
                }
                AppParams.CampaignTypeView.ENGAGED.ordinal -> {
                    param["only_responsed"] = "1"
                }
            }

            val headers = preferences()?.headers
            if (campaignViewModel == null) {
                campaignViewModel = ViewModelProvider(this@LeadFragment).get(CampaignViewModel::class.java)
            }

            // Each response clears the saved current lead before rendering, then hides the loading
            // indicator.
            val callback = Observer { response: CampaignDetail ->
                if (isAdded) {
                    if (Util.isNotNull(response)) {
                        preferences()?.setCurrentLeadID(0L)
                        updateUI(null, response)
                    }
                    mainActivity()?.hideLoading()
                }
            }
            // Without saved headers no campaign request is sent.
            if (headers != null) {
                campaignViewModel?.getDetailCampaigns(headers, idCampaign, param)?.observeForever(callback)
            }
        }
    }

    /**
     * Saves the chosen sort type for the current folder, hides the loading indicator when the
     * server answers and passes the JSON on to function.
     */
    internal fun updateOrderSetting(type: Int, function: (JsonObject) -> Unit) {
        mainActivity()?.phoneLoading()
        val param = HashMap<String, Any>()
        param["company_id"] = preferences()?.currentCompany?.id ?: ""
        param["order_folder"] = if (context != null) WordUtils.getSortFolder(requireContext(), preferences()) else ""
        param["order_type"] = type
        candidateViewModel.updateOrderSetting(param)
            ?.observe(this, Observer { obj ->
                mainActivity()?.phoneHiding()
                DebugLog.d(TAG, obj.toString())
                function(obj)
            })
    }

    /**
     * Sets the campaign tab without reloading; the next getCampaigns call uses it.
     */
    fun setCurrentTypeCampaign(type: Int) {
        mCurrentCampaignType = type
    }
}
