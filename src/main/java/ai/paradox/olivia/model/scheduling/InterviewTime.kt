/*
 * Pairs a Slot with an optional date and time, decides whether it can be picked, and compares
 * instances by date and time only.
 */
package ai.paradox.olivia.model.scheduling

import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.interviewnew.Slot
import java.util.Date

data class InterviewTime(
    val slot: Slot,
    val date: Date?,
    val time: String?
) : BaseModel() {

    /**
     * Scheduled slots are always unavailable; unavailable-time slots are unavailable only when
     * overrideTime is false.
     */
    fun isUnavailable(overrideTime: Boolean): Boolean =
        slot.isSlotScheduled.isTrue() ||
                (slot.isUnavailableTime.isTrue() && !overrideTime)

    override fun equals(other: Any?): Boolean {
        if (other !is InterviewTime) {
            return false
        }
        // The slot is ignored, and a null date never matches, not even on the same instance.
        return time.equals(other.time) && date != null && date == other.date;
    }

    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (time?.hashCode() ?: 0)
        return result
    }
}
