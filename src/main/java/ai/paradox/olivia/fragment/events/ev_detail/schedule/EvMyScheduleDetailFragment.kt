/*
 * Shows a multi-day schedule in which, on phones, sessions are grouped by calendar day. Each day
 * starts with a copied header row marked TIME, followed by its sessions marked CONTENT. onCreate
 * reshapes itvSessions once through prepareMultiDays. init sets a date pin from the first row. The
 * scroll listener added in onclickListener then keeps the pin in step with the first visible row.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.adapter.event.schedule.EvSessionContentAdapter
import ai.paradox.olivia.common.extensions.equalsString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.helper.event.EventHelper
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.schedule.Duration
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EvMyScheduleDetailFragment : EvSessionDetailFragment() {
    /**
     * Last date label the scroll listener wrote to the pin; if the day is unchanged, the text is
     * not set again.
     */
    private var currentTimePin: String = ""
    override fun hasMultiDays(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets keep the flat list. On phones the list is replaced by the day-grouped one, so
        // every later use of itvSessions, including the scroll listener's index lookup, sees the
        // grouped rows.
        if (!isTablet()) {
            itvSessions = prepareMultiDays(itvSessions)
        }
    }

    override fun init() {
        super.init()
        binding?.layoutHeader?.gone()
        if (!isTablet())
            binding?.layoutTimePin?.root?.let {
                // The pin is hidden when there are no rows. Otherwise it starts with the date of
                // row 0, which after grouping is the first day's header.
                it.setVisible(itvSessions?.isNotEmpty() == true)
                it.text = EventHelper.getDateMMMMdyyyy(itvSessions?.getOrNull(0)?.start,event?.tzStr)
            }
    }

    override fun onclickListener() {
        super.onclickListener()
        binding?.rCVSessionDetail?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager =
                    binding?.rCVSessionDetail?.layoutManager as? LinearLayoutManager

                // An adapter position is used directly as an index into itvSessions, so this
                // relies on the adapter showing this same list. A missing layout manager or an
                // empty list gives -1, and getOrNull then ends the callback.
                val itvDurations = itvSessions ?: return

                val itvDuration = itvDurations.getOrNull(
                    layoutManager?.findFirstVisibleItemPosition() ?: -1
                ) ?: return

                val currentPin = EventHelper.getDateMMMMdyyyy(itvDuration.start, event?.tzStr)
                if (!currentTimePin.equalsString(currentPin)) {
                    currentTimePin = EventHelper.getDateMMMMdyyyy(itvDuration.start, event?.tzStr) ?: ""
                    binding?.layoutTimePin?.root?.text = currentTimePin
                }

            }
        })
    }

    /**
     * Worked example: three sessions, two on day A and one on day B, become five rows: header A,
     * A1, A2, header B, B1. If the JSON copy of a day throws or drops an entry, that day gets no
     * header and only its sessions are added.
     */
    private fun prepareMultiDays(itvSessions: ArrayList<Duration>?): ArrayList<Duration> {
        val filterItvSessions = arrayListOf<Duration>()
        val itvSessionHashmap =
            covertListToMultiDaysHashmap(itvSessions ?: arrayListOf())
        itvSessionHashmap.entries.forEach {
            val newItvSessions = it.value.toMutableList()
            if (newItvSessions.isNotEmpty()) {
                val items = arrayListOf<Duration>()
                // copy the day's sessions through JSON so the day header is a separate object
                try {
                    val items2 = JsonUtil.convertStringToJsonArray(newItvSessions)
                    items2?.apply {
                        // the copies are used only if every entry could be read
                        val parsed = try {
                            items2
                                .mapNotNull { item ->
                                    JsonUtil.toObject<Duration>(item)
                                }.takeIf { it.size == items2.size() }
                        } catch (e: Exception) {
                            DebugLog.d("error", e.message.toString())
                            null
                        }
                        parsed?.toMutableList()?.let { items.addAll(it) }
                    }
                } catch (e: Exception) {
                    DebugLog.d("error", e.message ?: "")
                }
                items.getOrNull(0)?.let { header ->
                    filterItvSessions.add(
                        header.apply {
                            evSessionType = EvSessionContentAdapter.EvSessionType.TIME
                        }
                    )
                }
                // The originals, not the copies, become the content rows, so the TIME type set on
                // the header never reaches them.
                newItvSessions?.forEach {
                    it?.evSessionType = EvSessionContentAdapter.EvSessionType.CONTENT
                    filterItvSessions.add(it)
                }
            }
        }
        return filterItvSessions
    }

    private fun covertListToMultiDaysHashmap(itvSessions: ArrayList<Duration>?): LinkedHashMap<String, MutableSet<Duration>> {

        // group sessions by day, keeping their order
        val itvSessionsHashmap = linkedMapOf<String, MutableSet<Duration>>()
        // Each key is the date part of the start. A start whose conversion returns null falls back
        // to the empty key, so all such sessions share one group. Because each day is a set,
        // sessions equal under Duration's equals are kept once per day.
        itvSessions?.forEach { duration ->
            val sDate = DateParser.convertDateStringToDateStringWithOtherPattern(
                duration.start ?: "",
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "yyyy-MM-dd"
            ) ?: ""
            if (itvSessionsHashmap.containsKey(sDate)) {
                val sessions = itvSessionsHashmap[sDate]
                sessions?.add(duration)
            } else {
                val sessions = mutableSetOf<Duration>()
                sessions.add(duration)
                itvSessionsHashmap[sDate] = sessions
            }
        }

        return itvSessionsHashmap
    }


    companion object {
        fun newInstance(
            event: Event?,
            sessionDetail: ScheduleSession?,
            itvDurations: ArrayList<Duration>? = null
        ): EvMyScheduleDetailFragment {
            val fragment = EvMyScheduleDetailFragment()
            val args = Bundle()
            args.putParcelable("EVENT", event)
            args.putParcelable("SESSION_DETAIL", sessionDetail)
            // A null itvDurations is stored as a null entry, which Bundle accepts.
            args.putParcelableArrayList("SESSION_DETAILS", itvDurations)
            fragment.arguments = args
            return fragment
        }
    }
}
