/*
 * Shows a bottom sheet listing the events of one campaign, fetched in pages of PER_PAGE from
 * CampaignViewModel and filtered by a search keyword. When the user picks an event, the sheet
 * passes it to the registered CampaignEventListener and closes. onCreate reads the campaign from
 * the arguments, init wires the search box and loads the first page, and getEvents builds the
 * request and appends each result to mEvents. updateEvents builds the adapter and the pagination
 * listener on its first run and only refreshes data after that. getEvents, updateEvents and the
 * scroll listener all read and write the paging fields.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.CampaignEventAdapter
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentCampaignEventBinding
import ai.paradox.olivia.fragment.base.BaseBottomSheetBindingFragment
import ai.paradox.olivia.model.campains.init.Event
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.utils.PaginationScrollListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CampaignViewModel

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import java.util.ArrayList
import java.util.HashMap

class CampaignEventFragment : BaseBottomSheetBindingFragment<FragmentCampaignEventBinding>() {

    private var mInitCampaign: Init? = null
    private var mEvents: ArrayList<Event> = arrayListOf()

    private lateinit var mCampaignEventAdapter: CampaignEventAdapter

    /**
     * Offset of the most recent request; the next page asks for mOffSet + PER_PAGE, so offsets run
     * 0, 10, 20 and so on.
     */
    var mOffSet = 0
    /**
     * Adapter item count seen at the last loadMoreItems call; a second call at the same count
     * requests nothing.
     */
    var mCountEnd = 0
    var mCurrentPage = 1
    var mIsLastPage = false
    var mIsLoadingMore = false

    private var mAutoCallAPITextWatcher: AutoCallAPITextWatcher? = null
    private lateinit var campaignViewModel: CampaignViewModel
    private var mCampaignEventListener: CampaignEventListener? = null

    companion object {
        private const val INIT_CAMPAIGN = "INIT_CAMPAIGN"

        /**
         * The campaign is stored as a Serializable under INIT_CAMPAIGN, and onCreate reads it back
         * from there.
         */
        fun newInstance(initCampaign: Init?): CampaignEventFragment {
            val args = Bundle()
            args.putSerializable(INIT_CAMPAIGN, initCampaign)
            val fragment = CampaignEventFragment()
            fragment.arguments = args
            return fragment
        }

        private const val PER_PAGE = 10
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null && bundle.containsKey(INIT_CAMPAIGN)) {
            // API 33 and later use the typed getSerializable; older versions cast with as?, so a
            // value that is not an Init leaves mInitCampaign null.
            mInitCampaign =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(
                    INIT_CAMPAIGN, Init::class.java
                ) else bundle.getSerializable(
                    INIT_CAMPAIGN
                ) as? Init
        }
    }

    override fun getViewBinding(): FragmentCampaignEventBinding {
        return FragmentCampaignEventBinding.inflate(layoutInflater)
    }

    override fun init() {
        view?.let {
            ButterKnife.bind(this, it)
        }
        mAutoCallAPITextWatcher = AutoCallAPITextWatcher(
            binding?.layoutSearch?.edtSearchInput,
            binding?.layoutSearch?.imgSearchClear
        )
        mAutoCallAPITextWatcher?.setAutoCallAPIListener(object :
            AutoCallAPITextWatcher.AutoCallAPIListener {
            // Every search change reloads from offset 0 and ignores isReset; the isAdded check
            // skips the load once the fragment is detached.
            override fun callAPI(isReset: Boolean) {
                if (isAdded) {
                    getEvents(0)
                }
            }
        })
        mAutoCallAPITextWatcher?.let {
            binding?.layoutSearch?.edtSearchInput?.addTextChangedListener(it)
        }
        binding?.layoutSearch?.edtSearchInput?.hint =
            string(context, R.string.search_events)
        getEvents(0)
    }

    @Optional
    @OnClick(R.id.flBackButton)
    fun backClick() {
        dismiss()
    }

    @Optional
    @OnClick(R.id.tvAddNewCampaign)
    fun addNewCampaign() {
        // Clears the keyword, so the next getEvents call sends an empty event_search_keyword.
        binding?.layoutSearch?.edtSearchInput?.text?.clear()
    }

    /**
     * mCurrentPage is not reset here; only the offset, last-page, end-count and loading flags are.
     */
    private fun resetPaging() {
        mOffSet = 0
        mIsLastPage = false
        mCountEnd = 0
        mIsLoadingMore = false
    }

    /**
     * Returns early, with no state changed, when there is no campaign id (a null campaign gives 0)
     * or no network. Offset 0 starts a fresh search by clearing mEvents and the paging state
     * first.
     */
    fun getEvents(offset: Int) {
        val campaignId: Long = mInitCampaign?.campaign?.id ?: 0
        if (campaignId == 0L) {
            return
        }
        Util.hideKeyboard(activity)
        if (!Util.isConnected(context)) {
            Util.showToast(
                activity,
                null,
                string(context, R.string.you_dont_have_internet_connection),
                R.color.colorErrortext,
                R.color.colorWhite, 0, 0
            )
            return
        }
        mOffSet = offset
        if (offset == 0) {
            mEvents.clear()
            resetPaging()
        }
        mainActivity()?.showLoading()
        val companyId: Long = preferences()?.currentCompany?.id ?: 0L
        val params: HashMap<String, Any> = HashMap()
        params["company_id"] = companyId
        params["campaign_id"] = campaignId
        params["is_mobile"] = "1"
        params["limit"] = PER_PAGE
        params["offset"] = offset
        params["event_search_keyword"] =
            binding?.layoutSearch?.edtSearchInput?.text?.toString() ?: ""
        // Past events are requested only when the campaign is a rating campaign.
        params["include_past"] = mInitCampaign?.campaign?.isRating() == true
        params["with_campaign_selected_event"] = false
        val headers = preferences()?.headers
        // The view model is created on the first fetch and reused by later calls.
        if (!::campaignViewModel.isInitialized) {
            campaignViewModel =
                ViewModelProvider(this)[CampaignViewModel::class.java]
        }
        headers?.let {
            // Nothing is requested when the stored headers are null. Each call observes its own
            // result; the isAdded check keeps the callback from touching the UI after the fragment
            // is removed.
            campaignViewModel
                .getAssociationEvents(it, params).observeForever { events ->
                    if (isAdded) {
                        mainActivity()?.hideLoading()
                        // A short page marks the end: 7 events is fewer than 10, so paging stops,
                        // while exactly 10 assumes more may follow.
                        mIsLastPage = (events.events?.size ?: 0) < PER_PAGE
                        mEvents.addAll(
                            events.events ?: arrayListOf()
                        )
                        val isDemo = mInitCampaign?.campaign?.isScheduling() == true
                        if (isDemo) {
                            // Scheduling campaigns only offer non-virtual events
                            mEvents = ArrayList(mEvents.filter { event -> !Util.isTrue(event.isVirtual) })
                        }
                        updateEvents(mEvents)
                    }
                }
        }
    }

    /**
     * Shows the empty label when the list has no items and the RecyclerView otherwise. Later calls
     * pass the list and the campaign's selected eventId to setDataChange.
     */
    private fun updateEvents(events: ArrayList<Event>) {
        binding?.tvCampaignEventNoData?.visibility =
            if (events.size <= 0) View.VISIBLE else View.GONE
        binding?.rCVCampaignEvents?.visibility = if (events.size > 0) View.VISIBLE else View.GONE
        if (::mCampaignEventAdapter.isInitialized) {
            mCampaignEventAdapter.setDataChange(events, mInitCampaign?.campaign?.eventId ?: 0)
        } else context?.let {
            mCampaignEventAdapter =
                CampaignEventAdapter(
                    events,
                    requireContext(),
                    mInitCampaign?.campaign?.eventId ?: 0
                )

            mCampaignEventAdapter.setEventListener(object : CampaignEventAdapter.EventListener {
                override fun onEventClick(event: Event) {
                    mCampaignEventListener?.onEventClick(event)
                    // The listener is told about the pick first, and then the sheet is dismissed.
                    backClick()
                }
            })
            val linearLayoutManager =
                WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding?.rCVCampaignEvents?.layoutManager = linearLayoutManager
            binding?.rCVCampaignEvents?.adapter = mCampaignEventAdapter
            val scrollListener: PaginationScrollListener =
                object :
                    PaginationScrollListener(linearLayoutManager) {
                    override fun loadMoreItems() {
                        val itemCount: Int =
                            linearLayoutManager.itemCount
                        // If the first page gives itemCount 10 and mCountEnd is 0, this requests
                        // offset 0 + 10 = 10 and stores 10, so a repeated trigger at 10 items does
                        // nothing.
                        if (mCountEnd != itemCount) {
                            mIsLoadingMore = true
                            mCurrentPage += 1
                            val callLoadMore = mOffSet + PER_PAGE
                            getEvents(callLoadMore)
                        }
                        mCountEnd = itemCount
                    }

                    override fun isLastPage(): Boolean {
                        return mIsLastPage
                    }

                    override fun isLoading(): Boolean {
                        return mIsLoadingMore
                    }

                    override fun getTotalPageCount(): Int {
                        return 10
                    }

                    override fun onScroll() {
                    }

                    override fun endScroll() {
                    }
                }
            binding?.rCVCampaignEvents?.addOnScrollListener(
                scrollListener
            )
        }
        // Clearing the flag after every update lets the scroll listener request the next page
        // again.
        mIsLoadingMore = false
    }

    fun setCampaignEventListener(campaignEventListener: CampaignEventListener) {
        mCampaignEventListener = campaignEventListener
    }

    override fun onclickListener() {
    }

    interface CampaignEventListener {
        fun onEventClick(event: Event)
    }
}
