/*
 * Draws one step of an evaluation flow. setStep toggles the current-step marker by isCurrent,
 * tints the step line with the status colour, and dims the line to 0.3 alpha only for WAS_SKIP.
 */
package ai.paradox.olivia.fragment.evaluations_candidate.views

import ai.paradox.olivia.common.enums.EvaluationEnum
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.custom.CustomLinerLayout
import ai.paradox.olivia.databinding.ItemCandidateEvaluationStepViewBinding

import android.content.Context
import android.view.LayoutInflater

class CustomStepView(context: Context) : CustomLinerLayout<ItemCandidateEvaluationStepViewBinding>(context) {

    override fun initView() {
    }

    override fun initListener() {
    }

    /**
     * attachToParent is true, so the inflated layout becomes this view's child at once.
     */
    override fun getViewBinding(): ItemCandidateEvaluationStepViewBinding =
        ItemCandidateEvaluationStepViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Each update goes through the nullable binding and is skipped when there is no binding.
     */
    fun setStep(step: EvaluationEnum.StepStatus, isCurrent: Boolean) {
        binding?.imgCurrentStep?.setInVisible(isCurrent)
        binding?.cvStepLine?.setCardBackgroundColor(context.color(step.colorResId))
        binding?.cvStepLine?.alpha = if (step == EvaluationEnum.StepStatus.WAS_SKIP) 0.3f else 1f
    }
}
