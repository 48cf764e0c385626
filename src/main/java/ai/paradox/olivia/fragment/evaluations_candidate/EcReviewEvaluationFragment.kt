/*
 * Shows an evaluation's questions as a list, with an optional evaluator-name header above them,
 * and lets the user tap a question to edit it. The evaluation data comes in as a parcelable
 * argument that onCreate reads, and init builds the list adapters from it. A tapped question opens
 * an edit fragment, as a dialog on tablets or as a full fragment on phones. When that fragment
 * reports new answers, the evaluation is fetched again by id, the question list is refreshed and
 * the new data goes to the registered listener.
 */
package ai.paradox.olivia.fragment.evaluations_candidate

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.candidate_evaluation.EvaluationInfoAdapter
import ai.paradox.olivia.adapter.candidate_evaluation.ReviewEvaluationAdapter
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentEcReviewEvaluationBinding
import ai.paradox.olivia.fragment.career_fair_mode.base.BaseCfmSummaryDetailFragment
import ai.paradox.olivia.model.candidate_evaluation.EvaluationFlowData
import ai.paradox.olivia.model.candidate_evaluation.Question
import ai.paradox.olivia.utils.FragmentUtil

import android.os.Build
import android.os.Bundle

import androidx.recyclerview.widget.ConcatAdapter

class EcReviewEvaluationFragment :
    BaseCfmSummaryDetailFragment<FragmentEcReviewEvaluationBinding>() {
    companion object {
        private const val EVALUATION_FLOW_DATA = "EVALUATION_FLOW_DATA"
        /**
         * A null argument is still put in the bundle, so onCreate reads it back as null.
         */
        fun newInstance(evaluationFlowData: EvaluationFlowData?): EcReviewEvaluationFragment {
            val ecReviewEvaluationFragment = EcReviewEvaluationFragment()
            val bundle = Bundle()
            bundle.putParcelable(EVALUATION_FLOW_DATA, evaluationFlowData)
            ecReviewEvaluationFragment.arguments = bundle
            return ecReviewEvaluationFragment
        }
    }

    private var detailAdapter: ReviewEvaluationAdapter? = null
    private var evaluationFlowData: EvaluationFlowData? = null
    private var listener: EcReviewEvaluationListener? = null

    override fun getItemHeader(): PhoneHeaderChildView? {
        return binding?.phcvHeaderBar
    }

    override fun getViewBinding(): FragmentEcReviewEvaluationBinding {
        return FragmentEcReviewEvaluationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, evaluationFlowData stays null. API 33 and later use the typed
        // lookup, and older versions use a safe cast, so a value of the wrong type also gives
        // null.
        evaluationFlowData = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(EVALUATION_FLOW_DATA, EvaluationFlowData::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable(EVALUATION_FLOW_DATA) as? EvaluationFlowData
            }
        }
    }

    override fun init() {
        super.init()
        // Tablets show the top divider and phones show the close text instead, so each device has
        // exactly one of the two.
        binding?.vTopLine?.setVisible(isTablet())
        binding?.tvClose?.setVisible(!isTablet())
        binding?.rclReviewEvaluation?.postLayoutParams {
            it.bottomMargin = 10.dp
        }
        binding?.rclReviewEvaluation?.setPaddingSymmetric(if (isTablet()) 16f else 24f)

        // Evaluator name header, shown only to users without permission on this evaluation
        val infoAdapter =
            evaluationFlowData?.takeIf { !it.hasPermission(preferences()) }?.completedInformation?.run {
                // A null or blank user name gives no header adapter, so only the questions are
                // shown.
                userName?.takeIf { it.isNotBlank() }?.let { name ->
                    EvaluationInfoAdapter().apply {
                        updateData(mutableListOf(name))
                    }
                }
            }

        // With no evaluation data, the adapter is built with isMyEvaluation set to false.
        detailAdapter = ReviewEvaluationAdapter(
            isMyEvaluation = evaluationFlowData?.hasPermission(preferences())
                ?: false).apply {
            updateData(evaluationFlowData?.questions)
            setItemListener(object : BaseAdapter.ItemEventListener<Question> {
                override fun onItemClick(item: Question, position: Int) {
                    // The position from the detail adapter's listener is passed to the edit
                    // fragment as the question index.
                    openEditQuestion(position)
                }
            })
        }

        // filterNotNull drops the missing header adapter, so the ConcatAdapter can hold just the
        // question adapter.
        binding?.rclReviewEvaluation?.adapter =
            ConcatAdapter(listOf(infoAdapter, detailAdapter).filterNotNull())
    }

    override fun onclickListener() {
        binding?.phcvHeaderBar?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
            override fun onSuffixIconClick() {
                backToEvaluation()
            }
        })
        binding?.tvClose?.onClick {
            backToEvaluation()
        }
        // The back key closes the screen the same way the header icon and the close text do.
        eventBackPressKey(view, false) {
            backToEvaluation()
        }
    }

    /**
     * Closing hands control to the summary host through summaryDetailListener and does nothing if
     * that is null.
     */
    private fun backToEvaluation() = summaryDetailListener?.onDetailClose()

    private fun openEditQuestion(position: Int) {
        val editFragment = EcEditQuestionAnswerFragment.newInstance(evaluationFlowData, position)
        editFragment.setEcEditEvaluationListener(object :
            EcEditQuestionAnswerFragment.EcEditEvaluationListener {
            override fun updateAnswers() {
                getUpdatedEvaluation()
            }
        })
        if (isTablet()) {
            editFragment.showDialog(mainActivity())
        } else {
            FragmentUtil.callFragmentByDevice(
                context,
                mainActivity(),
                editFragment,
                R.id.containerNoFooter
            )
        }
    }

    private fun getUpdatedEvaluation() {
        // With no evaluation id, the request is sent with an empty string as evaluation_id.
        hashMapOf<String, Any>("evaluation_id" to (evaluationFlowData?.evaluationId ?: "")).run {
            getEvManagementViewModel()?.getEvaluationFlowData(this)?.observe(this@EcReviewEvaluationFragment){ response ->
                if (isAdded && response.isSuccessful) {
                    updateData(response.body())
                    listener?.updateData(response.body())
                }
            }
        }
    }

    /**
     * Replacing the stored data means the next edit opens with the fetched answers. Only the
     * question adapter is refreshed; the header and isMyEvaluation keep the values set in init.
     */
    private fun updateData(evaluationFlowData: EvaluationFlowData?) {
        this.evaluationFlowData = evaluationFlowData
        detailAdapter?.updateData(this.evaluationFlowData?.questions)
    }

    fun setEcReviewEvaluationListener(listener: EcReviewEvaluationListener?) {
        this.listener = listener
    }

    /**
     * As a fun interface, callers can pass a lambda to setEcReviewEvaluationListener.
     */
    fun interface EcReviewEvaluationListener {
        fun updateData(evaluationFlowData: EvaluationFlowData?)
    }
}
