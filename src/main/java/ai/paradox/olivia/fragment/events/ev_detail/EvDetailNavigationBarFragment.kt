/*
 * Shows an event's detail navigation bar: the event summary card, a list of sections, and the
 * content page for whichever section is picked. When the event arrives from
 * `EventManagementViewModel`, the fragment builds `dataList`, marks the selected entry and creates
 * the adapter. Clicks go through `onItemClick`, which makes a content fragment for the entry's id
 * and passes it to `buildContent`. On tablets `buildContent` hands that fragment to
 * `mainActionListener`; on phones it replaces the screen in `containerNoFooter`. Candidate counts
 * are fetched per event id, written into the child entries' `count`, and the parent row is then
 * redrawn. A fragment lifecycle callback, registered only between `onStart` and `onStop`,
 * refreshes those counts when a `FullScreenModeFragment` is destroyed.
 */
package ai.paradox.olivia.fragment.events.ev_detail

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.employee_management.NavigationBarAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.enums.NavigationEnum
import ai.paradox.olivia.common.extensions.addFragment
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentEvDetailNavigationBarBinding
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.fragment.career_fair_mode.CfmCheckInMethodFragment
import ai.paradox.olivia.fragment.events.ev_detail.candidates.EvCandidateListFragment
import ai.paradox.olivia.fragment.events.ev_detail.dashboard.EvDetailDashboardFragment
import ai.paradox.olivia.fragment.events.ev_detail.job.EvDetailJobFragment
import ai.paradox.olivia.fragment.events.ev_detail.promotions.EvDetailPromotionFragment
import ai.paradox.olivia.fragment.events.ev_detail.schedule.EvScheduleFragment
import ai.paradox.olivia.fragment.events.ev_detail.schedule.views.SegmentView
import ai.paradox.olivia.fragment.events.ev_detail.team.EvDetailTeamFragment
import ai.paradox.olivia.fragment.main.base.FullScreenModeFragment
import ai.paradox.olivia.fragment.main.base.MainNavigationBarFragment
import ai.paradox.olivia.model.DataDialog
import ai.paradox.olivia.model.base.BaseNavigation
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.CandidateCountData
import ai.paradox.olivia.provider.HostConnection
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.EventManagementViewModel

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Acts as its own adapter listener, so item, parent and option clicks from the list all come back
 * to this class.
 */
class EvDetailNavigationBarFragment :
    MainNavigationBarFragment<FragmentEvDetailNavigationBarBinding>(),
    NavigationBarAdapter.NavigationBarListener,
    BaseAdapter.ItemEventListener<BaseNavigation> {
    override fun getViewBinding(): FragmentEvDetailNavigationBarBinding {
        return FragmentEvDetailNavigationBarBinding.inflate(layoutInflater)
    }

    /**
     * Read once in `onCreate`; the dashboard page and the candidate counts are skipped while it is
     * null.
     */
    private var eventId: Long? = null
    /**
     * The entry that was selected when this fragment was created; on phones it decides which row
     * is highlighted again after the data loads.
     */
    private var currentSelect: BaseNavigation? = null
    private var adapter: NavigationBarAdapter? = null
    private val evManagementViewModel by viewModel<EventManagementViewModel>()
    /**
     * Tells the schedule page whether to open as a list or a grid; it is true only during a
     * `goToPageFromPage` call and is reset right after.
     */
    private var isListViewSchedule: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `Bundle.getLong` returns 0 when the key is absent, so a bundle without the id gives 0,
        // not null; only a null `arguments` leaves null.
        eventId = arguments?.getLong(EVENT_ID)
        // From API 33 the typed `getParcelable` is used; older versions use the untyped call, and
        // the safe cast turns any other Parcelable into null.
        currentSelect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable(CURRENT_SELECTED, BaseNavigation::class.java)
        else
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>(CURRENT_SELECTED) as? BaseNavigation
    }

    override fun onStart() {
        super.onStart()
        // Registered recursively (`true`), so destruction of nested fragments is reported too;
        // `onStop` removes the callback so it never outlives the visible state.
        activity?.supportFragmentManager?.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
    }

    override fun onStop() {
        super.onStop()
        activity?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    /**
     * Runs when a `FullScreenModeFragment` (the career-fair-mode flow opened from the event card)
     * closes, and refreshes the candidate list and its counts if a candidate section is showing.
     */
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            if(f is FullScreenModeFragment){
                // On tablets the current section is read from the shown content fragment's
                // `tabNavigation`; on phones the field from the arguments is used. This local
                // value shadows the field.
                val currentSelect = if (isTablet()) (mainActionListener?.contentFragment as? BaseEvDetailItemFragment<*>)?.tabNavigation
                else currentSelect

                // A null id becomes -1 before the candidate check.
                val bId = currentSelect?.bId.toIntSafe()
                if(EventsEnum.EventDetailNavigation.isCandidate(bId ?: -1)){
                    (mainActionListener?.contentFragment as? EvCandidateListFragment)?.reload()
                    dataList.forEachIndexed { index, navigation ->
                        if(navigation.bId == EventsEnum.EventDetailNavigation.CANDIDATES.value){
                            updateCandidateCount(navigation, index)
                            // This non-local `return` leaves `onFragmentDestroyed` after the first
                            // CANDIDATES row, so only one count request is made.
                            return
                        }
                    }
                }
            }
        }
    }

    override fun init() {
        if (isTablet()) {
            // Tablets open the dashboard at once as position 0, before any event data arrives;
            // phones wait for a row click.
            onItemClick(BaseNavigation(EventsEnum.EventDetailNavigation.DASHBOARD), 0)
        } else {
            binding?.llEventCard?.apply {

                itemCareerFairMode.tvCareerFairMode.text = context.string(R.string.career_fair_mode)
            }
        }
        binding?.llEventCard?.apply {
            // Hidden on every init; `setInfoView` shows the career fair item again only when the
            // loaded event allows it.
            itemCareerFairMode.root.gone()
        }
        // The observer must be attached here because it builds `dataList` and the adapter; the
        // list stays empty until the event LiveData emits.
        observerInitData()

        checkOfflineMode()
    }

    /**
     * Views accessed with `?.` are nullable bindings, present in only some layout variants; their
     * clicks are simply not wired where they are absent.
     */
    override fun onclickListener() {
        binding?.apply {
            llExitOfflineMode.onClick {
                exitOfflineMode()
            }
            imgClose?.onClick {
                mainActivity()?.backPressed()
            }
            lnHeader?.onClick {
                // Clearing the event and requesting a reload before going back makes the event
                // list refresh; the null emission is ignored by this fragment's own observer.
                evManagementViewModel.eventItemLiveData?.postValue(null)
                evManagementViewModel.reloadListEvent?.postValue(true)
                mainActivity()?.backPressed()
            }
            // Wraps the check-in method page as the start destination of a full-screen container;
            // its later destruction triggers the count refresh in `fragmentLifecycleCallbacks`.
            llEventCard.itemCareerFairMode.root.onClick {
                activity?.supportFragmentManager?.let {
                    FullScreenModeFragment.newInstance().apply {
                        setStartDestination(CfmCheckInMethodFragment.newInstance())
                    }?.also { fragment ->
                        it.addFragment(
                            containerId = R.id.containerNoFooter,
                            fragment = fragment,
                            effect = if (isTablet()) EffectFragment.DOWN_UP else EffectFragment.RIGHT_LEFT
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets `tabNavigation` before showing the page so the lifecycle callback can later tell which
     * section is open.
     */
    private fun buildContent(navigation: BaseNavigation, fragment: BaseEvDetailItemFragment<*>) {
        fragment.tabNavigation = navigation
        if (isTablet()) {
            mainActionListener?.buildContent(fragment)
        } else {
            // On phones the bar itself is left first. Outside offline mode the back stack is also
            // popped, and the same flag sets the boolean passed to
            // `callFragmentOnActivityByResId`.
            mainActivity()?.backPressed()
            if(!EnvironmentUtil.isOfflineModeStarted()){
                FragmentUtil.popBackStack(mainActivity()?.supportFragmentManager)
            }
            ActivityUtil.callFragmentOnActivityByResId(
                mainActivity(),
                fragment,
                R.id.containerNoFooter, !EnvironmentUtil.isOfflineModeStarted(), EffectFragment.NO_EFFECT,
                fragment.javaClass.simpleName
            )
        }
    }

    /**
     * Wraps the clicked candidate child as the only, selected child of a synthetic CANDIDATES
     * parent. The list page's count callback passes no position, so `updateCandidateCount`
     * searches `dataList` for the real parent.
     */
    private fun buildCandidateContent(
        navigation: EventsEnum.EventDetailNavigation,
        child: BaseNavigation
    ) {
        val nav = EventsEnum.EventDetailNavigation.CANDIDATES
        child.bIsSelected = true
        val children: List<BaseNavigation> = listOf(child)
        val data = BaseNavigation(nav, children, context)
        val fragment = EvCandidateListFragment.newInstance(navigation).apply {
            updateCountDataCallback = {
                updateCandidateCount(child)
            }
        }
        buildContent(data, fragment)
    }

    private fun setInfoView(event: Event?){
        binding?.llEventCard?.apply {
            // The company colour is prefixed with '#'; `Color.parseColor` throws
            // `IllegalArgumentException` if the result is not a valid colour string.
            preferences()?.companySuper?.companySettings?.eventBackgroundColor?.let {
                flInfo.setBackgroundColor(Color.parseColor("#$it"))
            }
            // The tags are cleared first, so repeated event emissions do not stack duplicate tags.
            flTag.removeAllViews()
            event?.eventDetailItemInfoTagResId?.forEach {
                ViewUtil.addView(
                    flTag,
                    context?.let { context ->
                        ViewUtil.getStatusTag(context, context.string(it), null, false, true)
                    }
                )
            }
            tvEventName.text = event?.name
            tvDateStartEnd.text = event?.getDateFormatted()
            tvCompanyBrandName.text = event?.companyBrand?.name
            itemCareerFairMode.root.setVisible(event != null && event.showCareerFairMode())
        }
    }

    /**
     * A new adapter is built on each event emission and holds the current `dataList`. Tablets
     * ignore clicks on the selected row; phones collapse a row when it is clicked again.
     */
    private fun initRecyclerview() {
        adapter = NavigationBarAdapter(NavigationEnum.HighlightType.LINE_AND_BACKGROUND).apply {
            hasFullAccess = false
            visibleIconDropdownInParent = false
            collapseOnSelfClick = !isTablet()
            disableClickWhileSelected = isTablet()
            updateData(this@EvDetailNavigationBarFragment.dataList)
            setItemListener(this@EvDetailNavigationBarFragment)
            setNavigationBarListener(this@EvDetailNavigationBarFragment)
        }
        binding?.rcvEvDetail?.adapter = adapter
    }

    /**
     * Replaced, not cleared, on each emission; `goToPageFromPage` and `updateCandidateCount`
     * always work on the latest list.
     */
    private var dataList: MutableList<BaseNavigation> = ArrayList()

    private fun observerInitData() {
        evManagementViewModel.eventItemLiveData?.observe(this) {
            if (it != null) {
                dataList = DefaultList.getListNavBarEventDetail(context, it, preferences()).toMutableList()
                if (!isTablet()) {
                    // Phone only: finds the top-level row whose `bId` matches the saved selection.
                    // A candidate group also starts a count fetch, passing the CANDIDATES row
                    // index as the parent position.
                    dataList.firstOrNull{
                        it.bId == currentSelect?.bId
                    }?.apply {
                        val bId = bId.toIntSafe()
                        if(EventsEnum.EventDetailNavigation.isCandidate(bId ?: 0)){
                            val index = dataList.indexOfFirst {
                                it.bId == EventsEnum.EventDetailNavigation.CANDIDATES.value
                            }
                            updateCandidateCount(this, index)
                        }else{
                            bIsSelected = true
                        }
                        bIsSelected = true
                        // For a segmented parent, the row is expanded and the child whose id
                        // matches the previously selected child is selected again; with no earlier
                        // child, none is selected.
                        if (bType == Menu.NavigationBarType.PARENT_SEGMENT.ordinal) {
                            bIsExpand = true
                            val bIdItemChild = currentSelect?.bChildren?.firstOrNull { it.bIsSelected }?.bId
                            bChildren?.firstOrNull { it.bId == bIdItemChild }?.bIsSelected = true
                        }
                    }
                } else {
                    // On tablets the first entry is marked selected, whatever the saved selection
                    // was.
                    dataList.firstOrNull()?.bIsSelected = true
                }
                setInfoView(it)
                initRecyclerview()
            }
        }
    }

    /**
     * Switches between the normal header and the offline-mode bar; in this class it is evaluated
     * only from `init`.
     */
    private fun checkOfflineMode() {
        binding?.apply {
            if(EnvironmentUtil.isOfflineModeStarted()){
                lnHeader?.gone()
                imgClose?.gone()
                tvHeaderTitle.gone()
                llOfflineMode?.visible()
                llExitOfflineMode.visible()
            }else{
                llOfflineMode?.gone()
                llExitOfflineMode.gone()
                imgClose?.visible()
                tvHeaderTitle.visible()
                lnHeader?.visible()
            }
        }
    }

    /**
     * Asks for confirmation first. On confirm, the dialog is dismissed, the host connection is
     * cancelled with the stored headers, and the exit screen is shown.
     */
    private fun exitOfflineMode(){
        val dialogData = DataDialog().apply {
            title = context.string(R.string.exit_offline_session) + "?"
            noText = context.string(R.string.cancel)
            yesText = context.string(R.string.exit_offline_session)
            content = context.string(R.string.are_you_sure_you_want_to_exit_this_offline_session)
            yesBgColorResId = R.color.colorMenuInbox
        }
        val confirmDialog = BaseConfirmDialogFragment.newInstance(dataDialog = dialogData)
            .also { dialog -> dialog.setOnConfirmListener(object : BaseConfirmDialogFragment.OnConfirmListener{
                override fun onConfirm(dialogFragment: BaseConfirmDialogFragment) {
                    dialog.dismissSafe()
                    HostConnection.cancelConnectHost(this@EvDetailNavigationBarFragment, preferences()?.headers)
                    mainActivity()?.showExitOfflineScreen(dialog.context.string(R.string.exiting_offline_session), null)
                }
            }) }
        activity?.supportFragmentManager?.let {
            // Shows the dialog through the activity's fragment manager; with no activity attached,
            // nothing is shown.
            confirmDialog.show(it, confirmDialog.tag)
        }
    }

    /**
     * Chooses the content page by `bId`; ids with no branch here open nothing.
     */
    override fun onItemClick(item: BaseNavigation, position: Int) {
        when (item.bId) {
            EventsEnum.EventDetailNavigation.DASHBOARD.value -> {
                // The dashboard needs the event id and silently does nothing without it; its
                // schedule callback reaches other pages through `goToPageFromPage`.
                val id = eventId ?: return
                EvDetailDashboardFragment.newInstance(id)
                    .apply {
                        goToScheduleFragment = { isList, to ->
                            goToPageFromPage(
                                EventsEnum.EventDetailNavigation.DASHBOARD,
                                to, isList
                            )
                        }
                    }.also(fun(fragment: BaseEvDetailItemFragment<*>) {
                        buildContent(item, fragment)
                    })

            }

            EventsEnum.EventDetailNavigation.ROSTER.value -> {
                // No page is opened for the roster item.
                return
            }

            EventsEnum.EventDetailNavigation.MY_CANDIDATE.value -> {
                buildCandidateContent(EventsEnum.EventDetailNavigation.MY_CANDIDATE, item)
            }

            EventsEnum.EventDetailNavigation.REGISTERED_CANDIDATE.value -> {
                buildCandidateContent(EventsEnum.EventDetailNavigation.REGISTERED_CANDIDATE, item)
            }

            EventsEnum.EventDetailNavigation.UNASSIGNED_CANDIDATE.value -> {
                buildCandidateContent(EventsEnum.EventDetailNavigation.UNASSIGNED_CANDIDATE, item)
            }

            // The three schedule ids share one page. The item is wrapped as the selected child of
            // a synthetic SCHEDULE parent, and the page opens in list or grid mode from
            // `isListViewSchedule`.
            EventsEnum.EventDetailNavigation.MY_EVENT_SCHEDULE.value,
            EventsEnum.EventDetailNavigation.TOTAL_SCHEDULE.value,
            EventsEnum.EventDetailNavigation.SCHEDULE.value -> {
                val nav = EventsEnum.EventDetailNavigation.SCHEDULE
                item.bIsSelected = true
                buildContent(
                    BaseNavigation(nav, mutableListOf(item), context),
                    EvScheduleFragment.newInstance(if(isListViewSchedule) SegmentView.HeaderBarType.LIST else SegmentView.HeaderBarType.GRID)
                        .apply {
                            // The schedule page's member callback value is passed straight through
                            // as the target navigation.
                            goToTeamMemberFragment = { memberId ->
                                goToPageFromPage(
                                    EventsEnum.EventDetailNavigation.SCHEDULE,
                                    memberId
                                )
                            }
                        })
            }

            EventsEnum.EventDetailNavigation.JOB.value -> {
                buildContent(item, EvDetailJobFragment.newInstance())
            }

            EventsEnum.EventDetailNavigation.TEAM.value -> {
                buildContent(item, EvDetailTeamFragment.newInstance())
            }

            EventsEnum.EventDetailNavigation.PROMOTIONS.value -> {
                buildContent(item, EvDetailPromotionFragment.newInstance())
            }
        }
    }

    /**
     * After the base handling, clicking the CANDIDATES parent refreshes its children's counts at
     * its known row position.
     */
    override fun onParentClick(data: BaseNavigation, navPosition: Int) {
        super.onParentClick(data, navPosition)
        if (data.bId == EventsEnum.EventDetailNavigation.CANDIDATES.value) {
            updateCandidateCount(data, navPosition)
        }
    }

    override fun onOptionClick(data: BaseNavigation, sourceView: View, navPosition: Int) {

    }

    /**
     * Moves the highlight from one section to another, then opens the target. Example: DASHBOARD
     * to MY_EVENT_SCHEDULE with isList true clears and collapses the dashboard row, expands the
     * row whose id is MY_EVENT_SCHEDULE's `parentId`, selects its matching child, and opens the
     * schedule as a list.
     */
    private fun goToPageFromPage(
        navFrom: EventsEnum.EventDetailNavigation,
        navTo: EventsEnum.EventDetailNavigation,
        isList: Boolean = false
    ) {
        isListViewSchedule = isList
        dataList.forEachIndexed { index, navigation ->
            if (navigation.bId == navFrom.value) {
                navigation.bIsSelected = false
                navigation.bIsExpand = false
                navigation.bChildren?.forEach { it.bIsSelected = false }
                adapter?.notifyItemChanged(index)
            } else if (navigation.bId == navTo.value || navigation.bId == navTo.parentId) {
                navigation.bIsSelected = true
                navigation.bIsExpand = true
                navigation.bChildren?.forEach {
                    if (it.bId == navTo.value) {
                        it.bIsSelected = true
                    }
                }
                adapter?.notifyItemChanged(index)
            }
        }
        // Opens the page with a synthetic selected item at position 0; the flag is reset
        // afterwards so later plain clicks open the grid.
        onItemClick(BaseNavigation(navTo, null, context).apply { bIsSelected = true }, 0)
        isListViewSchedule = false
    }

    /**
     * Each call observes the LiveData returned for the id with an empty filter map. Results
     * arriving after detach are dropped, and a null result makes `!!` throw.
     */
    private fun countCandidates(updateData: (CandidateCountData) -> Unit) {
        eventId?.let { id ->
            evManagementViewModel.countCandidates(id, HashMap())?.observe(this) { data ->
                if (isAdded) updateData(data!!)
            }
        }
    }

    /**
     * With a position, `item` is taken as the parent. Without one, `dataList` is searched for the
     * row whose children include the item's id; if none matches, `item` stays the parent and no
     * row is redrawn.
     */
    private fun updateCandidateCount(item: BaseNavigation, position: Int? = null) {
        var parent: BaseNavigation? = item
        var parentPosition: Int? = position
        if (position == null) {
            for ((index, navigation) in dataList.withIndex()) {
                if (navigation.bChildren?.map { it.bId }?.contains(item.bId) == true) {
                    parent = navigation
                    parentPosition = index
                    break
                }
            }
        }
        // Children get MY_CANDIDATE from `totalMyCandidates`, REGISTERED_CANDIDATE from
        // `totalCandidates` and UNASSIGNED_CANDIDATE from `totalUnassignedCandidates`, with null
        // as 0. For example, `totalCandidates` 12 and `totalMyCandidates` null give 12 and 0.
        countCandidates { data ->
            parent?.bChildren?.forEach {
                when (it.bId) {
                    EventsEnum.EventDetailNavigation.MY_CANDIDATE.value -> {
                        it.count = data.totalMyCandidates ?: 0
                    }

                    EventsEnum.EventDetailNavigation.REGISTERED_CANDIDATE.value -> {
                        it.count = data.totalCandidates ?: 0
                    }

                    EventsEnum.EventDetailNavigation.UNASSIGNED_CANDIDATE.value -> {
                        it.count = data.totalUnassignedCandidates ?: 0
                    }
                }
            }
            parentPosition?.let { i -> adapter?.notifyItemChanged(i) }
        }

    }

    /**
     * Keys shared by `newInstance` and `onCreate`. The saved selection may be null, which leaves
     * no phone row preselected.
     */
    companion object {
        private const val EVENT_ID = "EVENT_ID"
        private const val CURRENT_SELECTED = "CURRENT_SELECTED"
        fun newInstance(eventId: Long, currentSelect: BaseNavigation?): EvDetailNavigationBarFragment {
            return EvDetailNavigationBarFragment().apply {
                arguments = Bundle().apply {
                    putLong(EVENT_ID, eventId)
                    putParcelable(CURRENT_SELECTED, currentSelect)
                }
            }
        }
    }
}
