/*
 * Handles the result of adding a candidate to a session. When a session-by-date comes back, it
 * finds the interview time that holds this candidate and records that time's slot interviewer on
 * the session. It then refreshes the adapter row and updates the counters. When the result is
 * null, it instead counts the candidate on the event session held on the same day as the first
 * interview time, and refreshes the row with the candidate alone. In both cases the fragment's
 * loading state is ended last.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.helper.event.EventHelper
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.schedule.Lead
import ai.paradox.olivia.model.event.schedule.SessionByDate
import ai.paradox.olivia.utils.DateParser

internal class CandidateAddedCallback(
    private val candidateDetail: CandidateDetail,
    private val fragment: EvSessionDetailFragment,
    private val data: ScheduleSession
) : (SessionByDate?) -> Unit {
    override fun invoke(sessionByDate: SessionByDate?) {
        // Null when the detail is not a Lead; every later lookup compares against
        // candidate?.leadId.
        val candidate = candidateDetail as? Lead
        if (sessionByDate != null) {
            // Takes the first interview time, across all durations in order, whose leads include
            // this candidate; null lists count as no match.
            val openTime = sessionByDate.durations?.flatMap { dur ->
                dur.itvs?.filter { s -> s.leads?.any { it.leadId == candidate?.leadId } == true }
                    ?: emptyList()
            }?.firstOrNull()
            fragment.event?.candidatePerInterview = sessionByDate.candidatesPerInterview

            if (null != openTime) {
                data.slotInterviewerId = openTime.slotInterviewerId
            }
            // Prefers the lead entry returned inside the interview time and falls back to the
            // local candidate when none is found.
            val candidateDb =
                (openTime?.leads?.firstOrNull { it.leadId == candidate?.leadId } ?: candidate)
            fragment.evItvContentAdapter?.updateData(
                data = data,
                interviewer = openTime?.interviewer,
                leadData = candidateDb
            )

            val currentInterviewerId = candidateDb?.interviewer?.id ?: 0L
            // A missing interviewer or id counts as 0, so the candidate is treated as unassigned
            // and the event's no-interviewer count is adjusted by -1.
            if (currentInterviewerId <= 0L) {
                EventHelper.updateTotalCandidatesNoInterviewer(fragment.event, -1)
            }
            // A null total starts from 0, so it becomes 1.
            fragment.itvSession?.run { totalScheduled = (totalScheduled ?: 0L) + 1 }
            fragment.updateSessionDetail()
        } else {
            // Count the candidate on the session held on the same day as the first interview time
            fragment.event?.scheduleSessions?.find {
                DateParser.isSameDay(
                    DateParser.parse(it.fromDt, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                    DateParser.parse(fragment.itvSessions?.getOrNull(0)?.start, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                )
            }?.apply { totalScheduled = (totalScheduled ?: 0L) + 1 }
            fragment.evItvContentAdapter?.updateData(
                data = data,
                leadData = candidate
            )
        }
        fragment.endLoading()
    }

}
