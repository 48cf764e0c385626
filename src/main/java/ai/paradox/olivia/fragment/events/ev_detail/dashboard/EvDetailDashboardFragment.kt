/*
 * Shows an event's dashboard as a horizontal tab strip over a vertical content list, where each
 * tab model carries the child fragment to show in the content list. `init` fetches the event
 * through the shared `evManagementViewModel` when no event is cached or the app is offline, and
 * `observerInitData` reacts to each event value by building tasks, the cancellation banner and the
 * tab list. Online, the content adapter is created only after the rating overview request answers,
 * and a Surveys tab may be appended first. Tab index and content position are treated as the same
 * index. `isClickTab` keeps click-driven scrolling and scroll-driven tab selection from fighting
 * each other.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.event.dashboard.DashboardContentAdapter
import ai.paradox.olivia.adapter.event.dashboard.DashboardTabAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.enums.EventsEnum.DashboardTab
import ai.paradox.olivia.common.enums.EventsEnum.EventDetailNavigation
import ai.paradox.olivia.common.enums.EventsEnum.EventTaskItem
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.extensions.showSnackBar
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.onRefresh
import ai.paradox.olivia.common.extensions.smoothSnapToPosition
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.popBackStackSafe
import ai.paradox.olivia.common.extensions.addFragment
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.databinding.FragmentEvDetailDashboardBinding
import ai.paradox.olivia.fragment.career_fair_mode.CfmCheckInMethodFragment
import ai.paradox.olivia.fragment.events.ev_detail.BaseEvDetailItemFragment
import ai.paradox.olivia.fragment.events.ev_detail.dashboard.candidate.EvDbCandidateFragment
import ai.paradox.olivia.fragment.events.ev_detail.dashboard.surveys.EvDbSurveysFragment
import ai.paradox.olivia.fragment.events.ev_detail.schedule.EvScheduleFragment
import ai.paradox.olivia.fragment.events.ev_detail.schedule.views.SegmentView
import ai.paradox.olivia.fragment.main.MenuAppBarFragment
import ai.paradox.olivia.fragment.main.base.FullScreenModeFragment
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.base.BaseNavigation
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.model.event.detail.CustomButtonTask
import ai.paradox.olivia.model.event.detail.DashboardTask
import ai.paradox.olivia.model.menu.MenuSection
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.WordUtils
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.HashMap

/**
 * Also listens for Wi‑Fi reconnection so the whole setup can run again once the network is back.
 */
class EvDetailDashboardFragment : BaseEvDetailItemFragment<FragmentEvDetailDashboardBinding>(), OnWifiReconnectedListener {

    /**
     * Returns null once the view binding is gone, so callers such as the subtitle update use safe
     * calls.
     */
    override fun getPhoneHeader() = binding?.let {
        it.itemPhoneHeader
    }

    companion object {
        private const val EVENT_ID = "EVENT_ID"
        const val ID_TASK = 111
        /**
         * Stores the id in the arguments bundle; `onCreate` reads it back into `eventId`.
         */
        fun newInstance(eventId: Long): EvDetailDashboardFragment {
            val fragment = EvDetailDashboardFragment()
            val bundle = Bundle()
            bundle.putLong(EVENT_ID, eventId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null until `onCreate` reads the arguments; `initDataDetail` sends no request while it is
     * null.
     */
    private var eventId: Long? = null
    /**
     * Ordered tab models rebuilt by `setListTab`; each model's `bAnything` holds the fragment for
     * that tab, and the list index is also the content position used when scrolling.
     */
    private val listTab = mutableListOf<BaseCommonModel>()
    private var tabAdapter: DashboardTabAdapter? = null
    private var contentAdapter: DashboardContentAdapter? = null

    // Set while a tab click scrolls the content, so the scroll listener does not re-select tabs
    var isClickTab = false
    /**
     * Used only on tablets by `goToSchedule`; if it is unset there, schedule navigation does
     * nothing.
     */
    var goToScheduleFragment: ((isList: Boolean, navigation: EventDetailNavigation) -> Unit)? = null

    override fun getViewBinding(): FragmentEvDetailDashboardBinding =
        FragmentEvDetailDashboardBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // `getLong` yields 0 when the key is missing, so `eventId` becomes 0L rather than
            // null; `getRatingOverview` treats 0 as no event.
            eventId = getLong(EVENT_ID)
        }
    }

    /**
     * Hides the root while a pending `eventNavigation` exists, because the observer will navigate
     * away. Phones set their own DASHBOARD navigation. When an event is already cached and the app
     * is online, no request is made; the observer receives the cached LiveData value instead.
     */
    override fun init() {
        super.init()
        if (evManagementViewModel?.eventNavigation != null) {
            binding?.root?.gone()
        }
        if (!isTablet()) {
            binding?.root?.setBackgroundResource(R.color.colorWhite)
            navigation = BaseNavigation(EventsEnum.EventDetailNavigation.DASHBOARD)
        }
        val evData = evManagementViewModel?.eventItemLiveData?.value
        if (evData == null || isInOfflineMode()) {
            initDataDetail()
        }
        observerInitData()
    }

    /**
     * Pull-to-refresh clears the cached event before refetching; the observer ignores null, so the
     * old screen stays until new data arrives.
     */
    override fun onclickListener() {
        super.onclickListener()
        binding?.srlRefreshDashboard?.onRefresh {
            evManagementViewModel?.eventItemLiveData?.value = null
            initDataDetail()
        }
        binding?.rclContent?.let {
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // Selects the tab whose index equals the first visible content position. If that
                // tab lies outside the tab strip's completely visible range, the strip scrolls to
                // it. For example, if strip items 0–3 are fully visible and content position 5 is
                // first, then 3 < 5 and the strip scrolls to 5.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Skipped during a tab-click scroll, so intermediate positions do not
                    // overwrite the clicked selection.
                    if (isClickTab) return
                    val layoutManager =
                        recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val index = layoutManager.findFirstVisibleItemPosition()
                    listTab.forEachIndexed { i, tab ->
                        tab.bIsSelected = i == index
                        val recyclerViewTab = binding?.rclTab
                        val lmTab = recyclerViewTab?.layoutManager as? LinearLayoutManager
                        val lastVisibleItem =
                            lmTab?.findLastCompletelyVisibleItemPosition() ?: 0
                        val firstVisibleItem =
                            lmTab?.findFirstCompletelyVisibleItemPosition() ?: 0
                        if (lastVisibleItem < index || firstVisibleItem > index) {
                            binding?.rclTab?.scrollToPosition(index)
                        }
                    }
                    // Every tab's `bIsSelected` may have changed, so the whole strip is redrawn.
                    tabAdapter?.notifyDataSetChanged()
                }

            })
        }
    }

    /**
     * Requests the full event detail, with attendees, engagement and interview data, in the
     * company language, falling back to "en". If `eventId` is null, the method returns before
     * `startLoading`, so no spinner is left running.
     */
    private fun initDataDetail() {
        val parameters = HashMap<String, Any>()
        parameters["language_code"] = preferences()?.companySuper?.languageCode ?: "en"
        parameters["force_access"] = true
        parameters["list_cc_messages"] = 1
        parameters["with_attendees"] = true
        parameters["with_candidate_engagement"] = 1
        parameters["with_itv_stats"] = 1
        parameters["with_itv_sessions"] = 1
        evManagementViewModel?.getEventDetail(parameters, eventId ?: return)
        startLoading()
    }

    private fun observerInitData() {
        // Removing old observers first stops observers from stacking up when `init` runs again
        // after a Wi‑Fi reconnect.
        evManagementViewModel?.eventItemLiveData?.removeObservers(this)
        evManagementViewModel?.eventItemLiveData?.observe(this) {
            // Null values come from refresh clearing the cache; detached fragments must not touch
            // views or resources.
            if (!isAdded || it == null) return@observe
            // A pending navigation is used once. MY_EVENT_SCHEDULE jumps straight to the schedule,
            // and the value is then cleared so later emissions do not repeat the jump.
            evManagementViewModel?.eventNavigation?.let { navigation ->
                if (navigation == EventDetailNavigation.MY_EVENT_SCHEDULE) {
                    goToSchedule(
                        isList = false,
                        navigation = EventDetailNavigation.MY_EVENT_SCHEDULE
                    )
                }
            }
            evManagementViewModel?.eventNavigation = null
            // A disabled event shows a warning snackbar and leaves the screen; no tabs are built
            // for it.
            if (it.isDisable()) {
                activity?.showSnackBar(
                    context.string(R.string.to_access_the_event_visit_desktop_or_mobile_web),
                    bgColorResId = R.color.colorE52D2D,
                    prefixIconResId = R.drawable.ic_warning
                )
                val supportFragmentManager = activity?.supportFragmentManager
                supportFragmentManager?.popBackStackSafe()
                return@observe
            }
            event = it
            // The subtitle is the orientation or regular event label, then " - ", then the event
            // name.
            getPhoneHeader()?.subTitleTextView?.text = StringBuilder()
                .append(if (isOrientation()) getString(R.string.orientation_event) else getString(
                    R.string.event
                ))
                .append(" - ")
                .append(event?.name)
                .toString()
            // `setTasks` must run before `initView`, because `setListTab` adds the Tasks tab only
            // when `event.tasks` is non-empty.
            setTasks()
            showWarning()
            initView()
        }
    }

    /**
     * Online, the spinner stays until `getRatingOverview` answers and creates the content list.
     * Offline, the content is built at once and the main activity's loading ends here.
     */
    private fun initView() {
        setListTab()
        initRecyclerviewTab()
        if (!isInOfflineMode()) {
            getRatingOverview()
        } else {
            mainActivity()?.endLoading()
            initRecyclerviewContent()
        }
    }

    /**
     * On click, the tab deselects the others and selects itself, then smooth-scrolls the content
     * to the same position. `isClickTab` stays true for 1000 ms so the scroll listener ignores
     * that scroll; clicking the already selected tab does nothing.
     */
    private fun initRecyclerviewTab() {
        tabAdapter = DashboardTabAdapter().apply {
            setItemListener(object : BaseAdapter.ItemEventListener<BaseCommonModel> {
                override fun onItemClick(item: BaseCommonModel, position: Int) {
                    if (item.bIsSelected) return
                    isClickTab = true
                    tabAdapter?.list?.forEachIndexed { i, tab ->
                        if (tab.bIsSelected) {
                            tab.bIsSelected = false
                            notifyItemChanged(i)
                        }
                    }
                    item.bIsSelected = true
                    notifyItemChanged(position)
                    binding?.rclContent?.smoothSnapToPosition(position)
                    ActivityUtil.delayRunOnUIThread(
                        activity = mainActivity(),
                        timeDelay = 1000
                    ) {
                        isClickTab = false
                    }
                }
            })
            updateData(listTab)
        }
        binding?.rclTab?.adapter = tabAdapter
    }

    private fun initRecyclerviewContent() {
        contentAdapter = DashboardContentAdapter(this).apply {
            updateData(listTab)
        }
        binding?.rclContent?.adapter = contentAdapter
    }

    /**
     * Builds tabs in a fixed order. Conditional tabs are Tasks, Offline Mode, Career Fair Mode,
     * Candidate, Schedule and Interviews. Status/dates/locations are combined into one tab on
     * tablets and split into three on phones, and Event Registration is always added. The final
     * loop gives every dashboard item fragment the event and its own tab model.
     */
    private fun setListTab() {
        listTab.clear()
        if (event?.isShowDashboardTask(isFullAccess) == true && !event?.tasks.isNullOrEmpty()) {
            listTab.add(
                getTabCommonModel(
                    tab = DashboardTab.TASKS,
                    fragment = EvDbTaskFragment.newInstance().apply {
                        // Rebuilds tabs and adapters from the current event; online this also
                        // requests the rating overview again.
                        removeViewCallback = {
                            initView()
                        }
                        // Dispatches on the task id, which `setTasks` sets to `EventTaskItem`
                        // ordinals.
                        itemActionClick = {
                            when (it.id) {
                                EventTaskItem.ALL_JOB_OFF.ordinal -> {
                                    goToMyJob()
                                }

                                EventTaskItem.NO_INTERVIEWER.ordinal -> {
                                    goToSchedule(
                                        isList = true,
                                        navigation = EventDetailNavigation.TOTAL_SCHEDULE
                                    )
                                }

                                EventTaskItem.NEED_SYNC_DATA.ordinal -> {
                                }

                                else -> {
                                }
                            }
                        }
                    }
                )
            )
        }
        if (event?.showOfflineMode(preferences()) == true) {
            listTab.add(
                getTabCommonModel(
                    tab = DashboardTab.OFFLINE_MODE,
                    fragment = EvDbOfflineModeFragment.newInstance()
                )
            )
        }
        if (event?.showCareerFairMode() == true) {
            listTab.add(getTabCommonModel(
                tab = DashboardTab.CAREER_FAIR_MODE,
                fragment = EvDbCareerFairModeFragment.newInstance().apply {
                    // Opens full-screen career fair mode starting at the check-in method screen,
                    // sliding down-up on tablets and right-left on phones.
                    setCareerFairModeListener {
                        this@EvDetailDashboardFragment.activity?.supportFragmentManager?.also { manager ->
                            FullScreenModeFragment.newInstance().apply {
                                setStartDestination(CfmCheckInMethodFragment.newInstance())
                            }.also {
                                val effectFragment =
                                    if (this@EvDetailDashboardFragment.isTablet()) EffectFragment.DOWN_UP else EffectFragment.RIGHT_LEFT
                                manager.addFragment(
                                    containerId = R.id.containerNoFooter,
                                    fragment = it,
                                    effect = effectFragment
                                )
                            }
                        }
                    }
                }
            ))
        }
        // On tablets one tab stands for the three status/date/location views. Its name joins their
        // names with " | ", e.g. "A | B | C", and its fragment receives the three models.
        if (isTablet()) {
            listTab.add(
                BaseCommonModel().apply {
                    val statusDateTimeLocations = getListStatusDateTimeLocationView()
                    bName =
                        statusDateTimeLocations.map { it.bName }.joinToString(separator = " | ")
                    bId = DashboardTab.EVENT_STATUS_DATES_TIMES_LOCATIONS.nameResId
                    bAnything =
                        EvDbTabletStatusDateTimeLocationInfoFragment.newInstance(
                            statusDateTimeLocations
                        )
                }
            )
        } else {
            listTab.addAll(getListStatusDateTimeLocationView())
        }
        if (isOrientation() && event?.ableToCheckIn.isTrue() && InitCompany.BasicUserAccessTypes.isBasicUserPortal(
                preferences()?.companySuper?.basicUserAccess
            )
        ) {
            listTab.add(
                getTabCommonModel(
                    tab = DashboardTab.CANDIDATE,
                    fragment = EvDbCandidateFragment.newInstance()
                )
            )
        }
        // Activity-type events get no Schedule tab.
        if (!event?.isActivity.isTrue()) {
            listTab.add(getTabCommonModel(
                tab = DashboardTab.SCHEDULE,
                fragment = EvDbScheduleFragment.newInstance().apply {
                    viewScheduleCallback = {
                        goToSchedule(
                            isList = false,
                            navigation = EventDetailNavigation.TOTAL_SCHEDULE
                        )
                    }
                }
            ))
        }
        listTab.add(
            getTabCommonModel(
                tab = DashboardTab.EVENT_REGISTRATION,
                fragment = EvDbRegistrationFragment.newInstance()
            )
        )
        if (event?.itvSessions?.isNotEmpty().isTrue()) {
            listTab.add(
                getTabCommonModel(
                    tab = DashboardTab.INTERVIEWS,
                    fragment = EvDbInterviewFragment.newInstance()
                )
            )
        }
        listTab.forEach { tab ->
            run {
                (tab.bAnything as? BaseEvDashboardItemFragment<*>)?.initData(event, tab)
            }
        }
    }

    /**
     * Builds the three status/date/location tab models and initializes only fragments whose event
     * is still null. On phones `setListTab`'s final loop initializes them again.
     */
    private fun getListStatusDateTimeLocationView() = mutableListOf<BaseCommonModel>().apply {
        add(
            getTabCommonModel(
                tab = DashboardTab.EVENT_STATUS,
                fragment = EvDbEventStatusFragment.newInstance()
            )
        )
        add(
            getTabCommonModel(
                tab = DashboardTab.DATES_TIME,
                fragment = EvDbDateAndTimeFragment.newInstance()
            )
        )
        add(
            getTabCommonModel(
                tab = DashboardTab.LOCATIONS,
                fragment = EvDbLocationFragment.newInstance()
            )
        )
        forEach { tab ->
            run {
                (tab.bAnything as? BaseEvDashboardItemFragment<*>)?.let { instance ->
                    if (instance.event == null) {
                        instance.initData(event, tab)
                    }
                }
            }
        }
    }

    /**
     * The title resource id doubles as the tab id and the name is used as the description. The
     * name is null if the fragment has no context.
     */
    private fun getTabCommonModel(tab: DashboardTab, fragment: Fragment): BaseCommonModel {
        val nameResId = tab.nameResId
        val name = context?.string(nameResId)
        return BaseCommonModel().apply {
            bName = name
            bDescription = name
            bIcon = tab.iconResId
            bId = nameResId
            bAnything = fragment
        }
    }

    /**
     * For cancelled events, shows who cancelled and when, formatted as "MMM dd, yyyy".
     * `canceledAt` is parsed with a microsecond ISO pattern in the event's time zone, and the
     * current date is used if parsing gives null. The banner is only ever made visible here.
     */
    private fun showWarning() {
        event?.let { dataEvent ->
            if (dataEvent.isCancelled().isTrue()) {
                binding?.tvWarningCancelled?.visible()
                binding?.tvWarningCancelled?.text = context?.string(R.string.please_note_this_event_has_been_canceled_by_name_on_canceleddate).formatString(
                    dataEvent.updatedBy,
                    DateParser.convertDateToString(
                        dataEvent.getCurrentDateByTimeZone(
                            dateStr = dataEvent.canceledAt.orEmpty(),
                            pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
                        ) ?: Date(),
                        "MMM dd, yyyy"
                    )
                )
            }
        }
    }

    /**
     * Tasks are computed once per event object: a non-null list means it is already built. A
     * refreshed event arrives with null tasks and is recomputed.
     */
    private fun setTasks() {
        event?.let {
            if (it.tasks != null) return
            it.tasks = mutableListOf()
            // The job-related tasks are skipped offline, since they point to online actions.
            if (it.isAllJobOff.isTrue() && !isInOfflineMode()) {
                it.tasks?.add(
                    DashboardTask().apply {
                        id = EventTaskItem.ALL_JOB_OFF.ordinal
                        title = context?.string(R.string.turn_on_at_least_one_connected_job)
                        description = context?.string(R.string.to_add_job_please_view_this_event_on_desktop_or_turn_on_a_connected_job_within_my_jobs)
                        val isShow = preferences()?.companySuper?.companySettings?.isMyJobOn() == true
                        // Without the My Jobs setting the task has no button text, so it offers no
                        // link to My Jobs.
                        if (isShow) {
                            // Appends two spaces and a right-pointing single angle quote after the
                            // button label.
                            saveBtnText = context?.string(R.string.manage_in_my_jobs) + "  \u203a"
                        }
                    }
                )
            }
            // This task has no `EventTaskItem` id, so `itemActionClick` runs no navigation for it.
            if (it.eventJobs.isNullOrEmpty() && it.hasJobSelection.isTrue() && !isInOfflineMode()) {
                it.tasks?.add(
                    DashboardTask().apply {
                        title = context?.string(R.string.connect_at_least_one_job)
                        description = context?.string(R.string.this_event_does_not_have_any_jobs_connected_to_add_jobs_please_manage_this_event_on_desktop)
                        contentGravity = Gravity.CENTER_VERTICAL
                    }
                )
            }
            // Passes both title resources and the count, with 0 if the conversion fails, to
            // `WordUtils.nGetTextId` to choose the title, then formats the count into it.
            if ((it.totalCandidatesNoInterviewer ?: 0L) > 0L) {
                it.tasks?.add(
                    DashboardTask().apply {
                        id = EventTaskItem.NO_INTERVIEWER.ordinal
                        title = context.string(
                            WordUtils.nGetTextId(
                                R.string.total_candidate_do_not_have_an_interviewer_assigned,
                                R.string.total_candidates_do_not_have_an_interviewer_assigned,
                                it.totalCandidatesNoInterviewer.toIntSafe() ?: 0
                            )
                        ).formatString(it.totalCandidatesNoInterviewer)
                        saveBtnText = context.string(R.string.assign_interviewers)
                        cancelBtnText = context.string(R.string.dismiss)
                    }
                )
            }
            if (it.needSyncOfflineData.isTrue()) {
                it.tasks?.add(
                    DashboardTask().apply {
                        id = EventTaskItem.NEED_SYNC_DATA.ordinal
                        title = context.string(R.string.upload_your_event_data_to_the_cem)
                        saveBtnText = context.string(R.string.upload_to_cem_from_host_device)
                        description = context.string(R.string.upload_your_event_data_from_the_host_device_to_ensure_your_cem_is_uptodate)
                        // Only this task is given a custom upload-style button.
                        customButtonTask = CustomButtonTask(
                            customBtnIconResId = R.drawable.ic_upload_file,
                            customBtnIconBackgroundResId = R.drawable.bg_f2f2f2_radius_14,
                            isShowCustomButton = true
                        )
                    }
                )
            }
        }
    }

    /**
     * Online continuation of `initView`. It ends loading, then creates the content list with no
     * Surveys tab when the overview is null or both the candidate and recruiter parts are empty.
     * Otherwise it builds and initializes a Surveys tab with the overview, appends it to the tab
     * adapter and then creates the content list.
     */
    private fun getRatingOverview() {
        val parameters = HashMap<String, Any>()
        if (eventId == 0L || eventId == null) return
        parameters["event_id"] = eventId ?: return
        parameters["is_mobile"] = true
        evManagementViewModel?.getEventRatingOverview(parameters)?.observe(this, { overview ->
            if (isAdded) {
                endLoading()
                if (overview == null) {
                    initRecyclerviewContent()
                    return@observe
                }
                if ((overview.candidate?.isEmpty == true && overview.recruiter?.isEmpty == true)) {
                    initRecyclerviewContent()
                    return@observe
                }
                getTabCommonModel(
                    tab = DashboardTab.SURVEYS,
                    fragment = EvDbSurveysFragment.newInstance(overview)
                ).apply {
                    (bAnything as? BaseEvDashboardItemFragment<*>)?.initData(event, this)
                }.also {
                    tabAdapter?.addMore(it)
                }
                initRecyclerviewContent()
            }
        })
    }

    /**
     * Tablets hand navigation to `goToScheduleFragment`. Phones pop the back stack and open the
     * schedule grid in `containerNoFooter`. Its navigation is preset to an expanded, selected
     * SCHEDULE parent with one selected child for the requested view.
     */
    private fun goToSchedule(isList: Boolean, navigation: EventDetailNavigation) {
        if (isTablet()) {
            goToScheduleFragment?.invoke(isList, navigation)
        } else {
            FragmentUtil.popBackStack(mainActivity()?.supportFragmentManager)
            EvScheduleFragment.newInstance(SegmentView.HeaderBarType.GRID)
                .also {
                    it.tabNavigation = (
                        BaseNavigation(
                            EventDetailNavigation.SCHEDULE,
                            mutableListOf(
                                BaseNavigation(
                                    navigation,
                                    context = it.context
                                ).apply {
                                    bIsSelected = true
                                }
                            ),
                            it.context
                        ).apply {
                            bIsSelected = true
                            bIsExpand = true
                        }
                    )
                    FragmentUtil.callFragmentByResId(
                        context,
                        it,
                        R.id.containerNoFooter
                    )
                }
        }
    }

    /**
     * Clears the back stack through `removeAllBackStack`, passing the `MenuAppBarFragment` class,
     * then opens the My Jobs menu section by its app-type key.
     */
    private fun goToMyJob() {
        mainActivity()?.apply {
            removeAllBackStack(mutableListOf(MenuAppBarFragment::class.java))
            navigateToScreen(MenuSection().also {
                it.name = context.string(R.string.my_jobs)
                it.key = Menu.AllAppType.MY_JOBS.value
            })
        }
    }

    /**
     * Re-runs `init` only while attached, which re-registers the observer and refetches when
     * needed.
     */
    override fun onWifiReconnected() {
        if (isAdded) {
            init()
        }
    }
}
