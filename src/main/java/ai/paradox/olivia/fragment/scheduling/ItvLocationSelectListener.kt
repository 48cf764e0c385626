/*
 * Applies a location chosen in the scheduling location picker to the interview entry at pos,
 * reloads that entry's interviewer and closes the picker. A jobLocId that converts to a nonzero
 * number marks a job location. One that converts to 0 is kept as an external location by title and
 * raw id string. The back, touch and keyboard callbacks do nothing.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

class ItvLocationSelectListener(
    private val pos: Int, private val fragment: InterviewDetailsFragment, private val locationFragment: SchedulingLocationFragment
) : SchedulingLocationFragment.OnLocationListener {
    override fun itemLocationClick(listArea: ListArea) {
        // An out-of-range pos ignores the pick and leaves the picker open.
        if (Util.checkPositionInList(pos, fragment.interviewDetails)) {
            val selectedLocation = fragment.interviewDetails[pos]
            if (NumberUtil.convertLongSafe(listArea.jobLocId) != (0).toLong()) {
                selectedLocation.interviewJoblocId = NumberUtil.convertLongSafe(listArea.jobLocId)
                selectedLocation.externalLocTitle = ""
                selectedLocation.itvLocationStr = ""
            } else {
                selectedLocation.interviewJoblocId = (0).toLong()
                selectedLocation.externalLocTitle = listArea.title
                selectedLocation.itvLocationStr = listArea.jobLocId
            }
            // Once the interviewer lookup calls back, setEditItem runs with a null position list.
            fragment.getInterviewUser(fragment.interviewDetails[pos], pos) {
                fragment.setEditItem(false, true, null)
            }
            locationFragment.dismiss()
        }
    }

    override fun back() {
        // ignore
    }

    override fun requestDisallowInterceptTouchEventParent(isDisable: Boolean) {
        // ignore
    }

    override fun keyboardShow(isShow: Boolean) {
        // ignore
    }
}
