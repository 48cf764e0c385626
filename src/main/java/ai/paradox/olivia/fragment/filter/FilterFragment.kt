/*
 * Lists one kind of lead grouping, picked by the inbox type in the arguments: jobs, stages,
 * locations, groups, start keywords, sources or referrers. Tapping an entry opens the lead inbox
 * filtered to it. getDataFilter builds paged request parameters and observes the view model's
 * result; updateUI parses it with Gson into the matching list, builds or refreshes a FilterAdapter
 * and attaches a scroll listener that requests the next page. For locations the first load waits
 * for the map unless Play Services is missing, and rows are also drawn as clustered markers whose
 * snippet onMarkerClick reads back. Search typing is debounced, and the time-frame picker reloads
 * page one.
 */
package ai.paradox.olivia.fragment.filter

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.FilterAdapter
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.MyClusterRenderer
import ai.paradox.olivia.custom.PaginationScrollListener
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentFilterBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.filter.DataGroup
import ai.paradox.olivia.model.filter.DataLocation
import ai.paradox.olivia.model.filter.DataReferred
import ai.paradox.olivia.model.filter.DataSource
import ai.paradox.olivia.model.filter.DataStage
import ai.paradox.olivia.model.filter.DataStartKw
import ai.paradox.olivia.model.filter.DataViewByJob
import ai.paradox.olivia.model.filter.GroupFilter
import ai.paradox.olivia.model.filter.LocationFilter
import ai.paradox.olivia.model.filter.ReferredByFilter
import ai.paradox.olivia.model.filter.SourceFilter
import ai.paradox.olivia.model.filter.StageFilter
import ai.paradox.olivia.model.filter.StartKeywordFilter
import ai.paradox.olivia.model.filter.ViewByJobFilter
import ai.paradox.olivia.model.map.MyItem
import ai.paradox.olivia.provider.AlertService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.AppParams.MenuItem
import ai.paradox.olivia.utils.CandidateUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateGroupViewModel
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.maps.android.clustering.ClusterManager
import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as the map-ready, marker-click, adapter-click and soft-keyboard listener all at once, so
 * these callbacks share the fragment's menu object, inbox type and paging fields.
 */
class FilterFragment() : BaseBindingFragment<FragmentFilterBinding>(), OnMapReadyCallback,
    FilterAdapter.ItemClickListener, GoogleMap.OnMarkerClickListener, KeyboardUtils.SoftKeyboardToggleListener {

    /**
     * Menu entry being filtered, taken from the arguments (or from preferences on tablets in
     * onResume). It is changed in place with the sub-filter label, name and count before being
     * saved and passed on.
     */
    private var mMenuObject: MenuObject? = null
    /**
     * Selects which data branch every method takes; compared against MenuItem values. It stays 0
     * when the fragment is built without arguments.
     */
    private var mInboxType: Int = 0
    /**
     * Groups location markers; created in onMapReady, so it stays null until the map exists and
     * readItems then skips clustering.
     */
    private var mClusterManager: ClusterManager<MyItem>? = null
    private var mGoogleMap: GoogleMap? = null
    /**
     * Shared with the pagination listener; it is only set when updateUI builds a layout manager,
     * so no scroll listener is attached before that.
     */
    private var linearLayoutManager: WrapContentLinearLayoutManager? = null
    private var mAlertService: AlertService? = null
    private val candidateGroupViewModel: CandidateGroupViewModel by viewModel()
    private var mAdapter: FilterAdapter? = null

    /**
     * One list per inbox type. Page one clears the matching list in getDataFilter and later pages
     * append to it in updateUI, so each list holds every page loaded so far.
     */
    private var listDataLocation: MutableList<DataLocation> = ArrayList()
    private var listDateGroup: MutableList<DataGroup> = ArrayList()
    private var listStartKeyword: MutableList<DataStartKw> = ArrayList()
    private var listSource: MutableList<DataSource> = ArrayList()
    private var listReferred: MutableList<DataReferred> = ArrayList()
    private var listStage: MutableList<DataStage> = ArrayList()
    private var listViewByJob: MutableList<DataViewByJob> = ArrayList()

    /**
     * Runs the search debounce check on the main thread; pending checks are removed on every text
     * change.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    private var inputFinishChecker: Runnable? = null
    /**
     * Debounce wait in milliseconds before a typed search is sent.
     */
    private var mDelay: Long = 1000

    /**
     * Wall-clock time of the last non-empty edit, compared by inputFinishChecker.
     */
    private var lmLastTextEdit = 0L

    /**
     * Page last requested; starts at 1 and is incremented only by loadMoreItems.
     */
    var mCurrentPage = 1
    var mCountEnd = 0
    /**
     * Set on every text change and cleared once a search fires, so a queued check that finds it
     * false does nothing.
     */
    private var mIsCall = false
    /**
     * True when the last response had fewer than PER_PAGE rows; stops the scroll listener from
     * asking for more.
     */
    var mIsLastPage: Boolean = false
    /**
     * Set when a next-page request is scheduled and cleared at the end of updateUI, so scrolling
     * cannot queue a second load meanwhile.
     */
    var mIsLoadingMore: Boolean = false

    /**
     * elapsedRealtime of the last accepted row tap, used to drop taps within one second.
     */
    private var mLastClickTime: Long = 0

    companion object {
        private const val MENU_OBJECT = "MENU_OBJECT_EXTRA"
        private const val INBOX_TYPE = "INBOX_TYPE_BUNDLE"

        /**
         * Rows per request; also the threshold for deciding the last page.
         */
        private const val PER_PAGE = 30

        /**
         * Leaves the arguments unset, so onCreate finds no menu object and the inbox type keeps
         * its default of 0.
         */
        fun newInstance(): FilterFragment {
            return FilterFragment()
        }

        fun newInstance(
            menuObject: MenuObject?, inboxType: Int
        ): FilterFragment {
            // Passes the menu object as a Serializable and the type as an Int; onCreate reads them
            // back with the same keys.
            val filterFragment = FilterFragment()
            val args = Bundle()
            args.putSerializable(MENU_OBJECT, menuObject)
            args.putInt(INBOX_TYPE, inboxType)
            filterFragment.arguments = args
            return filterFragment
        }
    }

    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        // Hides the activity footer while the keyboard is up and shows it again when it closes.
        // The listener is registered in onResume and removed in onPause.
        mainActivity()?.showLayoutFooter(!isVisible)
    }

    override fun getViewBinding(): FragmentFilterBinding {
        return FragmentFilterBinding.inflate(layoutInflater)
    }

    /**
     * Turns a tapped row into a filter key and a labelled menu object, saves both, then opens the
     * filtered inbox. dataPass is the adapter's untyped list; each branch converts it to its own
     * model type and stores it back in the matching field before indexing by position.
     */
    override fun onItemFilterClick(view: View, dataPass: List<*>, position: Int) {
        //  Spam click
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        // Only an accepted tap moves the timestamp, so a burst of taps is measured from the first
        // one.
        mLastClickTime = SystemClock.elapsedRealtime()

        // Stays empty when the inbox type matches no branch, and an empty key is then passed on
        // unchanged.
        var keyFilter = ""
        if (mInboxType == MenuItem.MENU_VIEW_BY_JOB.value) {
            listViewByJob =
                Util.extractDatas(dataPass, DataViewByJob::class.java)
            keyFilter = listViewByJob[position].jobName ?: ""
            val subFilterString = context.string(R.string.jobs)
            mMenuObject?.addSubFilterMenu(keyFilter)
            mMenuObject?.name = subFilterString
            mMenuObject?.count = listViewByJob[position].leadsCnt ?: 0
            // Only the job branch sets typeID, from the job requisition id.
            mMenuObject?.typeID = listViewByJob[position].jobReqId ?: ""
        } else if (mInboxType == MenuItem.MENU_STAGE.value) {
            listStage = Util.extractDatas(dataPass, DataStage::class.java)
            keyFilter = listStage[position].stageName ?: ""
            val subFilterString = context.string(R.string.stages)
            mMenuObject?.addSubFilterMenu(listStage[position].stageName ?: "")
            mMenuObject?.name = subFilterString
            mMenuObject?.count = listStage[position].leadsCnt ?: 0
        } else if (mInboxType == MenuItem.MENU_LOCATION.value) {
            listDataLocation =
                Util.extractDatas(dataPass, DataLocation::class.java)
            val subFilterString = context.string(R.string.locations)
            // The key for a location is its numeric id as text, while the label shown is its name.
            // E.g. id 42 gives key "42".
            keyFilter = listDataLocation[position].jobloc?.id?.toString() ?: ""
            // A missing or zero id is labelled with the unassigned string before the label is
            // added.
            if ((listDataLocation[position].jobloc?.id ?: 0) == 0) {
                listDataLocation[position].jobloc?.name = context.string(R.string.unassigned)
            }
            mMenuObject?.addSubFilterMenu(listDataLocation[position].jobloc?.name ?: "")
            mMenuObject?.name = subFilterString
            mMenuObject?.count = listDataLocation[position].leadsCnt ?: 0
        } else if (mInboxType == MenuItem.MENU_GROUP.value) {
            listDateGroup = Util.extractDatas(dataPass, DataGroup::class.java)
            keyFilter = listDateGroup[position].groupName ?: ""
            val subFilterString = context.string(R.string.groups)
            mMenuObject?.addSubFilterMenu(listDateGroup[position].groupName ?: "")
            mMenuObject?.name = subFilterString
            mMenuObject?.count = listDateGroup[position].leadsCnt ?: 0
        } else if (mInboxType == MenuItem.MENU_START_KEY.value) {
            listStartKeyword =
                Util.extractDatas(dataPass, DataStartKw::class.java)
            keyFilter = listStartKeyword[position].keyword ?: ""
            val subFilterString = context.string(R.string.start_keywords)
            mMenuObject?.addSubFilterMenu(listStartKeyword[position].keyword ?: "")
            mMenuObject?.name = subFilterString
            mMenuObject?.count = listStartKeyword[position].leadsCnt ?: 0
        } else if (mInboxType == MenuItem.MENU_SOURCE.value) {
            listSource = Util.extractDatas(dataPass, DataSource::class.java)
            keyFilter = listSource[position].sourceType ?: ""
            val subFilterString = activity.string(R.string.sources)
            // The source key is a type number in text form, so the label is looked up by that
            // number through FragmentUtil.sourceNameByType.
            mMenuObject?.addSubFilterMenu(
                FragmentUtil.sourceNameByType(
                    context,
                    NumberUtil.convertIntSafe(keyFilter)
                )
            )
            mMenuObject?.name = subFilterString
            if (listSource[position].leadsCnt != null) {
                mMenuObject?.count = listSource[position].leadsCnt ?: 0
            } else {
                mMenuObject?.count = 0
            }
        } else if (mInboxType == MenuItem.MENU_REFERREDBY.value) {
            listReferred = Util.extractDatas(dataPass, DataReferred::class.java)
            // Referrers are keyed by email but labelled by name.
            keyFilter = listReferred[position].email ?: ""
            val subFilterString = context.string(R.string.referred_by)
            mMenuObject?.addSubFilterMenu(listReferred[position].name ?: "")
            mMenuObject?.name = subFilterString
            mMenuObject?.count = listReferred[position].leadsCnt ?: 0
        }
        // Stored before navigating so that the inbox opened next can read the chosen menu item and
        // count from preferences.
        preferences()?.setDefaultMenuItem(mMenuObject)
        preferences()?.countMenu = mMenuObject?.count ?: 0

        // Tablets keep the key in preferences and swap the inbox pane in place; phones push
        // LeadFragment over the no-header container with the key as an argument.
        if (isTablet) {
            preferences()?.setKeyFilter(keyFilter)
            mainActivity()?.let {
                it.replaceViewInbox(
                    mMenuObject,
                    mInboxType,
                    keyFilter,
                    null
                )
                it.setToolBarShowTablet(context.string(R.string.candidate_inbox))
            }

        } else {
            FragmentUtil.callFragmentByResId(
                context,
                LeadFragment.newInstance(mMenuObject, mInboxType, keyFilter, null),
                R.id.containerNoHeader
            )
        }
    }

    /**
     * Handles a tap on a location marker. readItems put the location id in the title and
     * "name::count" in the snippet. E.g. snippet "Main::12" gives jobName "Main" and count 12.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker.title != null && marker.snippet != null) {
            val itemId = marker.title ?: ""
            val string = marker.snippet ?: ""
            val arrMarker =
                string.split("::".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // A snippet without a second part is ignored, leaving the menu object untouched.
            if (arrMarker.size > 1) {
                val jobName = arrMarker[0]
                val countString = arrMarker[1]
                mMenuObject?.count = NumberUtil.convertIntSafe(countString)
                if (mMenuObject != null) {
                    // On tablets the job name is appended to the filter name and the inbox
                    // pane is replaced. On phones the name is replaced and LeadFragment is pushed.
                    if (isTablet) {
                        // The base name comes from the stored filter object, so a second tap
                        // replaces the suffix instead of stacking job names onto it.
                        mMenuObject?.name = "${preferences()?.filterObject?.name ?: mMenuObject?.name} - $jobName"
                        preferences()?.setDefaultMenuItem(mMenuObject)
                        preferences()?.countMenu = mMenuObject?.count ?: 0
                        preferences()?.setKeyFilter(itemId)
                        mainActivity()?.replaceViewInbox(mMenuObject!!, mInboxType, itemId, null)
                    } else {
                        mMenuObject?.name = jobName
                        preferences()?.setDefaultMenuItem(mMenuObject)
                        preferences()?.countMenu = mMenuObject?.count ?: 0

                        FragmentUtil.callFragmentByResId(
                            context,
                            LeadFragment.newInstance(mMenuObject!!, mInboxType, itemId, null),
                            R.id.containerNoHeader
                        )
                    }
                }
            }
        }
        // Returning true consumes the event, so the map does not run its own marker-click handling
        // on top of the navigation.
        return true
    }

    /**
     * Reads the arguments once. The menu object is also saved as the filter object in preferences,
     * which onResume reads for the title and updateUI updates with fresh counts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            if (containsKey(MENU_OBJECT)) {
                // API 33 and later use the typed getSerializable overload; older levels cast the
                // untyped result and get null if the type does not match.
                mMenuObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(MENU_OBJECT, MenuObject::class.java)
                } else {
                    getSerializable(MENU_OBJECT) as? MenuObject
                }
                preferences()?.setFilterObject(mMenuObject)
            }
            if (containsKey(INBOX_TYPE)) {
                mInboxType = getInt(INBOX_TYPE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A MapView must receive the host's lifecycle calls; this one gets onCreate here and
        // onResume, onDestroy and onLowMemory below.
        binding?.mapPhone?.onCreate(savedInstanceState)
    }

    /**
     * Sets up the header, the search debounce and the first load. Location lists are not fetched
     * here unless Play Services is missing, because onMapReady does that once markers can be
     * drawn.
     */
    override fun init() {
        addFrameTime()
        mAlertService = RequestProvider.alertSercive

        binding?.llInboxHeaderMcHire?.apply {
            imgAppBarTitleSearch.gone()
            imgAppBarTitleAddCandidate.setImageResource(R.drawable.ic_time)
            imgAppBarTitleBack.setImageResource(R.drawable.ic_arrow_back)
            llAppBarSort.background = null
        }

        // Fires mDelay after the last non-empty edit. The check accepts any time more than 500 ms
        // past that edit, which a post delayed by 1000 ms always meets. The isAdded and mIsCall
        // checks keep it from fetching after the fragment is detached or after a search already
        // ran.
        inputFinishChecker = Runnable {
            if (System.currentTimeMillis() > lmLastTextEdit + mDelay - 500) {
                if (isAdded) {
                    //do search
                    if (mIsCall) {
                        getDataFilter(1)
                        mIsCall = false
                    }
                }
            }
        }

        // The location screen only sets a search hint here; its data comes from onMapReady or the
        // check below.
        if (mInboxType == MenuItem.MENU_LOCATION.value) {
            binding?.layoutFilterSearch?.edtSearchInput?.hint = context.string(R.string.search)
        } else {
            getDataFilter(1)
        }

        if (!isTablet) {
            ViewUtil.setLayoutGravity(binding?.llInboxHeaderMcHire?.tvAppBarTitleName, Gravity.CENTER)
            ViewUtil.setLayoutMargins(
                binding?.llInboxHeaderMcHire?.llAppBarSort, 0, 0, 15, 0, true
            )
        }

        // onMapReady runs for every inbox type but only acts for locations.
        binding?.mapPhone?.getMapAsync(this)

        // Without Play Services the map never becomes ready, so load the location list directly
        val status = context?.let { GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(it) }
        if (mInboxType == MenuItem.MENU_LOCATION.value && status != ConnectionResult.SUCCESS) {
            getDataFilter(1)
        }

    }

    override fun onclickListener() {

        // Back is wired through backListener, which does nothing on tablets.
        binding?.llInboxHeaderMcHire?.imgAppBarTitleBack?.onClick(backListener)

        binding?.llInboxHeaderMcHire?.imgAppBarTitleSearch?.onClick {
            mainActivity()?.showSearchMenu()
        }

        binding?.layoutFilterSearch?.edtSearchInput?.addTextChangedListener(object :
            TextWatcher {
            // Each change cancels the pending check, so only the check posted after the last edit
            // survives.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                inputFinishChecker?.let { mHandler.removeCallbacks(it) }
                mIsCall = true
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Clearing the box reloads page one at once instead of waiting for the debounce.
            override fun afterTextChanged(key: Editable) {
                val keySearch = key.toString().lowercase()
                if (keySearch.isNotEmpty()) {
                    lmLastTextEdit = System.currentTimeMillis()
                    inputFinishChecker?.let { mHandler.postDelayed(it, mDelay) }
                } else {
                    getDataFilter(1)
                    mIsCall = false
                }

            }
        })

        binding?.llInboxHeaderMcHire?.imgAppBarTitleAddCandidate?.onClick { sortTimeListener() }

        binding?.tvFilterSort?.onClick { sortTimeListener() }
    }

    /**
     * Sets up the map only on the location screen, installs the cluster manager as camera-idle
     * listener so clusters regroup after pans and zooms, then requests the first page now that
     * markers can be placed.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        if (mInboxType == MenuItem.MENU_LOCATION.value) {
            mGoogleMap = googleMap

            mGoogleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            mGoogleMap?.isTrafficEnabled = true
            mGoogleMap?.isIndoorEnabled = true
            mGoogleMap?.isBuildingsEnabled = true
            mGoogleMap?.uiSettings?.isZoomControlsEnabled = true
            mGoogleMap?.setOnMarkerClickListener(this)

            // The cluster manager is rebuilt on every map-ready call, so items added earlier are
            // not carried over.
            mClusterManager = ClusterManager<MyItem>(context, mGoogleMap)
            mGoogleMap?.setOnCameraIdleListener(mClusterManager)

            if (context != null) {
                mClusterManager?.renderer = MyClusterRenderer(
                    requireContext(), mGoogleMap!!, mClusterManager!!
                )
            }

            getDataFilter(1)
        }
    }

    /**
     * The map view is resumed before super.onResume, and the time-frame label and screen tracking
     * are refreshed on each return to this screen.
     */
    override fun onResume() {
        binding?.mapPhone?.onResume()
        super.onResume()
        KeyboardUtils.addKeyboardToggleListener(activity, this)

        addFrameTime()
        trackingScreenView(mInboxType)

        if (mInboxType == MenuItem.MENU_LOCATION.value) {
            binding?.mapPhone?.visibility = binding?.mapPhone?.visibility ?: 0
            binding?.viewLineMap?.visibility = binding?.viewLineMap?.visibility ?: 0
        }

        val filterName = preferences()?.filterObject?.name ?: ""
        if (!isTablet) {
            binding?.llInboxHeaderMcHire?.tvAppBarTitleName?.text = filterName
            binding?.llInboxHeaderMcHire?.tvAppBarSort?.gone()
        } else {
            // On tablets the menu object is reloaded from the saved default item, so taps after
            // returning start from what was last stored instead of from the arguments.
            mMenuObject = preferences()?.getDefaultMenuItem()
            mainActivity()?.setToolBarShowTablet(filterName)
        }
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.removeKeyboardToggleListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwarded after super.onDestroy; binding may already be null by then, in which case the
        // call is skipped.
        binding?.mapPhone?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.mapPhone?.onLowMemory()
    }
    /**
     * Current time-frame code, refreshed from preferences by addFrameTime and sent as time_filter
     * when the company setting is on.
     */
    internal var timeFilter: Int = 1
    /**
     * Built once when the fragment is constructed and rebuilt by sortTimeListener before the
     * picker opens.
     */
    internal var timeframeList: ArrayList<CommonObject>? = DefaultList.timeframeList(
        context, timeFilter
    ) as? ArrayList<CommonObject>
    /**
     * Syncs timeFilter with the saved time frame, shows the sort label only when the company
     * enables timeframe visibility, and sets its text to the entry whose des parses to timeFilter.
     * The text is null if none matches.
     */
    private fun addFrameTime() {
        timeFilter = CandidateUtil.getCurrentTimeFrame(preferences()).timeFilter
        binding?.tvFilterSort?.setVisible(preferences()?.companySuper?.companySettings?.isCandidateVisibilityTimeframe() == true)
        binding?.tvFilterSort?.text =
            timeframeList?.firstOrNull { NumberUtil.convertIntSafe(it.des) == timeFilter }?.name
    }

    /**
     * Only phones pop the back stack from the header arrow.
     */
    private val backListener: () -> Unit = {
        if (!isTablet) {
            activity?.backPressed()
        }
    }
    /**
     * Opens the time-frame picker anchored to the sort label; choosing a frame refreshes the label
     * and reloads page one with the new filter.
     */
    private val sortTimeListener: () -> Unit = {
        timeframeList =
            DefaultList.timeframeList(context, timeFilter) as? ArrayList<CommonObject>
        binding?.tvFilterSort?.let { viewShow ->
            CandidateUtil.showFilterTimeFrame(activity, timeframeList ?: arrayListOf(), viewShow) {
                addFrameTime()
                getDataFilter(1)
            }
        }
    }

    /**
     * Clears the map and moves the camera; an empty list leaves the map untouched. One item zooms
     * to 18 on that item, while several keep zoom 3 on the fixed default point. Markers themselves
     * come from the cluster manager, not from this method.
     */
    private fun drawMarker(myItems: List<MyItem>) {
        if (myItems.isNotEmpty()) {
            mGoogleMap?.clear()
            var zoom = 3f
            var location = LatLng(39.738559, -101.753091)
            if (myItems.size == 1) {
                zoom = 18f
                location = LatLng(
                    myItems[0].position.latitude,
                    myItems[0].position.longitude
                )
            }
            mGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
        }
    }

    /**
     * Shows the empty banner with text and image chosen by inbox type. The location screen also
     * hides the map and its divider line.
     */
    private fun showMessageNoData() {
        binding?.imgFilterEmptyData?.visible()
        binding?.imgFilterEmptyDataGroup?.gone()
        var emptyDataString = context.string(R.string.you_havent_received_any_candidates_yet)
        var resIDImageEmpty = R.mipmap.location_gray
        if (mInboxType == MenuItem.MENU_REFERREDBY.value) {
            emptyDataString = context.string(R.string.you_dont_have_any_referred_candidates_yet)
            resIDImageEmpty = R.mipmap.startkeyword_gray
        } else if (mInboxType == MenuItem.MENU_LOCATION.value) {
            emptyDataString =
                context.string(R.string.none_of_your_candidates_are_assigned_to_a_location_yet)
            binding?.mapPhone?.gone()
            binding?.viewLineMap?.gone()
        } else if (mInboxType == MenuItem.MENU_GROUP.value || mInboxType == MenuItem.MENU_VIEW_BY_JOB.value
            || mInboxType == MenuItem.MENU_STAGE.value) {
            binding?.imgFilterEmptyData?.gone()
            binding?.imgFilterEmptyDataGroup?.visible()
            resIDImageEmpty = R.mipmap.no_data_search
            binding?.imgFilterEmptyDataGroup?.setImageResource(R.mipmap.no_data_search)
        } else if (mInboxType == MenuItem.MENU_START_KEY.value) {
            binding?.imgFilterEmptyData?.gone()
            binding?.imgFilterEmptyDataGroup?.visible()
            binding?.imgFilterEmptyDataGroup?.setImageResource(R.mipmap.startkeyword_gray)
            val start_keywords = context.string(R.string.start_keywords)
            // The start-keyword message is a format string filled with the localized "start
            // keywords" label.
            emptyDataString = (context.string(R.string.your_candidates_havent_used_any_start_keywords_yet)).formatString(start_keywords)
            resIDImageEmpty = R.mipmap.startkeyword_gray
        } else if (mInboxType == MenuItem.MENU_SOURCE.value) {
            emptyDataString = context.string(R.string.you_havent_received_any_candidates_yet)
            resIDImageEmpty = R.mipmap.startkeyword_gray
        }
        binding?.llFilterBannerEmptyList?.visible()
        binding?.tvFilterEmptyString?.text = emptyDataString
        binding?.imgFilterEmptyData?.setImageResource(resIDImageEmpty)
    }

    /**
     * Converts location rows to cluster items, titled with the location id and with a
     * "name::count" snippet that onMarkerClick splits. A row whose coordinates fail to convert is
     * logged and skipped; missing coordinates become 0.0.
     */
    private fun readItems(locationFilter: LocationFilter?) {
        val myItems: MutableList<MyItem> = ArrayList()
        if (locationFilter != null) {
            if (locationFilter.data != null && locationFilter.data!!.isNotEmpty()) {
                for (data in locationFilter.data!!) {
                    try {
                        val offsetItem = MyItem(
                            data.jobloc?.latitude?.toDouble() ?: 0.0,
                            data.jobloc?.longitude?.toDouble() ?: 0.0,
                            "${data.jobloc?.id}",
                            "${data.jobloc?.name}${"::"}${data.leadsCnt}"
                        )
                        myItems.add(offsetItem)
                    } catch (ex: Exception) {
                        DebugLog.logErrorMsg(ex.message)
                    }
                }
                // The camera moves even when the cluster manager is missing, as long as the map
                // exists.
                drawMarker(myItems)

                // Items are added on top of what the cluster manager holds; getDataFilter clears
                // it only on page one, so later pages add markers.
                if (Util.isNotNull(mClusterManager) && Util.isNotNull(mGoogleMap)) {
                    mClusterManager?.addItems(myItems)
                    mGoogleMap?.setOnCameraIdleListener(mClusterManager)
                    if (context != null) {
                        mClusterManager?.renderer = MyClusterRenderer(
                            requireContext(), mGoogleMap!!, mClusterManager!!
                        )
                    }
                }
            }
        }
    }

    /**
     * Reports the screen to TrackingUtil under a fixed name per menu type; types not listed in the
     * when fall to the else name.
     */
    private fun trackingScreenView(menuType: Int) {
        val screenName: String = when (menuType) {
            MenuItem.MENU_LOCATION.value -> {
                "Location"
            }
            MenuItem.MENU_GROUP.value -> {
                "Groups"
            }
            MenuItem.MENU_START_KEY.value -> {
                "Start_Keywords"
            }
            MenuItem.MENU_SOURCE.value -> {
                "Sources"
            }
            else -> {
                "Referred_By"
            }
        }

        TrackingUtil.setCurrentScreen(activity, screenName)
    }

    /**
     * Parses the response for the current inbox type, appends it to that type's list, sets
     * mIsLastPage and wires the adapter and the pagination listener. A parse error is logged and
     * treated like a null response. An empty list after appending shows the empty banner and
     * returns before the listener is attached and before mIsLoadingMore is cleared.
     */
    private fun updateUI(res: JsonObject?) {
        mainActivity()?.hideLoading()
        var dataString: String? = res?.toString()
        val sources: ArrayList<DataSource> = ArrayList()
        binding?.llFilterBannerEmptyList?.gone()

        // Each type gets its own model class because the response shape differs. The view-by-job
        // type is parsed in the second chain further down, which also builds its adapter.
        if (mInboxType == MenuItem.MENU_STAGE.value) {
            var response: StageFilter? = null
            try {
                response = dataString?.let { Gson().fromJson(it, StageFilter::class.java) }
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
            }

            if (response != null) {
                // The server's total count overwrites the stored filter object's count, so the
                // title count follows the latest response.
                if (response.count != null) {
                    val menuOb = preferences()?.filterObject
                    menuOb?.count = response.count ?: 0
                    preferences()?.setFilterObject(menuOb)
                }
                response.data?.let { listStage.addAll(it) }
                if (listStage.isEmpty()) {
                    this.showMessageNoData()
                    return
                } else {
                    if (context != null) {
                        mAdapter = FilterAdapter(requireContext(), listStage, mInboxType)
                    }
                }
            }
            // Last-page test for this type: fewer than PER_PAGE (30) rows in the response. A null
            // or failed response counts as 0 rows and ends paging.
            mIsLastPage = (response?.data?.size ?: 0) < PER_PAGE
        } else if (mInboxType == MenuItem.MENU_LOCATION.value) {
            var response: LocationFilter? = null
            try {
                response = dataString?.let { Gson().fromJson(it, LocationFilter::class.java) }
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
            }
            if (response != null) {
                if (response.count != null) {
                    val menuOb = preferences()?.filterObject
                    menuOb?.count = response.count ?: 0
                    preferences()?.setFilterObject(menuOb)
                }
                // Rows with a non-zero id are added in server order; a row with a null or zero id
                // is held back and appended after them so it lands at the end.
                var isUnAssign: DataLocation? = null
                for (data in response.data ?: listOf()) {
                    if (data.jobloc?.id != null && data.jobloc?.id != 0) {
                        listDataLocation.add(data)
                    } else {
                        isUnAssign = data
                    }
                }
                isUnAssign?.let { listDataLocation.add(it) }

                val keySearch = binding?.layoutFilterSearch?.edtSearchInput?.text?.toString()
                    ?: ""

                // Markers are drawn only when the search box is empty; while a keyword is typed
                // the map is hidden and only the list shows.
                if (StringUtils.isEmpty(keySearch)) {
                    binding?.mapPhone?.visible()
                    binding?.viewLineMap?.visible()
                    binding?.layoutFilterSearch?.root?.visible()

                    // markers
                    if (listDataLocation.size <= 0) {
                        this.showMessageNoData()
                        return
                    } else {
                        // Skipped until onMapReady has stored the map.
                        if (mGoogleMap != null) {
                            readItems(response)
                        }
                    }
                } else {
                    binding?.mapPhone?.gone()
                }
                // Fewer than PER_PAGE rows in this response marks the last page. E.g. 12 rows
                // stop paging, while 30 let the scroll listener ask for more.
                mIsLastPage = (response.data?.size ?: 0) < PER_PAGE
            }
        } else if (mInboxType == MenuItem.MENU_GROUP.value) {
            var response: GroupFilter? = null
            try {
                response = dataString?.let { Gson().fromJson(it, GroupFilter::class.java) }
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
            }
            if (response != null) {
                if (response.count != null) {
                    val menuOb = preferences()?.filterObject
                    menuOb?.count = response.count ?: 0
                    preferences()?.setFilterObject(menuOb)
                }
                response.data?.let { listDateGroup.addAll(it) }
                if (listDateGroup.isEmpty()) {
                    this.showMessageNoData()
                    return
                } else {
                    if (context != null) {
                        mAdapter =
                            FilterAdapter(
                                requireContext(),
                                listDateGroup,
                                mInboxType
                            )
                    }
                }
            }
            mIsLastPage = (response?.data?.size ?: 0) < PER_PAGE
        } else if (mInboxType == MenuItem.MENU_START_KEY.value) {
            var response: StartKeywordFilter? = null
            try {
                response = dataString?.let { Gson().fromJson(it, StartKeywordFilter::class.java) }
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
            }
            if (response != null) {
                if (response.count != null) {
                    val menuOb = preferences()?.filterObject
                    menuOb?.count = response.count ?: 0
                    preferences()?.setFilterObject(menuOb)
                }
                response.data?.let { listStartKeyword.addAll(it) }
                if (listStartKeyword.isEmpty()) {
                    this.showMessageNoData()
                    return
                } else {
                    if (context != null) {
                        mAdapter =
                            FilterAdapter(
                                requireContext(),
                                listStartKeyword,
                                mInboxType
                            )
                    }
                }
            }
            mIsLastPage = (response?.data?.size ?: 0) < PER_PAGE
        } else if (mInboxType == MenuItem.MENU_SOURCE.value) {
            var response: SourceFilter? = null
            try {
                response = dataString?.let { Gson().fromJson(it, SourceFilter::class.java) }
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
            }
            // Unlike the other types, an empty source response is not an empty state; the fixed
            // source types below are still listed.
            if (response != null && (response.data ?: listOf()).isNotEmpty()) {
                if (response.count != null) {
                    val menuOb = preferences()?.filterObject
                    menuOb?.count = response.count ?: 0
                    preferences()?.setFilterObject(menuOb)
                }
                for (source in response.data ?: listOf()) {
                    if (StringUtils.isEmpty(source.sourceType)) {
                        continue
                    }
                    // Keeps only source types 1 to 5, 7 to 10 and 13 to 14; others are dropped.
                    // Type 9 is moved to the front.
                    if ((1 <= (source.sourceType
                            ?: "0").toInt() && (source.sourceType ?: "0").toInt() < 6) || (7 <= (source.sourceType
                            ?: "0").toInt() && (source.sourceType ?: "0").toInt() < 11) || (13 <= (source.sourceType
                            ?: "0").toInt() && (source.sourceType ?: "0").toInt() < 15)
                    ) {
                        if ((source.sourceType ?: "0").toInt() == 9) {
                            sources.add(0, source)
                        } else {
                            sources.add(source)
                        }
                    }
                }
            }
            // Always list every known source type, even those without candidates
            if (!hasType("1", sources)) {
                sources.add(DataSource("1"))
            }
            if (!hasType("2", sources)) {
                sources.add(DataSource("2"))
            }
            if (!hasType("3", sources)) {
                sources.add(DataSource("3"))
            }
            if (!hasType("4", sources)) {
                sources.add(DataSource("4"))
            }
            if (!hasType("5", sources)) {
                sources.add(DataSource("5"))
            }
            if (!hasType("7", sources)) {
                sources.add(DataSource("7"))
            }
            // Type 8 is added as a placeholder only when erpOn is true, though a type 8 row from
            // the server passes the range filter either way.
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.erpOn?.toString())) {
                if (!hasType("8", sources)) {
                    sources.add(DataSource("8"))
                }
            }
            if (!hasType("9", sources)) {
                sources.add(DataSource("9"))
            }
            if (!hasType("10", sources)) {
                sources.add(DataSource("10"))
            }
            if (!hasType("13", sources)) {
                sources.add(DataSource("13"))
            }
            if (!hasType("14", sources)) {
                sources.add(DataSource("14"))
            }
            mIsLastPage = (response?.data?.size ?: 0) < PER_PAGE
            // The source adapter is rebuilt on every response from the sources list, which starts
            // empty on each call.
            if (context != null) {
                mAdapter =
                    FilterAdapter(
                        requireContext(),
                        sources,
                        mInboxType
                    )
            }
        } else if (mInboxType == MenuItem.MENU_REFERREDBY.value) {
            var response: ReferredByFilter? = null
            try {
                response = dataString?.let { Gson().fromJson(it, ReferredByFilter::class.java) }
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
            }
            if (response != null) {
                if (response.count != null) {
                    val menuOb = preferences()?.filterObject
                    menuOb?.count = response.count ?: 0
                    preferences()?.setFilterObject(menuOb)
                }
                response.data?.let { listReferred.addAll(it) }
                if (listReferred.isEmpty()) {
                    this.showMessageNoData()
                    return
                } else {
                    if (context != null) {
                        mAdapter =
                            FilterAdapter(
                                requireContext(),
                                listReferred,
                                mInboxType
                            )
                    }
                }
            }
            mIsLastPage = (response?.data?.size ?: 0) < PER_PAGE
        }

        // Location and view-by-job adapters are created once and refreshed through setDataChange
        // afterwards; the other types get a new layout manager and the adapter made above on every
        // response.
        if (mInboxType == MenuItem.MENU_LOCATION.value) {
            if (mAdapter != null) {
                mAdapter?.setDataChange(listDataLocation)
            } else {
                if (context != null) {
                    linearLayoutManager = WrapContentLinearLayoutManager(
                        requireContext(), LinearLayoutManager.VERTICAL, false
                    )
                    mAdapter =
                        FilterAdapter(requireContext(), listDataLocation, mInboxType)
                }
                // Stable ids are set only on an adapter created in this branch, before it is
                // attached to the RecyclerView.
                mAdapter?.setHasStableIds(true)
                binding?.rCVFilter?.apply {
                    layoutManager = linearLayoutManager
                    itemAnimator = null
                    adapter = mAdapter
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                }
            }
        } else if (mInboxType == MenuItem.MENU_VIEW_BY_JOB.value) {
            // The view-by-job response is parsed here, so the first chain leaves mAdapter as it
            // was for this type.
            var response: ViewByJobFilter? = null
            try {
                response = dataString?.let { Gson().fromJson(it, ViewByJobFilter::class.java) }
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
            }
            if (response != null) {
                if (response.count != null) {
                    val menuOb = preferences()?.filterObject
                    menuOb?.count = response.count ?: 0
                    preferences()?.setFilterObject(menuOb)
                }
                response.data?.let { listViewByJob.addAll(it) }
                if (listViewByJob.isEmpty()) {
                    this.showMessageNoData()
                    return
                }
            }
            // Same last-page rule as for locations: fewer than PER_PAGE (30) rows in this response.
            mIsLastPage = (response?.data?.size ?: 0) < PER_PAGE
            if (mAdapter != null) {
                mAdapter?.setDataChange(listViewByJob)
            } else {
                if (context != null) {
                    linearLayoutManager = WrapContentLinearLayoutManager(
                        requireContext(), LinearLayoutManager.VERTICAL, false
                    )
                    mAdapter =
                        FilterAdapter(requireContext(), listViewByJob, mInboxType)
                }
                mAdapter?.setHasStableIds(true)
                binding?.rCVFilter?.apply {
                    layoutManager = linearLayoutManager
                    itemAnimator()
                    setHasFixedSize(true)
                    adapter = mAdapter
                    isNestedScrollingEnabled = false
                }
            }
        } else {
            // For the remaining types mAdapter may still be null when a response had no data,
            // leaving the RecyclerView without an adapter.
            if (context != null) {
                linearLayoutManager =
                    WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                binding?.rCVFilter?.apply {
                    layoutManager = linearLayoutManager
                    itemAnimator = null
                    adapter = mAdapter
                }
            }
        }

        // Attaches a paging listener wired to the shared flags: loadMoreItems marks loading, waits
        // one second, then requests the next page. updateUI clears the flag when that page
        // arrives.
        linearLayoutManager?.let {
            val paginationScrollListener =
                object : PaginationScrollListener(it) {
                    override fun isLastPage(): Boolean {
                        return mIsLastPage
                    }

                    override fun isLoading(): Boolean {
                        return mIsLoadingMore
                    }

                    override fun loadMoreItems() {
                        mIsLoadingMore = true
                        Handler(Looper.getMainLooper()).postDelayed({
                            mCurrentPage++
                            getDataFilter(mCurrentPage)
                        }, 1000)
                    }
                }
            // A new listener is added on each call that reaches this point.
            binding?.rCVFilter?.addOnScrollListener(paginationScrollListener)
        }

        // The adapter calls back into onItemFilterClick.
        mAdapter?.setClickListener(this)

        mIsLoadingMore = false
    }

    /**
     * Exact string match on sourceType; a null list counts as not found.
     */
    private fun hasType(type: String, sources: ArrayList<DataSource>?): Boolean {
        if (sources != null) {
            for (source in sources) {
                if (source.sourceType == type) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Requests one page. Locations send page=pIndex; the others send an offset. E.g. pIndex 3
     * gives page 3 or offset (3 - 1) * 30 = 60. Page one, or anything lower, also clears the
     * matching list so the response replaces rather than appends.
     */
    internal fun getDataFilter(pIndex: Int) {
        mainActivity()?.phoneLoading()
        // Keeps the page counter in step with direct calls, such as search or time-frame reloads
        // that pass 1.
        mCurrentPage = pIndex

        val params = HashMap<String, Any>()
        params["is_mobile"] = "1"
        params["limit"] = PER_PAGE
        if (mInboxType == MenuItem.MENU_LOCATION.value) {
            params["page"] = pIndex
        } else params["offset"] = (pIndex - 1) * PER_PAGE

        val isCompanyTimeframe =
            (preferences()?.companySuper?.companySettings?.isCandidateVisibilityTimeframe() == true)
        // The time filter and time zone are sent only when the company enables timeframe
        // visibility.
        if (isCompanyTimeframe) {
            params["time_filter"] = timeFilter
            params["tz_str"] = preferences()?.currentUser?.user?.getTimeZoneCompanyDefault(preferences()?.companySuper?.companySettings?.tzStr) ?: ""
        }

        // group_by picks the grouping on the server; 2 is used for the group type and for any type
        // not matched below.
        var groupBy = 2
        if (mInboxType == MenuItem.MENU_LOCATION.value) {
            groupBy = 3

            // Location requests close the keyboard and carry the current search text as the
            // keyword.
            Util.hideKeyboard(activity)
            val keySearch = binding?.layoutFilterSearch?.edtSearchInput?.text?.toString() ?: ""
            params["keyword"] = keySearch

            if (pIndex <= 1) {
                listDataLocation.clear()
                // Cluster items are cleared with the list so page one does not keep old markers.
                mClusterManager?.clearItems()
            }
        } else if (mInboxType == MenuItem.MENU_GROUP.value) {
            if (pIndex <= 1) {
                listDateGroup.clear()
            }
        } else if (mInboxType == MenuItem.MENU_START_KEY.value) {
            groupBy = 4
            if (pIndex <= 1) {
                listStartKeyword.clear()
            }
        } else if (mInboxType == MenuItem.MENU_SOURCE.value) {
            groupBy = 5
            if (pIndex <= 1) {
                listSource.clear()
            }
        } else if (mInboxType == MenuItem.MENU_REFERREDBY.value) {
            groupBy = 8
            if (pIndex <= 1) {
                listReferred.clear()
            }
        } else if (mInboxType == MenuItem.MENU_VIEW_BY_JOB.value) {
            groupBy = 15
            if (pIndex <= 1) {
                listViewByJob.clear()
            }
        } else if (mInboxType == MenuItem.MENU_STAGE.value) {
            groupBy = 16
            if (pIndex <= 1) {
                listStage.clear()
            }
        }
        params["group_by"] = groupBy

        // Results are observed with this fragment as lifecycle owner, and updateUI is skipped if
        // the fragment has been detached by the time a result arrives.
        candidateGroupViewModel.getGroupDataByCompanyId(params)
            ?.observe(this) { response ->
                if (isAdded) {
                    updateUI(response)
                }
            }
    }


}
