/*
 * Shows a paged, searchable list of campaigns split into active, scheduled and draft segments,
 * with each segment's count shown in a horizontal bar above the list. Start-up runs through init:
 * it requests all three counts, builds the segment bar and selects the active segment, which loads
 * the first page. Each request goes through CampaignViewModel, and its result arrives through an
 * observeForever callback that checks isAdded before touching views. Results are appended to the
 * shared mList, and updateUI pushes that list into one CampaignsAdapter whose scroll listener asks
 * for the next offset. mListRequestId makes any response from an older list request get ignored,
 * and taps open detail or editor screens in different containers on tablets and phones.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.CampaignsAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentCampaignsBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.employeeprofile.view.HeaderApp
import ai.paradox.olivia.fragment.view.SearchFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.campains.Campaigns
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ActivityUtil.callFragmentOnActivityByResId
import ai.paradox.olivia.utils.AppParams.CampaignType
import ai.paradox.olivia.utils.AppParams.Direction
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.DefaultList.CampaignTypeSegment
import ai.paradox.olivia.utils.FragmentUtil.callFragmentByResId
import ai.paradox.olivia.utils.FragmentUtil.callSlideUpFragmentByResId
import ai.paradox.olivia.utils.PaginationScrollListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util.isConnected
import ai.paradox.olivia.utils.Util.isNotNull
import ai.paradox.olivia.utils.Util.isTrue
import ai.paradox.olivia.utils.Util.setVectorForPreLollipopTextView
import ai.paradox.olivia.utils.Util.showToast
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CampaignViewModel

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation
import com.google.gson.JsonObject

import java.util.ArrayList
import java.util.HashMap

import org.apache.commons.lang.StringUtils

class CampaignsFragment : BaseBindingFragment<FragmentCampaignsBinding>(), CampaignsAdapter.OnItemClick,
    HeaderApp.HeaderAppListener {
    /**
     * Read from the fragment arguments. It is written into preferences as the filter object and
     * handed to SearchFragment.
     */
    private var mMenuObject: MenuObject? = null
    private var mInboxType = 0
    private var mAutoCallAPITextWatcher: AutoCallAPITextWatcher? = null
    /**
     * Every page loaded for the current segment and keyword, in arrival order. getDataCampaigns
     * clears it on offset 0, and the adapter, the delete path and the preferences copy all read
     * it.
     */
    private val mList: MutableList<Campaign> = ArrayList()
    var linearLayoutManager: WrapContentLinearLayoutManager? = null
    private var mAdapter: CampaignsAdapter? = null
    /**
     * Offset of the last list request. The parameter named page is an offset, so this goes 0, 10,
     * 20 as the next page is always requested at mOffSet + PER_PAGE.
     */
    var mOffSet = 0
    var mCurrentPage = 1
    /**
     * Item count seen at the previous loadMoreItems call. A second trigger at the same count sends
     * no duplicate request.
     */
    var mCountEnd = 0
    var mIsLoadingMore = false
    var mIsLastPage = false
    /**
     * Ordinal of CampaignTypeSegment for the segment being shown. It is also sent as the "status"
     * field of the list request.
     */
    private var mCurrentSegment = CampaignTypeSegment.ACTIVE.ordinal
    /**
     * Generation counter for list requests. It only goes up on offset 0, so a response is applied
     * only if no reload started after its request.
     */
    private var mListRequestId = 0
    /**
     * The three counts are shown in parentheses in the segment labels. They are filled from the
     * count request, list responses and successful deletes.
     */
    private var mCountActive: Long = 0
    private var mCountScheduled: Long = 0
    private var mCountDraft: Long = 0
    private var mSegments: List<CommonObject> = ArrayList()
    /**
     * One third of the screen width. pre() scrolls the segment bar left by this much.
     */
    private var mWidthItemStatus = 0
    /**
     * Created lazily by whichever request method runs first, then reused by later requests.
     */
    private var campaignViewModel: CampaignViewModel? = null

    override fun backButtonClick() {
        mainActivity()?.backPressed()
    }

    /**
     * Reads the menu object and inbox type when arguments exist. On API 33 and up the typed
     * getSerializable overload is used, and older versions use a safe cast, so a wrong type gives
     * null rather than an exception.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (requireArguments().containsKey(MENU_OBJECT)) {
                mMenuObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getSerializable(MENU_OBJECT, MenuObject::class.java)
                } else {
                    requireArguments().getSerializable(MENU_OBJECT) as? MenuObject
                }
            }
            if (requireArguments().containsKey(INBOX_TYPE)) {
                mInboxType = requireArguments().getInt(INBOX_TYPE)
            }
        }
        // Runs even without arguments, in which case null is stored as the filter object.
        preferences()?.setFilterObject(mMenuObject)
    }

    override fun getViewBinding(): FragmentCampaignsBinding {
        return FragmentCampaignsBinding.inflate(layoutInflater)
    }

    override fun init() {
        val view = view
        if (view != null) {
            // Binds the @OnClick handlers below to views of the inflated layout. With @Optional,
            // handlers whose view ids are absent are skipped.
            ButterKnife.bind(this, view)
        }
        ActivityUtil.fillColorImageView(
            context,
            binding?.rlCampaignSegment?.imgCampaignSegmentNext,
            R.color.colorMenuSpam
        )
        ActivityUtil.fillColorImageView(
            context,
            binding?.rlCampaignSegment?.imgCampaignSegmentPre,
            R.color.colorMenuSpam
        )
        // Fetches all three segment counts up front, so the labels can show numbers for segments
        // that have not been opened.
        getCountSegmentCampaigns()
        if (isTablet) {
            mainActivity()?.showCampaigns(true)
            mainActivity()?.visibleCampaignType(true)
        }
        binding?.let {
            // A pull to refresh reloads from offset 0. The swipe spinner is stopped at once,
            // because progress is shown through mainActivity's showLoading instead.
            it.swipeRefreshLayout?.setOnRefreshListener {
                getDataCampaigns(0)
                if (binding?.swipeRefreshLayout?.isRefreshing == true) {
                    binding?.swipeRefreshLayout?.setRefreshing(false)
                }
            }
        }
        setListenerEditText()
        mSegments = DefaultList.listCampaignSegment(context)
        mWidthItemStatus = ViewUtil.getScreenWidth(activity) / 3

        // Keeps the scroll arrows in step with the segment bar. An arrow is hidden once the bar
        // can't scroll further in that direction (1 is right, -1 is left). The segment row is
        // aligned to the start while either arrow shows and centered when both are hidden.
        binding?.rlCampaignSegment?.hSCVCampaignSegment?.viewTreeObserver?.addOnScrollChangedListener {
            if (isAdded) {
                binding?.rlCampaignSegment?.imgCampaignSegmentNext?.visibility = View.VISIBLE
                binding?.rlCampaignSegment?.imgCampaignSegmentPre?.visibility = View.VISIBLE
                if (binding?.rlCampaignSegment?.hSCVCampaignSegment?.canScrollHorizontally(1)?.not() == true) {
                    binding?.rlCampaignSegment?.imgCampaignSegmentNext?.visibility = View.GONE
                }
                if (binding?.rlCampaignSegment?.hSCVCampaignSegment?.canScrollHorizontally(-1)
                        ?.not() == true
                ) {
                    binding?.rlCampaignSegment?.imgCampaignSegmentPre?.visibility = View.GONE
                }
                val params1 = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params1.gravity =
                    if (binding?.rlCampaignSegment?.imgCampaignSegmentNext?.visibility == View.VISIBLE || binding?.rlCampaignSegment?.imgCampaignSegmentPre?.visibility == View.VISIBLE) Gravity.START else Gravity.CENTER
                binding?.rlCampaignSegment?.llCampaignSegment?.layoutParams = params1
            }
        }
        // Applies the same arrow and gravity rule once at start-up, because the scroll listener
        // only fires after the bar first scrolls.
        binding?.rlCampaignSegment?.imgCampaignSegmentNext?.visibility = View.VISIBLE
        binding?.rlCampaignSegment?.imgCampaignSegmentPre?.visibility = View.VISIBLE
        if (binding?.rlCampaignSegment?.hSCVCampaignSegment?.canScrollHorizontally(1)?.not() == true
        ) {
            binding?.rlCampaignSegment?.imgCampaignSegmentNext?.visibility = View.GONE
        }
        if (binding?.rlCampaignSegment?.hSCVCampaignSegment?.canScrollHorizontally(-1)?.not() == true
        ) {
            binding?.rlCampaignSegment?.imgCampaignSegmentPre?.visibility = View.GONE
        }
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity =
            if (binding?.rlCampaignSegment?.imgCampaignSegmentNext?.visibility == View.VISIBLE || binding?.rlCampaignSegment?.imgCampaignSegmentPre?.visibility == View.VISIBLE) Gravity.START else Gravity.CENTER
        binding?.rlCampaignSegment?.llCampaignSegment?.layoutParams = params
        // Sets mCurrentSegment, issues the first list request at offset 0 and draws the segment
        // views with the counts held so far.
        segmentSelected(CampaignTypeSegment.ACTIVE.ordinal)
        activity?.let { binding?.layoutHeader?.initHeader(it, R.drawable.ic_back) }
        binding?.layoutHeader?.setTitle(string(binding?.layoutHeader?.context, R.string.campaigns))
        binding?.layoutHeader?.setHeaderAppListener(this)
    }

    override fun onPause() {
        super.onPause()
        mainActivity()?.setFrameNoHeaderClickAble(false)
    }

    /**
     * When the refreshCampaign flag is set, the stored filter object's count goes up by one and is
     * saved back. The flag is cleared on every resume, so one set flag causes one bump.
     */
    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, TAG)
        mainActivity()?.setFrameNoHeaderClickAble(true)
        if (preferences()?.refreshCampaign == true) {
            val filterObject = preferences()?.filterObject
            filterObject?.count = filterObject.count + 1
            preferences()?.setFilterObject(filterObject)
        }
        preferences()?.refreshCampaign = false
    }

    /**
     * Scrolls the segment bar left by one third of the screen width, 100 ms after the tap.
     */
    @OnClick(R.id.imgCampaignSegmentPre)
    fun pre() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.rlCampaignSegment?.hSCVCampaignSegment?.smoothScrollTo(
                (binding?.rlCampaignSegment?.hSCVCampaignSegment?.scrollX
                    ?: 0) - mWidthItemStatus, binding?.rlCampaignSegment?.hSCVCampaignSegment?.scrollY
                    ?: 0
            )
        }, 100)
    }

    /**
     * Opens CampaignNewFragment with id 0 and true, whereas the edit paths below pass a real
     * campaign id and false. Tablets replace R.id.container, and phones bring the no-footer
     * container to the front and add it there.
     */
    @OnClick(
        R.id.imgCampaignMenusAdd,
        R.id.imgCampaignMenuAdd,
        R.id.imgCampaignInboxDetailNewMessage,
        R.id.imgCampaignInboxDetailNewMessageSub
    )
    @Optional
    fun addNewCampaign() {
        if (isTablet) {
            mainActivity()?.replaceFragment(
                R.id.container, CampaignNewFragment.newInstance(0, true),
                false
            )
        } else {
            mainActivity()?.bringToFrontNoFooter()
            callFragmentByResId(context, CampaignNewFragment.newInstance(0, true), R.id.containerNoFooter)
        }
    }

    @OnClick(R.id.imgCampaignsSearchViewGroup, R.id.imgInboxSearchViewGroup)
    @Optional
    fun searchClick() {
        // Search opens as a slide-up screen on phones only; on tablets this tap does nothing.
        if (!isTablet) {
            callSlideUpFragmentByResId(context, SearchFragment.newInstance(mMenuObject), R.id.containerNoFooter)
        }
    }

    @OnClick(R.id.imgCampaignBackViewGroup, R.id.btnCampaignsBack)
    @Optional
    fun backClick() {
        back()
    }

    @OnClick(R.id.imgCampaignSearchClear)
    @Optional
    fun clearText() {
        binding?.rlCampaignSearch?.edtCampaignSearch?.text?.clear()
    }

    /**
     * Rebuilds every segment view from mSegments on each call. Each label is the segment name
     * followed by its des in parentheses, so des "5" gives "<name> (5)". The selected segment gets
     * the active background and colour, and the others get none.
     */
    private fun addSegmentsView() {
        binding?.rlCampaignSegment?.llCampaignSegment?.removeAllViews()
        val size = mSegments.size
        for (i in 0 until size) {
            val segment = mSegments[i]
            // Inflated without a parent, so the weighted layout params have to be set by hand
            // before the view is added.
            val view = layoutInflater.inflate(R.layout.item_campaign_segment, null)
            val tvCampaignSegment = view.findViewById<View>(R.id.tvCampaignSegment) as? TextView
            tvCampaignSegment?.text = segment.name + " (" + segment.des + ")"
            if (context != null) {
                if (segment.selected) {
                    tvCampaignSegment?.setTextColor(color(context, R.color.colorMenuInbox))
                    tvCampaignSegment?.background = ContextCompat.getDrawable(context!!, R.drawable.bg_campaign_active)
                } else {
                    tvCampaignSegment?.background = null
                    tvCampaignSegment?.setTextColor(color(context, R.color.colorMenuSpam))
                }
            }
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f
            )
            view.layoutParams = params
            // A tap marks only the tapped segment selected and redraws the bar. Then
            // segmentSelected loads that segment's list and redraws the bar again through
            // resetCount.
            view.setOnClickListener {
                for (`object` in mSegments) {
                    `object`.selected = `object`.type == segment.type
                }
                addSegmentsView()
                segmentSelected(segment.type)
            }
            binding?.rlCampaignSegment?.llCampaignSegment?.addView(view)
        }
    }

    /**
     * Lets callers outside this class switch segment. It updates the selected flags first, then
     * loads the list and redraws the bar.
     */
    fun reloadCampaigns(typeSegment: Int) {
        for (segment in mSegments) {
            segment.selected = segment.type == typeSegment
        }
        segmentSelected(typeSegment)
    }

    /**
     * The draft segment reuses the active segment's empty-list text; only scheduled has its own.
     */
    private fun segmentSelected(type: Int) {
        mCurrentSegment = type
        if (type == CampaignTypeSegment.ACTIVE.ordinal) {
            binding?.tvCampaignNodata?.text = string(context, R.string.you_havent_sent_any_campaigns_yet)
        } else if (type == CampaignTypeSegment.SCHEDULED.ordinal) {
            binding?.tvCampaignNodata?.text = string(context, R.string.there_are_no_scheduled_campaigns)
        } else {
            binding?.tvCampaignNodata?.text = string(context, R.string.you_havent_sent_any_campaigns_yet)
        }
        // The search text is cleared before the request, so getDataCampaigns sends an empty
        // keyword for the new segment.
        binding?.rlCampaignSearch?.edtCampaignSearch?.text?.clear()
        getDataCampaigns(0)
        resetCount()
    }

    /**
     * Copies the three held counts into the segment labels and redraws the bar. Segments of any
     * other type keep their des.
     */
    private fun resetCount() {
        for (segment in mSegments) {
            if (segment.type == CampaignTypeSegment.ACTIVE.ordinal) {
                segment.des = mCountActive.toString()
            } else if (segment.type == CampaignTypeSegment.SCHEDULED.ordinal) {
                segment.des = mCountScheduled.toString()
            } else if (segment.type == CampaignTypeSegment.DRAFT.ordinal) {
                segment.des = mCountDraft.toString()
            }
        }
        addSegmentsView()
    }

    /**
     * Only phones pop back here; on tablets this does nothing.
     */
    private fun back() {
        if (!isTablet) {
            activity?.backPressed()
        }
    }

    /**
     * Positions outside mList are ignored. Active campaigns open the detail screen, and scheduled
     * or draft campaigns open the editor with their id. Drip campaigns in those two segments open
     * nothing.
     */
    override fun onItemSelectClick(position: Int) {
        if (mList.size <= 0 || position < 0 || position >= mList.size) {
            return
        }
        val campaign = mList[position]
        if (mCurrentSegment == CampaignTypeSegment.ACTIVE.ordinal) {
            if (isTablet) {
                mainActivity()?.showCampaigns(false)
                callFragmentOnActivityByResId(
                    activity, CampaignsDetailFragment.newInstance(campaign), R.id.container,
                    false, EffectFragment.NO_EFFECT
                )
                mainActivity()?.showFilter(true)
            } else {
                mainActivity()?.bringToFrontNoFooter()
                callFragmentByResId(context, CampaignsDetailFragment.newInstance(campaign), R.id.containerNoFooter)
            }
        } else if (mCurrentSegment == CampaignTypeSegment.SCHEDULED.ordinal) {
            if (!campaign.isDrip()) {
                // A scheduled campaign opens only when scheduledAt is set and DateParser accepts
                // it in the campaign's time zone, with a missing zone passed as an empty string.
                // Otherwise the tap does nothing.
                if (StringUtils.isNotEmpty(campaign.scheduledAt) && DateParser.validDateCampaignTimeZone(
                        context,
                        campaign.scheduledAt,
                        campaign.tzStr ?: "",
                        false
                    )
                ) {
                    if (isTablet) {
                        mainActivity()?.showCampaigns(false)
                        callFragmentOnActivityByResId(
                            activity,
                            CampaignNewFragment.newInstance(campaign.id ?: 0, false),
                            R.id.container,
                            false,
                            EffectFragment.NO_EFFECT
                        )
                        mainActivity()?.showFilter(true)
                    } else {
                        mainActivity()?.bringToFrontNoFooter()
                        callFragmentByResId(context, CampaignNewFragment.newInstance(campaign.id ?: 0, false), R.id.containerNoFooter
                        )
                    }
                }
            }
        } else if (mCurrentSegment == CampaignTypeSegment.DRAFT.ordinal) {
            if (!campaign.isDrip()) {
                if (isTablet) {
                    mainActivity()?.showCampaigns(false)
                    callFragmentOnActivityByResId(
                        activity, CampaignNewFragment.newInstance(campaign.id ?: 0, false), R.id.container,
                        false, EffectFragment.NO_EFFECT
                    )
                    mainActivity()?.showFilter(true)
                } else {
                    mainActivity()?.bringToFrontNoFooter()
                    callFragmentByResId(context, CampaignNewFragment.newInstance(campaign.id ?: 0, false), R.id.containerNoFooter
                    )
                }
            }
        }
    }

    override fun moreAction(campaign: Campaign) {
        showCampaignAction(campaign)
    }

    override fun progressAction(view: View, campaign: Campaign?) {
        showTooltip(view, 3, true, 1, false, campaign)
    }

    override fun onclickListener() {
    }

    /**
     * The bottom sheet reports the chosen action as a number: 0 opens detail, 1 deletes and 2
     * edits. Actions are handled only when a campaign is passed back.
     */
    private fun showCampaignAction(campaign: Campaign?) {
        val bottomSheetFragment = CampaignActionFragment.newInstance(campaign, mCurrentSegment)
        bottomSheetFragment.setNotifyActionListener(object : CampaignActionFragment.CampaignActionListener {
            override fun actionClick(action: Int, campaign: Campaign?) {
                if (campaign != null) {
                    when (action) {
                        // detail
                        0 -> {
                            if (!isTablet) {
                                mainActivity()?.bringToFrontNoFooter()
                                callFragmentByResId(
                                    context, CampaignsDetailFragment.newInstance(campaign),
                                    R.id.containerNoFooter
                                )
                            } else {
                                mainActivity()?.showCampaigns(false)
                                callFragmentOnActivityByResId(
                                    activity, CampaignsDetailFragment.newInstance(campaign),
                                    R.id.container, false, EffectFragment.NO_EFFECT
                                )
                                mainActivity()?.showFilter(true)
                            }
                        }

                        // edit
                        2 -> {
                            mainActivity()?.bringToFrontNoFooter()
                            // Edit needs a real id; a null id becomes 0 and the edit is skipped.
                            val mCampaignId = campaign.id ?: 0
                            if (mCampaignId != 0L) {
                                if (!isTablet) {
                                    callFragmentByResId(
                                        context,
                                        CampaignNewFragment.newInstance(mCampaignId, false),
                                        R.id.containerNoFooter
                                    )
                                } else {
                                    mainActivity()?.showCampaigns(false)
                                    callFragmentOnActivityByResId(
                                        activity,
                                        CampaignNewFragment.newInstance(mCampaignId, false),
                                        R.id.container,
                                        false,
                                        EffectFragment.NO_EFFECT
                                    )
                                    mainActivity()?.showFilter(true)
                                }
                            }
                        }

                        // delete
                        1 -> {
                            // The sheet is dismissed before the delete request, so the loading
                            // indicator and any error toast show over the list.
                            bottomSheetFragment.dismiss()
                            deleteCampaignAPI(campaign)
                        }
                    }
                }
            }
        })
        mainActivity()?.showBottomSheet(bottomSheetFragment)
    }

    /**
     * With no connection, a toast is shown and the method returns before showLoading, so no
     * indicator is left running. Otherwise company_id and is_mobile go in the body and the
     * campaign id goes separately to deleteCampaign.
     */
    private fun deleteCampaignAPI(campaign: Campaign) {
        if (!isConnected(context)) {
            showToast(
                activity, null, string(context, R.string.you_dont_have_internet_connection),
                R.color.colorErrortext, R.color.colorWhite, 0, 0
            )
            return
        }
        mainActivity()?.showLoading()
        val companyId = preferences()?.currentCompany?.id ?: 0
        val body = HashMap<String, Any?>()
        body["company_id"] = companyId
        body["is_mobile"] = "1"
        val headers = preferences()?.headers
        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        }
        if (headers != null) {
            val campaignId = campaign.id
            if (campaignId != null) {
                if (campaignId != 0L) {
                    campaignViewModel?.deleteCampaign(headers, campaignId, body)
                        ?.observeForever(Observer { jsonObject: JsonObject? ->
                            if (isAdded) {
                                mainActivity()?.hideLoading()
                                if (jsonObject!!.has("success")) {
                                    // On success, the campaign is removed from mList and the
                                    // adapter is refreshed with the current search text and
                                    // segment.
                                    if (isTrue(jsonObject["success"].asString)) {
                                        mList.remove(campaign)
                                        if (mAdapter != null) {
                                            mAdapter!!.setDataChange(
                                                mList, if (binding?.rlCampaignSearch?.edtCampaignSearch?.text != null) binding?.rlCampaignSearch?.edtCampaignSearch?.text.toString() else "",
                                                mCurrentSegment
                                            )
                                        }
                                        // Only the scheduled and draft counts go down on delete,
                                        // and each is kept at zero or above. The active count is
                                        // left as it was.
                                        if (mCurrentSegment == CampaignTypeSegment.SCHEDULED.ordinal) {
                                            mCountScheduled--
                                            if (mCountScheduled < 0) {
                                                mCountScheduled = 0
                                            }
                                        } else if (mCurrentSegment == CampaignTypeSegment.DRAFT.ordinal) {
                                            mCountDraft--
                                            if (mCountDraft < 0) {
                                                mCountDraft = 0
                                            }
                                        }
                                        resetCount()
                                    } else {
                                        // On failure, the message of each error object is joined
                                        // with a newline before each one and shown in one toast.
                                        // For example, two errors "A" and "B" give "\nA\nB".
                                        if (jsonObject.has("errors")) {
                                            var error = ""
                                            for (element in jsonObject.getAsJsonArray("errors")) {
                                                val errorObject = element.asJsonObject
                                                if (errorObject.has("message")) {
                                                    error += "\n" + errorObject["message"].asString
                                                }
                                            }
                                            showToast(
                                                activity, null,
                                                error, R.color.colorErrortext, R.color.colorWhite, 0, 0
                                            )
                                        }
                                    }
                                }
                            }
                        })
                } else {
                    // An id of 0 never reaches the server; the loading indicator shown above is
                    // just hidden.
                    mainActivity()?.hideLoading()
                }
            }
        }
    }

    /**
     * Asks for the active, scheduled and draft counts in one request by setting each flag to 1.
     * Keys missing from the response leave the previous count in place, and the bar is redrawn
     * afterwards.
     */
    private fun getCountSegmentCampaigns() {
        val companyId = preferences()?.currentCompany?.id ?: 0
        val body = HashMap<String, Any?>()
        body["active"] = 1
        body["scheduled"] = 1
        body["draft"] = 1
        body["company_id"] = companyId
        body["is_mobile"] = 1
        val headers = preferences()?.headers
        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        }
        if (headers != null) {
            campaignViewModel?.getCountSegmentCampaign(headers, body)?.observeForever { jsonObject: JsonObject? ->
                if (isAdded) {
                    if (jsonObject!!.has("active")) {
                        mCountActive = jsonObject["active"].asLong
                    }
                    if (jsonObject.has("scheduled")) {
                        mCountScheduled = jsonObject["scheduled"].asLong
                    }
                    if (jsonObject.has("draft")) {
                        mCountDraft = jsonObject["draft"].asLong
                    }
                    resetCount()
                }
            }
        }
    }

    /**
     * Offset 0 starts a new list: the request id goes up, the list is cleared, paging state is
     * reset and the list scrolls to the top. Any other offset appends a page to the current list.
     */
    internal fun getDataCampaigns(page: Int) {
        if (page == 0) {
            mListRequestId++
            mList.clear()
            resetPaging()
            binding?.rCVCampaigns?.scrollToPosition(0)
        }
        mOffSet = page
        // Captured so the callback can compare it with mListRequestId. For example, typing while
        // the request with id 1 is in flight starts id 2, and the late response for id 1 is
        // dropped. Load-more requests share the current id, so their pages are kept.
        val requestId = mListRequestId
        mainActivity()?.showLoading()
        val companyId = preferences()?.currentCompany?.id ?: 0
        val body = HashMap<String, Any?>()
        body["limit"] = PER_PAGE
        body["offset"] = page
        body["company_id"] = companyId
        body["is_mobile"] = "1"
        // The search box text is sent as the keyword, so both reloads and later pages are filtered
        // by it.
        body["keyword"] =
            if (binding?.rlCampaignSearch?.edtCampaignSearch?.text != null) binding?.rlCampaignSearch?.edtCampaignSearch?.text.toString() else ""
        body["status"] = mCurrentSegment
        val headers = preferences()?.headers
        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        }
        if (headers != null) {
            campaignViewModel?.getCampaigns(headers, body)?.observeForever { campaigns: Campaigns? ->
                if (isAdded && requestId == mListRequestId) {
                    mainActivity()?.hideLoading()
                    if (isNotNull(campaigns)) {
                        // The response's count replaces the current segment's label and held count
                        // before the page is applied.
                        for (segment in mSegments) {
                            if (segment.type == mCurrentSegment) {
                                segment.des = campaigns!!.count.toString()
                            }
                        }
                        if (mCurrentSegment == CampaignTypeSegment.ACTIVE.ordinal) {
                            mCountActive = campaigns!!.count
                        } else if (mCurrentSegment == CampaignTypeSegment.SCHEDULED.ordinal) {
                            mCountScheduled = campaigns!!.count
                        } else if (mCurrentSegment == CampaignTypeSegment.DRAFT.ordinal) {
                            mCountDraft = campaigns!!.count
                        }
                        addSegmentsView()
                        updateUI(campaigns, page)
                    }
                }
            }
        }
    }

    /**
     * Clears the paging flags and offset for a fresh list. mCurrentPage is not reset here.
     */
    private fun resetPaging() {
        mOffSet = 0
        mIsLastPage = false
        mCountEnd = 0
        mIsLoadingMore = false
    }

    /**
     * Fewer items than PER_PAGE marks the last page; for example, 7 items with PER_PAGE 10 stops
     * further load-more requests. The whole accumulated list is then saved to preferences.
     */
    private fun updateUI(campaign: Campaigns?, page: Int) {
        if (campaign != null) {
            mIsLastPage = (campaign.campaigns?.size ?: 0) < PER_PAGE
            mList.addAll(campaign.campaigns!!)
            val campaigns = Campaigns()
            campaigns.campaigns = mList
            preferences()?.setListCampaigns(campaigns)
            binding?.llCampaignsBannerEmptyList?.visibility = View.GONE
            // The empty banner shows only when nothing is loaded and the search box is empty. An
            // empty search result instead reaches the adapter as an empty list. The early return
            // also skips the adapter and count updates below.
            if (mList.size <= 0 && StringUtils.isEmpty(binding?.rlCampaignSearch?.edtCampaignSearch?.text?.toString())) {
                binding?.llCampaignsBannerEmptyList?.visibility =
                    View.VISIBLE
                return
            }
            if (mAdapter != null) {
                if (activity != null) {
                    // Adapter updates are posted to the UI thread.
                    requireActivity().runOnUiThread {
                        mAdapter!!.setDataChange(
                            mList, if (binding?.rlCampaignSearch?.edtCampaignSearch?.text != null) binding?.rlCampaignSearch?.edtCampaignSearch?.text.toString() else "",
                            mCurrentSegment
                        )
                    }
                }
            } else {
                if (context != null) {
                    // The adapter is created only once and is given mList. It uses stable ids and
                    // no change animation, and a zero add duration avoids flicker when pages are
                    // appended.
                    mAdapter = CampaignsAdapter(requireContext(), mList, mCurrentSegment)
                    mAdapter?.setHasStableIds(true)
                    mAdapter?.setOnItemClick(this)
                    binding?.rCVCampaigns?.setHasFixedSize(true)
                    val animator = binding?.rCVCampaigns?.itemAnimator as? SimpleItemAnimator
                    animator?.supportsChangeAnimations = false
                    (binding?.rCVCampaigns?.itemAnimator as? SimpleItemAnimator)?.addDuration = 0
                    linearLayoutManager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    binding?.rCVCampaigns?.layoutManager = linearLayoutManager
                    binding?.rCVCampaigns?.adapter = mAdapter
                    binding?.rCVCampaigns?.isNestedScrollingEnabled = false

                    binding?.rCVCampaigns?.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager!!) {
                            override fun isLastPage(): Boolean {
                                return mIsLastPage
                            }

                            override fun isLoading(): Boolean {
                                return mIsLoadingMore
                            }

                            // The next page is requested only if the item count changed since the
                            // last trigger. For example, with 10 items and mCountEnd 0 it requests
                            // offset mOffSet + 10 and sets mCountEnd to 10. Another trigger before
                            // new items arrive sees 10 again and does nothing.
                            override fun loadMoreItems() {
                                val totalItems = linearLayoutManager!!.itemCount
                                if (mCountEnd != totalItems) {
                                    DebugLog.d(TAG, "Load more")
                                    mIsLoadingMore = true
                                    mCurrentPage++
                                    val offSet = mOffSet + PER_PAGE
                                    getDataCampaigns(offSet)
                                }
                                mCountEnd = totalItems
                            }

                            override fun getTotalPageCount(): Int {
                                return PER_PAGE
                            }

                            override fun onScroll() {
                            }

                            override fun endScroll() {
                            }
                        })
                }
            }
            // Clears the load-more flag so the scroll listener can ask for the next page.
            mIsLoadingMore = false
            // While a keyword is set, the first page's count replaces the held count for the
            // current segment, so the label shows the number of matches.
            if (mCurrentSegment == CampaignTypeSegment.ACTIVE.ordinal) {
                if (page == 0) {
                    if (StringUtils.isNotEmpty(binding?.rlCampaignSearch?.edtCampaignSearch?.text?.toString())) {
                        mCountActive = campaign.count
                    }
                }
            } else if (mCurrentSegment == CampaignTypeSegment.SCHEDULED.ordinal) {
                if (page == 0) {
                    if (StringUtils.isNotEmpty(binding?.rlCampaignSearch?.edtCampaignSearch?.text?.toString())) {
                        mCountScheduled = campaign.count
                    }
                }
            } else {
                if (page == 0) {
                    if (StringUtils.isNotEmpty(binding?.rlCampaignSearch?.edtCampaignSearch?.text?.toString())) {
                        mCountDraft = campaign.count
                    }
                }
            }
            resetCount()
        }
    }

    /**
     * The watcher on the search box calls back with isReset. When it is true the segment counts
     * are fetched again, and in every case the list reloads from offset 0 with the new keyword.
     */
    private fun setListenerEditText() {
        mAutoCallAPITextWatcher =
            AutoCallAPITextWatcher(binding?.rlCampaignSearch?.edtCampaignSearch, binding?.rlCampaignSearch?.imgCampaignSearchClear)
        mAutoCallAPITextWatcher!!.setAutoCallAPIListener(object : AutoCallAPITextWatcher.AutoCallAPIListener {
            override fun callAPI(isReset: Boolean) {
                if (isAdded) {
                    if (isReset) {
                        getCountSegmentCampaigns()
                    }
                    getDataCampaigns(0)
                }
            }
        })
        mAutoCallAPITextWatcher?.let {
            binding?.rlCampaignSearch?.edtCampaignSearch?.addTextChangedListener(it)
        }
    }

    /**
     * Fills the progress tooltip for a campaign, sized to the anchor's width. Auto-scheduled
     * campaigns show scheduled and qualified totals with their percentages of total sent and a
     * warning line. Other campaigns show one line, engaged for conversation and rating types and
     * delivered otherwise, with the schedule views hidden.
     */
    private fun showTooltip(
        anchor: View, position: Int, autoAdjust: Boolean, type: Int,
        hideWhenAnimating: Boolean, campaign: Campaign?
    ) {
        val layout = layoutInflater.inflate(R.layout.layout_campaign_tip, null) as? ViewGroup
        layout?.layoutParams =
            LinearLayout.LayoutParams(anchor.width, LinearLayout.LayoutParams.WRAP_CONTENT)
        val llCampaignTipSchedule = layout?.findViewById<View>(R.id.llCampaignTipSchedule) as? LinearLayout
        val tvItemCampaignStatusSchedule = layout?.findViewById<View>(R.id.tvItemCampaignStatusSchedule) as? TextView
        val tvItemCampaignDesSchedule = layout?.findViewById<View>(R.id.tvItemCampaignDesSchedule) as? TextView
        val tvItemCampaignStatusQualified = layout?.findViewById<View>(R.id.tvItemCampaignStatusQualified) as? TextView
        val tvItemCampaignDesQualified = layout?.findViewById<View>(R.id.tvItemCampaignDesQualified) as? TextView
        val tvCampaignTipScheduleStatus = layout?.findViewById<View>(R.id.tvCampaignTipScheduleStatus) as? TextView
        setVectorForPreLollipopTextView(
            tvCampaignTipScheduleStatus,
            R.drawable.ic_warning, context, Direction.LEFT.ordinal,
            10, true
        )
        if (isTrue(campaign?.isAutoSchedule?.toString())) {
            tvItemCampaignStatusSchedule?.text = campaign?.totalScheduled.toString() + string(context, R.string.scheduled)
            tvItemCampaignDesSchedule?.text = formatString(
                string(context, R.string.percents_of_totals_total_sent),
                campaign?.getPercentCampaignSchedule().toString() + "%",
                campaign?.totalSent
            )
            tvItemCampaignStatusQualified?.text = campaign?.totalQualified.toString() + " " + string(
                context,
                R.string.qualified
            )
            tvItemCampaignDesQualified?.text = formatString(
                string(context, R.string.percents_of_totals_total_sent),
                campaign?.getPercentCampaignQualified().toString() + "%",
                campaign?.totalSent
            )
            llCampaignTipSchedule?.visibility = View.VISIBLE
            tvCampaignTipScheduleStatus?.visibility = View.VISIBLE
        } else {
            // && binds tighter than ||, so this reads as two separate null-checked type tests
            // joined by or.
            if (campaign != null && campaign.campaignType == CampaignType.CONVERSATION.value || campaign != null && campaign.campaignType == CampaignType.RATING.value) {
                tvItemCampaignStatusQualified?.text = campaign.totalEngaged.toString() + string(context, R.string.engaged)
            } else {
                tvItemCampaignStatusQualified?.text = campaign?.totalDelivered.toString() + string(
                    context,
                    R.string.delivered
                )
            }
            tvItemCampaignDesQualified?.text = formatString(
                string(context, R.string.percents_of_totals_total_sent),
                campaign?.getPercentCampaign().toString() + "%",
                campaign?.totalSent
            )
            llCampaignTipSchedule?.visibility = View.GONE
            tvCampaignTipScheduleStatus?.visibility = View.GONE
        }
        if (context != null && layout != null) {
            showTooltip(
                anchor, layout, position, autoAdjust, type, hideWhenAnimating,
                color(context, R.color.colorWhite)
            )
        }
    }

    /**
     * Builds and shows the tooltip inside the root layout, anchored to the tapped view. It is
     * cancelable and uses the given tip colour, and nothing is shown when the context or the root
     * view is missing.
     */
    private fun showTooltip(
        anchor: View, content: View, position: Int, autoAdjust: Boolean, type: Int,
        hideWhenAnimating: Boolean, tipColor: Int
    ) {
        val context = context
        if (context != null) {
            val builder: Tooltip.Builder?
            if (binding?.rlCampaignRoot != null) {
                builder = Tooltip.Builder(context)
                    .anchor(anchor, position)
                    .animate(TooltipAnimation(type, 0, hideWhenAnimating))
                    .autoAdjust(autoAdjust)
                    .content(content)
                    .cancelable(true)
                    .withTip(Tooltip.Tip(0, 0, tipColor))
                    .into((binding?.rlCampaignRoot as ViewGroup))
                    .debug(true)
                builder.show()
            }
        }
    }

    companion object {
        internal const val TAG = "CampaignsFragment"
        /**
         * Used both as the request limit and as the step between offsets, so offsets go 0, 10, 20.
         */
        private const val PER_PAGE = 10
        private const val INBOX_TYPE = "INBOX_TYPE_BUNDLE"
        private const val MENU_OBJECT = "MENU_OBJECT_EXTRA"

        /**
         * Puts the menu object and inbox type into the arguments that onCreate reads back.
         */
        fun newInstance(menuObject: MenuObject?, inboxType: Int): CampaignsFragment {
            val mFragment = CampaignsFragment()
            val bundle = Bundle()
            bundle.putSerializable(MENU_OBJECT, menuObject)
            bundle.putInt(INBOX_TYPE, inboxType)
            mFragment.arguments = bundle
            return mFragment
        }

        /**
         * Has no arguments, so onCreate keeps the defaults and stores a null filter object.
         */
        fun newInstance(): CampaignsFragment {
            return CampaignsFragment()
        }
    }
}
