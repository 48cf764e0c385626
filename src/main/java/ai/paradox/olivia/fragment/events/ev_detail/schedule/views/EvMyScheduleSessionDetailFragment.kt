/*
 * Builds a session detail screen on top of EvSessionDetailFragment. newInstance packs the event,
 * the session and an optional duration list into the arguments bundle, and init runs the base
 * setup before hiding the header layout.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule.views

import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.fragment.events.ev_detail.schedule.EvSessionDetailFragment
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.schedule.Duration
import android.os.Bundle

class EvMyScheduleSessionDetailFragment() : EvSessionDetailFragment() {

    companion object {
        private const val EVENT = "EVENT"
        private const val SESSION_DETAILS = "SESSION_DETAILS"
        private const val SESSION_DETAIL = "SESSION_DETAIL"

        fun newInstance(
            event: Event?,
            sessionDetail: ScheduleSession?,
            itvDurations: ArrayList<Duration>? = null
        ) = EvMyScheduleSessionDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EVENT, event)
                putParcelable(SESSION_DETAIL, sessionDetail)
                // The duration list goes under the SESSION_DETAILS key, and the single session
                // goes under SESSION_DETAIL; a null list is stored as null.
                putParcelableArrayList(SESSION_DETAILS, itvDurations)
            }
        }
    }


    override fun init() {
        // The header is hidden only after the base setup has finished.
        super.init()
        binding?.layoutHeader?.gone()
    }
}
