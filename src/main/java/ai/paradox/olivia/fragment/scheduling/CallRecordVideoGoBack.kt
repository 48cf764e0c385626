/*
 * Go-back action that only restyles the schedule view's border, and does nothing if the binding is
 * null.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.common.extensions.setBorder

class CallRecordVideoGoBack(private val schedulingFragment: SchedulingFragment) : () -> Unit {
    override fun invoke() {
        schedulingFragment.binding?.cVSchedule?.setBorder(8F, 5F)
    }
}
