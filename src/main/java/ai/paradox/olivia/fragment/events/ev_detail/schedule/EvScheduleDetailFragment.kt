/*
 * Shows one event's schedule as a calendar pane (flCal) and a detail pane (flDetail), with a
 * previous/next day navigator above them. onCreate reads the arguments. init then turns the
 * session slots into calendar entries, puts two disabling markers around the event's bounds in
 * front of them, and hosts an EvCalFragment next to either a session detail (for "my schedule") or
 * a session list. The fields listDate, currentDatePos and currentDate are shared state:
 * itvsDisable recomputes the first two every time calendar data is built, and the navigator
 * callback moves all three. The public reload, reset and detail methods let the host rebuild
 * either pane, and EvScheduleDetailListener carries user actions back to the host.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.PreNextMonthView
import ai.paradox.olivia.databinding.FragmentEvScheduleCalDetailBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.helper.event.EventHelper
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.base.BaseNavigation
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.schedule.Duration
import ai.paradox.olivia.model.event.schedule.SessionByDate
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.viewmodel.EventManagementViewModel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.koin.android.viewmodel.ext.android.viewModel

class EvScheduleDetailFragment : BaseBindingFragment<FragmentEvScheduleCalDetailBinding>() {
    companion object {
        /**
         * Bundle keys; newInstance writes them and onCreate reads them back, so the two must stay
         * in step.
         */
        private const val EVENT_TYPE = "EVENT_TYPE"
        private const val EVENT = "EVENT"
        private const val CURRENT_DATE = "CURRENT_DATE"
        private const val ITV_SLOTS = "ITV_SLOTS"
        private const val NAVIGATION = "NAVIGATION"
        /**
         * Every argument except evType may be null; a null value is stored as null and onCreate
         * then leaves the matching field null.
         */
        fun newInstance(
            itvSlot: ArrayList<ScheduleSession>?, evType: Int, event: Event?, currentDate: Date?,
            navigation: BaseNavigation?
        ) =
            EvScheduleDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ITV_SLOTS, itvSlot)
                    putInt(EVENT_TYPE, evType)
                    putParcelable(EVENT, event)
                    putSerializable(CURRENT_DATE, currentDate)
                    putParcelable(NAVIGATION, navigation)
                }
            }
    }

    /**
     * onCreate overwrites this with getInt(EVENT_TYPE). newInstance always puts that key, so the
     * default only lasts until onCreate runs.
     */
    private var evType: Int = EvScheduleFragment.DEFAULT_TYPE
    private var event: Event? = null

    /**
     * Index into listDate of the day the navigator shows. itvsDisable sets it with indexOfFirst,
     * so it is -1 when currentDate is null or outside the event's days. The navigator callback
     * updates it afterwards.
     */
    var currentDatePos = 0
    /**
     * The selected day: it is sent as "day" by getSessionByDate, passed to EvCalFragment and
     * reported through backToListSession.
     */
    var currentDate: Date? = null

    private var isMySchedule = false
    /**
     * Replaced, not appended to, on each itvsDisable call, using EventHelper.getRangeDate(event).
     */
    private var listDate: MutableList<Date> = mutableListOf()

    private var itvSlots: ArrayList<ScheduleSession>? = null
    private var navigation: BaseNavigation? = null
    private val evManagementViewModel: EventManagementViewModel by viewModel()
    var listener: EvScheduleDetailListener? = null

    override fun getViewBinding(): FragmentEvScheduleCalDetailBinding {
        return FragmentEvScheduleCalDetailBinding.inflate(layoutInflater)
    }

    override fun init() {
        // Computed here from evType and navigation; the branches in init and resetCalData read it.
        isMySchedule = EventsEnum.EventDetailNavigation.isMySchedule(evType, navigation)
        // This call runs itvsDisable, which fills listDate and currentDatePos; the navigator setup
        // below reads both, so it must come first.
        val data = createCalFromItvSlots()
        binding?.apply {
            pnMView.apply {
                // True only when the event spans two or more days; a one-day or empty range gives
                // false for both view calls.
                val isEvenDays = listDate.size > 1
                isVisibleButton(isEvenDays)
                centerTextMonth(isEvenDays)
                setTextTypeFaceTitleMonth()
            }
        }
        // Initial sync of the navigator with currentDatePos and listDate, with isNextClick false
        // so no step is taken.
        EventHelper.handlePreNext(
            binding?.pnMView,
            false,
            currentDatePos,
            listDate,
            true
        )

        updateMarginCal(false)
        // "My schedule" opens the session detail directly, with durations built from every slot in
        // the event's zone; otherwise the detail pane lists the sessions.
        if (isMySchedule) {
            callSessionDetail(
                null,
                itvDurations = EventHelper.getDurationsFromItvSlots(itvSlots, event?.tzStr)
            )
        } else {
            FragmentUtil.callFragmentInsideDialogNoBackReplace(
                this, EvSessionListFragment.newInstance(itvSlots, evType, event), R.id.flDetail
            )
        }
        // The calendar pane receives the disabling markers followed by one entry per session.
        FragmentUtil.callFragmentInsideDialogNoBackReplace(
            this, EvCalFragment.newInstance(data, evType, currentDate), R.id.flCal
        )
    }

    override fun onclickListener() {
        binding?.let {
            it.pnMView.apply {
                setViewListener(object : PreNextMonthView.PreNextMonthListener {
                    override fun onPreNextMonthClick(isNextClick: Boolean) {
                        // The helper receives the current position and date list and returns a new
                        // position and date. The position is stored even when the date is null,
                        // but currentDate and the listener only change when a date comes back.
                        EventHelper.handlePreNext(
                            this@EvScheduleDetailFragment.binding?.pnMView,
                            isNextClick,
                            currentDatePos,
                            listDate
                        ) { pos, d ->
                            currentDatePos = pos
                            d?.let {
                                currentDate = it
                                listener?.preNextCLick(it)
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            evType = getInt(EVENT_TYPE)
            // On API 33 and later the typed getters are used. On older versions the untyped
            // getters are followed by a safe cast, so a value of the wrong type becomes null
            // instead of throwing.
            itvSlots =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableArrayList(
                        ITV_SLOTS,
                        ScheduleSession::class.java
                    )
                } else getParcelableArrayList(ITV_SLOTS)

            event =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(
                    EVENT, Event::class.java
                ) else getParcelable<Parcelable>(EVENT) as? Event
            currentDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(CURRENT_DATE, Date::class.java)
            } else getSerializable(CURRENT_DATE) as? Date

            navigation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(NAVIGATION, BaseNavigation::class.java)
            } else getParcelable<Parcelable>(NAVIGATION) as? BaseNavigation

        }
    }

    /**
     * A non-null parameter takes precedence over the field; every call shown here passes nothing,
     * so the field is used. The result is the two markers from itvsDisable followed by one entry
     * per slot, or the markers alone when there are no slots.
     */
    private fun createCalFromItvSlots(itvSlots: ArrayList<ScheduleSession>? = null): ArrayList<CalendarAssist> {
        val tzStr = event?.tzStr ?: ""
        val arrDisable = itvsDisable()
        val itvs = ArrayList<CalendarAssist>()
        (itvSlots ?: this.itvSlots)?.let { itvSlot ->
            for (itv in itvSlot) {
                // Slot times arrive as UTC strings and are shifted into the event's zone before
                // they are formatted.
                val timeFrom = convertStrToDate(itv.fromDt, tzStr)
                val timeTo = convertStrToDate(itv.toDt, tzStr)
                val calItv = CalendarAssist().apply {
                    // Leads named A and B give "A, B"; null leads give an empty string.
                    leadName = itv.leads?.map { it.leadName }?.joinToString(", ") ?: ""
                    disablePastDate = false
                    // An id of 12 becomes "12"; a null id becomes an empty string.
                    id = if (itv.id != null) "${itv.id}" else ""
                    ableClickWithoutEdit = true
                    // weekday holds the start's calendar date as "yyyy-MM-dd", not a day name.
                    weekday = DateParser.format(
                        timeFrom,
                        "yyyy-MM-dd", hasDefault = false
                    ).lowercase(Locale.ROOT)
                    bhEnd = DateParser.format(
                        timeTo,
                        "yyyy-MM-dd HH:mm"
                    )
                    bhStart = DateParser.format(
                        timeFrom,
                        "yyyy-MM-dd HH:mm"
                    )
                    interviewTimeType = itv.itvType().value
                    titleCustom = itv.getNameItv(context)
                    sessionID = itv.sessionId()
                }
                itvs.add(calItv)
            }
        }
        // Sessions are appended after the markers, keeping the markers first.
        arrDisable.addAll(itvs)
        return arrDisable
    }

    // Marker entries that disable the calendar before the event start and after the event end
    private fun itvsDisable(): ArrayList<CalendarAssist> {
        val tzStr = event?.tzStr ?: ""
        val startDt = convertStrToDate(event?.startDt, tzStr)
        val endDt = convertStrToDate(event?.endDt, tzStr)
        listDate = EventHelper.getRangeDate(event).toMutableList()
        val items = ArrayList<CalendarAssist>()

        // -1 when no day in the range matches currentDate.
        currentDatePos = listDate.indexOfFirst { DateParser.isSameDay(it, currentDate) }

        // The first marker runs from midnight of the start day to the event start; for a 09:30
        // start, bhStart ends in 00:00 and bhEnd ends in 09:30.
        CalendarAssist().apply {
            disablePastDate = false
            id = "444"
            ableClickWithoutEdit = true
            weekday = DateParser.format(startDt, "yyyy-MM-dd", false).lowercase(Locale.ROOT)
            bhEnd = DateParser.format(startDt, "yyyy-MM-dd HH:mm")
            bhStart = DateParser.format(startDt, "yyyy-MM-dd 00:00")
            interviewTimeType =
                AppParams.InterviewTimeType.DISABLE_TIME.value
            items.add(this)
        }

        // The second marker runs from the event end to 23:59 of the same day; for a 17:00 end,
        // bhStart ends in 17:00 and bhEnd ends in 23:59.
        CalendarAssist().apply {
            disablePastDate = false
            id = "555"
            ableClickWithoutEdit = true
            weekday = DateParser.format(endDt, "yyyy-MM-dd", false).lowercase(Locale.ROOT)
            bhEnd = DateParser.format(endDt, "yyyy-MM-dd 23:59")
            bhStart = DateParser.format(endDt, "yyyy-MM-dd HH:mm")
            interviewTimeType =
                AppParams.InterviewTimeType.DISABLE_TIME.value
            items.add(this)
        }

        return items
    }

    /**
     * Parses an ISO UTC string such as "...T14:00:00Z" and shifts it from GMT to the given zone.
     * With a UTC-4 zone the result is 10:00 local. java.util.TimeZone maps an unknown zone id to
     * GMT.
     */
    private fun convertStrToDate(dateStr: String?, tzString: String?): Date? {
        val date = DateParser.parse(dateStr, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        return DateParser.convertTimeZone(
            date,
            TimeZone.getTimeZone("GMT"),
            TimeZone.getTimeZone(tzString)
        )
    }

    /**
     * Only affects tablets. The second margin value is 15 while a detail title is shown and 8
     * otherwise.
     */
    private fun updateMarginCal(show: Boolean = false) {
        if (isTablet()) {
            if (!show) {
                binding?.flCal?.setMarginLayouts(0f, 8f, 5f, 0f)
            } else {
                binding?.flCal?.setMarginLayouts(.0f, 15f, 5f, .0f)
            }
        }
    }

    /**
     * Replaces the slots (the null default clears them), shows the navigator, rebuilds the
     * calendar for currentDate and rebuilds the detail pane the same way init does.
     */
    fun resetCalData(itvSlot: ArrayList<ScheduleSession>? = null) {
        itvSlots = itvSlot
        binding?.apply {
            pnMView.visible()
        }
        updateMarginCal(show = false)
        (FragmentUtil.getFragmentInsideDialogFromResID(
            this,
            R.id.flCal
        ) as? EvCalFragment)?.resetCalData(currentDate, createCalFromItvSlots())

        if (isMySchedule) {
            callSessionDetail(
                null,
                itvDurations = EventHelper.getDurationsFromItvSlots(
                    itvSlots,
                    event?.tzStr
                )
            )
        } else {
            FragmentUtil.callFragmentInsideDialogNoBackReplace(
                this,
                EvSessionListFragment.newInstance(itvSlots, evType, event),
                R.id.flDetail
            )
        }
    }

    /**
     * Takes entries that are already built, puts fresh markers in front of them and leaves
     * itvSlots unchanged. It does nothing if the calendar pane holds no EvCalFragment.
     */
    fun reloadOnlyCalendar(itv: ArrayList<CalendarAssist>) {
        val arrAllSlots = itvsDisable()
        arrAllSlots.addAll(itv)
        val calFrg = FragmentUtil.getFragmentInsideDialogFromResID(
            this,
            R.id.flCal
        ) as? EvCalFragment
        calFrg?.let {
            it.callCalFragment(arrAllSlots)
        }
    }

    /**
     * Stores the slots and rebuilds only the calendar; the detail pane is left as it is.
     */
    fun reloadCalendar(itvSlot: ArrayList<ScheduleSession>) {
        itvSlots = itvSlot
        val calFrg = FragmentUtil.getFragmentInsideDialogFromResID(
            this,
            R.id.flCal
        ) as? EvCalFragment
        calFrg?.let {
            it.callCalFragment(createCalFromItvSlots())
        }
    }

    /**
     * Returns without loading when the event id is not positive (a null event counts as 0) or the
     * session id is not positive. Otherwise it requests the session for currentDate's day.
     */
    fun getSessionByDate(sessionID: Long, callBack: ((SessionByDate) -> Unit)? = null) {
        val eventId = event?.id ?: 0L
        if (eventId <= 0 || sessionID <= 0) {
            return
        }
        startLoading()
        evManagementViewModel?.apply {
            val data = HashMap<String, Any>().apply {
                this["day"] = DateParser.format(
                    currentDate,
                    "yyyy-MM-dd",
                    false
                )
                this["event_id"] = eventId
                this["session_id"] = sessionID
            }
            // The fragment is the lifecycle owner. Loading ends and the callback runs only while
            // the fragment is added.
            getSessionByDay(data)?.observe(this@EvScheduleDetailFragment) {
                if (isAdded) {
                    endLoading()
                    callBack?.invoke(it)
                }
            }
        }
    }

    /**
     * Writes isMySchedule into the shared event object before handing that event to the detail
     * fragment. The detail then slides into flDetail, replacing what was there. Team-member
     * requests are forwarded to the listener.
     */
    fun callSessionDetail(scheduleSession: ScheduleSession?, itvDurations: ArrayList<Duration>? = null) {
        event?.mySchedule = isMySchedule
        val sessionDetail =
            EvSessionDetailFragment.newInstance(event, scheduleSession, itvDurations).apply {
                setSessionDetailListener(object : EvSessionDetailFragment.EvSessionDetailListener {
                    override fun goToTeamMembers() {
                        listener?.goToTeamMembers()
                    }

                    override fun reloadData(sessionID: Long?, isAddCandidate: Boolean) {

                    }
                })
            }
        FragmentUtil.callRightLeftFragmentInsideDialog(this, sessionDetail, R.id.flDetail)
    }

    /**
     * Forwards to the parent only when the parent is an EvScheduleFragment. The navigator is
     * hidden while a title is shown and shown again otherwise, and the tablet margins follow the
     * same flag.
     */
    fun updateTitleDetail(show: Boolean = false, title: String? = null) {
        (parentFragment as? EvScheduleFragment)?.updateTitleDetail(show, title)
        binding?.apply {
            pnMView.setVisible(!show)
        }
        updateMarginCal(show)
    }

    /**
     * Returns the held list itself, so changes made by the caller affect this fragment.
     */
    fun scheduleSession(): ArrayList<ScheduleSession>? {
        return itvSlots
    }

    /**
     * Hands the currently selected day back to the host.
     */
    fun backToListSession() {
        listener?.backToListSession(currentDate)
    }

    /**
     * preNextCLick receives the new day after each navigator step that yields a date.
     */
    interface EvScheduleDetailListener {
        fun goToTeamMembers()
        fun backToListSession(date: Date?)
        fun preNextCLick(date: Date?)
    }

    /**
     * Replaces any previous listener; passing null detaches it.
     */
    fun setEvScheduleDetailListener(listener: EvScheduleDetailListener?) {
        this.listener = listener
    }
}
