/*
 * Stores the room id picked from the popup on the interview entry at pos and redraws that entry. A
 * pos outside the list does nothing.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

class ItvRoomSelectListener(
    private val pos: Int, private val fragment: InterviewDetailsFragment, private val commonList: ArrayList<CommonObject>
) : SelectPopupFragment.SelectListener {
    override fun itemSelect(answer: String) {
        if ((Util.checkPositionInList(pos, fragment.interviewDetails))) {
            fragment.interviewDetails[pos].jobLocRoomId = NumberUtil.convertLongSafe(answer)
            // Uses the first room whose des matches the answer, ignoring case, or an empty name if
            // none does.
            val roomName = commonList.firstOrNull { it.des.equals(answer, true) }?.name ?: ""
            // Replaces the whole rooms map with this one pair.
            fragment.init?.standardItvData?.dataMapping?.rooms = linkedMapOf(answer to roomName)
            fragment.run {
                setEditItem(false, true, listOf(pos))
            }
        }
    }
}
