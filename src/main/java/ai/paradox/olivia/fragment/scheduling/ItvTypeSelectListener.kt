/*
 * Applies an interview type picked from the popup to the matching interview entry, redraws it, and
 * posts the travel-required and virtual-URL settings as an EventBus event.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import org.greenrobot.eventbus.EventBus

class ItvTypeSelectListener(
    private val fragment: InterviewDetailsFragment, private val pos: Int, private val data: ItvSequentialList?
) : SelectPopupFragment.SelectListener {
    override fun itemSelect(answer: String) {
        // The entry is found by name and order, not by pos. If none matches, nothing changes, but
        // the redraw and the event still happen.
        val currentSequential =
            fragment.interviewDetails.find {
                it.name.equals(data?.name)
                        && it.order == data?.order
            }
        val currentItvType =
            fragment.itvSetting?.singleItvTypes?.find { it.label.equals(answer, true) }
        currentSequential?.interviewType = currentItvType?.interviewType
        // If no label matches the answer, interviewType becomes null and interviewTypeOrigin
        // becomes 2.
        currentSequential?.interviewTypeOrigin = currentItvType?.originInterviewType
            ?: 2
        // With a location set, the redraw waits until the interviewer reload calls back.
        if (currentSequential?.hasLocation() == true) {
            fragment.getInterviewUser(currentSequential, pos) {
                fragment.setEditItem(false, true, listOf(pos))
            }
        } else {
            fragment.setEditItem(false, true, listOf(pos))
        }
        EventBus.getDefault().post(
            setOf(
                Scheduling.AdvanceSettingType.TRAVEL_REQUIRED,
                Scheduling.AdvanceSettingType.VIRTUAL_INTERVIEW_URL
            )
        )
    }
}
