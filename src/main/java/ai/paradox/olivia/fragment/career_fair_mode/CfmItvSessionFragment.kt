/*
 * Lists the interview sessions of the current event so the user can pick one, then opens a time
 * picker for the chosen session. getItvSessionsWithSlot requests the sessions by event id and
 * observes the result. handleItvSessionsData then gives each session the candidate id, a day
 * header and a period string before the adapter gets the list. Tapping a session builds
 * CfmChooseTimeFragment with the same reschedule flag and summary-detail listener, and passes it
 * to onDetailNext. The candidate id and the reschedule flag both come from the arguments that
 * newInstance writes.
 */
package ai.paradox.olivia.fragment.career_fair_mode

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.scheduling.EventAdapter
import ai.paradox.olivia.common.enums.PatternDateTime
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentCfmItvSessionBinding
import ai.paradox.olivia.fragment.career_fair_mode.base.BaseCfmScheduleItvFragment
import ai.paradox.olivia.model.event.career_fair_mode.EvItvSession
import ai.paradox.olivia.model.scheduling.BaseEvent
import ai.paradox.olivia.utils.DateParser

import android.os.Bundle

class CfmItvSessionFragment : BaseCfmScheduleItvFragment<FragmentCfmItvSessionBinding>() {

    private var eventAdapter: EventAdapter? = null
    /**
     * Null until onCreate reads it from arguments; Bundle.getLong yields 0 if the key is missing.
     */
    private var candidateId: Long? = null

    override fun getViewBinding(): FragmentCfmItvSessionBinding? {
        return FragmentCfmItvSessionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        candidateId = arguments?.getLong(CANDIDATE_ID)
    }

    override fun getItemHeader(): PhoneHeaderChildView? {
        return binding?.itemHeader
    }

    private fun getItvSessionsWithSlot() {
        val params: HashMap<String, Any> = HashMap()
        // With no event the id falls back to an empty string, so the request is still sent.
        params["event_id"] = event?.id ?: ""

        startLoading()
        evManagementViewModel?.getItvSessionsWithSlot(params)?.observe(this) {
            // Results that arrive after the fragment is detached are dropped, and endLoading is
            // not called for them.
            if (isAdded) {
                endLoading()
                // A null response becomes an empty list, which clears the adapter.
                val itvSessions = it?.itvSessions ?: listOf()

                handleItvSessionsData(itvSessions)
                eventAdapter?.updateData(itvSessions.toMutableList())
            }
        }
    }

    private fun handleItvSessionsData(itvSessions: List<EvItvSession>) {
        val timeFormat = PatternDateTime.Format.hmma.value

        // Holds the previous session's day title. A header shows only where the title differs from
        // the one before, so sessions must arrive sorted by day to get one header per day.
        var groupTitle: String? = ""

        itvSessions.forEach { item ->
            // set candidateId for each eventItem
            item.candidateId = candidateId
            // Parses fromDt as a UTC timestamp with a literal "+00:00" suffix and renders weekday,
            // month name, day and year in the event's time zone.
            val title = DateParser.convertPatternToFormatString(
                item.fromDt ?: "",
                "EEEE, MMMM d, yyyy",
                event?.tzStr ?: "",
                "yyyy-MM-dd HH:mm:ss'+'00:00"
            )

            item.isHeaderVisible = groupTitle != title
            item.header = title

            // convert start - end time
            val startTime = DateParser.convertPatternToFormatString(
                item.fromDt ?: "",
                timeFormat,
                event?.tzStr ?: "",
                "yyyy-MM-dd HH:mm:ss'+'00:00"
            )
            val endTime = DateParser.convertPatternToFormatString(
                item.toDt ?: "",
                timeFormat,
                event?.tzStr ?: "",
                "yyyy-MM-dd HH:mm:ss'+'00:00"
            )
            // Joins the start and end times, both in the event's time zone, and appends the zone
            // abbreviation in parentheses.
            item.period = formatString("%s - %s (%s)", startTime, endTime, event?.tzAbbr ?: "")

            groupTitle = title
        }
    }

    /**
     * Sets a header listener after super has set one. This listener handles only the suffix icon,
     * sending it to the summary-detail back step instead of the parent's back handling.
     */
    override fun onclickListener() {
        super.onclickListener()
        binding?.itemHeader?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
            override fun onSuffixIconClick() {
                summaryDetailListener?.onDetailBack()
            }
        })
    }

    override fun initRecyclerViewData() {
        super.initRecyclerViewData()
        eventAdapter = EventAdapter()
        eventAdapter?.type = EventAdapter.ItemType.SELECT
        eventAdapter?.itemListener = object : BaseAdapter.ItemEventListener<BaseEvent> {
            override fun onItemClick(item: BaseEvent, position: Int) {
                (item as? EvItvSession)?.apply {
                    val fragment = CfmChooseTimeFragment.newInstance(
                        this,
                        isReschedule = this@CfmItvSessionFragment.isReschedule
                    )
                    // Passes the listener on so the next screen reports to the same host.
                    fragment.setSmDetailListener(summaryDetailListener)
                    summaryDetailListener?.onDetailNext(fragment)
                }
            }
        }
        binding?.rvItvSession?.adapter = eventAdapter
    }

    override fun init() {
        super.init()
        getItvSessionsWithSlot()
    }

    companion object {

        private const val CANDIDATE_ID = "CANDIDATE_ID"

        fun newInstance(candidateId: Long, isReschedule: Boolean) =
            CfmItvSessionFragment().also {
                it.arguments = Bundle().apply {
                    putLong(CANDIDATE_ID, candidateId)
                    putBoolean(IS_RESCHEDULE, isReschedule)
                }
            }
    }
}
