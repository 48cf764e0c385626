/*
 * Shows a candidate's journey stages and their statuses in a sticky-header list and passes status
 * picks to a listener. newInstance packs the candidate detail, two flags and a form status into
 * the arguments bundle, and onCreate reads them back into fields. init styles the header from
 * nextStepOn, sets each status's allowManual from stage and status permission levels, then builds
 * a StatusAdapter whose callbacks scroll the list or forward clicks. Clicks and back reach no one
 * until setStatusListener has been given a listener.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.StatusAdapter
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentJourneyBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.interfaces.StatusListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.SendFormStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.stickyheader.StickyHeadersLinearLayoutManager
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util

import android.os.Build
import android.os.Bundle

class JourneyFragment : BaseBindingFragment<FragmentJourneyBinding>() {

    private var candidateDetail: CandidateDetail? = null
    /**
     * Controls the divider and back row in init, and is required for any stage to start expanded.
     */
    private var nextStepOn = false
    /**
     * Only passed through as the adapter's last constructor argument.
     */
    private var isNextStep = false
    /**
     * Forwarded unchanged with every status click.
     */
    private var sendFormStatus: SendFormStatus? = null
    private var statusListener: StatusListener? = null

    override fun getViewBinding(): FragmentJourneyBinding {
        return FragmentJourneyBinding.inflate(layoutInflater)
    }

    override fun onclickListener() {
        binding?.tvStatusBack?.onClick {
            close()
        }
    }

    override fun init(){
        // Only visibility depends on nextStepOn; both branches set the same background.
        if (nextStepOn){
            binding?.viewLine?.visible()
            binding?.tvStatusBack?.visible()
            binding?.llStatus?.setBackgroundResource(R.drawable.bg_top_radius_white)
        } else {
            binding?.viewLine?.gone()
            binding?.tvStatusBack?.gone()
            binding?.llStatus?.setBackgroundResource(R.drawable.bg_top_radius_white)
        }
        binding?.rCVStatus?.setHasFixedSize(true)
        setLinearLayoutManager()
        candidateDetail?.apply {
            // Inside apply, this.candidateJourneyStatus is the detail's current status, so this is
            // true only when some stage lists a status with the same statusId; a null stage list
            // gives false.
            val isCurrentStatusFound = candidateJourneyStatuses?.any { candidateJourneyStatus ->
                candidateJourneyStatus.statuses?.any { statusJourney ->
                    statusJourney.statusId == this.candidateJourneyStatus?.statusId
                } == true
            } == true
            candidateJourneyStatuses?.forEach {
                val statusJourneyList = it.statuses ?: arrayListOf()
                val stageId = it.stageId
                // Shadows the detail's jobId with its string form for the permission lookups.
                val jobId = jobId?.toString()
                val stageType = it.stageType
                // Only some stage types require a stage-level permission check
                val needCheckPerm = stageType in Candidate.JourneyStages.needCheckPermJourneyStages.map { stage -> stage.value }
                // A stage type outside the check list is always accessible; otherwise access needs
                // the MANAGE level for this stage and job.
                val stageAccess = if (needCheckPerm) PermissionUtil.getJourneyStageAccessLevel(
                    preferences(),
                    stageId,
                    jobId
                ) == AppParams.AccessLevel.MANAGE.value else true
                statusJourneyList.forEach { status ->
                    if (stageType == Candidate.JourneyStages.CUSTOM.value || stageType == Candidate.JourneyStages.DISPOSITION.value || status.isCustom.isTrue()) {
                        val statusAccess = PermissionUtil.getJourneyStatusAccessLevel(
                            preferences(),
                            stageId,
                            status.statusId,
                            jobId
                        ) == AppParams.AccessLevel.MANAGE.value
                        status.allowManual = statusAccess
                    }
                    // Runs after the status-level grant, so a stage without access turns off
                    // manual selection even for a status granted MANAGE.
                    if (!stageAccess){
                        status.allowManual = false
                    }
                }
                // Expand stages only when the current status is not in any stage
                it.isExpand = !isCurrentStatusFound && nextStepOn
            }
        }
        // A missing current status is passed as id 0.
        val adapter =
            StatusAdapter(
                candidateDetail?.candidateJourneyStatuses,
                candidateDetail?.candidateJourneyStatus?.statusId ?: 0,
                true, isNextStep
            )
        adapter.setOnStatusClick(object : StatusAdapter.OnItemClick {
            override fun onScrollToSelected(position: Int, foreScroll: Boolean) {
                // Scrolls on first load, or on a forced scroll on phones only; posting waits until
                // the list has been laid out. On first load, position 10 scrolls to 14, and the
                // flag is cleared inside the post so later calls use the plain position.
                if (isFirstLoad() || (foreScroll && !isTablet()))
                    binding?.rCVStatus?.post {
                        binding?.rCVStatus?.smoothScrollToPosition(position + if (isFirstLoad()) 4 else 0)
                        setFirstLoad(false)
                    }
            }

            override fun onStatusSelectClick(position: StatusJourney, isCheck: Boolean) {
                // Clicks are dropped when viewAdmin is 1; a null preferences still passes. A
                // status without its own journey status sends an empty CandidateJourneyStatus.
                if (preferences()?.viewAdmin != 1) {
                    statusListener?.onStatusClick(position, position.candidateJourneyStatus ?: CandidateJourneyStatus(), sendFormStatus, null)
                }
            }
        })
        binding?.rCVStatus?.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Android 13 and later use the typed lookup; older versions cast safely, so a wrong
            // type leaves the field null.
            candidateDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(CANDIDATE_DETAIL, CandidateDetail::class.java)
            } else {
                it.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
            }
            nextStepOn = it.getBoolean(NEXT_STEP_ON)
            isNextStep = it.getBoolean(IS_NEXT_STEP)
            sendFormStatus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(SEND_FORM_STATUS, SendFormStatus::class.java)
            } else {
                it.getSerializable(SEND_FORM_STATUS) as? SendFormStatus
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reports the screen under the class's simple name.
        TrackingUtil.setCurrentScreen(activity, this.javaClass.simpleName)
    }

    private fun setLinearLayoutManager() {
        // Generic on StatusAdapter so the manager can use that adapter's header items.
        val layoutManager = StickyHeadersLinearLayoutManager<StatusAdapter>(context)
        binding?.rCVStatus?.layoutManager = layoutManager
    }

    private fun close() {
        // Hides the keyboard before handing the back action to the listener.
        Util.hideKeyboard(activity)
        statusListener?.onBack()
    }

    fun setStatusListener(statusListener: StatusListener?) {
        this.statusListener = statusListener
    }

    companion object {

        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val NEXT_STEP_ON = "NEXT_STEP_ON"
        private const val IS_NEXT_STEP = "IS_NEXT_STEP"
        private const val SEND_FORM_STATUS = "SEND_FORM_STATUS"

        /**
         * Both serializable arguments may be null; init then gives the adapter a null stage list
         * and current status 0.
         */
        fun newInstance(
            candidateDetail: CandidateDetail?,
            nextStepOn: Boolean,  isNextStep: Boolean,
            sendFormStatus: SendFormStatus?
        ): JourneyFragment {
            val fragment = JourneyFragment()
            val args = Bundle()
            args.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            args.putBoolean(NEXT_STEP_ON, nextStepOn)
            args.putBoolean(IS_NEXT_STEP, isNextStep)
            args.putSerializable(SEND_FORM_STATUS, sendFormStatus)
            fragment.arguments = args
            return fragment
        }
    }
}
