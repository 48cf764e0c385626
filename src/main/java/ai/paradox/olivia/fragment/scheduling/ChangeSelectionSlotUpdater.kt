/*
 * Callback that hands each SlotInfo straight to SchedulingChooseTimeFragment.updateSlotInfo and
 * returns that call's result.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.model.interviewnew.SlotInfo

internal class ChangeSelectionSlotUpdater(private val fragment: SchedulingChooseTimeFragment) : (SlotInfo) -> Unit {
    override fun invoke(slotInfo: SlotInfo) = fragment.updateSlotInfo(slotInfo)
}
