/*
 * Builds a picker of the candidate's journey stages, each listing its statuses as tappable items,
 * and passes the chosen status to the host once it posts the matching page index on the default
 * EventBus. The selected stage and status fields are shared between the item click handlers and
 * the event handler. candidateDetail must be read in onCreate before init builds the views. The
 * host must supply a SendFormCallBack through setFormCallBack, or the loading and apply signals go
 * nowhere. EventBus events are only received between onResume and onPause.
 */
package ai.paradox.olivia.fragment.form.nextStep

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.SendFormPager
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentStatusUpdateBinding
import ai.paradox.olivia.databinding.ItemInviteToStatusBinding
import ai.paradox.olivia.databinding.LayoutStatusUpdateBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.form.nextStep.listener.SendFormCallBack
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Build
import android.os.Bundle
import android.widget.TextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.viewmodel.ext.android.viewModel

class StatusUpdateFragment : BaseBindingFragment<FragmentStatusUpdateBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(candidateDetail: CandidateDetail?): StatusUpdateFragment {
            val fragment = StatusUpdateFragment()
            val args = Bundle().apply {
                putSerializable("candidate_detail", candidateDetail)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private var callBack: SendFormCallBack? = null

    private var candidateDetail: CandidateDetail? = null
    /**
     * Set together with selectedStatusJourney, and only by an item click; both must be non-null
     * before the apply state or the event handler acts.
     */
    private var selectedCandidateJourneyStatus: CandidateJourneyStatus? = null
    private var selectedStatusJourney: StatusJourney? = null
    private val candidateViewModel: CandidateViewModel by viewModel()

    override fun getViewBinding(): FragmentStatusUpdateBinding {
        return FragmentStatusUpdateBinding.inflate(layoutInflater)
    }

    override fun init() {
        initData()
    }

    override fun onclickListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getSerializable is used; older versions cast with as?, so a
            // value of another type becomes null.
            candidateDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "candidate_detail",
                    CandidateDetail::class.java
                )
            } else {
                it.getSerializable("candidate_detail") as? CandidateDetail
            }
        }
    }

    override fun onStart() {
        // Clears any loading indicator the host shows each time this page starts.
        callBack?.endLoading()
        super.onStart()
    }

    override fun onResume() {
        // The guard stops a second registration of the same subscriber when the fragment is
        // resumed again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // Re-enables apply when an earlier selection is still held after a pause and resume.
        if (selectedStatusJourney != null && selectedCandidateJourneyStatus != null) {
            callBack?.canApply(true)
        }
        super.onResume()
    }

    override fun onPause() {
        // Unregistering on every pause means events posted while the page is paused are not
        // delivered here.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    /**
     * Holds every status item from all stages, so one click can reset them all to the unpressed
     * style.
     */
    private val statusViewBindings: MutableList<ItemInviteToStatusBinding?> = mutableListOf()

    private fun initData() {
        statusViewBindings.clear()
        binding?.tvUpdateStatusMessage?.text =
            context.string(R.string.thank_you_for_completing_the_form_please_select_one_of_the_following_status_to_move_name_to).formatString(
                candidateDetail?.name
            )
        // Stages are drawn in ascending stageId order; for example, stageIds 3 and 1 draw stage 1
        // first. A null list draws nothing.
        candidateDetail?.candidateJourneyStatuses?.sortedBy { it.stageId }?.forEach { journeyStatus ->
            val layoutStatusUpdateBinding = LayoutStatusUpdateBinding.inflate(
                layoutInflater,
                null,
                false
            )
            layoutStatusUpdateBinding.tvTitle.text = journeyStatus.stageName
            journeyStatus.statuses?.forEach { status ->
                val itemStatus = ItemInviteToStatusBinding.inflate(
                    layoutInflater,
                    null,
                    false
                )
                itemStatus.tvContent.apply {
                    text = status.statusName
                    setMargins(marginBottom = 13f)
                    setOnClickListener {
                        // Resets every item first and then marks only the tapped one, so at most
                        // one status looks selected across all stages.
                        statusViewBindings.forEach { statusBinding ->
                            updateStatusView(statusBinding?.tvContent)
                        }
                        selectedCandidateJourneyStatus = journeyStatus
                        selectedStatusJourney = status
                        updateStatusView(this, true)
                        callBack?.canApply(true)
                    }
                }

                statusViewBindings.add(itemStatus)
                layoutStatusUpdateBinding.llStatusLayoutList.addView(itemStatus.root)

            }

            binding?.llStatusLayoutList?.addView(layoutStatusUpdateBinding.root)
        }

        // Preselect the status when it is the only one available
        if (candidateDetail?.candidateJourneyStatuses?.size == 1 && statusViewBindings.size == 1)
            // performClick runs the same click handler, so the selection fields and canApply are
            // set as if the user had tapped. This happens only when there is exactly one stage
            // with exactly one status.
            statusViewBindings.first()?.tvContent?.performClick()
    }

    /**
     * With the default false, applies the normal border and text colour; with true, applies the
     * pressed background and white text.
     */
    private fun updateStatusView(textView: TextView?, isPress: Boolean = false) {
        ImageUtil.setDrawable(
            context,
            if (isPress)
                R.drawable.bg_border_item_status_update_press
            else
                R.drawable.bg_border_item_status_update,
            textView
        )

        textView?.setTextColor(
            ImageUtil.getColor(
                context,
                if (isPress)
                    R.color.colorWhite
                else
                    R.color.colorText
            )
        )
    }

    fun setFormCallBack(callBack: SendFormCallBack?) {
        this.callBack = callBack
    }

    /**
     * Receives any String posted on the default bus while resumed. The value is converted with
     * NumberUtil.convertIntSafe and compared with the STATUS_UPDATE page index, so only that
     * page's message acts.
     */
    @Subscribe
    fun updateJourneyStatus(value: String) {
        if (NumberUtil.convertIntSafe(value) == SendFormPager.STATUS_UPDATE.index) {
            // Local copies let the lambdas below capture fixed non-null values even if the fields
            // change later.
            val selectedStatusJourney = this.selectedStatusJourney
            val selectedCandidateJourneyStatus = this.selectedCandidateJourneyStatus
            if (selectedStatusJourney != null && selectedCandidateJourneyStatus != null) {
                // For onboarding-application or assessment stages, getSendForm runs first and its
                // formStatus and templateId are forwarded with the selection. Any other stage type
                // forwards the selection at once with both values null.
                if (CandidateJourneyStatus.StageType.isSendFormOnboardingApplication(
                        selectedCandidateJourneyStatus.stageType
                    )
                    || CandidateJourneyStatus.StageType.isAssessment(selectedCandidateJourneyStatus.stageType)
                ) {
                    ExecuteRequest.getSendForm(
                        mainActivity = mainActivity(),
                        fragment = this,
                        candidateJourney = selectedStatusJourney,
                        candidateJourneyStatus = selectedCandidateJourneyStatus,
                        candidateDetail = candidateDetail,
                        showLoading = {
                            callBack?.startLoading()
                        },
                        hideLoading = {
                            callBack?.endLoading()
                        },
                        callBack = { formStatus, templateId ->
                            callBack?.onStatusClickCallBack(
                                selectedStatusJourney,
                                selectedCandidateJourneyStatus,
                                formStatus,
                                templateId
                            )
                        })
                } else callBack?.onStatusClickCallBack(
                    selectedStatusJourney,
                    selectedCandidateJourneyStatus,
                    null, null
                )
            }

        }
    }
}
