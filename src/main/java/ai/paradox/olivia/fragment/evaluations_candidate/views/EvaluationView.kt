/*
 * Renders the evaluation status card for a candidate. setValue keeps the latest candidate and flow
 * data and picks one Evaluation, built from flow data when present and otherwise taken from the
 * candidate's event. That Evaluation's status selects every text, icon, background and enabled
 * state. clearData drops the kept data, so a later setValue with null arguments has nothing to
 * fall back on.
 */
package ai.paradox.olivia.fragment.evaluations_candidate.views

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EvaluationEnum
import ai.paradox.olivia.common.extensions.enableAllView
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setPaddingAll
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.CustomLinerLayout
import ai.paradox.olivia.databinding.ItemEvaluationViewBinding
import ai.paradox.olivia.model.candidate_evaluation.EvaluationFlowData
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.event.Evaluation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

class EvaluationView(context: Context, attrs: AttributeSet) :
    CustomLinerLayout<ItemEvaluationViewBinding>(context, attrs) {

    /**
     * These fields keep their last non-null value across setValue calls.
     */
    private var candidateDetail: CandidateDetail? = null
    private var evaluationFlowData: EvaluationFlowData? = null
    private var status: EvaluationEnum.EvaluationStatus? = null
    private val evaluator
        get() = candidateDetail?.event?.evaluation

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun getViewBinding(): ItemEvaluationViewBinding = ItemEvaluationViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setValue(
        candidateDetail: CandidateDetail?,
        evaluationFlowData: EvaluationFlowData?,
        hasPerm: Boolean = true,
        isShowingReview: Boolean = false,
    ) {
        this.candidateDetail = candidateDetail ?: this.candidateDetail
        this.evaluationFlowData = evaluationFlowData ?: this.evaluationFlowData
        // Missing flow fields become defaults, such as status 0 and partial false; takeIf drops
        // the whole object when there is no flow data.
        val evaluationCurrent =  Evaluation().apply {
            userId = this@EvaluationView.evaluationFlowData?.userId
            userName = this@EvaluationView.evaluationFlowData?.completedInformation?.userName.orEmpty()
            status = this@EvaluationView.evaluationFlowData?.evaluationStatus ?: 0
            isPartialComplete = this@EvaluationView.evaluationFlowData?.isPartialCompleted() ?: false
        }.takeIf {
            this.evaluationFlowData != null
        } ?: evaluator
        // Outside review mode the first enum entry whose value equals the evaluation status wins.
        // With no evaluation or no match, status is null and the resource lookups below get null
        // or 0.
        status = if (!isShowingReview) { EvaluationEnum.EvaluationStatus.entries.firstOrNull { evaluationCurrent != null && it.value == evaluationCurrent.status }} else EvaluationEnum.EvaluationStatus.REVIEWING
        // The flow data's own partial check comes first; the evaluation's flag is used only when
        // there is no flow data.
        val isPartialComplete = this.evaluationFlowData?.isPartialCompleted() ?: evaluationCurrent?.isPartialComplete.isTrue()
        binding?.tvStatusText?.text =
            context.string((if (isPartialComplete) status?.partialTitleResId else status?.textTitleResId))
        // A null status is not NOT_STARTED, so a name can show even when no status matched.
        binding?.lnEvaluator?.setVisible(status != EvaluationEnum.EvaluationStatus.NOT_STARTED && evaluationCurrent?.userName?.isNotBlank() == true)
        // The name is written on every call, so it always matches the current evaluation.
        binding?.tvEvaluator?.text = evaluationCurrent?.userName
        binding?.tvEvaluateCandidateButton?.text = context.string(status?.textButtonResId)
        binding?.imgButtonStart?.setPaddingAll( if (status == EvaluationEnum.EvaluationStatus.INCOMPLETE) 0 else 2)
        binding?.imgButtonStart?.setImageResource(status?.iconResId ?: 0)
        binding?.imgButtonStart?.fillColor(context, status?.iconResColorId ?: 0)
        binding?.imgButtonEnd?.setImageResource(status?.iconEndResId ?: 0)
        // Example: with hasPerm false, INCOMPLETE gets the grey background and is disabled, while
        // NOT_STARTED is disabled but keeps the bordered background.
        binding?.lnEvaluateCandidate?.setBackgroundResource((if (status == EvaluationEnum.EvaluationStatus.INCOMPLETE && !hasPerm) R.drawable.bg_background_f2f2f2_radius_16 else R.drawable.bg_border_dadce0_16 ))
        binding?.lnEvaluateCandidate?.enableAllView(!(!hasPerm && (status == EvaluationEnum.EvaluationStatus.INCOMPLETE || status == EvaluationEnum.EvaluationStatus.NOT_STARTED)))
    }

    /**
     * Read back from the text view, so it shows whatever the last setValue wrote.
     */
    val evaluatorName: String? get() = binding?.tvEvaluator?.text?.toString()

    val evaluationViewBinding get() = binding
    /**
     * Only the kept data is reset; status and the views keep showing the last render.
     */
    fun clearData() {
        candidateDetail = null
        evaluationFlowData = null
    }
}
