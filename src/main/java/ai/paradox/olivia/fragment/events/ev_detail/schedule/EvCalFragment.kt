/*
 * Shows an event's schedule slots for one day inside a parent schedule-detail fragment, with
 * adding events, the "my calendar" header and calendar-permission handling turned off. On init it
 * parses the inherited calendarList into calendarListOrigin and reads the event from the shared
 * view model; resetCalData later replaces both lists after convertOverlapTime has set a horizontal
 * margin on overlapping available slots. Tapping a slot either filters calendarListOrigin or, for
 * interview sessions, asks the parent for the agenda and rebuilds the list from its durations.
 * callCalFragment then redraws the slots and hands the session to the parent. evCurrentDate, from
 * arguments or resetCalData, drives the current-time marker and getCurrentTime.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.R
import ai.paradox.olivia.calendarview.DetailEventView
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.fragment.calendar.CalendarFragment
import ai.paradox.olivia.helper.event.EventHelper
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.schedule.Duration
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.EventManagementViewModel

import android.os.Build
import android.os.Bundle

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.Interval
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Calendar display for detail event
 */
class EvCalFragment : CalendarFragment() {
    /**
     * Day being shown; null until onCreate finds a CURRENT_DATE argument or resetCalData sets it.
     */
    private var evCurrentDate: Date? = null
    /**
     * Replaced in onCreate with the EVENT_TYPE argument, which Bundle.getInt reads as 0 when the
     * key is absent.
     */
    private var evType = EvScheduleFragment.DEFAULT_TYPE
    /**
     * Read from the view model in init; its mySchedule flag blocks slot taps and its tzStr sets
     * the zone for the marker and the agenda list.
     */
    private var event: Event? = null
    private val evManagementViewModel: EventManagementViewModel by viewModel()
    /**
     * Unfiltered copy of the slots, filtered on every tap; init appends to it, resetCalData clears
     * and refills it.
     */
    private val calendarListOrigin = mutableListOf<CalendarAssist>()
    /**
     * Durations from the last agenda load, passed on to the parent by callCalFragment.
     */
    private var durations: List<Duration>? = null

    override fun getCurrentTime() = evCurrentDate

    override fun enableAddEventByKey(): Boolean {
        return false
    }

    override fun checkPermissionCalendar(isDisable: Boolean) {
        binding?.fabAddEvent?.gone()
    }

    // Touch event calendar
    override fun onEventClick(detailEventView: DetailEventView?, x: Float?, y: Float?) {
        // Taps do nothing while the event is marked mySchedule.
        event?.let {
            if (it.mySchedule) return
        }
        val calendarAssist = detailEventView?.calendarAssist
        // tricky take parent id to assign to call service detail agaist
        val calId = calendarAssist?.id?.toLongSafe() ?: 0L
        val sessionId = calendarAssist?.sessionID ?: 0L
        val parentFrag: EvScheduleDetailFragment? = parentFragment as? EvScheduleDetailFragment
        // Null when the parent is not an EvScheduleDetailFragment or no session has the tapped id.
        val currentSession = parentFrag?.scheduleSession()?.firstOrNull { it.id == calId }
        // Keeps the tapped slot (ids compared as strings, ignoring case) plus every disabled-time
        // entry. For example, origin ids "5" and "7" plus one disabled entry: tapping "5" keeps
        // "5" and the disabled one.
        var calList = ArrayList(calendarListOrigin.filter {
            it.id.equals(calId.toString(), true)
                    || AppParams.InterviewTimeType.isDisableTime(it.interviewTimeType)
        })
        // A positive tapped sessionID wins; otherwise the sessionID of the first kept slot with
        // the tapped id, else 0. For example, sessionID 0 and slot "5" carrying 12 gives 12.
        val durationId = if (sessionId <= 0) calList.firstOrNull {
            it.id.equals(calId.toString(), true)
        }?.sessionID ?: 0L else sessionId
        // For interview sessions the filtered list is dropped and rebuilt in the callback from the
        // loaded durations in the event's time zone.
        if (currentSession?.isItvSession == true) {
            // load agenda slot
            parentFrag?.getSessionByDate(durationId) {
                durations = it?.durations
                currentSession.updateValueInfo(it)
                calList = EventHelper.getListCalendar(event?.tzStr, durations)
                callCalFragment(calList, currentSession)
            }
        } else {
            // Clears durations left by an earlier interview tap so the parent gets none.
            durations = null
            callCalFragment(calList, currentSession)
        }
    }

    override fun handleRlHeaderView(isVisible: Boolean) {
        // Passes false whatever is requested, so the header stays hidden.
        super.handleRlHeaderView(false)
    }

    override fun setIsMyCalendar() {
        preferences()?.setIsMyCalendar(false)
    }

    override fun getWeekStr(): String {
        // The result is evCurrentDate as yyyy-MM-dd; a calendarList entry only replaces it with an
        // equal weekday string.
        var weekStr = DateParser.format(evCurrentDate, "yyyy-MM-dd", false, null)
            .lowercase()
        calendarList.firstOrNull {
            it.weekday == weekStr
        }?.let {
            weekStr = it.weekday ?: weekStr
        }
        return weekStr
    }

    override fun getInitView() {
        // Redraws calendarList later on the UI thread with the refresh flag set.
        ActivityUtil.delayRunOnUIThread(activity) {
            setCalendarData(calendarList, true)
        }
    }

    // Reuse the existing calendar list
    override fun ableLoadExistCal(): Boolean {
        return true
    }

    override fun init() {
        super.init()
        try {
            // Turns calendarList into CalendarAssist objects; on an exception the error is logged
            // and calendarListOrigin keeps what it had.
            val calendarArray = JsonUtil.convertStringToJsonArray(calendarList)
            calendarArray?.let { list ->
                JsonExtension.getArrayList(list, CalendarAssist::class.java)?.let {
                    calendarListOrigin.addAll(it.toMutableList())
                }
            }
        } catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
        }
        event = evManagementViewModel.eventItemLiveData?.value
        binding?.llHeaderMyCalendar?.gone()
        binding?.dailyView?.setAbleClickWithoutEdit(true)
        showCurrentTimeView()
        binding?.rlRoot?.background = drawable(
            context, R.drawable.bg_border_dadce0_8
        )
    }

    // No-op on this fragment
    override fun addAllCalendarFragment() {

    }

    // Do not clear calendar data
    override fun ableClearCalData(): Boolean {
        return false
    }

    // Add current time view
    override fun showCurrentTimeView() {
        // Schedules the marker update 500 ms later on the UI thread.
        ActivityUtil.delayRunOnUIThread(activity, 500) {
            showHideCurrentTime(evCurrentDate)
        }
    }

    // Hide show current date indicator time
    override fun showHideCurrentTime(date: Date?) {
        Util.callMethodSafe {
            // The device time is shifted into the event's zone, so "today" is judged there.
            val currentDate = DateParser.convertTimeZone(
                Date(),
                TimeZone.getDefault(),
                TimeZone.getTimeZone(event?.tzStr ?: "")
            )
            val isToday = DateParser.isSameDay(currentDate, date)
            binding?.dailyView?.setDayMarkerView(null, isToday, currentDate)
        }
    }

    override fun dateHasCurrentDateList(date: Date): Boolean {
        // Every date counts as having a current-date list.
        return true
    }

    // Scroll to the start of the first enabled slot
    override fun getCalScroll(): Calendar {
        val list: ArrayList<CalendarAssist> = ArrayList()
        try {
            // Parses the inherited events the same way; a parse failure leaves the list empty and
            // falls back to the base scroll.
            val calendarArray = JsonUtil.convertStringToJsonArray(events)
            calendarArray?.let {
                JsonExtension.getArrayList(it, CalendarAssist::class.java)?.let { array ->
                    list.addAll(array.toMutableList())
                }
            }
        } catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
        }
        // Earliest start among entries that are neither disabled time nor deleted.
        val date = list.sortedBy {
            it.start
        }.firstOrNull {
            it.interviewTimeType != AppParams.InterviewTimeType.DISABLE_TIME.value
                    && !it.isDelete
        }?.start
        date?.let {
            return Calendar.getInstance().apply { time = it }
        }
        return super.getCalScroll()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            evType = it.getInt(EVENT_TYPE)
            evCurrentDate = when {
                // From API 33 the typed getSerializable is used; older versions cast, and a
                // missing or non-Date value leaves the date null.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    it.getSerializable(CURRENT_DATE, Date::class.java)
                }
                else -> {
                    @Suppress("DEPRECATION")
                    it.getSerializable(CURRENT_DATE) as? Date
                }
            }
        }
    }

    /**
     * Checks the selected slot against each entry with another id and returns true at the first
     * overlap. Times come from bhStart and bhEnd as "yyyy-MM-dd HH:mm", since no zone is passed.
     * The selected interval is only built when its start is before its end. A Joda exception, such
     * as an entry ending before it starts, is logged and that entry is skipped. Joda intervals
     * that merely touch do not overlap: 09:00–10:00 and 10:00–11:00 gives false, 09:30–10:30
     * against 09:00–10:00 gives true.
     */
    private fun hasOverLapTime(list: MutableList<CalendarAssist>, calendarAssist: CalendarAssist?): Boolean {
        var hasOverLap = false
        list.forEach {
            if (it.id != calendarAssist?.id) {
                val startBusy = convertStrToDate(it.bhStart)
                val endBusy = convertStrToDate(it.bhEnd)
                val startBusySelected = convertStrToDate(calendarAssist?.bhStart)
                val endBusySelected = convertStrToDate(calendarAssist?.bhEnd)
                try {
                    val busyTimes = Interval(
                        DateTime(startBusy),
                        DateTime(endBusy)
                    )
                    startBusySelected?.let { busyD ->
                        if (busyD.before(endBusySelected)) {
                            val busyTimesSelected = Interval(
                                DateTime(startBusySelected),
                                DateTime(endBusySelected)
                            )
                            if (busyTimes.overlaps(busyTimesSelected)) {
                                hasOverLap = true
                                return hasOverLap
                            }
                        }
                    }
                } catch (e: Exception) {
                    DebugLog.logErrorMsg(e.message)
                }
            }
        }
        return hasOverLap
    }

    /**
     * With a zone, parses the UTC "Z" pattern and shifts it from GMT into that zone; without one,
     * parses "yyyy-MM-dd HH:mm" as is.
     */
    private fun convertStrToDate(dateStr: String?, tzString: String? = null): Date? {
        var date: Date? = null
        tzString?.let {
            date = DateParser.convertTimeZone(
                DateParser.parse(dateStr, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                TimeZone.getTimeZone("GMT"),
                TimeZone.getTimeZone(it)
            )
        } ?: run {
            date = DateParser.parse(dateStr, "yyyy-MM-dd HH:mm")
        }
        return date
    }

    // Convert overlap time to expand each on another to see
    private fun convertOverlapTime(list: ArrayList<CalendarAssist>): ArrayList<CalendarAssist> {
        // Walks enabled entries in order, counting them with index, and mutates the list in place.
        // An entry overlapping any other enabled entry gets marginStart 50 × index and joins
        // checkList when checkList is empty or it overlaps a member. Any other enabled entry
        // clears checkList and keeps its margin. For example, A 9–10, B 9:30–10:30 and C 12–13
        // give A 0, B 50, and C clears the group.
        val calAvailable = list.filter {
            !AppParams.InterviewTimeType.isDisableTime(it.interviewTimeType)
        }
        val checkList = arrayListOf<CalendarAssist>()
        var index = 0
        list.forEach {
            if (!AppParams.InterviewTimeType.isDisableTime(it.interviewTimeType)) {
                val hasOverLap = hasOverLapTime(calAvailable.toMutableList(), it)
                when {
                    hasOverLap -> {
                        when {
                            checkList.any { item -> hasOverLapTime(checkList, it) } -> {
                                it.marginStart = 50 * index
                                checkList.add(it)
                            }
                            checkList.isEmpty() -> {
                                it.marginStart = 50 * index
                                checkList.add(it)
                            }
                            else -> {
                                checkList.clear()
                            }
                        }
                    }
                    else -> {
                        checkList.clear()
                    }
                }
                index++
            }
        }
        return list
    }

    /**
     * Swaps in a new day and slot set. calendarList and calendarListOrigin both receive the
     * converted list, then the view redraws and the calendar is re-enabled.
     */
    fun resetCalData(currentDate: Date?, itvSlot: ArrayList<CalendarAssist>?) {
        this.evCurrentDate = currentDate
        val slots = convertOverlapTime(itvSlot ?: arrayListOf())
        calendarList = slots
        // Clearing first keeps slots added in init from doubling up.
        calendarListOrigin.clear()
        calendarListOrigin.addAll(slots)
        getInitView()
        showHideCurrentTime(currentDate)
        binding?.dailyView?.enableCalendar(true)
    }

    fun callCalFragment(list: ArrayList<CalendarAssist>, currentSession: ScheduleSession? = null) {
        // Turns off calendar interaction, draws the list and stops the loader before notifying the
        // parent.
        binding?.dailyView?.enableCalendar(false)
        setCalendarData(list, true)
        controlLoading(false)
        currentSession?.let {
            val parent: EvScheduleDetailFragment? = parentFragment as? EvScheduleDetailFragment
            // durations is passed as null when it is null or not an ArrayList.
            parent?.callSessionDetail(it, durations as? ArrayList<Duration>)
            parent?.updateTitleDetail(true, it.getNameItv(parent.context))
        }
    }

    companion object {
        private const val EVENT_TYPE = "EVENT_TYPE"
        private const val CURRENT_DATE = "CURRENT_DATE"

        fun newInstance(
            list: ArrayList<CalendarAssist>,
            evType: Int,
            currentDate: Date?
        ): EvCalFragment {
            val fragment = EvCalFragment()
            fragment.arguments = Bundle().apply {
                // Overlap margins are applied on the new instance before it is attached, and the
                // list is stored under "LIST_CALENDAR_EVENT_EXTRA".
                putParcelableArrayList("LIST_CALENDAR_EVENT_EXTRA", fragment.convertOverlapTime(list))
                putInt(EVENT_TYPE, evType)
                putSerializable(CURRENT_DATE, currentDate)
            }
            return fragment
        }
    }
}
