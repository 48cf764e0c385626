/*
 * Handles a pick in the sequential interview type popup. It marks as selected only the entries
 * whose label equals the answer, stores the match's type and label on the fragment, then has the
 * fragment add the sequence and redraw.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.fragment.popup.SelectPopupFragment

class InterviewDetailsSequentialTypeSelectListener(private val fragment: InterviewDetailsFragment) : SelectPopupFragment.SelectListener {
    override fun itemSelect(answer: String) {
        fragment.itvSetting?.let { itvSetting ->
            itvSetting.sequentialItvTypes?.let { sequentialItvTypes ->
                for (sequentialItvType in sequentialItvTypes) {
                    val isChange = (sequentialItvType.label.equals(answer))
                    sequentialItvType.takeIf { isChange }?.also {
                        // A null interview type is stored as -1. If several labels match, the last
                        // one wins.
                        fragment.currentSeqInterview = it.interviewType ?: -1
                        fragment.binding?.svSequentialInterviewType?.textView?.text = answer
                    }
                    sequentialItvType.selected = isChange
                }
            }
        }
        fragment.addSeqInterview()
        fragment.updateLayoutAddInterview()
    }
}
