/*
 * Handles choices made in the next-step bottom sheet for one candidate and routes them to the lead
 * fragment. Opening a user form shows SendFormFragment, whose SendFormCallback feeds status clicks
 * back into onStatusClick. onStatusClick picks one of four paths. Offer stages fetch offer detail
 * and hand it to OfferStatusClickAction. A submitted onboarding form opens the offer-send flow. A
 * completed assessment switches to the assessments tab. Any other status is updated on the server,
 * copied into the cached candidate detail and reloaded.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.common.enums.AssessmentStageStatus
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.fragment.form.listener.NextStepListener
import ai.paradox.olivia.fragment.form.nextStep.SendFormFragment
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.SendFormStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.utils.AppParams

internal class NextStepActions(
    private val leadFragment: LeadDetailFragment,
    private val candidateId: Long,
    private val bottomSheetFragment: NextStepFragment,
) : NextStepListener {
    override fun onBack() {
        // nothing
    }

    override fun onShowUserForm(stepId: Long?, candidateDetail: CandidateDetail?) {
        SendFormFragment.newInstance(stepId, candidateDetail).also { fragment ->
            fragment.addListener(SendFormCallback(leadFragment, candidateId, this, stepId))
            fragment.navigationFragment(leadFragment.mainActivity(), effect = EffectFragment.DOWN_UP)
        }
    }

    override fun cancelInterview() {
        leadFragment.cancelInterview()
    }

    override fun openInterviewDetail(type: Scheduling.InterviewTypeAction) {
        leadFragment.openInterviewDetail(type)
    }

    override fun reloadCandidateDetail() {
        leadFragment.refreshData(candidateId)
    }

    override fun onStatusClick(
        statusJourney: StatusJourney,
        stage: CandidateJourneyStatus,
        sendFormStatus: SendFormStatus?,
        statusAssessment: Int?,
        okString: String?,
        nextStepId: Long?
    ) {
        if (CandidateJourneyStatus.StageType.isOffer(stage.stageType)) {
            // isClickItem drops repeat offer clicks while a fetch is pending;
            // OfferStatusClickAction sets it back to true when the offer detail arrives.
            if (leadFragment.isClickItem) {
                leadFragment.isClickItem = false

                // On tablets the sheet stays open while offer detail loads; on phones it closes
                // first.
                if (!leadFragment.isTablet()) {
                    bottomSheetFragment.dismiss()
                }

                leadFragment.getOfferDetail(
                    stage.stageId,
                    statusJourney.statusId,
                    OfferStatusClickAction(statusJourney, leadFragment, stage, bottomSheetFragment)
                )
            }
            return
        }

        // Every non-offer path closes the sheet before acting.
        bottomSheetFragment.dismiss()

        when {
            // A submitted onboarding form opens the offer-send flow for that form, with ID 0 if it
            // has none. If okString matches the localized confirm label, it falls through to a
            // plain status update instead.
            CandidateJourneyStatus.StageType.isSendFormOnboardingApplication(stage.stageType) && sendFormStatus?.isSubmitted == true
                    && !okString.equals(leadFragment.context.string(R.string.confirm), true) ->
                leadFragment.offerSendAction(sendFormStatus.candidateFormId ?: 0)

            CandidateJourneyStatus.StageType.isAssessment(stage.stageType)
                    && statusAssessment == AssessmentStageStatus.COMPLETE.value -> {
                // Marks the assessments tab as selected before tabAssessmentSelected opens this
                // stage.
                leadFragment.mTabSelected = TabObject(
                    R.drawable.ic_assessment,
                    leadFragment.context.string(R.string.assessments),
                    AppParams.TypeTab.ASSESSMENTS.ordinal,
                    true
                )
                leadFragment.tabAssessmentSelected(stage.stageId, null)
            }

            else -> {
                // CHANGE STATUS
                leadFragment.updateLead(
                    AppParams.ActionStatus.ACTION_STATUS_UPDATE.value,
                    ActionProfileOption.ACTION_UPDATE_STATUS.ordinal,
                    stage.stageId.toString(),
                    statusJourney.statusId.toString(),
                    nextStepId
                )

                // Copies the chosen status into the cached candidate detail, which
                // loadDetailTablet then receives on tablets.
                leadFragment.candidateDetail?.candidateJourneyStatus?.let {
                    it.statusId = statusJourney.statusId
                    it.statusType = statusJourney.statusType
                    it.stageType = stage.stageType
                    it.statusName = statusJourney.statusName
                }

                leadFragment.candidateDetail?.candidateJourneyStatus?.stageType = stage.stageType
                leadFragment.candidateDetail?.let {
                    it.candidateJourneyStatus = leadFragment.candidateDetail?.candidateJourneyStatus
                }
                leadFragment.statusJourney = statusJourney

                if (leadFragment.isTablet()) {
                    leadFragment.loadDetailTablet(leadFragment.candidateDetail)
                }
                // Reloads by the cached detail's string ID; with no cached detail the ID passed is
                // null.
                leadFragment.refreshData(leadFragment.candidateDetail?.id?.toLongSafe(), false)
            }
        }
    }

    override fun dismiss() {
        // nothing
    }
}
