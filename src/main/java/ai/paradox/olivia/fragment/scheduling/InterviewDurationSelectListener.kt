package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.model.CommonObject

class InterviewDurationSelectListener(
    private val fragment: InterviewDetailsFragment,
    private val pos: Int,
    private val bottomView: BottomViewFragment
) : SelectPopupFragment.CustomSelectListener {

    /**
     * The option's icon, not its name, is stored as the duration, and a null answer clears it.
     */
    override fun itemSelect(answer: CommonObject) {
        fragment.interviewDetails[pos].interviewDuration = answer?.icon
        fragment.setEditItem(false, true, listOf(pos))
        bottomView.dismiss()
    }
}
