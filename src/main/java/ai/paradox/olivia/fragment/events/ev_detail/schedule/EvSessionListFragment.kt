/*
 * Shows an event's schedule sessions in a RecyclerView and opens a session's detail when a row is
 * tapped. newInstance packs the list, the type and the event into arguments. onCreate unpacks them
 * and keeps a JSON-rebuilt copy of the content rows. init() builds the shown list, puts the
 * sessions running now on top, binds a new adapter and switches the empty state. On phones a date
 * header follows the first visible row while scrolling, and on tablets taps go to the parent
 * EvScheduleDetailFragment. When a detail screen reports a change, reloadData either rebinds the
 * list or rebuilds it from the copy without that session and reruns init().
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.event.schedule.EvSessionContentAdapter
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.equalsString
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentEvSessionListBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.helper.event.EventHelper
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.schedule.Duration
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement

import java.util.Date
import java.util.TimeZone

class EvSessionListFragment : BaseBindingFragment<FragmentEvSessionListBinding>() {

    /**
     * Created anew on each init(); reloadData rebinds it when a candidate was added.
     */
    private var sessionAdapter: EvSessionContentAdapter? = null

    /**
     * Read from arguments in onCreate and used only to pick the no-data text through EventsEnum.
     */
    private var evType = EvScheduleFragment.DEFAULT_TYPE

    /**
     * The shown list. Scroll handling indexes it by adapter position, so its order must match the
     * adapter's data; init() adds the running-now block to it in place.
     */
    private var itvSessions: ArrayList<ScheduleSession>? = null

    /**
     * Supplies tzStr for every date conversion here and the id for the session request; the
     * request callback writes candidatePerInterview into it.
     */
    private var event: Event? = null

    /**
     * Date text now in the pinned header; it is compared on each scroll so the header is rewritten
     * only when the first visible row's date differs.
     */
    private var currentTimePin = ""

    // session removed from the list on the next init
    private var sessionIdFilter: Long? = null

    /**
     * JSON-rebuilt content sessions that reloadData starts from when a session has to be dropped.
     */
    private var itvSessionsOrigin = ArrayList<ScheduleSession>()

    /**
     * Rebuilds itvSessionsOrigin from the sessions of itvSessions through JSON, so it holds new
     * ScheduleSession objects built by Gson. The rows init() adds (the "happening now" block up to
     * its line, and the day rows) are left out. Later changes to the shown list do not reach it.
     * With a null itvSessions the old copy is kept.
     */
    private fun setOriginList() {
        itvSessions?.let {
            // Cleared before parsing, so if conversion fails the copy stays empty instead of
            // keeping old entries.
            itvSessionsOrigin.clear()
            try {
                // For [HAPPEN_NOW, A, LINE, A, B] the first LINE is at index 2, so drop(3) leaves
                // [A, B]; with no LINE, indexOfFirst gives -1 and drop(0) keeps the whole list for
                // the CONTENT filter.
                val jsonElement = JsonUtil.convertStringToJsonArray(
                    it.drop(it.indexOfFirst { s -> s.evSessionType == EvSessionContentAdapter.EvSessionType.LINE } + 1)
                        .filter { s -> s.evSessionType == EvSessionContentAdapter.EvSessionType.CONTENT })
                if (jsonElement != null) {
                    val jsonArray: List<ScheduleSession>? = try {
                        val list = ArrayList<ScheduleSession>()
                        jsonElement.forEach {
                            val element: Any? = it
                            try {
                                // Gson gets the element directly when it is a JsonElement or a
                                // String; anything else is serialized to JSON first.
                                val t: ScheduleSession? = if (element != null) {
                                    if (element is JsonElement) {
                                        Gson().fromJson(element, ScheduleSession::class.java)
                                    } else if (element is String) {
                                        Gson().fromJson(element, ScheduleSession::class.java)
                                    } else {
                                        Gson().fromJson(
                                            JsonUtil.toJson(element),
                                            ScheduleSession::class.java
                                        )
                                    }
                                } else {
                                    null
                                }

                                t?.let { data ->
                                    list.add(data)
                                }

                            } catch (e: Exception) {
                                DebugLog.d("ERROR", e.message.orEmpty())
                            }
                        }
                        // All or nothing: if any element threw or parsed to null, the sizes
                        // differ, the result is null and nothing is added.
                        if (list.size == jsonElement.size()) list else null
                    } catch (e: Exception) {
                        DebugLog.d("error", e.message.toString())
                        null
                    }
                    jsonArray?.let {
                        itvSessionsOrigin.addAll(it)
                    }
                }

            } catch (e: Exception) {
                DebugLog.d("error", e.message.orEmpty())
            }
        }
    }


    companion object {

        private const val ITV_LIST = "ITV_LIST"
        private const val EVENT_TYPE = "EVENT_TYPE"
        private const val EVENT = "EVENT"

        fun newInstance(
            itvSessions: ArrayList<ScheduleSession>?,
            evType: Int,
            event: Event?
        ): EvSessionListFragment {
            val fragment = EvSessionListFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(ITV_LIST, itvSessions)
            bundle.putInt(EVENT_TYPE, evType)
            bundle.putParcelable(EVENT, event)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 added the class-typed getters; older versions use the untyped forms.
            itvSessions = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList(ITV_LIST, ScheduleSession::class.java)
            } else {
                it.getParcelableArrayList(ITV_LIST)
            }
            // Runs before init() has added any header or LINE row, so the LINE search drops
            // nothing here.
            setOriginList()
            // getInt returns 0 when the key is missing.
            evType = it.getInt(EVENT_TYPE)
            event = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(EVENT, Event::class.java)
            } else {
                it.getParcelable<Parcelable>(EVENT) as? Event
            }
        }
    }

    override fun getViewBinding(): FragmentEvSessionListBinding {
        return FragmentEvSessionListBinding.inflate(layoutInflater)
    }

    override fun init() {
        // Phone only: day preparation and the one-time session filter run here; on tablets
        // sessionIdFilter is never cleared.
        if (!isTablet) {
            // prepare for multi days
            itvSessions = EventHelper.prepareMultiDays(itvSessions, event?.tzStr)
            // remove the itv session the user chose
            sessionIdFilter?.let { filterId ->
                (itvSessions?.filter { it.sessionId() != filterId } as? ArrayList<ScheduleSession>)?.let {
                    // If the filter result is not an ArrayList, the cast gives null and the list
                    // keeps the filtered session.
                    itvSessions = it
                }
            }
            sessionIdFilter = null
        }


        // Keeps sessions whose from/to range contains the present time, with the device clock
        // moved into the event's time zone so both sides are compared in the same zone.
        val temp = itvSessions?.filter {
            val fromDate = EventHelper.convertStrToDate(it.fromDt, event?.tzStr)
            val toDate = EventHelper.convertStrToDate(it.toDt, event?.tzStr)
            val currentDate = DateParser.convertTimeZone(
                Date(),
                TimeZone.getDefault(),
                TimeZone.getTimeZone(event?.tzStr)
            )
            DateParser.timeBetWeenTwoTime(currentDate, fromDate, toDate)
        }?.toMutableList()

        // sessions running now are shown on top, between a header and a line
        if (temp?.isNotEmpty() == true) {
            // temp holds the same objects as itvSessions, so clearing hasPinTime here also clears
            // it for those sessions further down the list.
            temp.forEach {
                it.hasPinTime = false
            }
            ScheduleSession().apply {
                name = string(context, R.string.whats_happening_now)
                evSessionType = EvSessionContentAdapter.EvSessionType.HAPPEN_NOW
            }.let {
                temp.add(0, it)
            }

            ScheduleSession().apply {
                evSessionType = EvSessionContentAdapter.EvSessionType.LINE
            }.let {
                temp.add(it)
            }

            // Header, running sessions and LINE go to the front, so each running session shows
            // twice: on top and in its own place. A rerun from reloadData starts from the origin
            // copy, which has no such block.
            itvSessions?.addAll(0, temp)
        }


        if (!isTablet) {
            binding?.layoutTimePin?.root?.apply {
                // The header is hidden for an empty list; otherwise it starts with the date of the
                // first row's fromDt.
                setVisible(itvSessions?.isNotEmpty() == true)
                val text =
                    EventHelper.getDateMMMMdyyyy(itvSessions?.getOrNull(0)?.fromDt, event?.tzStr)
                Util.checkNullSetText(this, text)
            }
        }


        sessionAdapter = EvSessionContentAdapter(event, isTablet).apply {
            // The adapter gets a copy of the list, so later in-place changes to itvSessions reach
            // it only through updateData.
            updateData(itvSessions?.toMutableList())

            setItemListener(object : BaseAdapter.ItemEventListener<ScheduleSession> {
                override fun onItemClick(item: ScheduleSession, position: Int) {
                    val calendarFragment = parentFragment as? EvScheduleDetailFragment


                    val currentDate =
                        item.getCurrentDateByTimeZone(item.fromDt.orEmpty(), event?.tzStr)

                    // Interview sessions need their slots first: the date-based request fills the
                    // item, and the detail opens only in the callback, between startLoading and
                    // endLoading.
                    if (item.isItvSession) {
                        startLoading()
                        ExecuteRequest.getSessionByDate(
                            this@EvSessionListFragment,
                            event?.id ?: 0,
                            item.sessionId() ?: 0,
                            currentDate
                        ) { info ->
                            item.updateValueInfo(info)
                            // Stored on the shared event so the detail screen receives it with the
                            // event.
                            event?.candidatePerInterview = info?.candidatesPerInterview
                            if (!isTablet) {
                                EvSessionDetailFragment.newInstance(
                                    event,
                                    item,
                                    info?.durations as? ArrayList<Duration>?
                                ).apply {
                                    // Lets the detail screen call back into reloadData and
                                    // goToTeamMembers.
                                    evSessionDetailListener = goToMemberPage
                                    FragmentUtil.callFragmentByResId(
                                        this@EvSessionListFragment.context,
                                        this,
                                        R.id.containerNoFooter
                                    )
                                }
                            } else {
                                // On tablets the parent shows the detail and reloads its calendar
                                // from the returned durations; nothing happens if the parent is
                                // not an EvScheduleDetailFragment.
                                calendarFragment?.let {
                                    it.callSessionDetail(
                                        item,
                                        info?.durations as? ArrayList<Duration>?
                                    )
                                    it.updateTitleDetail(true, item.getNameItv(it.context))
                                    it.reloadOnlyCalendar(
                                        EventHelper.getListCalendar(
                                            event?.tzStr,
                                            info?.durations
                                        )
                                    )
                                }
                            }
                            endLoading()
                        }
                    } else if (!isTablet) {
                        EvSessionDetailFragment.newInstance(event, item)
                            .apply {
                                evSessionDetailListener = goToMemberPage
                                FragmentUtil.callFragmentByResId(
                                    this@EvSessionListFragment.context,
                                    this,
                                    R.id.containerNoFooter
                                )
                            }
                    } else {
                        // Non-interview sessions on tablets show only this one item in the
                        // calendar.
                        calendarFragment?.apply {
                            callSessionDetail(item)
                            updateTitleDetail(true, item.getNameItv(context))
                            reloadCalendar(arrayListOf(item))
                        }
                    }
                }
            })
        }

        binding?.rCVSessions?.adapter = sessionAdapter
        // Counts the added header and LINE rows too, though they exist only when at least one
        // session is running.
        val isHasData = !itvSessions.isNullOrEmpty()
        binding?.llNoData?.setVisible(!isHasData)
        binding?.rCVSessions?.setVisible(isHasData)
        // The resource id passed to string() is null when childOfEventDetailNav finds no entry for
        // evType.
        binding?.let { binding ->
            binding.tvTextNoData.text =
                string(
                    context,
                    EventsEnum.EventDetailNavigation.childOfEventDetailNav(evType)?.noDataResID
                )
        }
    }

    override fun onclickListener() {
        if (!isTablet) {
            // Phone only: keeps the pinned date header in step with the first visible row.
            binding?.rCVSessions?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    itvSessions?.let {
                        if (binding?.rCVSessions?.layoutManager is LinearLayoutManager) {
                            val layoutManger =
                                binding?.rCVSessions?.layoutManager as LinearLayoutManager
                            // The layout manager's position indexes itvSessions directly;
                            // getOrNull covers NO_POSITION (-1) and out-of-range values.
                            val firstPosition = layoutManger.findFirstVisibleItemPosition()
                            val firstElement = it.getOrNull(firstPosition)

                            firstElement?.let { item ->
                                val currentTimePinValue =
                                    EventHelper.getDateMMMMdyyyy(item.fromDt, event?.tzStr)
                                // Rows with hasPinTime false, such as the sessions in the
                                // running-now block, never change the header.
                                if (!currentTimePin.equalsString(currentTimePinValue) && item.hasPinTime) {
                                    currentTimePin =
                                        EventHelper.getDateMMMMdyyyy(item.fromDt, event?.tzStr) ?: ""
                                    Util.checkNullSetText(
                                        binding?.layoutTimePin?.root,
                                        currentTimePin
                                    )
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Used only to pass goToTeamMembers on from a detail screen.
     */
    fun setOnSessionListListener(onSessionDetailListener: OnSessionListListener?) {
        this.onSessionListListener = onSessionDetailListener
    }


    interface OnSessionListListener {
        fun goToTeamMembers()
    }

    private var onSessionListListener: OnSessionListListener? = null

    /**
     * Given to each detail fragment opened from this list.
     */
    private val goToMemberPage = object : EvSessionDetailFragment.EvSessionDetailListener {

        override fun goToTeamMembers() {
            onSessionListListener?.goToTeamMembers()
        }

        override fun reloadData(sessionID: Long?, isAddCandidate: Boolean) {
            // The set of sessions is unchanged, so the current list is only rebound, without the
            // running-now block being rebuilt.
            if (isAddCandidate) {
                sessionAdapter?.updateData(itvSessions)
            } else {
                // For origin [A(1), B(2)] and sessionID 2 this gives [A]; sessionIdFilter then
                // makes init() drop it again after prepareMultiDays on phones.
                itvSessions = itvSessionsOrigin.filter {
                    it.sessionId() != sessionID
                } as ArrayList<ScheduleSession>
                sessionIdFilter = sessionID
                init()
            }
            // Runs after init(), so the origin copy is rebuilt from the sessions of the list init()
            // produced.
            setOriginList()
        }

    }
}
