/*
 * Shows one campaign's detail screen: a horizontal strip of metric tabs, a paged and selectable
 * audience list, and, on the message tab, an embedded intro fragment with SMS and email tabs. A
 * fetch starts in getMetricCampaigns, goes through the view model's LiveData to an observer that
 * checks a request id, and then reaches updateMetrics. updateMetrics rebuilds the metric list,
 * appends the page of audiences, sets up the adapter and pagination listener once, and redraws the
 * strip through addCampaignDetailMetricView. Tapping a tab changes mCurrentMetric and fetches
 * again from page 0. Selection state is shared between mAudiences, the select-all checkbox and
 * mCountCandidate; setTextCountSelected reflects it in the label and the send button.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.CampaignDetailAdapter
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentCampaignDetailBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.model.campains.init.Metric
import ai.paradox.olivia.model.campains.init.ToAudience
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.PaginationScrollListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CampaignViewModel

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class CampaignsDetailFragment : BaseBindingFragment<FragmentCampaignDetailBinding>() {
    /**
     * Created lazily on the first fetch and scoped to this fragment through
     * ViewModelProvider(this).
     */
    private var campaignViewModel: CampaignViewModel? = null

    /**
     * Read from the arguments, then replaced by every accepted fetch result and by the intro
     * listener's saveCampaign; updateMetrics points its toAudiences at mAudiences.
     */
    private var mCampaign: Campaign? = null

    private var mCampaignDetailAdapter: CampaignDetailAdapter? = null
    /**
     * Count handed to the send-message screen: totalAudiences while select-all is checked,
     * otherwise the number of rows ticked one by one.
     */
    private var mCountCandidate: Int = 0

    /**
     * Scroll step for the status arrows, one third of the screen width, set in init.
     */
    private var mWidthItemStatus: Int = 0
    /**
     * Holds a synthetic message entry at index 0, followed by the campaign's own metrics in server
     * order.
     */
    private var mListMetrics = ArrayList<Metric>()
    private var mCurrentPage = 1
    /**
     * Generation counter. Only page-0 requests bump it, and observers drop responses whose
     * captured id no longer matches, so a late reply for an earlier tab cannot append rows to the
     * new list.
     */
    private var mMetricRequestId = 0

    /**
     * Accumulates audience pages across load-more calls; it is cleared only when page 0 is
     * requested.
     */
    private var mAudiences: MutableList<ToAudience> = ArrayList()
    /**
     * Key of the selected metric tab, compared with Metric.key; the first fetch uses SENT.
     */
    var mCurrentMetric = DefaultList.CampaignDetailStatus.SENT.value

    companion object {
        private val TAG = CampaignsDetailFragment::class.java.simpleName

        private const val CAMPAIGN_TYPE_OBJECT = "CAMPAIGN_TYPE_OBJECT_EXTRA"
        /**
         * Sent as the request limit; a response with fewer rows than this marks the last page.
         */
        private const val PER_PAGE = 20

        /**
         * The campaign travels as a Serializable under CAMPAIGN_TYPE_OBJECT and is read back in
         * onCreate.
         */
        fun newInstance(campaigns: Campaign?) =
                CampaignsDetailFragment().apply {
                    val args = Bundle()
                    args.putSerializable(CAMPAIGN_TYPE_OBJECT, campaigns)
                    arguments = args
                }

        /**
         * With no arguments mCampaign stays null, so the settings icon is hidden and fetches stop
         * at the zero campaign id.
         */
        fun newInstance() = CampaignsDetailFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(CAMPAIGN_TYPE_OBJECT)) {
                // API 33 and later use the typed getSerializable; older levels cast with as?, so a
                // value of another type becomes null instead of throwing.
                mCampaign = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(CAMPAIGN_TYPE_OBJECT, Campaign::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(CAMPAIGN_TYPE_OBJECT) as? Campaign
                }
            }
        }
    }

    override fun getViewBinding(): FragmentCampaignDetailBinding {
        return FragmentCampaignDetailBinding.inflate(layoutInflater)
    }

    override fun init() {
        // Binding here lets the @OnClick methods below receive clicks from the inflated view.
        view?.let { ButterKnife.bind(this, it) }
        // setting
        binding?.imgCampaignDetailSetting?.visibility = if (mCampaign != null && !mCampaign!!.isDrip()) View.VISIBLE else View.GONE
        if (isTablet) {
            Util.setVectorForPreLollipopTextView(binding?.tvCampaignDetailSendMessage, R.drawable.ic_email_blue,
                context, AppParams.Direction.LEFT.ordinal, 10, true)
        }
        binding?.tvCampaignBack?.setText(string(context, R.string.campaigns))
        mCampaign?.setIconCampaign(context, binding?.imgCampaignDetailName)
        binding?.tvCampaignDetailName?.setText(mCampaign?.name ?: "")
        ActivityUtil.fillColorImageView(context, binding?.imgCampaignDetailSetting, R.color.colorNoChat)
        binding?.layoutHeader?.imgInboxSearch?.visibility = View.GONE
        mWidthItemStatus = ViewUtil.getScreenWidth(activity) / 3
        // Shows both arrows, then hides next when the strip cannot scroll further right (direction
        // 1) and pre when it cannot scroll left (-1); the isAdded check skips updates once the
        // fragment is detached.
        binding?.hSCVCampaignDetailStatus?.viewTreeObserver?.addOnScrollChangedListener {
            if (isAdded) {
                binding?.imgCampaignDetailStatusNext?.visibility = View.VISIBLE
                binding?.imgCampaignDetailStatusPre?.visibility = View.VISIBLE
                if (binding?.hSCVCampaignDetailStatus?.canScrollHorizontally(1) == false) {
                    binding?.imgCampaignDetailStatusNext?.visibility = View.GONE
                }
                if (binding?.hSCVCampaignDetailStatus?.canScrollHorizontally(-1) == false) {
                    binding?.imgCampaignDetailStatusPre?.visibility = View.GONE
                }
            }
        }

        // Loads page 0 of the current metric as soon as the view is set up.
        getMetricCampaigns(0, mCurrentMetric)
        // Pull-to-refresh fetches page 0 again; the swipe spinner is cleared at once, and
        // showLoading covers the wait instead.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            getMetricCampaigns(0, mCurrentMetric)
            val refreshing = binding?.swipeRefreshLayout?.isRefreshing ?: false
            if (refreshing) {
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On tablets the toolbar title is the formatted campaigns label plus the campaign name,
        // and the campaigns menu item is marked as current.
        if (isTablet) {
            val defaultMenuItem = preferences()?.defaultMenuItem
            defaultMenuItem?.position = AppParams.MenuItem.MENU_CAMPAIGNS.value
            if (mCampaign != null && defaultMenuItem != null) {
                defaultMenuItem.name = formatString(string(context, R.string.value_value), string(context, R.string.campaigns), mCampaign?.name)
            }
            mainActivity()?.setToolBarShow(defaultMenuItem, AppParams.MenuItem.MENU_CAMPAIGNS.value)
        }
        TrackingUtil.setCurrentScreen(activity, TAG)
    }

    override fun onclickListener() {
    }

    @OnClick(R.id.tvCampaignDetailSendMessage)
    @Optional
    fun sendClick() {
        // Passes the select-all state and mCountCandidate, so the send screen knows whether every
        // audience or only a count was chosen.
        val select = binding?.cbCampaignDetailSelectAll?.isChecked == true
        val sendMessageFragment = CampaignSendMessageFragment.newInstance(mCampaign, select, mCountCandidate)
        // Tablets show the send screen as a dialog; phones slide it up into containerNoFooter.
        if (isTablet) {
            activity?.supportFragmentManager?.let {
                sendMessageFragment.show(it, sendMessageFragment.tag)
            }
        } else {
            FragmentUtil.callSlideUpFragmentByResId(context, sendMessageFragment, R.id.containerNoFooter)
        }
    }

    @OnClick(R.id.imgCampaignDetailSetting)
    @Optional
    fun settingClick() {
        val campaignActionFragment = CampaignDetailSettingActionFragment.newInstance(mCampaign)
        mainActivity()?.showBottomSheet(campaignActionFragment)
    }

    @OnClick(R.id.tvCampaignBack, R.id.layoutHeader)
    @Optional
    fun backClick() {
        back()
    }

    @OnClick(R.id.imgCampaignDetailStatusNext)
    fun next() {
        // After 100 ms on the main looper, scrolls right by mWidthItemStatus and keeps scrollY; on
        // a 1080 px wide screen each tap moves 360 px.
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.hSCVCampaignDetailStatus?.smoothScrollTo((binding?.hSCVCampaignDetailStatus?.scrollX
                ?: 0) + mWidthItemStatus, binding?.hSCVCampaignDetailStatus?.scrollY
                ?: 0)
        }, 100)
    }

    @OnClick(R.id.imgCampaignDetailStatusPre)
    fun pre() {
        // Mirrors next(), scrolling left by one third of the screen width; smoothScrollTo clamps a
        // negative x at the start.
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.hSCVCampaignDetailStatus?.smoothScrollTo((binding?.hSCVCampaignDetailStatus?.scrollX
                ?: 0) - mWidthItemStatus, binding?.hSCVCampaignDetailStatus?.scrollY
                ?: 0)
        }, 100)
    }

    @OnClick(R.id.llCampaignDetailSelectAll)
    fun selectAll() {
        // Flips the checkbox and gives every loaded row the new state. Passing true to
        // setTextCountSelected sets the count to totalAudiences when checked, including rows not
        // loaded yet, and back to 0 when unchecked.
        val select = binding?.cbCampaignDetailSelectAll?.isChecked == true
        binding?.cbCampaignDetailSelectAll?.isChecked = !select
        for (audience in mAudiences) {
            audience.isSelected = !select
        }
        mCampaignDetailAdapter?.setDataChange(mAudiences, binding?.cbCampaignDetailSelectAll?.isChecked == true)
        setTextCountSelected(true)
    }

    @OnClick(R.id.tvCampaignNewEmailTab)
    @Optional
    fun emailTabClick() {
        typeTabSelect(R.id.tvCampaignNewEmailTab)
    }

    @OnClick(R.id.tvCampaignNewSMSTab)
    @Optional
    fun smsTabClick() {
        typeTabSelect(R.id.tvCampaignNewSMSTab)
    }

    /**
     * Looks up the fragment in containerDetailIntro; it is null when that slot is empty or holds
     * another fragment, and then the selectSMSEmail calls are skipped.
     */
    private val campaignIntroView: CampaignIntroFragment?
        get() {
            val detailFragment = activity?.supportFragmentManager?.findFragmentById(R.id.containerDetailIntro)
            return if (detailFragment is CampaignIntroFragment) {
                detailFragment
            } else null
        }

    /**
     * Item count recorded at the last loadMoreItems call; a repeat call that sees the same count
     * does not fetch again.
     */
    private var mCountEnd = 0
    /**
     * Page index sent as the request offset (0, 1, 2 …), not a row index.
     */
    internal var mOffSet = 0
    internal var mIsLastPage = false
    internal var mIsLoadingMore = false
    /**
     * Wraps the current campaign in an Init and places a CampaignIntroFragment in
     * containerDetailIntro; its callbacks update mCampaign, the warning icons on the tabs, and the
     * list's touch interception.
     */
    private fun addCampaignIntroView() {
        val init = Init()
        init.campaign = mCampaign
        val saveEditFragment = CampaignIntroFragment.newInstance(init, false)
        saveEditFragment.setIntroListener(object : CampaignIntroFragment.IntroListener {
            // Edits saved in the intro fragment replace mCampaign until the next fetch result
            // overwrites it.
            override fun saveCampaign(campaign: Campaign) {
                mCampaign = campaign
            }

            override fun isErrorEmail(isError: Boolean) {
                // Adds or removes the warning icon on the email tab, depending on isError.
                Util.setVectorForPreLollipopTextView(binding?.tvCampaignNewEmailTab,
                    R.drawable.ic_warning, context, AppParams.Direction.LEFT.ordinal, 10, isError)
            }

            override fun onFocus(isFocus: Boolean) {

            }

            override fun isErrorSMS(isError: Boolean) {
                Util.setVectorForPreLollipopTextView(binding?.tvCampaignNewSMSTab,
                    R.drawable.ic_warning, context, AppParams.Direction.LEFT.ordinal, 10, isError)
            }

            override fun requestDisallowInterceptTouchEvent() {
                // Stops the audience list from taking touch events while the intro fragment
                // handles a gesture.
                binding?.rCVCampaignDetail?.requestDisallowInterceptTouchEvent(true)
            }
        })
        FragmentUtil.callFragmentNoBackByResID(context, saveEditFragment, R.id.containerDetailIntro)
        // The number of channels decides the tab layout: more than one shows the SMS/email switch,
        // exactly one picks its tab, and none leaves the switch hidden.
        val channelTypes = mCampaign?.content?.channels ?: ArrayList<Int>()
        binding?.llCampaignDetailSMSEmail?.visibility = View.GONE
        if (channelTypes.isNotEmpty()) {
            if (channelTypes.size > 1) {
                binding?.llCampaignDetailSMSEmail?.visibility = View.VISIBLE
                typeTabSelect(R.id.llSendMessageSMSTab)
            } else {
                typeTabSelect(if (channelTypes[0] == CampaignNewFragment.ChanelType.SMS.value) R.id.llCampaignNewSMSTab else R.id.llCampaignNewEmailTab)
            }
        }
    }

    /**
     * selectAll is true only on the select-all toggle path, where unchecking resets the count to
     * 0; after single-row taps the counted value is kept. Example: with 57 total audiences,
     * checking shows "57" followed by the selected_of text.
     */
    private fun setTextCountSelected(selectAll: Boolean) {
        val select = binding?.cbCampaignDetailSelectAll?.isChecked == true
        if (select) {
            this.mCountCandidate = mCampaign?.totalAudiences ?: 0
            binding?.tvCampaignDetailCandidateSelected?.text = "${mCountCandidate} ${string(context, R.string.selected_of)}"
        } else {
            if (selectAll) this.mCountCandidate = 0
            binding?.tvCampaignDetailCandidateSelected?.text = "${mCountCandidate} ${string(context, R.string.selected_of)}"
        }
        // On phones the send button is shown only while something is selected; on tablets it stays
        // visible and is enabled or disabled instead.
        if (mCountCandidate > 0) {
            if (!isTablet) {
                // The slide-in runs only when the button is not already visible, so repeated
                // updates do not replay the animation.
                if (binding?.tvCampaignDetailSendMessage == null || binding?.tvCampaignDetailSendMessage?.visibility != View.VISIBLE) {
                    EffectUtil.slideFromBottom(binding?.tvCampaignDetailSendMessage, context)
                    binding?.tvCampaignDetailSendMessage?.visibility = View.VISIBLE
                }
            } else {
                ViewUtil.enDisable(binding?.tvCampaignDetailSendMessage, true)
            }
        } else {
            if (!isTablet) {
                binding?.tvCampaignDetailSendMessage?.visibility = View.GONE
            } else {
                ViewUtil.enDisable(binding?.tvCampaignDetailSendMessage, false)
            }
        }
    }

    private fun back() {
        activity?.backPressed()
    }

    /**
     * Called only for page-0 requests, just before getMetricCampaigns sets mOffSet from the page
     * argument; it also clears the count and unchecks select-all.
     */
    private fun resetPaging() {
        mOffSet = 1
        mIsLastPage = false
        mCountEnd = 0
        mIsLoadingMore = false
        this.mCountCandidate = 0
        binding?.cbCampaignDetailSelectAll?.isChecked = false
    }

    internal fun getMetricCampaigns(page: Int, metricType: Int) {
        // Page 0 starts a new generation: the id is bumped, loaded rows are dropped, and paging
        // state is reset.
        if (page == 0) {
            mMetricRequestId++
            mAudiences.clear()
            resetPaging()
        }
        this.mOffSet = page
        val requestId = mMetricRequestId
        mainActivity()?.showLoading()
        // Falls back to company id 0 when no current company is stored.
        val companyId = preferences()?.currentCompany?.id ?: 0L
        val map = HashMap<String, Any>()
        map["limit"] = PER_PAGE
        map["offset"] = page
        map["company_id"] = companyId
        map["is_mobile"] = "1"
        map["metric_type"] = metricType
        map.put("only_audiences",false)

        val headers = preferences()?.headers

        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        }
        // A new observer is created for each call and registered with observeForever, so it is not
        // tied to the view lifecycle; the isAdded and request-id checks decide whether a result is
        // applied.
        val metricInfoObserver = Observer<Campaign> { campaign ->
            if (isAdded && requestId == mMetricRequestId) {
                mainActivity()?.hideLoading()
                if (Util.isNotNull(campaign)) {
                    mCampaign = campaign
                    updateMetrics()
                }
            }
        }
        // A request is made only when headers exist and the campaign id is non-zero; with id 0 the
        // loading indicator is hidden again.
        headers?.let {
            val campaignId = mCampaign?.id ?: 0L
            if (campaignId != 0L) {
                campaignViewModel!!.getMetricInfo(headers, campaignId, map).observeForever(metricInfoObserver)
            } else {
                mainActivity()?.hideLoading()
            }
        }
    }

    /**
     * Runs for every accepted response, page 0 or a later page, and rebuilds the tab strip each
     * time.
     */
    private fun updateMetrics() {
        // Add mark
        val markMetric = Metric()
        // The synthetic first entry has key -1, carries the message label and is never marked
        // selected here.
        markMetric.key = -1
        markMetric.text = string(context, R.string.message)
        mListMetrics.clear()
        markMetric.isSelected = false
        mListMetrics.add(markMetric)
        if (mCampaign?.metric != null) {
            for (metric in mCampaign?.metric!!) {
                // Only metrics whose key equals mCurrentMetric are highlighted in the strip.
                metric.isSelected = metric.key == mCurrentMetric
                mListMetrics.add(metric)
            }
        }
        addCampaignDetailMetricView()
        val size = mCampaign?.toAudiences?.size ?: 0
        // A full page of 20 rows leaves paging open; 7 rows marks the last page.
        mIsLastPage = size < PER_PAGE
        mAudiences.addAll(mCampaign?.toAudiences ?: ArrayList())
        // The campaign is pointed at the accumulated list, so later code reading mCampaign sees
        // every loaded page.
        mCampaign?.toAudiences = mAudiences
        binding?.llCampaignDetailLabel?.visibility = if (mAudiences.size > 0) View.VISIBLE else View.GONE
        val selectAll = binding?.cbCampaignDetailSelectAll?.isChecked == true
        // While select-all is checked, rows from newly loaded pages are ticked as well.
        if (selectAll) {
            for (item in mAudiences) {
                item.isSelected = true
            }
        }
        // The adapter, layout manager and scroll listener are created only once; later responses
        // only push new data.
        if (mCampaignDetailAdapter != null) {
            mCampaignDetailAdapter?.setDataChange(mAudiences, selectAll)
        } else {
            if (context != null) {
                mCampaignDetailAdapter = CampaignDetailAdapter(mAudiences, requireContext(), isTablet)
                mCampaignDetailAdapter?.setCampaignItemListener(object : CampaignDetailAdapter.CampaignItemListener {
                    override fun campaignItemClick(pos: Int, isCheck: Boolean) {
                        if (Util.checkPositionInList(pos, mAudiences)) {
                            // The count is recounted from the list after each tap.
                            mAudiences[pos].isSelected = isCheck
                            // The count and the select-all state are derived from the list itself:
                            // ticking the last unticked row checks select-all, and unticking any
                            // row clears it.
                            mCountCandidate = mAudiences.count { it.isSelected == true }
                            binding?.cbCampaignDetailSelectAll?.isChecked = !mAudiences.any { it.isSelected != true }
                            mCampaignDetailAdapter?.setDataChange(mAudiences, binding?.cbCampaignDetailSelectAll?.isChecked == true)
                            setTextCountSelected(false)
                        }
                    }

                    override fun actionMoreClick(toAudience: ToAudience) {
                        // Opens the per-audience action sheet; a null audience id is passed as 0.
                        val mCampaignActionFragment = CampaignDetailActionFragment.newInstance(mCampaign, toAudience.id
                            ?: 0)
                        mainActivity()?.showBottomSheet(mCampaignActionFragment)
                    }
                })
                //Initialize the pagination listener
                val layoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                binding?.rCVCampaignDetail?.layoutManager = layoutManager

                binding?.rCVCampaignDetail?.adapter = mCampaignDetailAdapter
                val paginationScrollListener = object : PaginationScrollListener(layoutManager) {
                    public override fun loadMoreItems() {
                        val totalItemCount = layoutManager.itemCount
                        // Example: with 40 items the first call fetches the next page and records
                        // 40; a second call before new rows arrive sees 40 again and does nothing.
                        if (mCountEnd != totalItemCount) {
                            mIsLoadingMore = true
                            // Increment the page number to achieve the next page.
                            mCurrentPage += 1
                            mOffSet = mOffSet + 1
                            getMetricCampaigns(mOffSet, mCurrentMetric)
                        }
                        mCountEnd = totalItemCount
                    }

                    override fun getTotalPageCount(): Int = PER_PAGE

                    override fun isLastPage(): Boolean = mIsLastPage

                    override fun isLoading(): Boolean = mIsLoadingMore

                    override fun onScroll() {
                    }

                    override fun endScroll() {
                    }
                }
                binding?.rCVCampaignDetail?.addOnScrollListener(paginationScrollListener)
            }
        }
        // Clears the loading flag so the scroll listener can ask for the next page.
        mIsLoadingMore = false
        setTextCountSelected(false)

        binding?.tvCampaignDetailCandidateTotal?.text = if (binding?.tvCampaignDetailCandidateTotal == null) ""
        else {
            // One or fewer audiences use the singular string and more use the plural: 1 gives " 1
            // candidate", 57 gives " 57 candidates".
            if ((mCampaign?.totalAudiences
                    ?: 0) <= 1) " ${mCampaign?.totalAudiences} ${string(context, R.string.candidate)}" else " ${mCampaign?.totalAudiences} ${string(context, R.string.candidates)}"
        }
    }

    private fun typeTabSelect(id: Int) {
        // Returns early without a context, since the drawables and colors below need one.
        if (context == null) {
            return
        }
        // Highlights the chosen tab, gives the other a border and tells the intro fragment which
        // channel to show; ids other than the two tab views change nothing.
        when (id) {
            R.id.tvCampaignNewEmailTab -> {
                this.binding?.tvCampaignNewEmailTab?.background = ContextCompat.getDrawable(context!!, R.drawable.bg_click_interview_button_press)
                this.binding?.tvCampaignNewEmailTab?.setTextColor(color(context, R.color.colorWhite))
                this.binding?.tvCampaignNewSMSTab?.background = ContextCompat.getDrawable(context!!, R.drawable.bg_border)
                this.binding?.tvCampaignNewSMSTab?.setTextColor(color(context, R.color.colorText))
                campaignIntroView?.selectSMSEmail(CampaignNewFragment.ChanelType.EMAIL.value)
            }

            R.id.tvCampaignNewSMSTab -> {
                this.binding?.tvCampaignNewSMSTab?.background = ContextCompat.getDrawable(context!!, R.drawable.bg_click_interview_button_press)
                this.binding?.tvCampaignNewSMSTab?.setTextColor(color(context, R.color.colorWhite))
                this.binding?.tvCampaignNewEmailTab?.background = ContextCompat.getDrawable(context!!, R.drawable.bg_border)
                this.binding?.tvCampaignNewEmailTab?.setTextColor(color(context, R.color.colorText))
                campaignIntroView?.selectSMSEmail(CampaignNewFragment.ChanelType.SMS.value)
            }
        }
    }

    /**
     * The message metric shows the SMS/email area and intro fragment and hides the audience list;
     * any other metric does the reverse. The strip is then rebuilt from mListMetrics.
     */
    private fun addCampaignDetailMetricView() {
        if (mCurrentMetric == DefaultList.CampaignDetailStatus.MESSAGE.value) {
            binding?.sCVCampaignDetailSMSEmail?.visibility = View.VISIBLE
            addCampaignIntroView()
            binding?.rlCampaignDetailAudiences?.visibility = View.GONE
        } else {
            binding?.sCVCampaignDetailSMSEmail?.visibility = View.GONE
            binding?.rlCampaignDetailAudiences?.visibility = View.VISIBLE
        }
        setTextCountSelected(false)
        // Old tab views are removed first, so each rebuild leaves exactly one view per metric.
        binding?.llCampaignDetailStatus?.removeAllViews()
        for (i in mListMetrics.indices) {
            val item = mListMetrics[i]
            val view = layoutInflater.inflate(R.layout.item_campaign_detail_status, null)
            val imgCampaignDetailIcon: ImageView? = view.findViewById(R.id.imgCampaignDetailIcon)
            val tvCampaignDetailPercent: TextView? = view.findViewById(R.id.tvCampaignDetailPercent)
            val tvCampaignDetailName: TextView? = view.findViewById(R.id.tvCampaignDetailName)
            val viewCampaignDetailSelect: View? = view.findViewById(R.id.viewCampaignDetailSelect)
            if (context != null) {
                if (item.isSelected) {
                    viewCampaignDetailSelect?.visibility = View.VISIBLE
                    ActivityUtil.fillColorImageView(context, imgCampaignDetailIcon, R.color.colorMenuInbox)
                    tvCampaignDetailPercent?.setTextColor(color(context!!, R.color.colorMenuInbox))
                    tvCampaignDetailName?.setTextColor(color(context!!, R.color.colorMenuInbox))
                } else {
                    viewCampaignDetailSelect?.visibility = View.INVISIBLE
                    ActivityUtil.fillColorImageView(context, imgCampaignDetailIcon, R.color.colorText)
                    tvCampaignDetailPercent?.setTextColor(color(context!!, R.color.colorText))
                    tvCampaignDetailName?.setTextColor(color(context!!, R.color.colorText))
                }
            }
            tvCampaignDetailName?.text = item.text ?: ""
            // Only the message entry shows the icon; every other entry shows its statistic
            // instead.
            imgCampaignDetailIcon?.visibility = if (item.key != DefaultList.CampaignDetailStatus.MESSAGE.value) View.INVISIBLE else View.VISIBLE
            // SENT shows the raw number and other metrics add a percent sign, so a statistic of 42
            // reads "42" or "42%".
            tvCampaignDetailPercent?.text = if (item.key != DefaultList.CampaignDetailStatus.SENT.value) "${item.statistical}%" else item.statistical?.toString()

            tvCampaignDetailPercent?.visibility = if (item.key != DefaultList.CampaignDetailStatus.MESSAGE.value) View.VISIBLE else View.INVISIBLE

            view.setOnClickListener {
                // A missing key becomes 0; the flags are reset and the strip redraws itself,
                // replacing this very view.
                this.mCurrentMetric = item.key ?: 0
                mListMetrics.onEach { it.isSelected = it.key == mCurrentMetric }
                addCampaignDetailMetricView()
                // A non-message tab hides the channel switch and reloads audiences from page 0.
                // The message tab picks the SMS tab for two channels, or the single channel's own
                // tab, and shows the switch only when there is more than one channel.
                if (mCurrentMetric != DefaultList.CampaignDetailStatus.MESSAGE.value) {
                    binding?.llCampaignDetailSMSEmail?.visibility = View.GONE
                    getMetricCampaigns(0, mCurrentMetric)
                } else {
                    binding?.llCampaignDetailSMSEmail?.visibility = View.VISIBLE
                    when (mCampaign?.content?.channels?.size) {
                        1 -> {
                            typeTabSelect(if (mCampaign?.content?.channels?.get(0) != CampaignNewFragment.ChanelType.SMS.value) R.id.tvCampaignNewEmailTab else R.id.tvCampaignNewSMSTab)
                        }
                        2 -> typeTabSelect(R.id.tvCampaignNewSMSTab)
                    }
                    binding?.llCampaignNewSMSEmail?.visibility = if ((mCampaign?.content?.channels?.size
                            ?: 0) > 1) View.VISIBLE else View.GONE
                }
            }
            binding?.llCampaignDetailStatus?.addView(view)
        }
    }
}
