/*
 * Shows one candidate's career-fair summary and hosts the panels opened from it: resume viewer,
 * interview scheduling, and doing or reviewing an evaluation. Data flows in a chain.
 * getCandidateDetail parses the candidate JSON with Gson and fills the about and evaluation cards,
 * then getItvSessionsWithSlot loads the event's interview sessions and fills the interview card.
 * Loading starts in the first step and ends in the second. On tablets, panels go into the
 * cvSummaryDetail container managed by childFragmentManager; on phones they go through
 * parentListener navigation. Fragment lifecycle callbacks are registered between onStart and
 * onStop and mirror the scheduling panel's presence on the interview card.
 */
package ai.paradox.olivia.fragment.career_fair_mode

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.EvaluationEnum
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.addFragment
import ai.paradox.olivia.common.extensions.popAllBackStack
import ai.paradox.olivia.common.extensions.popBackStackSafe
import ai.paradox.olivia.common.extensions.replaceFragment
import ai.paradox.olivia.custom.candidates.CandidateItvView
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentCfmCandidateSummaryBinding
import ai.paradox.olivia.fragment.career_fair_mode.base.BaseCareerFairModeFragment
import ai.paradox.olivia.fragment.career_fair_mode.base.BaseCfmScheduleItvFragment
import ai.paradox.olivia.fragment.career_fair_mode.base.BaseCfmSummaryDetailFragment
import ai.paradox.olivia.fragment.career_fair_mode.resume.CfmResumeFragment
import ai.paradox.olivia.fragment.career_fair_mode.resume.CfmViewResumeFragment
import ai.paradox.olivia.fragment.evaluations_candidate.EcDoEvaluationFragment
import ai.paradox.olivia.fragment.evaluations_candidate.EcReviewEvaluationFragment
import ai.paradox.olivia.helper.AppPreferencesHelper
import ai.paradox.olivia.helper.event.EventHelper
import ai.paradox.olivia.helper.event.UploadHelper
import ai.paradox.olivia.model.candidate_evaluation.EvaluationFlowData
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.event.career_fair_mode.EvItvSession
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.SchedulingViewModel

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson

import kotlinx.coroutines.launch

import org.koin.android.viewmodel.ext.android.viewModel

import java.util.HashMap

/**
 * Receives callbacks from the panels it opens: onScheduleItvSuccess refreshes the data, and the
 * onDetailBack, onDetailClose and onDetailNext overrides let a panel navigate within this screen.
 */
class CfmCandidateSummaryFragment : BaseCareerFairModeFragment<FragmentCfmCandidateSummaryBinding>
    (), BaseCfmScheduleItvFragment.ScheduleItvListener {
    companion object {
        private const val CANDIDATE_ID = "CANDIDATE_ID"
        private const val IS_ADD_NEW = "IS_ADD_NEW"

        /**
         * Stores both values in the arguments bundle so they survive recreation; onCreate reads
         * them back.
         */
        fun newInstance(candidateId: Long, isAddNew: Boolean = false)
                : CfmCandidateSummaryFragment {
            val fragment = CfmCandidateSummaryFragment()
            val bundle = Bundle()
            bundle.putLong(CANDIDATE_ID, candidateId)
            bundle.putBoolean(IS_ADD_NEW, isAddNew)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val candidateViewModel: CandidateViewModel by viewModel()
    private val schedulingService: SchedulingViewModel by viewModel()
    private val viewModel: CfmCandidateSummaryViewModel by viewModel()

    /**
     * Replaced wholesale on each fetch; stays null until the first response arrives, or when the
     * response fails to parse.
     */
    internal var candidateDetail: CandidateDetail? = null
    /**
     * Null only when arguments is absent; getLong returns 0 for a missing key, and
     * getCandidateDetail ignores an id of 0.
     */
    private var candidateId: Long? = null
    private var isAddNew = false
    private var itvSessions: List<EvItvSession>? = null
    /**
     * Created in init and cleared in onDestroyView, so its callback, which captures this fragment,
     * does not outlive the view.
     */
    private var uploadHelper: UploadHelper? = null

    override fun getItemHeader(): PhoneHeaderChildView? = binding?.phcvHeaderBar

    override fun getViewBinding(): FragmentCfmCandidateSummaryBinding {
        return FragmentCfmCandidateSummaryBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        candidateId = arguments?.getLong(CANDIDATE_ID)
        isAddNew = arguments?.getBoolean(IS_ADD_NEW) ?: false
    }

    override fun onStart() {
        super.onStart()
        // Passing true also reports fragments nested inside child fragments; the callbacks are
        // removed again in onStop.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            fragmentLifecycleCallback, true
        )
    }

    override fun onStop() {
        super.onStop()
        childFragmentManager.unregisterFragmentLifecycleCallbacks(
            fragmentLifecycleCallback
        )
    }

    override fun onDestroyView() {
        uploadHelper = null
        super.onDestroyView()
    }

    /**
     * Otherwise reloads the candidate detail, which in turn reloads the interview sessions.
     */
    override fun onWifiReconnected() {
        // On tablets, keep the current data while the detail panel is shown
        if (isTablet && binding?.cvSummaryDetail?.isVisible == true) return
        getCandidateDetail()
    }

    override fun init() {
        super.init()
        // After a photo is taken, it is uploaded as the resume of the candidate's leadID (0 when
        // no detail is loaded), with loading shown around the upload, and the detail is refetched
        // when it completes.
        uploadHelper = UploadHelper(
            activity, this, candidateViewModel
        ) { imagePath ->
            EventHelper.updateResumeCandidate(
                candidateViewModel,
                this,
                candidateDetail?.leadID ?: 0L,
                imagePath,
                { startLoading() },
                { endLoading() },
                { getCandidateDetail() }
            )
        }
        // Hides the panel and all three cards until data arrives; the detail and session responses
        // make them visible again.
        setSummaryDetailVisible(false)
        binding?.sclAbout?.gone()
        binding?.sclEvaluation?.gone()
        binding?.sclInterview?.gone()
        getCandidateDetail()
        viewModel.checkInState.observe(viewLifecycleOwner) {
            if (it.isLoading) mainActivity()?.showLoading() else {
                mainActivity()?.hideLoading()
                if (it.isSuccess) {
                    // The check-in flag is toggled locally instead of being refetched: a null or
                    // false value becomes true, and true becomes false.
                    candidateDetail?.event?.run {
                        checkedIn = !checkedIn.isTrue()
                    }
                    binding?.itemAbout?.updateStatusCheckIn(candidateDetail)
                    updateRecentSearches(candidateDetail)
                }
            }
        }
    }

    override fun onclickListener() {
        binding?.itemAbout?.btnCheckIn?.onClick {
            // Sends the event's timezone string with the check-in request; the result arrives
            // through checkInState.
            viewModel.candidateCheckIn(candidateDetail, getEvent()?.tzStr)
        }
        // The back icon returns to the search screen and posts false under BACK_PREV_SCREEN_KEY,
        // while Next Candidate posts true.
        binding?.phcvHeaderBar?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
            override fun onPreIconClick() {
                backToSearchForCandidatePage()
                parentFragmentManager.setFragmentResult(
                    "BACK_PREV_SCREEN_KEY", bundleOf(
                        "BACK_PREV_SCREEN_KEY" to false
                    )
                )
            }
        })
        binding?.itemEvaluation?.evaluationViewBinding?.lnEvaluateCandidate
            ?.onClick {
                // Acts as a toggle: while the review panel is open, tapping closes it and resets
                // the card; otherwise it loads the evaluation flow data.
                if (isReviewingCandidateEvaluation()) {
                    onDetailBack()
                    binding?.itemEvaluation?.setValue(
                        null, null, true, false
                    )
                } else {
                    getEvaluationFlowData()
                }
            }
        // Opens the viewer for the latest attachment's fileUrl when a resume exists, or starts the
        // camera to upload one.
        binding?.itemAbout?.resumeView?.onClickReturnView {
            if (candidateDetail?.hasResume() == true) {
                // Skips the tap when the resume viewer already occupies the panel, so it is not
                // stacked twice.
                if (isVisible && binding?.cvSummaryDetail?.id?.let { childFragmentManager.findFragmentById(it) }
                    is CfmViewResumeFragment) return@onClickReturnView
                buildSummaryDetail(
                    CfmViewResumeFragment.newInstance(
                        candidateDetail?.leadID ?: 0L,
                        candidateDetail?.attachments?.lastOrNull()?.fileUrl
                    ).apply {
                        // Refetches the detail when the resume screen reports a change.
                        setResumeListener(CfmResumeFragment.CfResumeListener {
                            this@CfmCandidateSummaryFragment.getCandidateDetail()
                        })
                    }
                )
            } else uploadHelper?.takeCamera()
        }
        binding?.tvNextCandidate?.onClick {
            parentListener?.onBackToStartDestination()
            parentFragmentManager.setFragmentResult(
                "BACK_PREV_SCREEN_KEY", bundleOf("BACK_PREV_SCREEN_KEY" to true)
            )
        }
        binding?.itemInterview?.setItvListener(object : CandidateItvView.ItvListener {
            override fun onScheduleItv() {
                scheduleItv(false)
            }

            override fun onRescheduleItv() {
                scheduleItv(true)
            }

            override fun onCancelItv() {
                cancelEventItv()
            }
        })
    }

    /**
     * Always consumes the back press.
     */
    override fun onBackPressed(callBackDisCard: (() -> Unit)?): Boolean {
        backToSearchForCandidatePage()
        return true
    }

    override fun onScheduleItvSuccess() {
        getCandidateDetail()
    }

    override fun onDetailBack() {
        // Phones show panels as separate screens, so back goes to the parent navigation.
        if (!isTablet) {
            parentListener?.onBackPressed()
            return
        }
        // On tablets, back pops panels added by onDetailNext, and hides the panel when only its
        // root fragment remains.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackSafe()
        } else setSummaryDetailVisible(isVisible = false)
    }

    override fun onDetailClose() {
        if (isTablet) {
            setSummaryDetailVisible(isVisible = false)
            // Resets the evaluation card's review flag, because closing the panel ends any review.
            binding?.itemEvaluation?.setValue(
                null, null, true, false
            )
        } else parentListener?.onBackToFragment(javaClass.canonicalName)
    }

    /**
     * Adds rather than replaces on tablets, so onDetailBack can pop back to the previous panel.
     */
    override fun onDetailNext(fragment: Fragment?) {
        fragment ?: return
        if (isTablet) {
            val resId = binding?.cvSummaryDetail?.id ?: 0
            childFragmentManager.addFragment(
                containerId = resId, fragment = fragment, effect = EffectFragment.NO_EFFECT
            )
        } else parentListener?.onAddFragment(fragment, EffectFragment.NO_EFFECT)
    }

    private fun scheduleItv(isReschedule: Boolean) {
        val resId = binding?.cvSummaryDetail?.id ?: 0
        // Guards against opening a second scheduling panel while one is already shown.
        if (childFragmentManager.findFragmentById(resId)
                    is BaseCfmScheduleItvFragment<*>
        ) return
        buildSummaryDetail(
            CfmItvSessionFragment.newInstance(
                candidateDetail?.leadID ?: 0L, isReschedule
            )
        )
    }

    internal fun backToSearchForCandidatePage() {
        // The search screen is looked up by its canonical class name as the tag in the parent's
        // child manager; when it is absent, navigation falls back to the start destination.
        val tag = CfmSearchForCandidateFragment::class.java.canonicalName
        if (parentFragment?.childFragmentManager?.findFragmentByTag(tag) != null) {
            parentListener?.onBackToFragment(tag)
        } else parentListener?.onBackToStartDestination()
    }

    /**
     * Opens a panel. On tablets it becomes the root of cvSummaryDetail with no back-stack entry;
     * on phones the parent replaces the screen, using a slide-up effect by default.
     */
    private fun buildSummaryDetail(
        fragment: Fragment, effect: EffectFragment = EffectFragment.SLIDE_UP
    ) {
        (fragment as? BaseCfmSummaryDetailFragment<*>)?.setSmDetailListener(this)
        if (isTablet) {
            val resId = binding?.cvSummaryDetail?.id ?: 0
            childFragmentManager.replaceFragment(
                containerId = resId, fragment = fragment,
                isBackStackAdded = false
            )
            setSummaryDetailVisible(true)
            // Marks the evaluation card as reviewing only when the panel is the evaluation review.
            binding?.itemEvaluation?.setValue(
                null, null,
                true, fragment is EcReviewEvaluationFragment
            )
        } else parentListener?.onReplaceFragment(fragment, effect)
    }

    private fun setSummaryDetailVisible(isVisible: Boolean) {
        // Phones have no inline panel, so this does nothing there.
        if (!isTablet) return
        if (!isVisible) {
            // Hiding clears every stacked panel and removes the root fragment, so the next panel
            // opens fresh.
            childFragmentManager.popAllBackStack()
            val resId = binding?.cvSummaryDetail?.id ?: 0
            (childFragmentManager.findFragmentById(resId))?.let {
                childFragmentManager.beginTransaction().remove(it).commit()
            }
        }
        binding?.cvSummaryDetail?.setVisible(isVisible)
        // Content wraps its width while the panel sits beside it, and fills the width when the
        // panel is hidden.
        binding?.lnCandidateSummaryContent?.postLayoutParams { params ->
            params.width = if (isVisible) ViewGroup.LayoutParams.WRAP_CONTENT
            else ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Cancels the candidate's interview by id ("" when no detail is loaded), then reloads the
     * detail on success so the interview card updates.
     */
    private fun cancelEventItv() {
        val data = HashMap<String, Any>()
        val id = candidateDetail?.id ?: ""
        data["candidate_id"] = id
        startLoading()
        schedulingService.cancelEventInterview(data)
            ?.observe(this@CfmCandidateSummaryFragment) { res ->
                if (isAdded) {
                    endLoading()
                    if (res != null && JsonExtension.success(res)) {
                        lifecycleScope.launch {
                            getCandidateDetail()
                        }
                    }
                }
            }
    }

    private fun getCandidateDetail() {
        // Together with the null return below, a request is only made for a non-zero id; for a
        // zero id the method does nothing.
        if (candidateId == null || candidateId != 0L) {
            val params = HashMap<String, Any>()
            params["lead_type"] = "event"
            // With no current event loaded, it returns before starting loading.
            params["type_id"] = getEvManagementViewModel()
                ?.eventItemLiveData?.value?.id ?: return
            params["with_candidate_summary_data"] = 1
            params["with_integration_message"] = 0
            params["is_cfm_page"] = 1
            params["with_interviewer"] = 1
            params["include_invalid"] = true
            params["is_mobile"] = 1
            val candidateId = candidateId ?: return
            candidateViewModel.getCandidateDetail(candidateId, params)
                ?.observe(this@CfmCandidateSummaryFragment) {
                    if (isAdded) {
                        // A parse failure is logged and leaves candidateDetail null, so the cards
                        // render with no data.
                        candidateDetail = try {
                            it?.let { json -> Gson().fromJson(json, CandidateDetail::class.java) }
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message ?: "")
                            null
                        }
                        // Candidates opened as newly added are not written to recent searches
                        // here.
                        if (!isAddNew) updateRecentSearches(candidateDetail)
                        binding?.run {
                            sclAbout.visible()
                            // The evaluation card is only shown when the candidate's event has an
                            // evaluation.
                            sclEvaluation.setVisible(candidateDetail?.event?.evaluation != null)
                            itemAbout.setCandidateData(candidateDetail)
                            itemEvaluation.setValue(
                                candidateDetail, null,
                                hasPermissionToEvaluate(candidateDetail?.event?.evaluation?.userId)
                            )
                        }
                        // Chains the sessions request, whose response ends the loading started
                        // below.
                        getItvSessionsWithSlot()
                    }
                }
            // Called after the observer is attached; a synchronous early return above skips it, so
            // loading never starts without a pending response.
            startLoading()
        }
    }

    /**
     * Derives the recent-search flags before persisting. For example, non-null itvDetails gives
     * isScheduled true, and an evaluation status equal to COMPLETED's value gives isEvaluated
     * true. The save runs in a coroutine tied to this fragment's lifecycle.
     */
    private fun updateRecentSearches(candidateDetail: CandidateDetail?) {
        candidateDetail?.run {
            isScheduled = itvDetails != null
            isEvaluated = event?.evaluation?.status ==
                    EvaluationEnum.EvaluationStatus.COMPLETED.value
            checkedIn = event?.checkedIn
            lifecycleScope.launch {
                updateRecentSearchesInBackground(candidateDetail)
            }
        } ?: return
    }

    private fun getItvSessionsWithSlot() {
        val params = HashMap<String, Any>()
        // Falls back to "" when no event is loaded.
        params["event_id"] = getEvent()?.id ?: ""
        getEvManagementViewModel()
            ?.getItvSessionsWithSlot(params)
            ?.observe(this@CfmCandidateSummaryFragment) {
                if (isAdded) {
                    endLoading()
                    val sessions = it?.itvSessions ?: emptyList()
                    itvSessions = sessions
                    // The interview card only appears for events that have interview sessions,
                    // even when sessions were returned.
                    binding?.sclInterview?.setVisible(getEvent()?.hasItvSession.isTrue())
                    binding?.itemInterview?.setItvData(
                        candidateDetail?.itvDetails, sessions
                    )
                }
            }
    }

    private fun getEvaluationFlowData() {
        val params = HashMap<String, Any>()
        // Without an evaluation id, it returns before startLoading, so no loading is left pending.
        params["evaluation_id"] = candidateDetail?.event?.evaluation?.id ?: return
        getEvManagementViewModel()?.getEvaluationFlowData(params)
            ?.observe(this) {
                if (isAdded) {
                    endLoading()
                    if (it.isSuccessful) {
                        val data = it.body() ?: return@observe
                        binding?.itemEvaluation?.setValue(
                            null, data,
                            hasPermissionToEvaluate(data.userId)
                        )
                        // NOT_STARTED starts a new evaluation with the flow data. INCOMPLETE
                        // restarts with no data when the candidate's own status still reads
                        // NOT_STARTED, and otherwise resumes only for a permitted user. COMPLETED
                        // opens the review. Any other status only refreshes the card.
                        when (data.evaluationStatus) {
                            EvaluationEnum.EvaluationStatus.NOT_STARTED.value -> {
                                doEvaluation(data, candidateDetail?.firstName)
                            }
                            EvaluationEnum.EvaluationStatus.INCOMPLETE.value -> {
                                val status = candidateDetail?.event?.evaluation?.status
                                if (status == EvaluationEnum.EvaluationStatus.NOT_STARTED.value) {
                                    doEvaluation(null, candidateDetail?.firstName)
                                } else if (hasPermissionToEvaluate(data.userId))
                                    doEvaluation(data, candidateDetail?.firstName)
                            }
                            EvaluationEnum.EvaluationStatus.COMPLETED.value -> {
                                reviewEvaluation(data)
                            }
                        }
                    } else if (it.code() == AppParams.ServerErrorCode.ERROR_CODE_BAD_REQUEST.value) {
                        doEvaluation(null, candidateDetail?.firstName)
                    }
                }
            }
        startLoading()
    }

    /**
     * Tablets show the evaluation as a dialog, and phones add it with a slide-up. Its
     * refreshStatus callback clears the card and refetches the detail.
     */
    private fun doEvaluation(data: EvaluationFlowData?, candidateName: String?) {
        val fragment = EcDoEvaluationFragment.newInstance(data, candidateName)
            .apply {
                setEcDoEvaluationListener(object : EcDoEvaluationFragment.EcDoEvaluationListener {
                    override fun refreshStatus() {
                        this@CfmCandidateSummaryFragment.binding?.itemEvaluation?.clearData()
                        this@CfmCandidateSummaryFragment.getCandidateDetail()
                    }
                })
            }
        if (isTablet) fragment.showDialog(mainActivity())
        else parentListener?.onAddFragment(fragment, EffectFragment.SLIDE_UP)
    }

    private fun reviewEvaluation(data: EvaluationFlowData) {
        // Copies the evaluator name shown on the card into the review data, when the card has one.
        binding?.itemEvaluation?.evaluatorName
            ?.let { data.completedInformation?.userName = it }
        val fragment = EcReviewEvaluationFragment.newInstance(data)
            .apply {
                // Edits made in the review are pushed back into the card, which stays in review
                // mode.
                setEcReviewEvaluationListener { dataEval ->
                    this@CfmCandidateSummaryFragment.binding?.itemEvaluation?.setValue(
                        null, dataEval,
                        hasPermissionToEvaluate(dataEval?.userId), true
                    )
                }
            }
        // Puts the card in review mode before the panel opens, so isReviewingCandidateEvaluation
        // and the toggle agree.
        binding?.itemEvaluation?.setValue(
            null, data, true, true
        )
        buildSummaryDetail(fragment)
    }

    /**
     * Requires offline mode to have started or the current user to be on the event team. Then an
     * unassigned evaluation (userId null or ≤ 0) or one owned by the current user is allowed. For
     * example, userId 0 gives true, while userId 42 for current user 7 gives false.
     */
    private fun hasPermissionToEvaluate(userId: Long?): Boolean {
        if (EnvironmentUtil.isOfflineModeStarted() || getEvent()?.isInTeam(
                AppPreferencesHelper.getCurrentUserView(preferences())
                    ?.userID
            ).isTrue()) {
            return (userId ?: 0L) <= 0L || AppPreferencesHelper.getCurrentUserView(preferences())
                ?.userID == userId
        }
        return false
    }

    private fun isReviewingCandidateEvaluation(): Boolean {
        // True only on tablets, while the review fragment occupies cvSummaryDetail and the panel
        // is visible.
        if (isTablet && FragmentUtil.getFragmentInsideDialogFromResID(
                this, R.id.cvSummaryDetail
            )
                    is EcReviewEvaluationFragment
        ) {
            return binding?.cvSummaryDetail?.isVisible.isTrue()
        }
        return false
    }

    /**
     * Reflects the scheduling panel's lifetime on the interview card, whether the panel was opened
     * from the card or from nested navigation.
     */
    private val fragmentLifecycleCallback =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(
                fm: FragmentManager, f: Fragment, context: Context
            ) {
                if (f is CfmItvSessionFragment) {
                    binding?.itemInterview?.showSchedulingItv(true)
                }
            }

            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is CfmItvSessionFragment) {
                    binding?.itemInterview?.showSchedulingItv(false)
                }
            }
        }
}
