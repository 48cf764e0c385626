/*
 * Predicate that keeps a status journey only when its statusId is absent from the excluded list.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.model.candidatedetail.StatusJourney

internal class StatusJourneyFilter(private val statuses: List<Long>) : (StatusJourney) -> Boolean {
    override fun invoke(st: StatusJourney): Boolean = !statuses.contains(st.statusId)
}
