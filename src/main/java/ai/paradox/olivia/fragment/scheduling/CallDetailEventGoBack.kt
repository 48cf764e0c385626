/*
 * Runs as a no-argument go-back action for a scheduling event, calling back() on the scheduling
 * fragment zero, one or two times depending on screen type and close statuses.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.common.enums.Scheduling

class CallDetailEventGoBack(private val eventFragment: SchedulingEventFragment,
                            private val schedulingFragment: SchedulingFragment,
                            private val closeStatus: List<Scheduling.CloseStatus>) : () -> Unit {
    override fun invoke() {
        if (!eventFragment.isTablet()) {
            schedulingFragment.back()
        }
        // When PREVIOUS is present, the schedule-type menu is rebuilt instead of a second back();
        // on a phone without PREVIOUS, back() runs twice.
        if (closeStatus.contains(Scheduling.CloseStatus.PREVIOUS)) {
            schedulingFragment.run { schedulingFragment.addScheduleTypes(initItv?.menu) }
        } else {
            schedulingFragment.back()
        }
    }
}
