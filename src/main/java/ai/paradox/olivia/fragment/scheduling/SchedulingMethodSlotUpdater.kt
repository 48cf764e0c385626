/*
 * Callback with the same target as ChangeSelectionSlotUpdater: passes each SlotInfo to
 * SchedulingChooseTimeFragment.updateSlotInfo.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.model.interviewnew.SlotInfo

internal class SchedulingMethodSlotUpdater(private val fragment: SchedulingChooseTimeFragment) : (SlotInfo) -> Unit {
    override fun invoke(slotInfo: SlotInfo) = fragment.updateSlotInfo(slotInfo)
}
