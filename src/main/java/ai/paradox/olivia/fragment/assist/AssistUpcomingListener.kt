/*
 * Forwards a scheduling click and its Upcoming list to AssistFragment.schedulingAction.
 */
package ai.paradox.olivia.fragment.assist

import ai.paradox.olivia.interfaces.DoneActionListener
import ai.paradox.olivia.model.assist.Upcoming

import kotlin.jvm.internal.Ref

internal class AssistUpcomingListener(
    private val fragment: AssistFragment,
    private val actionIntent: Ref.IntRef
) : DoneActionListener {

    override fun onScheduleActionClick(listSchedule: MutableList<Upcoming>) {
        // element is read on each click, so later writes to the shared ref take effect.
        fragment.schedulingAction(actionIntent.element, listSchedule)
    }
}
