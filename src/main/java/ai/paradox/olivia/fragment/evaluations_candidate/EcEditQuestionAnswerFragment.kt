/*
 * Shows a dialog for editing the answer to one question of a candidate evaluation. The flow data
 * and step index come from the arguments, and that question's own content fragment is embedded in
 * the dialog. The save button turns on only when the question reports changed data, and saving
 * sends the edited response through the view model. Closing by the header icon, the back key or a
 * tap outside first checks for changes and asks before discarding them. After a successful save it
 * shows a toast, tells the listener and closes.
 */
package ai.paradox.olivia.fragment.evaluations_candidate

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.addFragment
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setSizeRatio
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentEcEditQuestionAnswerBinding
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.evaluations_candidate.viewmodel.EvaluationViewModel
import ai.paradox.olivia.model.DataDialog
import ai.paradox.olivia.model.candidate_evaluation.EvaluationFlowData
import ai.paradox.olivia.model.candidate_evaluation.SubmitQuestion
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import org.koin.android.viewmodel.ext.android.viewModel

class EcEditQuestionAnswerFragment : BaseDialogBindingFragment<FragmentEcEditQuestionAnswerBinding>() {

    companion object {
        private const val EVALUATION_FLOW_DATA = "EVALUATION_FLOW_DATA"
        private const val CURRENT_STEP = "CURRENT_STEP"
        /**
         * Both values go into the arguments, so they survive recreation and are read back in
         * onCreate. A null flow data is accepted: then no content is added and saving returns at
         * once.
         */
        fun newInstance(evaluationFlowData: EvaluationFlowData?, currentStep: Int): EcEditQuestionAnswerFragment {
            return EcEditQuestionAnswerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EVALUATION_FLOW_DATA, evaluationFlowData)
                    putInt(CURRENT_STEP, currentStep)
                }
            }
        }

    }

    private val evaluationViewModel: EvaluationViewModel by viewModel()
    private var evaluationFlowData: EvaluationFlowData? = null
    private var listener: EcEditEvaluationListener? = null
    /**
     * Index into evaluationFlowData.questions; every lookup uses getOrNull, so an out-of-range
     * step yields null instead of throwing.
     */
    private var currentStep = 0

    override var background: Int = R.drawable.bg_white_radius_24
    /**
     * Built lazily, on the first back attempt that has changes, so context and activity are
     * already attached when the strings and width are resolved. Confirming dismisses this edit
     * dialog, while cancelling leaves it open with its changes.
     */
    private val confirmDialogFragment: BaseConfirmDialogFragment by lazy {
        val confirmDialog = DataDialog().apply {
            title = context.string(R.string.unsaved_changes)
            content = context.string(R.string.you_have_unsaved_changes_choosing_to_continue_will_result_in_losing_these_changes_are_you_sure_you_would_like_to_continue)
            noText = context.string(R.string.cancel)
            yesText = context.string(R.string.discard_changes)
            // On tablets the width is 400.dp; otherwise it is the screen width minus a 24.dp
            // margin on each side.
            width = if (isTablet()) 400.dp else ViewUtil.getScreenWidth(activity) - 24.dp * 2
            isWidthSetForTabletOnly = false
            yesBgColorResId = R.color.colorE52D2D
        }
        BaseConfirmDialogFragment.newInstance(confirmDialog).apply {
            setOnConfirmListener(object : BaseConfirmDialogFragment.OnConfirmListener {
                override fun onConfirm(fragment: BaseConfirmDialogFragment) {
                    // Discarding the changes closes the edit dialog itself
                    this@EcEditQuestionAnswerFragment.dismissSafe()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From Android 13 the typed getParcelable is used. Older versions use the untyped call
        // with a safe cast, so a value of the wrong type becomes null instead of crashing.
        evaluationFlowData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable(EVALUATION_FLOW_DATA, EvaluationFlowData::class.java)
            else
                arguments?.getParcelable<Parcelable>(EVALUATION_FLOW_DATA) as? EvaluationFlowData
        // getInt gives 0 for a missing key, and the elvis covers null arguments, so the default
        // step is the first question.
        currentStep = arguments?.getInt(CURRENT_STEP) ?: 0
    }

    override fun onStart() {
        super.onStart()
        if (isTablet()) {
            // Only tablets are resized, by the ratios 0.5f and 0.95f; phones keep the base dialog
            // sizing.
            dialog?.setSizeRatio(0.5f, 0.95f)
        }
    }

    override fun getViewBinding(): FragmentEcEditQuestionAnswerBinding =
        FragmentEcEditQuestionAnswerBinding.inflate(layoutInflater)

    override fun init() {
        // Save starts disabled; only the answer listener in addContent can turn it on, and only
        // while isDataChanged is true.
        binding?.tvSaveChanges?.enable(false)
        addContent()
    }

    override fun onclickListener() {
        binding?.phcvHeaderBar?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
            override fun onSuffixIconClick() = backDialog()

        })
        binding?.tvSaveChanges?.onClick {
            submitEvaluation()
        }
        // The back key and outside taps take the same route as the header icon, so unsaved changes
        // always prompt first.
        eventBackPressKey(view, true) {
            backDialog()
        }
        eventOutSide {
            backDialog()
        }
    }

    private fun addContent() {
        // The content fragment is held on the question object, so edits made in it change the same
        // question that isDataChanged and submitEvaluation read.
        val fragment = evaluationFlowData?.questions?.getOrNull(currentStep)?.contentFragment
        fragment?.setListener(object : BaseItemQuestionAnswerFragment.OnAnswerListener {
            override fun onEditAnswer() {
                binding?.tvSaveChanges?.enable(isDataChanged())
            }
        })
        // Added without a back stack entry, so a back press is not consumed by popping it; if
        // binding is null the container id falls back to 0.
        fragment?.let { childFragmentManager.addFragment(binding?.flEditAnswerContent?.id ?: 0, it, isBackStackAdded = false) }
    }

    private fun submitEvaluation() {
        val question = evaluationFlowData?.questions?.getOrNull(currentStep) ?: return
        // An unanswered question sends nothing and starts no loading.
        if (!question.isAnswered) return
        mainActivity()?.startLoading()
        // Multiple-response questions send all selected ids, others only the first selected id
        val requestParams = hashMapOf<String, Any?>(
            "rating_evaluation_id" to (evaluationFlowData?.evaluationId ?: ""),
            "is_complete_form" to true,
            "is_edit_response" to true,
            "question_responses" to mutableListOf(
                SubmitQuestion().apply {
                    ratingQuestionId = question.id
                    ratingFeedback = evaluationFlowData?.overallFeedbackMessage
                    ratingAnswerText = question.answer?.toString()
                    // Example: with answers A, B, C and B and C selected, a multiple-response
                    // question sends [B.id, C.id] with a null answer id. A single-response
                    // question sends B.id and a null list. Selected answers without an id are sent
                    // as 0L.
                    ratingAnswerId = if (question.isMultipleResponse.isTrue()) null else question.answers?.firstOrNull { it.isSelected }?.id
                    multiRatingAnswerIds = if (question.isMultipleResponse.isTrue()) question.answers?.filter { it.isSelected }
                        ?.map { it.id ?: 0L } else null
                }
            )
        )
        // Observed with this fragment as lifecycle owner; if the fragment is no longer added or
        // the call fails, the callback does nothing more.
        evaluationViewModel.submitEvaluation(requestParams)?.observe(this) utbBase@{ base ->
            if (!isAdded || !base.isSuccessful) return@utbBase
            Util.showSimpleToast(
                mainActivity(),
                null,
                context.string(R.string.evaluation_response_updated)
            )
            mainActivity()?.endLoading()
            // The listener runs before dismissing, so the host can refresh its answers while this
            // dialog still exists.
            listener?.updateAnswers()
            dismissSafe()
        }
    }

    /**
     * Missing flow data or question counts as unchanged, so back simply dismisses.
     */
    private fun isDataChanged() = evaluationFlowData?.questions?.getOrNull(currentStep)?.isDataChanged() ?: false

    private fun backDialog() {
        if (isDataChanged()) {
            confirmDialogFragment.show(childFragmentManager, "")
        } else {
            dismissSafe()
        }
    }

    fun setEcEditEvaluationListener(listener: EcEditEvaluationListener?) {
        this.listener = listener
    }

    /**
     * Callback for the host, called only after an edit is saved successfully.
     */
    interface EcEditEvaluationListener {
        fun updateAnswers()
    }
}
