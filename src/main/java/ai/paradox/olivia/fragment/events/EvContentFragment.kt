/*
 * Shows one navigation entry's events as a paged list that the user can search, sort and step
 * through month by month. It loads pages of LIMIT rows from EventManagementViewModel.eventFilter.
 * The fields page, stopLoad, query, currentMonth and events are shared by the refresh gesture,
 * load-more scrolling, the search bar, the sort picker and the month bar. Each of these resets
 * page and stopLoad before it calls eventFilter, and eventFilter either replaces the list or
 * appends to it. Row actions (RSVP, cancel, delete) pass through popups and confirmation dialogs,
 * call the view model, and then patch the local list by adapter position. Arguments read in
 * onCreate feed init, which shows the header and loads the first page.
 */
package ai.paradox.olivia.fragment.events

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.event.EventsAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.enums.FilterType
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.DateTimeExtension
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setLoadMore
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.PreNextMonthView
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentEvContentBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment
import ai.paradox.olivia.fragment.events.ev_detail.EvDetailManagementFragment
import ai.paradox.olivia.fragment.events.ev_detail.dashboard.EvDetailDashboardFragment
import ai.paradox.olivia.fragment.events.filter.EventFilterFragment
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.DataDialog
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.EventNavigation
import ai.paradox.olivia.model.event.filter.EvFilterData
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.EventManagementViewModel
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.core.text.buildSpannedString
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Restarts the whole screen through init when Wi-Fi comes back, so it reloads page 0 and reopens
 * the detail screen if an eventId was passed.
 */
class EvContentFragment : BaseBindingFragment<FragmentEvContentBinding>(), OnWifiReconnectedListener {
    /**
     * Callbacks to the host: updateCount runs after each refresh, cancel and delete, and
     * onSortChange runs after a pick in the sort popup with the new sort and the navigation's
     * getBId value.
     */
    interface ContentListener {
        fun updateCount()
        fun onSortChange(sort: EventsEnum.SortBy?, navId: Any?)
    }

    companion object {
        /**
         * Number of grid columns on tablets; month title rows take both columns, other rows take
         * one.
         */
        private const val SPAN_COUNT: Int = 2
        private const val NAVIGATION = "NAVIGATION"
        private const val EVENT_ID = "EVENT_ID"
        /**
         * Page size. The request offset is page * LIMIT, so page 2 asks from row 60, and a reply
         * with fewer than LIMIT events ends paging.
         */
        private const val LIMIT = 30
        /**
         * The event id is stored only when it is non-null, so onCreate's containsKey check leaves
         * eventId null when none was given.
         */
        fun newInstance(navigation: EventNavigation, eventId: Long? = null): EvContentFragment {
            return EvContentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(NAVIGATION, navigation)
                    eventId?.let { putLong(EVENT_ID, eventId) }
                }
            }
        }
    }

    private val evManagementViewModel by viewModel<EventManagementViewModel>()
    /**
     * Rows held by the adapter. They can include month title rows as well as events, since the
     * span lookup and the scroll listener both test getBType. Positions that adapter callbacks
     * pass back index into this list.
     */
    private var events: MutableList<Event> = mutableListOf()
    private var adapter: EventsAdapter? = null
    /**
     * For event auto view
     */
    private var eventId: Long? = null
    private var contentListener: ContentListener? = null
    /**
     * Month in "yyyy-MM" form, the pattern setCurrentMonth writes and setEnableButtonNextPerMonth
     * splits with take(4) and takeLast(2). It stays empty until a first page arrives or a month is
     * set.
     */
    private var currentMonth: String = ""
    private var query = ""
    /**
     * Zero-based page index; each change of search, sort, month or refresh sets it back to 0
     * before loading.
     */
    internal var page = 0
    /**
     * Set when the last reply held fewer than LIMIT events; while it is true, scrolling to the end
     * loads nothing more.
     */
    internal var stopLoad: Boolean = false
    /**
     * Filter data as it was when the screen opened, rebuilt from its JSON form, so showEmptyView
     * can tell whether the user has changed the filter since then.
     */
    private var filterDataOrigin: EvFilterData? = null
    internal var navigation: EventNavigation? = null

    fun setContentListener(listener: ContentListener) {
        contentListener = listener
    }

    override fun getViewBinding(): FragmentEvContentBinding {
        return FragmentEvContentBinding.inflate(layoutInflater)
    }

    /**
     * Reads the arguments once per creation. navigation and eventId must be set here because init
     * and every request read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 added the typed getParcelable overload; older versions use the untyped call
            // and a safe cast, which gives null on a type mismatch.
            navigation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(NAVIGATION, EventNavigation::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable(NAVIGATION) as? EventNavigation
            }
            // getLong returns 0 for a missing key, so presence is checked first and eventId stays
            // null otherwise.
            if (it.containsKey(EVENT_ID)) {
                eventId = it.getLong(EVENT_ID)
            }
            filterDataOrigin = navigation?.evFilterData
                ?.let { data -> JsonUtil.fromJson<EvFilterData>(data.toJson()) }
        }
        // With no sort chosen yet, the default comes from the entry's numeric id, using 0 when the
        // id is missing; nothing is set when navigation itself is null.
        if (navigation?.currentSort == null) {
            navigation?.currentSort = EventsEnum.SortBy.getDefaultSort(navigation?.getBId()?.toIntSafe() ?: 0)
        }
    }

    /**
     * Order matters: the reload observer is registered first, then an auto-open detail screen is
     * shown if an id was passed, then the header is filled, and the first page loads last.
     */
    override fun init() {
        binding?.pnMonthBar?.isVisibleButton(false)
        observerReloadData()
        if (!isTablet()) {
            binding?.root?.setBackgroundResource(R.color.colorWhite)
        }
        // An event id of 0 is treated the same as no id.
        val id = eventId ?: 0
        if (id != 0L) {
            callEventDetail(id)
        }
        setHeader()
        onRefresh()
    }

    override fun onclickListener() {
        // Pull-to-refresh reloads from page 0.
        binding?.srlRefresh?.setOnRefreshListener {
            onRefresh()
        }
        // Opens the SSO base URL followed by "events/" and the entry's description; when no
        // environment URL is stored, null is passed to the browser helper.
        binding?.lnTakeMeToTheWeb?.onClick {
            ActivityUtil.callWebBrowser(
                mainActivity(),
                preferences()?.getEnvironmentObject()?.urlSSO?.let { "${it}events/${navigation?.getBDescription()}" }
            )
        }
        // Loads the next page only when the last fully visible row is the last held row and
        // stopLoad is false. page is incremented before eventFilter so the offset moves forward by
        // LIMIT.
        binding?.rcvEvContent?.setLoadMore { recyclerView ->
            (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                if (layoutManager.findLastCompletelyVisibleItemPosition() == events.lastIndex) {
                    if (!stopLoad) {
                        page++
                        eventFilter()
                    }
                }
            }
        }
        // Keeps the month bar label in step with the first visible row while scrolling. Only event
        // rows change it; title rows and rows with the same month are skipped.
        binding?.rcvEvContent?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding?.rcvEvContent?.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    val latestElement: Event? = events.getOrNull(firstVisibleItem)
                    if (latestElement != null && currentMonth != latestElement.eventMonth) {
                        if (latestElement.getBType() == EventsEnum.EventItemType.EVENT.ordinal) {
                            // A row with no month ends the callback without touching the label.
                            currentMonth = latestElement.eventMonth ?: return
                            setTextMonth()
                        }
                    }
                }
            }
        })
        // Each new search text starts paging again from the first page and replaces the stored
        // query.
        binding?.sbSearchBar?.autoCallAction { query ->
            page = 0
            stopLoad = false
            this.query = query
            eventFilter()
        }
        binding?.lnSort?.onClick {
            openSortPickerDialog()
        }
        binding?.layoutHeader?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
            override fun onPreIconClick() {
                mainActivity()?.backPressed()
            }

            override fun onPreSuffixIconClick() {
                mainActivity()?.showSearchMenu()
            }

            override fun onSuffixIconClick() {
                mainActivity()?.showNotifyListener?.invoke()
            }
        })
        // An arrow tap moves currentMonth one month forward or back, refreshes the arrow states,
        // and reloads from page 0 for that month.
        binding?.pnMonthBar?.setViewListener(object : PreNextMonthView.PreNextMonthListener{
            override fun onPreNextMonthClick(isNextClick: Boolean) {
                setCurrentMonth(isNextClick)
                setEnableButtonNextPerMonth()
                page = 0
                stopLoad = false
                eventFilter()
            }
        })
        // Opens the filter screen with the same navigation object, so filter changes made there
        // act on the data this fragment sends.
        binding?.llFilter?.root?.onClick {
            val fragment = EventFilterFragment.newInstance(navigation = navigation)
            fragment.setCEMFilterListener(EvFilterListener(this))
            fragment.navigationFragment(
                activity = mainActivity(),
                effect = EffectFragment.DOWN_UP
            )
        }
    }

    override fun onWifiReconnected() {
        init()
    }

    /**
     * Existing observers are removed first so that repeated init calls (for example after Wi-Fi
     * reconnects) do not stack up several reload handlers.
     */
    private fun observerReloadData() {
        evManagementViewModel.reloadListEvent?.removeObservers(this)
        evManagementViewModel.reloadListEvent?.observe(this) {
            if (it) {
                onRefresh()
                // The flag is put back to false after handling so that a later true triggers
                // another reload.
                evManagementViewModel.reloadListEvent?.postValue(false)
            }
        }
    }


    /**
     * The swipe spinner is stopped at once, not when data arrives; progress during the load is
     * shown by mainActivity's loading view.
     */
    private fun onRefresh() {
        page = 0
        stopLoad = false
        eventFilter()
        contentListener?.updateCount()
        binding?.srlRefresh?.isRefreshing = false
    }

    private fun setHeader() {
        if (isTablet()) {
            binding?.tvName?.text = navigation?.getBName()
        } else {
            binding?.layoutHeader?.getPrimaryTitleTextView()?.text = navigation?.getBName()
        }
        // Shows the name of the sort currently stored in navigation.
        binding?.tvSort?.text = context.string(navigation?.currentSort?.getNameResId())
    }

    /**
     * @param isApply when sorting by month, requests the initial month
     */
    fun eventFilter(isApply: Boolean = false) {
        // Builds one page request from the current state. With month sort and no search, it asks
        // for currentMonth only; with month sort and a search, it ignores the month and orders by
        // ascending date.
        val isMonth = navigation?.currentSort == EventsEnum.SortBy.BY_MONTH
        mainActivity()?.showLoading()
        val params: HashMap<String, Any> = HashMap<String, Any>().apply {
            // Example: page 3 gives offset 90 with limit 30.
            put("offset", page * LIMIT)
            put("limit", LIMIT)
            put("name", query)
            // initial_month is true only when the caller passes isApply and the sort is by month.
            put("initial_month", isApply && isMonth)
            if (isMonth && query.isBlank()) {
                put("month_filter", currentMonth)
            }
            val sortByValue = if (isMonth && query.isNotBlank()) {
                EventsEnum.SortBy.DATE_ASCENDING.getKey()
            } else navigation?.currentSort?.getKey() ?: ""
            put("order_by", sortByValue)
            put("event_happen", navigation?.getBId() ?: "")
            put("filter_data", navigation?.initEvFilterData() ?: "")
            put("with_count", false)
            put("with_rsvp_status", true)
            put("is_ta_user", false)
            put("segment_id", 0)
            put("exclude_canceled_event", 1)
        }
        evManagementViewModel.eventFilter(params)?.observe(this) {
            // Replies that arrive after the fragment is detached are ignored, and the loading view
            // is then left as it was.
            if (isAdded) {
                val events = it.events ?: mutableListOf()
                // Based on the raw event count in the reply, not on the built rows: 30 events
                // leave paging open, and 12 events stop it.
                stopLoad = events.size < LIMIT
                mainActivity()?.hideLoading()
                // The empty view is shown only for an empty first page. An empty later page keeps
                // the list as it is and only sets stopLoad.
                if (events.isEmpty() && page == 0) {
                    showEmptyView(isMonth, query)
                } else {
                    hideEmptyView()
                    // This is the month of the last row held so far. On a first page there is
                    // none, because the previous list is replaced below.
                    val eventMonth = if (page == 0) null else this.events.lastOrNull()?.eventMonth
                    val newEvents: MutableList<Event> = it.getListEvent(eventMonth).toMutableList()
                    if (page == 0) {
                        // The month comes from the first raw event, not from the first built row,
                        // and is empty when that event has none.
                        this.currentMonth = events.firstOrNull()?.eventMonth ?: ""
                        this.events = newEvents
                        // Without search text the layout manager is rebuilt, since tablet and
                        // phone use different managers. During a search only the data is swapped,
                        // once the adapter exists.
                        if (query.isBlank() || adapter == null) {
                            initRecyclerView()
                        } else {
                            adapter?.updateData(this.events)
                        }
                    } else {
                        // Appends and notifies only the new range. Example: with 31 rows held and
                        // 30 new rows, the size becomes 61 and the insert starts at 31 with count
                        // 30.
                        this.events.addAll(newEvents)
                        adapter?.notifyItemRangeInserted(
                            this.events.size - newEvents.size,
                            newEvents.size
                        )
                    }
                }

                // Runs on every reply, empty or not, so the month bar always matches the current
                // sort and search.
                setViewMonthFrame()
            }
        }
    }

    /**
     * Appends "-01" so a "yyyy-MM" month can be parsed as a full date, then formats it as month
     * name plus year, or as the month name alone when hasYear is false.
     */
    private fun getMonthTitle(month: String, hasYear: Boolean = true): String? {
        return DateParser.convertDateStringToDateStringWithOtherPattern(
            "${month}-01",
            "yyyy-MM-dd",
            if (hasYear) "MMMM yyyy" else "MMMM"
        )
    }

    /**
     * A null argument sets today's month. Otherwise the stored month is parsed and shifted by one
     * month, with Calendar carrying over the year, so December plus one becomes January of the
     * next year. An unparsable stored month (such as the empty string) shifts from today instead.
     * A formatting failure leaves the month empty.
     */
    fun setCurrentMonth(isNextMonth: Boolean?) {
        currentMonth = DateParser.convertDateToString(if (isNextMonth == null) {
            Calendar.getInstance().time
        } else {
            val date = DateParser.convertStringToDate("$currentMonth-01", "yyyy-MM-dd")
            Calendar.getInstance().apply {
                time = date ?: Date()
                add(Calendar.MONTH, if (isNextMonth) 1 else -1)
            }.time
        }, "yyyy-MM") ?: ""
        setTextMonth()
    }

    private fun setTextMonth() {
        binding?.pnMonthBar?.setTextMonth(getMonthTitle(currentMonth) ?: "")
    }

    /**
     * Wording depends on the case: a search gets "no results"; month sort gets a message naming
     * the month without its year; otherwise a general "no events" text is shown.
     */
    private fun showEmptyView(isMonth: Boolean, query: String) {
        binding?.rcvEvContent?.gone()
        binding?.lnNoData?.visible()
        binding?.tvNoResult?.text = context.string(
            if (query.isNotBlank()) R.string.no_results_found else R.string.no_events
        )
        val emptyMessage = if (query.isNotBlank()) {
            context.string(R.string.there_are_no_events_that_match_your_search_criteria)
        } else if (isMonth) {
            String.format(
                context.string(R.string.you_currently_do_not_have_any_events_created_in_s),
                getMonthTitle(currentMonth, false),
            )
        } else {
            context.string(R.string.you_currently_do_not_have_any_events_available_for_viewing_inapp)
        }

        binding?.tvNoDataDes?.text = emptyMessage
        // The default case is no search, no month sort, and filter data unchanged from the opening
        // copy (or none at all). Only then are the web link and condition text shown; in every
        // other case the month bar stays visible so the user can move away from the empty result.
        val isDefaultFilter = query.isBlank() && !isMonth &&
                (navigation?.evFilterData
                    ?.isEqual(filterDataOrigin)
                    ?: true)
        binding?.lnTakeMeToTheWeb?.setVisible(isDefaultFilter)
        binding?.tvNoDataCondition?.setVisible(isDefaultFilter)
        binding?.pnMonthBar?.setVisible(!isDefaultFilter)
    }

    private fun hideEmptyView() {
        binding?.rcvEvContent?.visible()
        binding?.lnNoData?.gone()
    }

    /**
     * The layout manager is replaced on each call, a grid on tablets and a vertical list on
     * phones. The adapter is created and wired only once and later only gets new data.
     */
    private fun initRecyclerView() {
        binding?.rcvEvContent?.layoutManager = if (isTablet()) {
            GridLayoutManager(context, SPAN_COUNT).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Reads the fragment's events at lookup time, so the lookup still holds
                        // after the list object is replaced.
                        val isTitle = (events.getOrNull(position)?.getBType()) == EventsEnum.EventItemType.MONTH_TITLE.ordinal
                        return if (isTitle) SPAN_COUNT else 1
                    }
                }
            }
        } else {
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        if (adapter == null) {
            adapter = EventsAdapter()
            adapter?.run {
                // Access flags and the current tab are read once, when the adapter is first
                // created.
                isFullAccess =
                    preferences()?.getCompanySuper()?.aclPermissionInfo
                        ?.hasFullAccess(AclPermission.ViewSet.EVENT_VIEW.tag) == true
                isEventPortal =
                    InitCompany.BasicUserAccessTypes.isEventPortal(preferences()?.getCompanySuper()?.basicUserAccess)
                currentTab =
                    EventsEnum.MyEventMember.getCurrentTab(
                        navigation?.getBId()?.toIntSafe() ?: 0
                    ) ?: EventsEnum.MyEventMember.UPCOMING
                updateData(this@EvContentFragment.events, false)
                setItemListener(object : BaseAdapter.ItemEventListener<Event> {
                    override fun onItemClick(item: Event, position: Int) {
                        Util.hideKeyboard(activity)
                        // Rows without an id do nothing. eventItemLiveData is cleared before the
                        // detail screen is opened.
                        val eventId = item.id ?: return
                        evManagementViewModel.eventItemLiveData?.postValue(null)
                        callEventDetail(eventId)
                    }
                })
                setEventListener(object : EventsAdapter.EventListener {
                    override fun onActionButtonClick(
                        data: Event,
                        position: Int,
                        source: View,
                        imgDropdown: ImageView
                    ) {
                        // Events that have started get no RSVP popup; the row is only rebound.
                        if (data?.isStarted() == true) {
                            adapter?.notifyItemChanged(position)
                            return
                        }
                        val fragment = SelectPopupFragment.newInstance(
                            list = EventsEnum.AttendeeRSVPStatus.getListCommonObject(context),
                            selectType = SelectType.DROP_DOWN
                        ).apply {
                            setDropdownIcon(imgDropdown)
                            setCustomItemClick(true)
                            val status = data?.getAttendeeStatus()
                            // Marks the current answer: PENDING gets no check mark, GOING checks
                            // "going", and any other status checks "not going".
                            if (status != EventsEnum.AttendeeRSVPStatus.PENDING) {
                                val defaultStatus = if (status == EventsEnum.AttendeeRSVPStatus.GOING)
                                    R.string.going else R.string.not_going
                                this.setDefaultValueForDropDown(
                                    context.string(defaultStatus),
                                    SelectAdapter.ItemType.CHECK
                                )
                            }
                            this.addCustomSelectListener(object :
                                SelectPopupFragment.CustomSelectListener {
                                override fun itemSelect(answer: CommonObject) {
                                    // Choosing GOING updates the RSVP at once. Choosing NOT_GOING
                                    // first asks for confirmation. Choosing the status already
                                    // held does nothing.
                                    if (answer?.id == EventsEnum.AttendeeRSVPStatus.GOING.getKey() &&
                                        data?.isGoingAttendeeRsvp() != true){
                                        data?.let {
                                            updateEventAttendeeRsvp(data, position, EventsEnum.AttendeeRSVPStatus.GOING.getKey())
                                        }
                                    }
                                    else if (answer?.id == EventsEnum.AttendeeRSVPStatus.NOT_GOING.getKey() &&
                                        data?.isNotGoingAttendeeRsvp() != true
                                    ) {
                                        data?.let {
                                            showConfirmNotGoingEvent(data, position)
                                        }
                                    }
                                }
                            })
                        }

                        fragment.showPopupByDevice(
                            mainActivity(),
                            source
                        )
                    }

                    override fun onEventOptionsClick(data: Event, position: Int, source: View) {
                        showEventOptions(data, position, source)
                    }
                })
            }
            binding?.rcvEvContent?.adapter = adapter
        } else {
            adapter?.updateData(events)
        }
        setTextMonth()
    }

    /**
     * Tablets open the management screen in the main container; phones open the dashboard in the
     * container without a footer. Both calls pass true and use no animation.
     */
    private fun callEventDetail(eventId: Long) {
        val fragment: Fragment = if (isTablet()) {
            EvDetailManagementFragment.newInstance(eventId)
        } else {
            EvDetailDashboardFragment.newInstance(eventId)
        }
        ActivityUtil.callFragmentOnActivityByResId(
            mainActivity(),
            fragment,
            if (isTablet()) R.id.container else R.id.containerNoFooter,
            true,
            EffectFragment.NO_EFFECT
        )
    }

    /**
     * The chosen option is matched by comparing its des text with the option type's value as a
     * string; any option other than cancel or delete is ignored.
     */
    private fun showEventOptions(data: Event?, position: Int, source: View) {
        val fragment = SelectPopupFragment.newInstance(
            list = data?.getItemOptions(context),
            selectType = SelectType.DROP_DOWN
        ).apply {
            setTextColors(R.color.colorE52D2D)
            setIconColor(R.color.colorE52D2D)
            setCustomItemClick(true)
            this.addCustomSelectListener(object :
                SelectPopupFragment.CustomSelectListener {
                override fun itemSelect(answer: CommonObject) {
                    when (answer?.des) {
                        EventsEnum.OptionsType.CANCEL.getValue().toString() -> {
                            data?.let {
                                showConfirmCancelEvent(data, position)
                            }
                        }

                        EventsEnum.OptionsType.DELETE.getValue().toString() -> {
                            data?.let {
                                showConfirmDeleteEvent(data, position)
                            }
                        }
                    }
                }
            })
        }
        fragment.showPopupByDevice(
            mainActivity(),
            source,
            250.dp
        )
    }

    /**
     * Only confirming sends the NOT_GOING status; dismissing the dialog leaves the RSVP unchanged.
     */
    fun showConfirmNotGoingEvent(event: Event, position: Int) {
        val fragment = BaseConfirmDialogFragment.newInstance(DataDialog().apply {
            title = context.string(R.string.decline_event_invitation)
            noText = context.string(R.string.cancel)
            yesText = context.string(R.string.decline_event)
            content = context.string(R.string.declining_this_event_invitation_will_send_an_email_to_all_event_managers_informing_them_that_you_are_unable_to_attend_this_event)
            yesBgColorResId = R.color.colorRed
        })
        fragment.setOnConfirmListener {
            fragment.dismissSafe()
            updateEventAttendeeRsvp(event, position, EventsEnum.AttendeeRSVPStatus.NOT_GOING.getKey())
        }
        FragmentUtil.showFragmentDialog(mainActivity(), fragment)
    }

    /**
     * First of two steps: confirming here opens the second dialog, which collects the message sent
     * with the cancellation.
     */
    private fun showConfirmCancelEvent(event: Event, position: Int) {
        val fragment = BaseConfirmDialogFragment.newInstance(DataDialog().apply {
            title = context.string(R.string.cancel_event)
            noText = context.string(R.string.back)
            yesText = context.string(R.string.cancel_event)
            content = context.string(R.string.please_confirm_that_you_would_like_to_cancel_this_event_once_canceled_this_action_can_not_be_undone)
        })
        fragment.setOnConfirmListener {
            fragment.dismissSafe()
            showConfirmCancelEventLevel2(event, position)
        }
        FragmentUtil.showFragmentDialog(mainActivity(), fragment)
    }

    /**
     * Tablets show it as a dialog, phones as a screen in the footerless container. A missing
     * message is sent as an empty string.
     */
    fun showConfirmCancelEventLevel2(event: Event, position: Int) {
        val fragment = ConfirmCancelEventLevel2Dialog.newInstance(
            event,
            dataDialog = DataDialog().apply {
                title = context.string(R.string.cancel_event)
                noText = context.string(R.string.back)
                yesText = context.string(R.string.cancel_and_send)
                width = 500.dp
            }
        )
        fragment.setOnConfirmListener {
            fragment.dismissSafe()
            cancelEvent(event, position, fragment.getMessage() ?: "")
        }

        if (isTablet()) {
            fragment.showDialog(mainActivity(), this)
        } else {
            FragmentUtil.callFragmentByDevice(
                context, mainActivity(), fragment,
                R.id.containerNoFooter
            )
        }

    }

    private fun showConfirmDeleteEvent(event: Event, position: Int) {
        val fragment = BaseConfirmDialogFragment.newInstance(DataDialog().apply {
            title = context.string(R.string.delete_event)
            noText = context.string(R.string.back)
            yesText = context.string(R.string.delete_event)
            content =
                context.string(R.string.are_you_sure_you_want_to_delete_this_event_this_action_cannot_be_undone)
            yesBgColorResId = R.color.colorRed
        })
        fragment.setOnConfirmListener {
            fragment.dismissSafe()
            deleteEvent(event, position)
        }
        FragmentUtil.showFragmentDialog(mainActivity(), fragment)
    }

    private fun cancelEvent(event: Event, position: Int, message: String) {
        mainActivity()?.showLoading()
        val params = hashMapOf<String, Any>(
            "message" to message
        )
        // An event without an id sends no request.
        evManagementViewModel.cancelEvent(event.id ?: return, params)?.observe(
            this
        ) {
            if (!isAdded) {
                return@observe
            }
            mainActivity()?.hideLoading()
            // Removes the row by the position captured when the options popup opened, then updates
            // the host's count.
            events.removeAt(position)
            adapter?.notifyItemRemoved(position)
            contentListener?.updateCount()
            Util.showToast(
                mainActivity(),
                this,
                "",
                R.color.color395e66,
                R.color.colorWhite,
                AppParams.Direction.BOTTOM.ordinal,
                0,
                spannedText = buildSpannedString {
                    append(
                        SpannableString(
                            context.string(R.string.this_event_was_canceled__name).formatString(
                                event.name
                            )
                        ).apply {
                            // The spans assume the name ends the formatted text. Example: with a
                            // text length of 40 and a name of 10, characters 0 to 30 are enlarged,
                            // and 30 to 40 are bold and enlarged.
                            val name = event.name ?: ""
                            // Text before the name is enlarged, the name itself is enlarged and bold
                            setSpan(
                                RelativeSizeSpan(1.1f),
                                0,
                                length - name.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                length - name.length,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                RelativeSizeSpan(1.1f),
                                length - name.length,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    )
                    // The second line, after a line break, stays at normal size.
                    append(("\n" + context.string(R.string.to_access_the_event_visit_desktop_or_mobile_web)).let {
                        SpannableString(it).apply {
                            setSpan(
                                RelativeSizeSpan(1f),
                                0,
                                it.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    })
                },
                messageGravity = Gravity.START
            )
        }
    }

    /**
     * Works like cancelEvent but sends no message. The toast text is HTML with the name in strong
     * text, and its wording differs between tablet and phone.
     */
    fun deleteEvent(event: Event, position: Int) {
        mainActivity()?.showLoading()
        evManagementViewModel.deleteEvent(event.id ?: return, HashMap())?.observe(
            this
        ) {
            if (!isAdded) {
                return@observe
            }
            mainActivity()?.hideLoading()
            events.removeAt(position)
            adapter?.notifyItemRemoved(position)
            contentListener?.updateCount()
            Util.showToast(
                mainActivity(),
                this,
                "",
                R.color.color395e66,
                R.color.colorWhite,
                AppParams.Direction.BOTTOM.ordinal,
                0,
                spannedText = WordUtils.fromHtml(
                        context.string(
                            if (isTablet()) R.string.this_event_was_deleted__name
                            else R.string.the_event_name_was_deleted
                        ).formatString(
                            WordUtils.addStrongText(event.name)
                        )
                        ),
                messageGravity = Gravity.START
            )
        }
    }

    /**
     * The popup marks the current sort as checked. A pick sets the new sort; month sort also jumps
     * to today's month. The host is told, the label is updated, and the list reloads from page 0.
     */
    private fun openSortPickerDialog() {
        SelectPopupFragment.newInstance(
            list = EventsEnum.SortBy.getListCommonObject(context),
            selectType = SelectType.DROP_DOWN
        ).apply {
            setDefaultValueForDropDown(
                context.string(navigation?.currentSort?.getNameResId()),
                SelectAdapter.ItemType.CHECK
            )
            setCustomItemClick(true)
            setDropdownIcon(this@EvContentFragment.binding?.imgSortDropDown)
            this.addCustomSelectListener(object :
                SelectPopupFragment.CustomSelectListener {
                override fun itemSelect(answer: CommonObject) {
                    navigation?.currentSort = EventsEnum.SortBy.getSortBy(answer?.des.orEmpty())
                    if (navigation?.currentSort == EventsEnum.SortBy.BY_MONTH) {
                        setCurrentMonth(null)
                        setEnableButtonNextPerMonth()
                    }
                    contentListener?.onSortChange(navigation?.currentSort, navigation?.getBId())

                    this@EvContentFragment.binding?.tvSort?.text = context.string(navigation?.currentSort?.getNameResId())
                    page = 0
                    stopLoad = false
                    eventFilter()
                }
            })

        }.also {
            it.showPopupByDevice(
                mainActivity(),
                binding?.lnSort
            )
        }
    }

    /**
     * Arrows and a centred label appear only for month sort with an empty query; every other state
     * hides the arrows.
     */
    private fun setViewMonthFrame() {
        if (navigation?.currentSort == EventsEnum.SortBy.BY_MONTH && query.count() == 0) {
            binding?.pnMonthBar?.isVisibleButton(true)
            binding?.pnMonthBar?.centerTextMonth(true)
            setEnableButtonNextPerMonth()
        } else {
            binding?.pnMonthBar?.isVisibleButton(false)
            binding?.pnMonthBar?.centerTextMonth(false)
        }
    }

    /**
     * Only acts under month sort. It compares the stored month (year from the first four
     * characters, month from the last two) with today's. When they match, the UPCOMING tab calls
     * setEnableButton(false, true) and any other tab calls setEnableButton(true, false); any other
     * month calls it with both flags true.
     */
    private fun setEnableButtonNextPerMonth() {
        if (navigation?.currentSort?.getKey() != EventsEnum.SortBy.BY_MONTH.getKey()) {
            return
        }
        val currentMonth =
            DateTimeExtension.toCalendarDay(Calendar.getInstance().time)

        if (currentMonth?.month == this.currentMonth.takeLast(2).toIntSafe() &&
            currentMonth.year == this.currentMonth.take(4).toIntSafe()) {
            if (navigation?.getBId() == EventsEnum.MyEventMember.UPCOMING.getType()){
                binding?.pnMonthBar?.setEnableButton(false, true)
            } else {
                binding?.pnMonthBar?.setEnableButton(true, false)
            }

        }
        else {
            binding?.pnMonthBar?.setEnableButton(true, true)
        }

    }

    /**
     * On success it writes the new status into the adapter's item at that position and rebinds the
     * row; a position out of range only rebinds. No request is made for an event without an id.
     */
    fun updateEventAttendeeRsvp(event: Event?, position: Int, status: Int) {
        mainActivity()?.showLoading()
        val params = hashMapOf<String, Any>(
            "rsvp_status" to status
        )
        event?.id?.let {
            evManagementViewModel.updateEventAttendeeRsvp(it, params)?.observe(this) {
                if (!isAdded) {
                    return@observe
                }
                mainActivity()?.hideLoading()
                adapter?.getList()?.getOrNull(position)?.rsvpStatus = status
                adapter?.notifyItemChanged(position)
            }
        }
    }
}
