/*
 * Shows the event's upcoming scheduled sessions as a dashboard card with a "next session" headline
 * and a list. The top-right action hands off to whoever sets viewScheduleCallback. init prepares
 * the event by merging sessions and applying the chat booth setting from preferences, and only
 * then asks EventHelper for the next sessions. When sessions exist, the list gets an adapter whose
 * join events open the session URL in a browser. Otherwise the list is hidden and a no-sessions
 * message replaces the date.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.event.dashboard.DbScheduleSessionAdapter
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentEvDbScheduleBinding
import ai.paradox.olivia.helper.event.EventHelper
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.WordUtils
import android.view.LayoutInflater

class EvDbScheduleFragment : BaseEvDashboardItemFragment<FragmentEvDbScheduleBinding>() {
    companion object {
        fun newInstance(): EvDbScheduleFragment {
            return EvDbScheduleFragment()
        }
    }

    private var adapter: DbScheduleSessionAdapter? = null
    /**
     * Holds the upcoming sessions from the last init and stays empty until then. Its first entry
     * drives the headline date and the view-schedule link.
     */
    private var nextSessions: List<ScheduleSession> = ArrayList()
    /**
     * Set by the host; while it is null, the top-right action does nothing.
     */
    var viewScheduleCallback: (() -> Unit)? = null

    override fun getChildVBinding(): FragmentEvDbScheduleBinding =
        FragmentEvDbScheduleBinding.inflate(LayoutInflater.from(context))

    override fun onclickListener() {
        binding?.lnTopRightAction?.onClick {
            viewScheduleCallback?.invoke()
        }
    }

    override fun init() {
        super.init()
        // The first two margins are 16 and 0 on tablets, and 32 and 16 on phones.
        childBinding?.tvNextSession?.setMargins(
            if (isTablet()) 16f else 32f, if (isTablet()) 0f else 16f, 0f, 0f
        )
        // These calls run before the next sessions are computed from the same event object, so
        // that computation sees the prepared event.
        event?.setMergeSession()
        preferences()?.let {
            event?.setIsShowChatBooth(it)
        }

        //show scheduler sessions
        nextSessions = EventHelper.getNextScheduleSessions(event)
        // The adapter is built only when there is something to show. The headline uses the first
        // session's start, shown as weekday, month name, day and year in the event time zone, and
        // the input is expected to end in a literal Z.
        val nextSession = if (nextSessions.isNotEmpty()) {
            initRecyclerview()
            DateParser.convertPatternToFormatString(
                nextSessions.firstOrNull()?.fromDt ?: "",
                "EEEE, MMMM d, yyyy",
                event?.tzStr ?: "",
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            )
        } else {
            childBinding?.rclNextSessions?.gone()
            context.string(R.string.there_are_no_upcoming_sessions)
        }
        // The headline is built as HTML so that the date or message after the label appears in
        // bold.
        childBinding?.tvNextSession?.text = WordUtils.fromHtml(
            "${context.string(R.string.next_session)} ${
                WordUtils.addStrongText(nextSession)
            }"
        )

        // The view-schedule link is shown only when the first session has a start time. Nothing
        // here hides it, so otherwise it keeps the layout's initial state.
        if (nextSessions.isNotEmpty() && nextSessions.first().fromDt != null) {
            binding?.tvViewSchedule?.text = context.string(R.string.view_schedule)
            binding?.tvViewSchedule?.visible()
            binding?.imgArrow?.visible()
        }
    }

    private fun initRecyclerview() {
        adapter = DbScheduleSessionAdapter(event)
        adapter?.updateData(nextSessions)
        // Only join events are acted on; chat booth taps do nothing in this card.
        adapter?.sessionListener = (object : DbScheduleSessionAdapter.SessionListener {
            override fun onJoinSession(sessionUrl: String) {
                joinSession(sessionUrl)
            }

            override fun onJoinChatBooth() {
                //Not implementation
            }
        })
        childBinding?.rclNextSessions?.adapter = adapter
    }

    private fun joinSession(sessionUrl: String) {
        ActivityUtil.callWebBrowser(context, sessionUrl)
    }
}
