/*
 * Adapts the scheduling fragment to the prep-detail listener interface: save forwards the edited
 * PrepInfo to the success callback, while back navigation and loading start/end go straight to the
 * fragment.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.model.scheduling.itvprep.PrepInfo

import androidx.fragment.app.Fragment

class InterviewPrepListener(private val editedSuccess: (PrepInfo) -> Unit,
                            private val schedulingFragment: SchedulingFragment) : SchedulingPrepDetailFragment.SchedulingPrepDetailListener {
    override fun onSave(prepInfo: PrepInfo) = editedSuccess.invoke(prepInfo)

    override fun back(fragment: Fragment) {
        return schedulingFragment.back(fragment)
    }

    override fun startLoading() = schedulingFragment.showLoading()

    override fun endLoading() = schedulingFragment.hideLoading()
}
