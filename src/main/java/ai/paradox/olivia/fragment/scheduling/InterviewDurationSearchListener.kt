/*
 * Matches a popup answer case-insensitively against the option names, stores the matched option's
 * icon as the duration of entry pos (null when nothing matches), refreshes that row, then calls
 * dismissPopUp.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.Util

class InterviewDurationSearchListener(
    private val commonList: ArrayList<CommonObject>?, private val pos: Int, private val fragment: InterviewDetailsFragment) : SelectPopupFragment.SelectListener {
    override fun itemSelect(answer: String) {
        val obj =   commonList?.firstOrNull {
            it.name?.equals(answer, true)?:false
        }
        // When checkPositionInList rejects pos, nothing is stored and dismissPopUp is not called.
        if (Util.checkPositionInList(pos, fragment.interviewDetails)) {
            fragment.interviewDetails[pos].interviewDuration = obj?.icon
            fragment.setEditItem(false, true, listOf(pos))
            dismissPopUp()
        }
    }

}
