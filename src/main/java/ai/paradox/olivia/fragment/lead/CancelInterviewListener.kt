/*
 * Reloads the current lead's detail once an interview is cancelled, using lead ID 0 when
 * preferences or the lead ID are missing.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.fragment.scheduling.SchedulingCancelFragment

internal class CancelInterviewListener(private val leadFragment: LeadDetailFragment) : SchedulingCancelFragment.SchedulingCancelListener {
    override fun confirm(jsonObject: String) {
        leadFragment.getDataLeadDetail(leadFragment.preferences()?.currentLeadID ?: 0L, false)
    }
}
