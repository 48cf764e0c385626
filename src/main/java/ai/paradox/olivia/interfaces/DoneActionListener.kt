package ai.paradox.olivia.interfaces

import ai.paradox.olivia.model.assist.Upcoming

/**
 * Receives the upcoming items the user picked for a scheduling action.
 */
interface DoneActionListener {
    fun onScheduleActionClick(listSchedule: MutableList<Upcoming>)
}
