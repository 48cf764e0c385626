/*
 * A right-side dialog for moving a candidate to another job, location and journey status, with an
 * optional invitation message. The detail form runs in an embedded
 * CandidateMobilityDetailFragment, which reports each edit back through MobilityDetailListener. A
 * valid report enables the footer submit button and is stored in the current* fields, which
 * moveCandidate later serializes into the request. Meanwhile getCandidateMultiProfile loads the
 * candidate's other applications to fill the application history panel. Once the move succeeds, a
 * registered SubmitCandidateMobilityListener gets the response, and the dialog closes.
 */
package ai.paradox.olivia.fragment.candidateMobility

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentCandidateMobilityBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.base.location.BaseLocationModel
import ai.paradox.olivia.model.candidateMobility.CandidateMobilityInitData
import ai.paradox.olivia.model.candidateMobility.MoveCandidateResponseData
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.multiapplication.ApplicationsInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.google.gson.Gson
import com.google.gson.JsonElement

import org.koin.android.viewmodel.ext.android.viewModel

class CandidateMobilityFragment : BaseRightDialogBindingFragment<FragmentCandidateMobilityBinding>(), KeyboardUtils.SoftKeyboardToggleListener {

    /**
     * Read from the arguments in onCreate. It is passed to the detail child and supplies the
     * profile values copied onto candidateDetail.
     */
    private var initData: CandidateMobilityInitData? = null
    private var candidateDetail: CandidateDetail? = null
    private var currentLocation: BaseLocationModel? = null
    private var currentJob: Job? = null
    private var currentStage: CandidateJourneyStatus? = null
    /**
     * This and the other current* fields hold only the last selection the detail child reported as
     * complete. An incomplete report leaves them unchanged.
     */
    private var currentStatusJourneyId: Long? = null
    private var currentInviteMessage: String? = null
    private var isMessageChanged: Boolean = false
    /**
     * The child's message field, kept so the keyboard handler can check its focus and refocus it.
     */
    private var invitationMessage: EditText? = null
    private var submitCandidateMobilityListener: SubmitCandidateMobilityListener? = null
    /**
     * Filled by the profile request, and null until that request answers or when parsing fails.
     */
    private var candidateHistory: ArrayList<CandidateDetail>? = null
    private val candidateViewModel: CandidateViewModel by viewModel()

    companion object {
        private const val INIT_DATA = "INIT_DATA"
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"

        // Both objects travel as parcelables in the arguments, so they survive fragment
        // recreation. candidateDetail may be null, which leaves the header, footer text and
        // request ids empty or null.
        fun newInstance(initData: CandidateMobilityInitData, candidateDetail: CandidateDetail?): CandidateMobilityFragment {
            val candidateMobilityFragment = CandidateMobilityFragment()
            val args = Bundle()
            args.putParcelable(INIT_DATA, initData)
            args.putParcelable(CANDIDATE_DETAIL, candidateDetail)
            candidateMobilityFragment.arguments = args
            return candidateMobilityFragment
        }
    }

    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        // Reacts only when the keyboard opens while the invitation message has focus. It scrolls
        // the content to the bottom and shows the keyboard again, so the field stays visible above
        // it.
        if (isVisible && invitationMessage?.isFocused == true) {
            ActivityUtil.delayRunOnUIThread(activity) {
                binding?.nsvContent?.fullScroll(View.FOCUS_DOWN)
                Util.showSoftKeyboard(activity, invitationMessage)
            }
        }
    }

    override fun getViewBinding(): FragmentCandidateMobilityBinding {
        return FragmentCandidateMobilityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData = arguments?.let {
            // API 33 and later use the typed getParcelable. Older versions use the untyped call
            // with a safe cast, which yields null if the stored type differs.
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable(INIT_DATA, CandidateMobilityInitData::class.java) else it.getParcelable<Parcelable>(
                INIT_DATA
            ) as? CandidateMobilityInitData
        }

        candidateDetail = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(CANDIDATE_DETAIL, CandidateDetail::class.java)
            } else {
                it.getParcelable<Parcelable>(CANDIDATE_DETAIL) as? CandidateDetail
            }
        }
        // Attaches the basic profile data from the init data to the candidate. The value becomes
        // null when initData is missing.
        candidateDetail?.profileValues = initData?.basicProfileData
    }

    override fun onStart() {
        super.onStart()
        if (isTablet())
            // On tablets the dialog width is 80 percent of the screen width, so a 1600 px screen
            // gives 1280 px. The height always fills the parent.
            dialog?.window?.setLayout((ViewUtil.getScreenSize(activity).first.toDouble() * 0.80).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()
        // The keyboard listener is added here and removed in onPause, so it is registered only
        // while the dialog is resumed.
        KeyboardUtils.addKeyboardToggleListener(activity, this)
        mainActivity()?.setFrameClickAble(true)
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.removeKeyboardToggleListener(this)
        mainActivity()?.setFrameClickAble(false)
    }

    override fun init() {
        val headerText = candidateDetail?.getCandidateMobilityHeaderTitle(context)
        binding?.layoutHeader?.tvActionBarViewAsTitle?.text = headerText
        binding?.tvHeaderTitle?.text = headerText

        binding?.llFooter?.let {
            it.tvDefaultOlivia.text = context.string(candidateDetail?.getCandidateMobilityFooterActionName())
            it.tvChooseTime.text = context.string(R.string.cancel)
            // Submit starts disabled and is enabled only by a complete report from the detail
            // child.
            it.tvDefaultOlivia.enable(false)
        }

        binding?.ciCandidateInfo?.setDetails(candidateDetail)
        addDetailView()
        // The history request runs last, after the detail form is attached.
        getCandidateMultiProfile()
    }

    override fun onclickListener() {
        binding?.tvApplicationHistory?.onClick {
            addApplicationHistory()
        }
        binding?.layoutHeader?.imgActionBarViewAsClose?.onClick {
            closeDialog(mainActivity())
        }
        binding?.imgClose?.onClick {
            closeDialog(mainActivity())
        }
        binding?.llFooter?.tvChooseTime?.onClick {
            closeDialog(mainActivity())
        }
        binding?.llFooter?.tvDefaultOlivia?.onClick {
            moveCandidate()
        }
    }

    private fun addApplicationHistory() {
        // Tablets embed the history in flApplicationHistory inside this dialog. Phones open it as
        // a separate popup.
        val applicationHistoryFragment = ApplicationHistoryFragment.newInstance(candidateHistory)
        if (isTablet()) {
            FragmentUtil.callFragmentInsideDialog(this, applicationHistoryFragment, R.id.flApplicationHistory)
        } else {
            applicationHistoryFragment.showPopupByDevice(mainActivity(), null)
        }
    }

    private fun addDetailView() {
        val candidateMobilityDetailFragment = CandidateMobilityDetailFragment.newInstance(initData, candidateDetail)
        candidateMobilityDetailFragment.setMobilityDetailListener(object : CandidateMobilityDetailFragment.MobilityDetailListener {
            override fun updateData(
                baseLocationModel: BaseLocationModel?,
                job: Job?,
                journeyStatusId: Long?,
                stage: CandidateJourneyStatus?,
                invitationMessage: String?,
                isMessageChangedValue: Boolean
            ) {
                // Submitting needs a location, a job, a status (when status selection is shown) and a message
                val isDisable = baseLocationModel == null || job == null ||
                        (journeyStatusId == null && candidateDetail?.showStatusSelection() == true) ||
                        invitationMessage.isNullOrBlank()
                // The button state follows every report, so clearing a required field disables
                // submit again.
                binding?.llFooter?.tvDefaultOlivia?.enable(!isDisable)

                // An incomplete report returns here, so the last complete values stay stored while
                // the button is disabled.
                if (isDisable) return
                currentLocation = baseLocationModel
                currentJob = job
                currentStatusJourneyId = journeyStatusId
                currentStage = stage
                currentInviteMessage = invitationMessage
                isMessageChanged = isMessageChangedValue
            }

            override fun edtMessageView(edittext: EditText?) {
                // The child hands over its EditText so onToggleSoftKeyboard can see focus on it.
                invitationMessage = edittext
            }
        })
        FragmentUtil.callFragmentInsideDialog(this, candidateMobilityDetailFragment, R.id.flCandidateMobilityDetail)
    }

    private fun getCandidateMultiProfile() {
        // Drops the id equal to the current lead id, compared case-sensitively. For ids
        // ["12","34"] with current lead 12, the request gets ["34"]. A missing list is sent as an
        // empty string.
        val applicationIds = candidateDetail?.applicationIds?.filter {
            (!it.equals(preferences()?.currentLeadID?.toString(), false))
        }
        val hashMap = HashMap<String, Any>()
        hashMap["candidate_profile_id"] = candidateDetail?.candidateProfileId ?: ""
        hashMap["application_ids"] = applicationIds ?: ""
        // The observer is tied to this fragment's lifecycle. isAdded guards against updating views
        // after the fragment has detached.
        candidateViewModel.getCandidatesByProfile(hashMap)?.observe(this) {
            if (isAdded) {
                val applicationsInfo = try {
                    if (it != null) {
                        // The response may arrive as a JsonElement, a raw JSON string or another
                        // object, which is first re-serialized. Each form is mapped to
                        // ApplicationsInfo.
                        when (val value: Any = it) {
                            is JsonElement -> {
                                Gson().fromJson(value, ApplicationsInfo::class.java)
                            }
                            is String -> {
                                Gson().fromJson(value, ApplicationsInfo::class.java)
                            }
                            else -> {
                                Gson().fromJson(JsonUtil.toJson(value), ApplicationsInfo::class.java)
                            }
                        }
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    // A parsing failure is only logged. The history then stays null and its views
                    // stay hidden.
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }

                // The safe cast gives null when candidates is missing or is not an ArrayList.
                candidateHistory = applicationsInfo?.candidates as? ArrayList<CandidateDetail>
                // The history title, container and link are shown only when at least one other
                // application exists.
                if (candidateHistory?.isNotEmpty() == true) {
                    binding?.tvApplicationHistoryTitle?.visible()
                    binding?.flApplicationHistory?.visible()
                    binding?.tvApplicationHistory?.visible()
                }
                if (isTablet()) {
                    // On tablets the history panel is embedded automatically once the data
                    // arrives. On phones it opens only through the link.
                    addApplicationHistory()
                }
            }
        }
    }

    private fun moveCandidate() {
        // The loading indicator is hidden only in the response observer, while the fragment is
        // still added.
        mainActivity()?.showLoading()

        val map = HashMap<String, Any>()
        map["current_lead_id"] = preferences()?.currentLeadID ?: ""
        map["invitation_message"] = currentInviteMessage ?: ""
        // Tells the server whether the user edited the default invitation text, based on the
        // child's last report.
        map["is_edited_invitation_message"] = isMessageChanged
        // A status id of -1 or a hidden status selection means the candidate is invited to apply
        val isInviteToApply = this.currentStatusJourneyId == -1L || candidateDetail?.showStatusSelection() == false
        map["is_invite_to_apply"] = isInviteToApply
        currentJob?.let {
            // Copies requisitionId and name into jobReqId and jobName before serialization, so the
            // job JSON carries both field pairs. jobName is later reused for the response.
            it.jobReqId = it.requisitionId
            it.jobName = it.name
        }
        map["job_data"] = JsonUtil.toJson(currentJob)
        // A missing status or lead id is sent as an empty string rather than omitted.
        map["journey_status_id"] = currentStatusJourneyId ?: ""
        map["location_data"] = JsonUtil.toJson(currentLocation)
        candidateViewModel.moveCandidate(map)?.observe(this) {
            if (isAdded) {
                mainActivity()?.hideLoading()
                if (submitCandidateMobilityListener != null) {
                    // The response is enriched with the locally chosen status, stage and job name,
                    // so the listener can update its view without refetching.
                    it.statusId = currentStatusJourneyId
                    it.stage = currentStage
                    it.currentJob = currentJob?.jobName
                    submitCandidateMobilityListener?.submitCandidateMobility(it)
                }
                // The dialog closes after a response whether or not a listener is registered.
                closeDialog(mainActivity())
            }
        }
    }

    /**
     * Only one listener is held, and setting another replaces it.
     */
    fun setUpdateCandidateMobilityListener(submitCandidateMobilityListener: SubmitCandidateMobilityListener) {
        this.submitCandidateMobilityListener = submitCandidateMobilityListener
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface SubmitCandidateMobilityListener {
        fun submitCandidateMobility(moveCandidateResponseData: MoveCandidateResponseData)
    }
}
