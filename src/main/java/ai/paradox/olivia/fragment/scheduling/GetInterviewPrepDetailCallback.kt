package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.model.scheduling.itvprep.PrepInfo

class GetInterviewPrepDetailCallback(private val getPrepInfo: (PrepInfo) -> Unit,
                                     private val schedulingFragment: SchedulingFragment) : (PrepInfo?) -> Unit {
    override fun invoke(info: PrepInfo?) {
        // info must be non-null: null throws here, before hideLoading runs.
        getPrepInfo.invoke(info!!)
        schedulingFragment.hideLoading()
    }
}
