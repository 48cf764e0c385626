/*
 * Popup that reads its candidate, next-step info and journey status from arguments in onCreate. It
 * draws step rows in init and reacts to taps through onStatusClick, selectStatus and showConfirm.
 * The chosen status and stage are kept in statusJourney and candidateJourneyStatus, and form and
 * assessment results in sendFormStatus and assessmentStatus, so the confirmation handlers can read
 * them later. addRows refills the llStatusNextStep and llStatusNextStepAction containers, and when
 * onStatusClick lists statuses it shows exactly one of the two.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toStrongColorText
import ai.paradox.olivia.databinding.FragmentNextStepBinding
import ai.paradox.olivia.databinding.ItemCandidateNewNextStepBinding
import ai.paradox.olivia.fragment.dialog.ConfirmStatusUpdateFragment
import ai.paradox.olivia.fragment.form.listener.NextStepListener
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.fragment.view.JourneyFragment
import ai.paradox.olivia.interfaces.StatusListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.SendFormStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.statusjourney.NextStep
import ai.paradox.olivia.model.statusjourney.NextStepInfo
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.SchedulingViewModel
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The journey next-step sheet of a candidate: the current status, the next steps the journey offers
 * for it (one row each, handled by NextStepActionClick) and "More" for the whole journey. A step
 * leads to its status (a step with several statuses lists them first), confirmed before
 * statusNextStepListener is told.
 */
class NextStepFragment : BasePopupFragment<FragmentNextStepBinding>() {
    /**
     * The setter is private, so callers go through setStatusNextStepListener. Every outcome path
     * reports here: a user form, a status pick and a reload.
     */
    var statusNextStepListener: NextStepListener? = null
        private set
    var candidateDetail: CandidateDetail? = null
        private set
    private var nextStepInfo: NextStepInfo? = null
    /**
     * Starts empty. onCreate replaces it only with a non-null journey from the arguments, and
     * selectStatus replaces it again.
     */
    var statusJourney = StatusJourney()
    var candidateJourneyStatus = CandidateJourneyStatus()
    var sendFormStatus: SendFormStatus? = null
    var assessmentStatus: Int? = null
    /**
     * Holds the step tapped last. Its id travels as nextStepId with a status, and showJourney
     * resets it to an empty NextStep so that a journey pick does not carry the last tapped step.
     */
    var currentNextStep = NextStep()
    /**
     * Resolved lazily through Koin the first time complete uses it.
     */
    private val schedulingViewModel: SchedulingViewModel by viewModel()

    companion object {
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val NEXT_STEP_INFO = "NEXT_STEP_INFO"
        private const val STATUS_JOURNEY = "STATUS_JOURNEY"

        // Any of the three values may be null. They travel in the arguments bundle so that they
        // survive re-creation, and onCreate reads them back under the same keys.
        fun newInstance(candidateDetail: CandidateDetail?, info: NextStepInfo?, statusJourney: StatusJourney?) =
            NextStepFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CANDIDATE_DETAIL, candidateDetail)
                    putParcelable(NEXT_STEP_INFO, info)
                    putSerializable(STATUS_JOURNEY, statusJourney)
                }
            }
    }

    fun setStatusNextStepListener(listener: NextStepListener?) {
        statusNextStepListener = listener
    }

    override fun getViewBinding() = FragmentNextStepBinding.inflate(layoutInflater)

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            candidateDetail = it.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
            // From API 33 the typed getParcelable is used. Older versions fall back to the untyped
            // call, which the DEPRECATION suppression covers.
            nextStepInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable(NEXT_STEP_INFO, NextStepInfo::class.java) else it.getParcelable(NEXT_STEP_INFO)
            (it.getSerializable(STATUS_JOURNEY) as? StatusJourney)?.let { journey -> statusJourney = journey }
        }
    }

    override fun init() {
        binding?.tvStatusName?.text = candidateDetail?.candidateJourneyStatus?.statusName.orEmpty()
        val description = nextStepInfo?.nextStepsDescription.orEmpty()
        binding?.tvStatusNextStepDes?.text = WordUtils.fromHtml(description)
        binding?.tvStatusNextStepDes?.setVisible(description.isNotEmpty())
        // A missing preferences object counts as non-admin.
        val isAdmin = preferences()?.isAdmin ?: false
        // When next steps are off or the flag is null, no rows are drawn, though the description
        // above still shows.
        val steps = if (nextStepInfo?.isNextStepsOn == true) nextStepInfo?.nextSteps.orEmpty() else emptyList()
        // Each row is labelled with the step's button label. The arrow shows only for more than
        // one status: 2 statuses show it, while 1 or null hide it.
        addRows(binding?.llStatusNextStep, steps.map { it.buttonLabel.orEmpty() to it }) { item, row ->
            row.imgItemNextStepDetail.setVisible((item.statuses?.size ?: 0) > 1)
            // A disabled step is shown dimmed and takes no tap.
            if (item.disabled.isTrue()) row.root.alpha = 0.5f else row.root.onClick(NextStepActionClick(item, isAdmin, this))
        }
        // The status list starts hidden until onStatusClick has choices to show.
        binding?.llStatusNextStepAction?.setVisible(false)
    }

    override fun onclickListener() {
        // "More" opens the full journey in place of the step rows.
        binding?.tvStatusNextStepMore?.onClick { showJourney() }
    }

    /**
     * Runs a step that is no interview action: a user form step opens the form, the completion of
     * an interview is confirmed, and any other step goes to its status, picked from a list when the
     * step names several. Admins only see the list.
     */
    fun onStatusClick(item: NextStep, isAdmin: Boolean) {
        // Stored first so that every later path, including the confirm listener and selectStatus,
        // can see which step was tapped.
        currentNextStep = item
        // A user form step hands the step id to the listener and closes, without building any
        // status list.
        if (item.sendUserFormOn.isTrue()) {
            statusNextStepListener?.onShowUserForm(item.id, candidateDetail)
            dismiss()
            return
        }
        if (item.action == NextStep.SchedulingNextStepAction.INTERVIEW_COMPLETE.value) {
            showConfirm(item.buttonLabel.orEmpty())
            return
        }
        // Each choice pairs a status with its stage. A stage is kept when the step names no stages
        // or lists the stage's id. Each stage's statuses are copied, and the entries matched by
        // StatusJourneyFilter over the step's statuses are removed from the copy, so the
        // candidate's own lists stay unchanged.
        val choices = candidateDetail?.candidateJourneyStatuses.orEmpty()
            .filter { item.stages.orEmpty().isEmpty() || item.stages?.contains(it.stageId) == true }
            .flatMap { stage ->
                stage.statuses.orEmpty().toMutableList().apply { removeAll(StatusJourneyFilter(item.statuses.orEmpty())) }
                    .map { it to stage }
            }
        // A single choice skips the list: a non-admin goes straight to it and an admin gets
        // nothing. With zero choices, no rows are drawn and llStatusNextStep stays visible.
        if (choices.size == 1) {
            if (!isAdmin) selectStatus(choices[0].first, choices[0].second)
            return
        }
        // Admin rows get no click listener, so for admins they only display the statuses.
        addRows(binding?.llStatusNextStepAction, choices.map { it.first.statusName.orEmpty() to it }) { choice, row ->
            if (!isAdmin) row.root.onClick { selectStatus(choice.first, choice.second) }
        }
        binding?.llStatusNextStepAction?.setVisible(choices.isNotEmpty())
        binding?.llStatusNextStep?.setVisible(choices.isEmpty())
    }

    fun reloadCandidateDetail() {
        statusNextStepListener?.reloadCandidateDetail()
    }

    /**
     * Both completion entries share complete, and the flag picks the endpoint and the matching
     * result callback.
     */
    fun completeInterview(callBack: (() -> Unit)?) {
        complete(false, callBack)
    }

    fun completeStandardItv(callBack: (() -> Unit)?) {
        complete(true, callBack)
    }

    private fun complete(standard: Boolean, callBack: (() -> Unit)?) {
        // A missing candidate id is passed to convertLongSafe as an empty string.
        val params = hashMapOf<String, Any>("candidate_id" to NumberUtil.convertLongSafe(candidateDetail?.id ?: ""))
        showLoading(true)
        val request = if (standard) schedulingViewModel.completeStandardItv(params) else schedulingViewModel.completeInterview(params)
        val done: (com.google.gson.JsonObject) -> Unit =
            if (standard) CompleteStandardItvCallback(callBack) else CompleteInterviewCallback(callBack)
        // The observer is bound to this fragment's lifecycle. Each emission hides loading, passes
        // the result to the callback and then closes the popup.
        request.observe(this, Observer {
            showLoading(false)
            done(it)
            dismiss()
        })
    }

    /**
     * Form, onboarding, application and assessment stages ask the server for the stage's state and
     * confirm there; other stages confirm the move here.
     */
    private fun selectStatus(status: StatusJourney, stage: CandidateJourneyStatus) {
        // Stored before either branch so that later handlers see the chosen pair.
        statusJourney = status
        candidateJourneyStatus = stage
        // For these stage types the two lambdas toggle the loading view around the request. The
        // results are stored and passed on with the current step id, and then the popup closes.
        if (CandidateJourneyStatus.StageType.isAssessment(stage.stageType)
            || CandidateJourneyStatus.StageType.isSendFormOnboardingApplication(stage.stageType)
        ) {
            ExecuteRequest.getSendForm(mainActivity(), this, status, stage, candidateDetail,
                { showLoading(true) }, { showLoading(false) }) { formStatus, assessment ->
                sendFormStatus = formStatus
                assessmentStatus = assessment
                statusNextStepListener?.onStatusClick(status, stage, formStatus, assessment, nextStepId = currentNextStep.id)
                dismiss()
            }
            return
        }
        // One colour highlights all three names in the message: the candidate, the current status
        // and the new status.
        val color = ViewUtil.hexColor(ImageUtil.getColor(context, R.color.colorMenuSpam))
        showConfirm(
            context.string(R.string.are_you_sure_you_want_to_update_strongnamesstrong_status_from_strongstatusoldstrong_to_strongstatusnewstrong)
                .formatString(
                    candidateDetail?.name.toStrongColorText(color),
                    candidateDetail?.candidateJourneyStatus?.statusName.toStrongColorText(color),
                    status.statusName.toStrongColorText(color)
                )
        )
    }

    /**
     * Title and button labels come from string resources. ShowDialogConfirmListener receives this
     * fragment and the confirm label, and the dialog is shown on the main activity.
     */
    private fun showConfirm(message: String) {
        val title = context.string(R.string.status_update)
        val okString = context.string(R.string.confirm)
        ConfirmStatusUpdateFragment.newInstance(message, title, okString, context.string(R.string.cancel)).apply {
            setOnListenerActionDialog(ShowDialogConfirmListener(true, okString, this@NextStepFragment, okString))
        }.showDialog(mainActivity())
    }

    /**
     * The whole journey, to pick any status; its back button returns to the steps.
     */
    private fun showJourney() {
        // Opened with sendFormStatus from an earlier selection, which may still be null.
        val journey = JourneyFragment.newInstance(candidateDetail, true, true, sendFormStatus)
        journey.setStatusListener(object : StatusListener {
            override fun onStatusClick(
                statusJourney: StatusJourney,
                stage: CandidateJourneyStatus,
                sendFormStatus: SendFormStatus?,
                statusAssessment: Int?,
                okString: String?,
                nextStepId: Long?
            ) {
                // A status picked from the journey belongs to no step, so the step is cleared
                // before selectStatus runs.
                currentNextStep = NextStep()
                selectStatus(statusJourney, stage)
            }

            override fun onBack() {
                // commitAllowingStateLoss lets the removal go through even after state has been
                // saved.
                childFragmentManager.beginTransaction().remove(journey).commitAllowingStateLoss()
                binding?.containerStatusNextStep?.setVisible(false)
            }
        })
        // The container is made visible before the journey fragment is placed into it.
        binding?.containerStatusNextStep?.setVisible(true)
        FragmentUtil.callFragmentInsideDialogNoBackReplace(this, journey, R.id.containerStatusNextStep)
    }

    private fun showLoading(isShow: Boolean) {
        binding?.llLoadingView?.root?.setVisible(isShow)
    }

    /**
     * Clears the container, then inflates one row per pair, using the text as the label and hiding
     * the description. Every row but the last gets a divider, so 3 rows get 2 lines. bind then
     * wires the row. With a null container, rows are still inflated but none are added.
     */
    private fun <T> addRows(
        container: ViewGroup?,
        rows: List<Pair<String, T>>,
        bind: (T, ItemCandidateNewNextStepBinding) -> Unit
    ) {
        container?.removeAllViews()
        rows.forEachIndexed { index, (name, item) ->
            val row = ItemCandidateNewNextStepBinding.inflate(layoutInflater, container, false)
            row.tvItemNextStepName.text = name
            row.tvItemNextStepDes.setVisible(false)
            row.viewCandidateNewLine.setVisible(index != rows.size - 1)
            // bind runs before the row is added, so a dimmed or clickable state is already set
            // when the row appears.
            bind(item, row)
            container?.addView(row.root)
        }
    }
}
