/*
 * Puts back the interview list saved before a delete, then pushes it to the adapter, the listener
 * and the add button, and redraws the item at pos.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import kotlin.Unit

class ItvDetailsRefreshAction(
    private val fragment: InterviewDetailsFragment, private val beforeDeleteInterviewDetail: MutableList<ItvSequentialList>, private val pos: Int
) : Function0<Unit> {
    override fun invoke() {
        // Assigns the saved list itself rather than a copy.
        fragment.interviewDetails = beforeDeleteInterviewDetail
        fragment.interviewDetailAdapter?.updateData(fragment.interviewDetails)
        fragment.interviewDetailListener?.setInterviewDetails(fragment.interviewDetails, false, true)
        fragment.setDisplayAddInterviewButton()
        fragment.setEditItem(false, true, listOf(pos))
    }
}
