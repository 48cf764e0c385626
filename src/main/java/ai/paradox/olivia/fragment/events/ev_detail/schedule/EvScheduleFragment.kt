/*
 * Shows an event's schedule sessions inside the flEventSchedule container, picking a child
 * fragment by mode: a searchable type list, a per-day detail view on tablets, a plain session list
 * on phones, or a "my schedule" view. Sessions come either from event.scheduleSessions or from the
 * view model's getItvSlots query, land in itvSlot, and are then narrowed by day or search text
 * before being handed to a child. The header bar listener switches between LIST (type list via
 * getSessionByDay) and GRID (updateData). The inherited isFirstLoad flag makes the starting
 * currentDate get chosen once; child callbacks then move currentDate and rebuild the view.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EventsEnum.EventDetailNavigation
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentEvScheduleBinding
import ai.paradox.olivia.fragment.events.ev_detail.BaseEvDetailItemFragment
import ai.paradox.olivia.fragment.events.ev_detail.schedule.views.HeaderBarView
import ai.paradox.olivia.fragment.events.ev_detail.schedule.views.SegmentView.HeaderBarType
import ai.paradox.olivia.fragment.events.ev_detail.team.EvDetailTeamFragment
import ai.paradox.olivia.helper.event.EventHelper
import ai.paradox.olivia.model.base.BaseNavigation
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil

import android.os.Build
import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.gson.Gson

import java.util.Date
import java.util.TimeZone

class EvScheduleFragment : BaseEvDetailItemFragment<FragmentEvScheduleBinding>() {

    /**
     * Day being shown. init seeds it from the event start, the first load may replace it with an
     * upcoming session's day, and child fragments' previous/next callbacks move it.
     */
    var currentDate: Date? = null
    /**
     * Used only on tablets to reach the team page; on phones goToTeamPage swaps fragments itself.
     */
    var goToTeamMemberFragment: ((EventDetailNavigation) -> Unit)? = null
    /**
     * onCreate overwrites this default from the arguments, so it ends up null when there are no
     * arguments and init then goes to updateData.
     */
    private var headerType: HeaderBarType? = HeaderBarType.GRID
    /**
     * Sessions loaded last, either copied from the event or replaced by a view model result;
     * searchSessionByKey filters this list.
     */
    var itvSlot: ArrayList<ScheduleSession> = arrayListOf()
    /**
     * While empty, searchSessionByKey passes every parsed session through.
     */
    private var searchText = ""

    override fun getPhoneHeader(): PhoneHeaderChildView? = binding?.phcvHeaderBar
    override fun getViewBinding(): FragmentEvScheduleBinding {
        return FragmentEvScheduleBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The typed getSerializable is used from API 33 onward; older releases use the deprecated
        // call, where the `as?` cast gives null on a type mismatch.
        headerType = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(HEADER_TYPE, HeaderBarType::class.java)
            } else {
                @Suppress("DEPRECATION") it.getSerializable(HEADER_TYPE) as? HeaderBarType
            }
        }

    }

    override fun init() {
        super.init()
        // The start timestamp is read as UTC and shifted into the event's time zone.
        currentDate = convertStrToDate(event?.startDt)
        binding?.hbvHeaderBar?.headerBarView?.tvTitle?.text = getTitle()
        if (headerType == HeaderBarType.LIST) {
            binding?.hbvHeaderBar?.headerBarView?.sbcvSearch?.visible()
            getSessionByDay()
            updateTitleDetail(false, getTitle())
            binding?.hbvHeaderBar?.setSegmentViewType(headerType ?: HeaderBarType.GRID)
            // After being cleared, headerType is no longer LIST, so any later init call goes to
            // updateData.
            headerType = null
            // Header actions stay hidden while offline mode has started.
            binding?.hbvHeaderBar?.showAction(!EnvironmentUtil.isOfflineModeStarted())
        } else updateData()
    }

    override fun onclickListener() {
        super.onclickListener()
        binding?.hbvHeaderBar?.setHeaderBarListener(object : HeaderBarView.HeaderBarListener {
            // Back from a detail view rebuilds the mode-specific view through updateData.
            override fun onBackClick() = showListSessionUI()

            override fun onHeaderTypeClick(type: HeaderBarType) {
                when (type) {
                    HeaderBarType.LIST -> {
                        binding?.hbvHeaderBar?.headerBarView?.sbcvSearch?.visible()
                        getSessionByDay()
                        updateTitleDetail(false, getTitle())
                    }

                    HeaderBarType.GRID -> {
                        binding?.hbvHeaderBar?.headerBarView?.sbcvSearch?.gone()
                        showListSessionUI()
                    }

                    else -> {}
                }
            }

            override fun onSearchTextChanged(text: String) {
                // Each text change re-filters the already loaded itvSlot without a new query.
                searchText = text
                searchSessionByKey()
            }
        })
    }

    /**
     * On tablets the host callback does the navigation. On phones it calls backPressed and then
     * pops the back stack before opening the team fragment in containerNoFooter. That fragment
     * gets a selected, expanded SCHEDULE navigation whose only child is a selected TEAM entry.
     */
    private fun goToTeamPage() {
        val tabNavigation = EventDetailNavigation.SCHEDULE
        if (isTablet()) {
            goToTeamMemberFragment?.invoke(EventDetailNavigation.TEAM)
        } else {
            mainActivity()?.backPressed()

            FragmentUtil.popBackStack(mainActivity()?.supportFragmentManager)

            val containerId = R.id.containerNoFooter
            val teamFragment = EvDetailTeamFragment.newInstance()
            val teamNavigation = BaseNavigation(
                EventDetailNavigation.TEAM,
                context = teamFragment.context
            ).apply {
                bIsSelected = true
            }
            teamFragment.tabNavigation = BaseNavigation(
                tabNavigation,
                mutableListOf(teamNavigation),
                teamFragment.context
            ).apply {
                bIsSelected = true
                bIsExpand = true
            }
            FragmentUtil.callFragmentByResId(context, teamFragment, containerId)
        }
    }

    /**
     * Shows the given sessions, or loads the sessions and filters them by the search text.
     */
    private fun getSessionByDay(itvSlots: ArrayList<ScheduleSession>? = null) {
        itvSlots?.let { sessions ->
            callEvTypeList(sessions)
        } ?: run {
            // The fetch is asynchronous, so searchSessionByKey runs only after the view model
            // delivers. A null list takes this path, while a given list skips loading.
            getEvSessionByDay {
                searchSessionByKey()
            }
        }
    }

    private fun callEvTypeList(itvSlots: ArrayList<ScheduleSession>? = null) {
        // Falls back to DEFAULT_TYPE when bId is null or toIntSafe yields null.
        val evTypeId = navigation?.bId?.toIntSafe() ?: DEFAULT_TYPE
        val fragment: EvScheduleTypeListFragment =
            EvScheduleTypeListFragment.newInstance(itvSlots, evTypeId, event, currentDate)
        fragment.setListener(object : EvScheduleTypeListFragment.EvScheduleDetailListener {
            // Changing the day in the type list refetches for the new date and reapplies the
            // current search text.
            override fun preNextCLick(date: Date) {
                currentDate = date
                getSessionByDay()
            }

            override fun goToTeamMembers() = goToTeamPage()
            override fun deleteEvent(scheduleSession: ScheduleSession?) {
                val eventData = event ?: return
                val scheduleSessions = eventData.scheduleSessions ?: return

                // Sessions are matched by sessionId; when nothing matches, the event is left
                // unchanged.
                val index = scheduleSessions.indexOfFirst { it.sessionId() == scheduleSession?.sessionId() }
                if (index != -1) {
                    // The deleted session's open count, or 1 when it is null, is subtracted from
                    // the stored total. For example, totalSlots 10 with open 3 gives 7, and a null
                    // totalSlots counts as 0.
                    val open = scheduleSession?.open ?: 1
                    scheduleSessions[index].totalSlots =
                        (scheduleSessions[index].totalSlots ?: 0) - open
                }
            }
        })
        FragmentUtil.callFragmentInsideDialogNoBackReplace(this, fragment, R.id.flEventSchedule)
    }

    /**
     * Filters the loaded sessions by the search text and shows them.
     */

    private fun searchSessionByKey() {
        // Serializing itvSlot to a JSON array and parsing each element back with Gson yields new
        // ScheduleSession objects for the filtered list.
        var filterItvSlot = ArrayList<ScheduleSession>()
        try {
            val item: List<ScheduleSession>? = JsonUtil.convertStringToJsonArray(itvSlot)?.let { array ->
                try {
                    array.mapNotNull { element ->
                        try {
                            Gson().fromJson(element, ScheduleSession::class.java)
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message ?: "")
                            null
                        }
                    }.takeIf { it.size == array.size() }
                } catch (e: Exception) {
                    DebugLog.d("error", e.message.toString())
                    null
                }
            }
            item?.let { sessions ->
                filterItvSlot.addAll(sessions)
            }
        } catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
        }

        // Matching is a case-insensitive substring test on the localized name, so "int" matches
        // "Interview". Sessions whose name is null are dropped.
        if (searchText.isNotEmpty()) {
            filterItvSlot =
                filterItvSlot.filterTo(ArrayList()) {
                    it.getNameItv(
                        context
                    )?.contains(searchText, true) == true
                }

        }
        // Passing a non-null list makes the type list show these sessions directly and not trigger
        // another load.
        callEvTypeList(filterItvSlot)
    }

    private fun showListSessionUI() {
        updateTitleDetail(false, getTitle())
        updateData()
    }


    /**
     * With show false the back button is hidden and the title is set to the given text.
     */
    fun updateTitleDetail(show: Boolean = false, title: String? = null) {
        binding?.hbvHeaderBar?.showBackButton(show, title)
    }

    /**
     * Uses the selected child's name first, then the navigation's own name, then an empty string.
     */
    private fun getTitle(): String {
        return navigation?.bChildren?.firstOrNull { it.bIsSelected }?.bName
            ?: navigation?.bName ?: ""
    }

    private fun getItvSchedule(): ArrayList<ScheduleSession> {
        // A new ArrayList, so later changes to itvSlot's contents don't touch the event's list.
        return ArrayList(event?.scheduleSessions ?: emptyList())
    }

    private fun convertStrToDate(dateStr: String?): Date? {

        // The string is parsed as a UTC timestamp, then shifted from GMT into the event's tzStr
        // zone.
        return DateParser.convertTimeZone(
            DateParser.parse(dateStr, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            TimeZone.getTimeZone("GMT"),
            TimeZone.getTimeZone(event?.tzStr ?: "")
        )


    }

    private fun getEvSessionByDay(callBack: (() -> Unit)?) {
        val eventId = event?.id ?: 0L
        // Without an event id it returns before loading starts, and the callback never runs.
        if (eventId == 0L) return
        startLoading()

        //Init current date
        if (isFirstLoad) {
            val sessions = EventHelper.getNextScheduleSessions(event)
            sessions.firstOrNull()?.fromDt?.let { currentDate = convertStrToDate(it) }
        }
        isFirstLoad = false

        // Only tablets send a day, so on phones the query is not limited to one day.
        val dateString = DateParser.format(currentDate, "yyyy-MM-dd", false) ?: ""
        val query =
            hashMapOf<String, Any>().apply {
                if (isTablet()) {
                    put("day", dateString)
                }
                put("event_id", eventId)
                // is_my_schedule is 1 or 0 depending on whether the numeric bId of the navigation
                // marks the my-schedule entry.
                put(
                    "is_my_schedule", if (EventDetailNavigation.isMySchedule(
                            (navigation?.bId?.toIntSafe() ?: 0),
                            navigation
                        )
                    ) 1 else 0
                )
            }

        evManagementViewModel?.getItvSlots(query)?.observe(this) { sessionInit ->
            if (!isAdded) return@observe
            endLoading()
            // A null response becomes an empty list.
            this.itvSlot = sessionInit?.itvSlots ?: ArrayList()
            callBack?.invoke()
        }
    }

    /**
     * Callbacks from the tablet detail fragment. Each date change goes through updateData, which
     * resets the existing detail fragment's data and does not replace it.
     */
    private val evScheduleDetailListener = object : EvScheduleDetailFragment.EvScheduleDetailListener {
        override fun preNextCLick(date: Date?) {
            currentDate = date
            updateData()
        }

        override fun backToListSession(date: Date?) {
            currentDate = date
            updateData()
            updateTitleDetail(false, getTitle())
        }

        override fun goToTeamMembers() = goToTeamPage()
    }

    fun updateData() {
        // A selected child overrides the navigation itself when choosing the type.
        val selectedNav = navigation?.bChildren?.firstOrNull { it.bIsSelected } ?: navigation
        val evTypeId = selectedNav?.bId?.toIntSafe() ?: DEFAULT_TYPE
        val resourceId = R.id.flEventSchedule
        val isMySchedule =
            EventDetailNavigation.isMySchedule((evTypeId), this.navigation)

        // The flag is stored on the shared event so child fragments can read it.
        event?.mySchedule = isMySchedule
        if (!isTablet()) {
            // The phone title uses the first child, not the selected one as getTitle does.
            val title = navigation?.bChildren?.getOrNull(0)?.bName ?: navigation?.bName ?: ""
            binding?.phcvHeaderBar?.primaryTitleTextView?.text = title

            // Phone my-schedule: sessions are fetched from the server, then shown with durations
            // computed in the event's time zone.
            if (isMySchedule) {
                getEvSessionByDay {
                    FragmentUtil.callFragmentInsideDialogNoBackReplace(
                        this,
                        EvMyScheduleDetailFragment.newInstance(
                            event,
                            null,
                            EventHelper.getDurationsFromItvSlots(
                                itvSlot,
                                event?.tzStr
                            )
                        ),
                        resourceId
                    )
                }
            } else {

                // Phone regular schedule: the event's local sessions are used and no query is
                // made.
                itvSlot = getItvSchedule()
                FragmentUtil.callFragmentInsideDialogNoBackReplace(
                    this,
                    EvSessionListFragment.newInstance(
                        itvSlot,
                        evTypeId,
                        event
                    ).apply {
                        setOnSessionListListener(object : EvSessionListFragment.OnSessionListListener {
                            override fun goToTeamMembers() = goToTeamPage()
                        })
                    },
                    resourceId
                )
            }
        } else {
            val sessions = EventHelper.getNextScheduleSessions(event)
            val currentDt = sessions.firstOrNull()?.fromDt

            // An EvScheduleDetailFragment already in the container is reused; anything else counts
            // as absent.
            val fragment = FragmentUtil.getFragmentInsideDialogFromResID(
                this,
                resourceId
            ) as? EvScheduleDetailFragment

            if (isMySchedule) {
                binding?.hbvHeaderBar?.showAction(false)

                // The first load takes its day from the event's default for these preferences.
                if (isFirstLoad) {
                    currentDate = event?.getDefaultDate(preferences())
                }
                isFirstLoad = false
                getEvSessionByDay {
                    if (fragment == null) {
                        val scheduleFragment = EvScheduleDetailFragment.newInstance(
                            itvSlot,
                            evTypeId,
                            event,
                            currentDate,
                            navigation
                        ).apply {
                            setEvScheduleDetailListener(evScheduleDetailListener)
                        }
                        FragmentUtil.callFragmentInsideDialogNoBackReplace(
                            this,
                            scheduleFragment,
                            resourceId
                        )
                    } else {
                        fragment.resetCalData(itvSlot)
                    }
                }
            } else {
                // The segment toggle shows only when showTableLayout allows it.
                binding?.hbvHeaderBar?.headerBarView?.llSegmentView?.setVisible(showTableLayout())

                itvSlot = getItvSchedule()
                // First-load day: the first upcoming session's fromDt; failing that, the earliest
                // session by fromDt string that has a non-blank name; failing both, the date set
                // in init stays.
                if (isFirstLoad) {
                    if (currentDt == null) {
                        val itvSchedule = itvSlot.sortedBy {
                            it.fromDt
                        }.firstOrNull { it.getNameItv(
                            context
                        )?.isNotBlank() == true }
                        itvSchedule?.let {
                            currentDate = convertStrToDate(it.fromDt)
                        }
                    } else {
                        currentDate = convertStrToDate(currentDt)
                    }
                }

                isFirstLoad = false

                // Keeps only sessions whose fromDt, converted to the event zone, falls on the same
                // day as currentDate.
                var listSlots = ArrayList(itvSlot.filter {
                    DateParser.isSameDay(currentDate, convertStrToDate(it.fromDt))
                })

                if (fragment == null) {
                    val scheduleFragment = EvScheduleDetailFragment.newInstance(
                        listSlots,
                        navigation?.bId?.toIntSafe() ?: 4,
                        event,
                        currentDate,
                        navigation
                    ).apply {
                        setEvScheduleDetailListener(evScheduleDetailListener)
                    }
                    FragmentUtil.callFragmentInsideDialogNoBackReplace(
                        this,
                        scheduleFragment,
                        resourceId
                    )
                } else {
                    // The existing detail fragment gets the new day's slots in place.
                    fragment.resetCalData(listSlots)
                }
            }
        }
    }

    /**
     * False while offline; otherwise true only for an admin or event manager when the event has
     * itv sessions.
     */
    private fun showTableLayout(): Boolean {
        if (EnvironmentUtil.isOfflineModeStarted()) return false
        val isEventManager =
            preferences()?.isAdmin() == true || event?.isManagerOfEvent(preferences()) == true
        return isEventManager && event?.hasItvSession == true
    }

    companion object {

        private const val HEADER_TYPE = "HEADER_TYPE"
        val DEFAULT_TYPE = EventDetailNavigation.TOTAL_SCHEDULE.value
        fun newInstance(headerType: HeaderBarType = HeaderBarType.GRID): EvScheduleFragment {
            return EvScheduleFragment().apply {
                // The header type is stored in the arguments so onCreate reads it back after
                // recreation.
                arguments = bundleOf(
                    HEADER_TYPE to headerType
                )
            }
        }

    }

}
