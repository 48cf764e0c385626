package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.model.scheduling.itvprep.PrepInfo

class GetInterviewPrepDetailCallback(private val getPrepInfo: (PrepInfo) -> Unit,
                                     private val schedulingFragment: SchedulingFragment) : (PrepInfo?) -> Unit {
    override fun invoke(info: PrepInfo?) {
        // info may be null: getPrepInfo is skipped then, and hideLoading still runs.
        if (info != null) getPrepInfo.invoke(info)
        schedulingFragment.hideLoading()
    }
}
