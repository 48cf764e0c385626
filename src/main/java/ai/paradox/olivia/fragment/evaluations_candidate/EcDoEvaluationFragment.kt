/*
 * Runs a candidate evaluation as a dialog: the questions from the EvaluationFlowData argument are
 * shown one per ViewPager2 page, with a row of step views, a counter and next/previous buttons.
 * Leaving a page submits that page's answer through EvaluationViewModel. The last page's button
 * submits with is_complete_form set, which shows a congratulation panel and then closes. The pager
 * callback, the adapter listener and the submit observer all read and change currentStep,
 * canSubmit, listQuestionIdHasAnswer and each question's wasRead flag. Closing before completion
 * goes through exitEvaluation, which either saves and leaves or deletes the evaluation, depending
 * on how many required questions are still unanswered.
 */
package ai.paradox.olivia.fragment.evaluations_candidate

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.candidate_evaluation.EcVpDoEvaluationAdapter
import ai.paradox.olivia.common.enums.EvaluationEnum
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.orZero
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.enableAllView
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.loadFromUrl
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.setSizeRatio
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentEcDoEvaluationBinding
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.evaluations_candidate.viewmodel.EvaluationViewModel
import ai.paradox.olivia.fragment.evaluations_candidate.views.CustomStepView
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.DataDialog
import ai.paradox.olivia.model.candidate_evaluation.EvaluationFlowData
import ai.paradox.olivia.model.candidate_evaluation.Question
import ai.paradox.olivia.model.candidate_evaluation.SubmitQuestion
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import org.koin.android.viewmodel.ext.android.viewModel

class EcDoEvaluationFragment : BaseDialogBindingFragment<FragmentEcDoEvaluationBinding>(), OnBackFragmentListener {

    /**
     * Resolved through Koin; supplies submitEvaluation, deleteEvaluation, deleteDoneState and
     * error.
     */
    private val evaluationViewModel by viewModel<EvaluationViewModel>()
    private var evaluationFlowData: EvaluationFlowData? = null
    private var candidateName: String? = null
    override var background: Int = R.drawable.bg_white_radius_24
    /**
     * Told to refresh its status whenever this fragment's view is destroyed, whether or not the
     * evaluation was completed.
     */
    private var listener: EcDoEvaluationListener? = null

    // Ids of questions that already have an answer
    private val listQuestionIdHasAnswer: MutableList<Long> = mutableListOf()

    /**
     * Index of the page the pager last settled on; during onPageSelected it still holds the old
     * index until that page's answer has been submitted.
     */
    private var currentStep = 0
    /**
     * Set by the adapter callbacks when the current page holds an answer worth sending; reset on
     * every page change, so a page is resent only after it is edited again.
     */
    private var canSubmit = false
    /**
     * Becomes true only after a successful complete submission, letting dismiss close without the
     * exit confirmation.
     */
    private var isComplete = false
    /**
     * Set when the flow data is missing or a submission fails; exitEvaluation then closes at once
     * without asking.
     */
    private var hasError = false
    /**
     * Last horizontal position seen during a drag, updated on each move that is not blocked.
     */
    private var realTimeTouchX = 0F
    /**
     * Horizontal position where the current touch went down, recorded before the pager's list sees
     * the event.
     */
    private var initialTouchX = 0F

    companion object {
        private const val EVALUATION_FLOW_DATA = "EVALUATION_FLOW_DATA"
        private const val CANDIDATE_NAME = "CANDIDATE_NAME"
        private const val EVALUATION_CONFIRM_DIALOG_TAG = "CONFIRM_DIALOG_TAG"

        /**
         * Both values travel in the arguments bundle and are read back in onCreate, so they
         * survive recreation of the fragment.
         */
        fun newInstance(evaluationFlowData: EvaluationFlowData?, candidateName: String?) =
            EcDoEvaluationFragment().apply {
                arguments = bundleOf(
                    EVALUATION_FLOW_DATA to evaluationFlowData,
                    CANDIDATE_NAME to candidateName
                )
            }
    }

    override fun getViewBinding(): FragmentEcDoEvaluationBinding {
        return FragmentEcDoEvaluationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 has a typed getParcelable; older versions use the untyped form and a safe cast,
        // which gives null for a missing or mismatched value.
        evaluationFlowData = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EVALUATION_FLOW_DATA, EvaluationFlowData::class.java)
            } else {
                it.getParcelable<Parcelable>(EVALUATION_FLOW_DATA) as? EvaluationFlowData
            }
        }
        candidateName = arguments?.getString(CANDIDATE_NAME)
    }

    /**
     * Unless the evaluation is complete, closing first goes through exitEvaluation, which receives
     * super.dismiss as its callback so the final close does not re-enter this override.
     */
    override fun dismiss() {
        if (this.isComplete) {
            super.dismiss()
        } else {
            exitEvaluation { super.dismiss() }
        }
    }

    override fun onStart() {
        super.onStart()
        // On tablets the dialog cannot be cancelled and is sized by setSizeRatio with 0.5 and 0.9.
        if (isTablet()) {
            this.isCancelable = false
            dialog?.setSizeRatio(0.5f, 0.9f)
        }
        // The back key is routed to dismiss, so it goes through the same exit confirmation.
        eventBackPressKey(view, false) { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // The AI introduction bubble hides two seconds after each resume.
        ActivityUtil.delayRunOnUIThread(activity, 2000L) {
            binding?.ctlAiChat?.gone()
        }
    }

    override fun onDestroyView() {
        // The listener is notified before the view is torn down, on every close.
        listener?.refreshStatus()
        super.onDestroyView()
    }

    override fun init() {
        // Filled before the early return below, so the text is also set in the error case.
        binding?.tvInProgressDes?.text = context.string(R.string.check_back_later_to_review_candidatefirstnames_evaluation)
            .formatString(candidateName)

        // A named candidate with no flow data shows the evaluation-in-progress overlay and skips
        // all pager setup; hasError then lets closing skip the confirmation.
        if (candidateName?.isNotEmpty().isTrue() && evaluationFlowData == null) {
            hasError = true
            binding?.rlEvaluationOnGoing?.visible()
            return
        }

        binding?.ctlAiChat?.setPaddingSymmetric(horizontal = if (isTablet()) 80F else 0F)
        binding?.ctlAiChat?.visible()
        // The avatar URL is built from the company's AI logo in the stored preferences; with no
        // preferences or no logo, null is passed.
        binding?.imgAiAvatar?.loadFromUrl(
            preferences()?.let { prefs ->
                prefs.companySuper?.companySettings?.aiLogoUri?.let { AppUtils.getOfflineDocumentUrl(prefs, it) }
            }
        )
        binding?.tvAiChat?.text = evaluationFlowData?.introductionMessage

        initViewpager()

        // For a resumed evaluation, lastAnswerIndex is the last question that has an
        // answersResponse: with answers at indices 0 and 2 of five questions, indices 0 to 2
        // become read. When none is answered, indexOfLast gives -1 and nothing is marked.
        if (evaluationFlowData?.evaluationStatus == EvaluationEnum.EvaluationStatus.INCOMPLETE.value) {
            // Mark every question up to the last answered one as read
            val lastAnswerIndex = evaluationFlowData?.questions?.indexOfLast { it.answersResponse != null } ?: 0
            evaluationFlowData?.questions?.onEachIndexed { index, it ->
                if (index <= lastAnswerIndex) {
                    it.wasRead = true
                }
            }
        }

        // Drawn after the read flags are set, because the step views depend on wasRead.
        setQuestionStep()

        // Questions answered in an earlier session are recorded, so later submissions report them
        // as edits and is_first_response is false.
        evaluationFlowData?.questions?.forEach { question ->
            if (!question.answersResponse.isNullOrEmpty()) {
                question.id?.let { listQuestionIdHasAnswer.add(it) }
            }
        }
    }

    override fun onclickListener() {
        binding?.tvClose?.onClick {
            dismissSafe()
        }
        binding?.phcvHeaderBar?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
            override fun onSuffixIconClick() {
                dismissSafe()
            }
        })
        binding?.vpQuestion?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Runs on every page change, whether by swipe, button or adapter callback. Moving
            // forward from a question that disallows it snaps back to currentStep. Otherwise, on a
            // forward move the page being left is marked read; its answer is then submitted while
            // currentStep still points at it, and only after that does currentStep move.
            override fun onPageSelected(position: Int) {
                Util.hideKeyboard(mainActivity())
                if (currentStep < position) {
                    if (currentQuestion?.isDisableNextQuestion() == true) {
                        // Reselecting currentStep fires this callback again, where it is no longer
                        // a forward move.
                        binding?.vpQuestion?.setCurrentItem(currentStep, true)
                        return
                    }
                    evaluationFlowData?.questions?.getOrNull(currentStep)?.wasRead = true
                }
                // Must run before currentStep changes, because submitEvaluation reads the question
                // at currentStep.
                submitEvaluation()
                canSubmit = false
                currentStep = position
                setQuestionStep()
                val isAnswered = evaluationFlowData?.questions?.getOrNull(position)?.isAnswered
                // The new page's answered state picks the text and colour of the next button.
                setNavigationButton(isAnswered.isTrue())
            }
        })
        binding?.imgPreviousQuestion?.onClick {
            // On the first page there is nothing to go back to.
            if (currentStep == 0) return@onClick
            binding?.vpQuestion?.setCurrentItem(currentStep - 1, true)
        }
        binding?.ctlNextQuestion?.onClick {
            goToNextQuestion()
        }
        binding?.lnNextOpenEnded?.onClick {
            Util.hideKeyboard(view)
            goToNextQuestion()
        }
        // Observe delete evaluation done
        evaluationViewModel.deleteDoneState?.let {
            // Deletion ends the dialog with super.dismiss, bypassing the exit confirmation in
            // dismiss; an error is reported first and still closes the dialog.
            defaultObserve(it, onError = {
                onErrorHandler(it)
                super.dismiss()
            }, onSuccess = {
                super.dismiss()
            })
        }
        // Observe view model errors
        evaluationViewModel.error.observe(viewLifecycleOwner) {
            onErrorHandler(it)
        }

        // Remember where a touch on the pager starts
        binding?.viewpagerTouchContainer?.setInterceptTouchEventListener { event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                initialTouchX = event.x
                realTimeTouchX = event.x
            }
            // Only ACTION_DOWN is recorded, and false is always returned, so every event still
            // reaches the pager.
            return@setInterceptTouchEventListener false
        }
        // Block dragging to the next question while the current one disallows it
        binding?.vpQuestion?.let { viewPager ->
            viewPager.children.firstOrNull { it is RecyclerView }?.let { recyclerView ->
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                // The pager's internal RecyclerView is found among its children so drags can be
                // filtered before paging. Returning true consumes the event and stops the scroll,
                // while false lets paging proceed; gestures with more than one pointer are always
                // consumed.
                recyclerView.setOnTouchListener { _, event ->
                    if (event.pointerCount > 1) return@setOnTouchListener true
                    if (event.action == MotionEvent.ACTION_MOVE) {
                        // Swipe left
                        if ((event.x - realTimeTouchX) < 0) {
                            // A move counts as a drag toward the next page when x dropped since
                            // the last move and the previous position is not right of the start.
                            // For example, after a touch down at 300, moves to 290 and then 280
                            // are both checked. When a move is blocked, realTimeTouchX is not
                            // updated, so every following leftward move stays blocked.
                            if (initialTouchX >= realTimeTouchX) {
                                // disable swipe to next question
                                if (currentQuestion?.isDisableNextQuestion() == true) {
                                    return@setOnTouchListener true
                                }
                            }
                        }
                        realTimeTouchX = event.x
                    }
                    return@setOnTouchListener false
                }
            }
        }
    }

    /**
     * The last page has no next page, so this button completes the evaluation there; elsewhere it
     * pages forward and onPageSelected handles the submit.
     */
    private fun goToNextQuestion() {
        if (isLastQuestion()) {
            // The last question is marked read and the step row redrawn before the completing
            // submit.
            evaluationFlowData?.questions?.last()?.wasRead = true
            setQuestionStep()
            // Submit complete question
            submitEvaluation(true)
        } else {
            binding?.vpQuestion?.setCurrentItem(currentStep + 1, true)
        }
    }

    /**
     * Rebuilds the step row from scratch on each call. weightSum equals the question count and
     * each view has weight 1, so all steps share the width equally; at currentStep 2 of five
     * questions the counter reads 3/5.
     */
    private fun setQuestionStep() {
        binding?.lnStep?.removeAllViews()
        binding?.lnStep?.weightSum = evaluationFlowData?.questions?.size?.toFloat() ?: 0f
        binding?.tvNumberStep?.text = "${currentStep + 1}/${evaluationFlowData?.questions?.size}"
        evaluationFlowData?.questions?.forEachIndexed { index, question ->
            val customStepView = CustomStepView(requireContext())
            try {
                customStepView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The second argument is true only for the current, already read question when it is
            // not the last.
            customStepView.setStep(question.getStepStatus(), question.wasRead && currentStep == index && !isLastQuestion())
            ViewUtil.addView(binding?.lnStep, customStepView)
        }
    }

    /**
     * isAnswered is the state of the page now shown; needForce shows Next even when that question
     * was already read.
     */
    private fun setNavigationButton(isAnswered: Boolean = false, needForce: Boolean = false) {
        binding?.let {
            it.imgPreviousQuestion.setVisible(currentStep != 0)
            it.ctlNextQuestion.visible()
            it.lnNextOpenEnded.gone()
            // Next is enabled only when the current question allows moving on and, on the last
            // page, at least one question is answered. Elvis binds tighter than &&, so each null
            // part counts as false.
            it.ctlNextQuestion.enableAllView(
                isEnable = currentQuestion?.isDisableNextQuestion()?.not()
                    ?: false && if (isLastQuestion()) evaluationFlowData?.questions?.any { q -> q.isAnswered }
                        ?: false else true
            )
        }
        // The text and colours are applied after 500 ms on the first load and with no delay after
        // that.
        ActivityUtil.delayRunOnUIThread(mainActivity(), if (isFirstLoad) 500L else 0L) {
            isFirstLoad = false
            setTextAndColorActionButtons(isAnswered, needForce)
        }
    }

    /**
     * There are four outcomes. The last page shows Complete evaluation in blue. An answered
     * question that was already read, without needForce, hides the text on grey. Any other
     * answered question shows Next in blue, and an unanswered one shows Skip on grey.
     */
    private fun setTextAndColorActionButtons(isAnswered: Boolean, needForce: Boolean) {
        when {
            isLastQuestion() -> {
                binding?.tvNextQuestion?.visible()
                binding?.tvNextQuestion?.text = context.string(R.string.complete_evaluation) + "  "
                setColorButtonNext(true)
            }
            isAnswered -> {
                if (currentQuestion?.wasRead.isTrue() && !needForce) {
                    binding?.tvNextQuestion?.gone()
                    setColorButtonNext(false)
                } else {
                    binding?.tvNextQuestion?.visible()
                    binding?.tvNextQuestion?.text = context.string(R.string.next) + "  "
                    setColorButtonNext(true)
                }

            }
            else -> {
                binding?.tvNextQuestion?.visible()
                binding?.tvNextQuestion?.text = context.string(R.string.skip) + "  "
                setColorButtonNext(false)
            }
        }
    }

    /**
     * Blue uses the cyan background with white text and icon; otherwise the background is grey
     * with the regular text colour.
     */
    private fun setColorButtonNext(isBlue: Boolean = false) {
        binding?.ctlNextQuestion?.setBackgroundResource(if (isBlue) R.drawable.bg_25c9d0_radius_14 else R.drawable.bg_f2f2f2_radius_14)
        binding?.tvNextQuestion?.setTextColor(context.color(if (isBlue) R.color.colorffffff else R.color.colorText))
        binding?.imgNextQuestion?.fillColor(context, if (isBlue) R.color.colorffffff else R.color.colorText)
    }

    private fun initViewpager() {
        // Only an empty list stops here; null questions compare unequal to 0 and continue with a
        // page limit of 1.
        if (evaluationFlowData?.questions?.size == 0) return
        binding?.let {
            // Keeping every page alive preserves entered answers across swipes, and is why adapter
            // callbacks may come from pages that are not current.
            it.vpQuestion.offscreenPageLimit = evaluationFlowData?.questions?.size ?: 1
        }
        binding?.vpQuestion?.let { viewPager ->
            viewPager.adapter = EcVpDoEvaluationAdapter(
                this,
                evaluationFlowData?.questions
            ).apply {
                vpDoEvaluationListener = (object : EcVpDoEvaluationAdapter.VPDoEvaluationListener {
                    override fun goToNextQuestion(currentPosition: Int) {
                        // Pages other than the current one stay alive, so their requests are
                        // ignored.
                        if (currentStep != currentPosition) return
                        binding?.vpQuestion?.setCurrentItem(currentStep + 1, true)
                    }

                    override fun onAnswered(isAnswered: Boolean) {
                        // needForce is true, so a freshly answered question that was already read
                        // still shows Next.
                        setNavigationButton(isAnswered, true)
                        canSubmit = isAnswered
                    }

                    override fun onVisibleDropdown(isVisible: Boolean) {
                        // Swiping is turned off while a page's dropdown is open, so drags go to
                        // the dropdown.
                        binding?.vpQuestion?.setUserInputEnabled(!isVisible)
                    }

                    // In validation mode the regular Next and Previous are hidden, and the
                    // open-ended Next appears only once notes are not empty; outside validation
                    // the regular buttons return. canFocus both forces the Next text and becomes
                    // canSubmit.
                    override fun changeNextButtonViewType(
                        isValidate: Boolean,
                        notes: String,
                        canFocus: Boolean
                    ) {
                        binding?.let {
                            it.lnNextOpenEnded.setVisible(isValidate && notes.isNotEmpty())
                            it.imgPreviousQuestion.setVisible(!isValidate && currentStep != 0)
                            it.ctlNextQuestion.setVisible(!isValidate)
                            it.tvNextOpenEnded.text =
                                context.string(if (isLastQuestion()) R.string.complete_evaluation else R.string.next)
                        }
                        setTextAndColorActionButtons(notes.isNotEmpty(), canFocus)
                        // Unlike setNavigationButton, this requires some answered question on
                        // every page, not only the last.
                        binding?.ctlNextQuestion?.enableAllView(
                            isEnable = currentQuestion?.isDisableNextQuestion()?.not() ?: false && evaluationFlowData?.questions?.any { it.isAnswered } ?: false
                        )
                        canSubmit = canFocus
                    }
                })
            }
        }
    }

    /**
     * Submit evaluation
     */
    private fun submitEvaluation(isSubmitComplete: Boolean = false) {
        // Without a pending answer, only a complete submission proceeds.
        if (!canSubmit && !isSubmitComplete) return
        val params = HashMap<String, Any?>()
        var submitQuestions = mutableListOf<SubmitQuestion>()

        // This local shadows the currentQuestion property and is captured now, so the response is
        // applied to this question even if the page changes before it arrives.
        val currentQuestion = evaluationFlowData?.questions?.getOrNull(currentStep)
        // An unanswered page is sent only as part of completion, and then without
        // question_responses.
        if (currentQuestion?.isAnswered == false && !isSubmitComplete) return

        if (currentQuestion?.isAnswered == true) {
            submitQuestions.add(
                SubmitQuestion().apply {
                    ratingQuestionId = currentQuestion.id
                    ratingFeedback = evaluationFlowData?.overallFeedbackMessage
                    ratingAnswerText = currentQuestion.answer?.toString()
                    // Multiple-response questions send the ids of all selected answers, with a
                    // null id sent as 0; other questions send the first selected id.
                    if (currentQuestion.isMultipleResponse.isTrue()) {
                        multiRatingAnswerIds = currentQuestion.answers?.filter { it.isSelected }?.map { it.id.orZero() }
                    } else {
                        ratingAnswerId = currentQuestion.answers?.firstOrNull { it.isSelected }?.id
                    }
                }
            )
            params["question_responses"] = submitQuestions
        }

        params["rating_evaluation_id"] = evaluationFlowData?.evaluationId ?: ""
        params["is_complete_form"] = isSubmitComplete
        // is_edit_response is true when this question was saved before; is_first_response is true
        // only while no question has been recorded.
        params["is_edit_response"] = listQuestionIdHasAnswer.contains(currentQuestion?.id)
        params["is_cfm_page"] = 1
        params["is_first_response"] = listQuestionIdHasAnswer.isEmpty()

        // The observer is tied to the fragment's lifecycle and returns early once the fragment is
        // detached.
        evaluationViewModel.submitEvaluation(params)?.observe(this) { response ->
            if (!isAdded) return@observe
            if (isSubmitComplete) {
                mainActivity()?.endLoading()
            }
            if (response.isSuccessful) {
                // A successful save records the question, so resending it later counts as an edit.
                currentQuestion?.id?.let { listQuestionIdHasAnswer.add(it) }
                currentQuestion?.wasRead = true
                if (isSubmitComplete) {
                    completeEvaluation()
                } else {
                    // Any partial save marks the flow INCOMPLETE.
                    evaluationFlowData?.evaluationStatus = EvaluationEnum.EvaluationStatus.INCOMPLETE.value
                }
            } else {
                // Any failure sets hasError, so a later close skips the confirmation.
                hasError = true
                // On a bad request the in-progress overlay is shown and open popups are removed,
                // from the child manager on tablets and from the activity's manager otherwise;
                // errors during removal are swallowed by runCatching.
                if (response.code() == AppParams.ServerErrorCode.ERROR_CODE_BAD_REQUEST.value) {
                    binding?.rlEvaluationOnGoing?.visible()
                    Util.hideKeyboard(mainActivity())
                    val fragmentManager = if (isTablet()) childFragmentManager else mainActivity()?.supportFragmentManager
                    runCatching {
                        fragmentManager?.fragments?.filterIsInstance<BasePopupFragment<*>>()?.forEach {
                            fragmentManager.beginTransaction().remove(it).commit()
                        }
                    }
                }
            }
        }

        // Loading starts after the request is issued and ends in the observer, and only for
        // complete submissions.
        if (isSubmitComplete) {
            mainActivity()?.startLoading()
        }
    }

    /**Completed evaluation*/
    private fun completeEvaluation() {
        // isComplete lets dismiss close without confirmation once the panel has been shown for 2.7
        // seconds.
        binding?.lnCongratComplete?.visible()
        isComplete = true
        ActivityUtil.delayRunOnUIThread(mainActivity(), 2700L) {
            dismissSafe()
        }
    }

    // utils
    internal val currentQuestion: Question?
        get() = evaluationFlowData?.questions?.getOrNull(currentStep)

    /**
     * A null question list makes lastIndex 0, so step 0 counts as last; with five questions, step
     * 4 is last.
     */
    private fun isLastQuestion() =
        currentStep == (evaluationFlowData?.questions?.lastIndex.orZero())

    /**
     * hasError bypasses the dialog, and a dialog already shown under the tag prevents a second
     * one.
     */
    private fun exitEvaluation(callBack: (() -> Unit)? = null) {
        if (hasError) {
            callBack?.invoke()
            return
        }
        if (childFragmentManager.findFragmentByTag(EVALUATION_CONFIRM_DIALOG_TAG) != null) return

        // Counts required questions without an answer; this number picks both the dialog style and
        // the message.
        val countUnavailableRequiredQuestion = evaluationFlowData
            ?.questions
            ?.count { it.isRequiredQuestion.isTrue() && it.isAnswered.not() }
            .orZero()
        val confirmDialogData = when (countUnavailableRequiredQuestion) {
            0 -> EvaluationEnum.ConfirmDialogData.NON_REQUIRE
            else -> EvaluationEnum.ConfirmDialogData.REQUIRED
        }
        val confirmDialog =
            BaseConfirmDialogFragment.newInstance(dataDialog = DataDialog().apply {
                title = context.string(R.string.exit_evaluation) + "?"
                yesText = context.string(confirmDialogData.confirmTextResId)
                noText = context.string(confirmDialogData.cancelTextResId)
                yesBgColorResId = confirmDialogData.confirmColor
                boldCancel = true
            })
        // The message is HTML: two line breaks separate the question from the detail. In the
        // required case the count and the noun are bold, the noun being required_questions when,
        // for example, 3 are missing.
        confirmDialog.forceMessage = WordUtils.fromHtml(
            StringBuilder()
                .append(context.string(R.string.do_you_want_to_exit_this_evaluation))
                .append("<br><br>")
                .append(
                    when (countUnavailableRequiredQuestion) {
                        0 -> {
                            context.string(R.string.your_responses_will_be_saved_and_you_will_be_able_to_complete_the_evaluation_later)
                        }

                        else -> {
                            context
                                .string(R.string.you_have_bnumunansweredrequiredquestions_pluralb_left_in_your_evaluation_if_you_exit_all_responses_will_be_deleted)
                                .formatString(
                                    WordUtils.addStrongText(countUnavailableRequiredQuestion.toStringSafe()),
                                    WordUtils.addStrongText(
                                        context.string(
                                            WordUtils.nGetTextId(
                                                R.string.required_question,
                                                R.string.required_questions,
                                                countUnavailableRequiredQuestion
                                            )
                                        )
                                    )
                                )
                        }
                    }
                )
                .toString()
        )
        // Confirming with missing required answers deletes the evaluation, and deleteDoneState
        // then closes the dialog; with none missing, confirm only closes this confirmation.
        confirmDialog.setOnConfirmListener(object : BaseConfirmDialogFragment.OnConfirmListener {
            override fun onConfirm(confirmDialogFragment: BaseConfirmDialogFragment) {
                confirmDialog.dismissSafe()
                if (countUnavailableRequiredQuestion != 0) {
                    clearAllAnswered()
                }
            }

            // With no missing required answers, cancel saves the current answer if there is one
            // and runs the callback that closes the evaluation; with missing ones it only closes
            // this confirmation.
            override fun onCancel() {
                confirmDialog.dismissSafe()
                if (countUnavailableRequiredQuestion == 0) {
                    if (currentQuestion?.isAnswered.isTrue()) {
                        // canSubmit still decides whether this call actually sends anything.
                        submitEvaluation()
                    }
                    callBack?.invoke()
                }
            }
        })
        confirmDialog.show(childFragmentManager, EVALUATION_CONFIRM_DIALOG_TAG)
    }

    /**
     * Only starts the deletion; the outcome arrives through deleteDoneState, observed in
     * onclickListener.
     */
    internal fun clearAllAnswered() {
        val params = HashMap<String, Any?>()
        params["rating_evaluation_id"] = evaluationFlowData?.evaluationId ?: ""
        evaluationViewModel.deleteEvaluation(params)
    }

    /**
     * Always reports the back press as handled.
     */
    override fun onBackPressed(callBackDisCard: (() -> Unit)?) = this@EcDoEvaluationFragment.run {
        dismissSafe()
        true
    }

    fun setEcDoEvaluationListener(listener: EcDoEvaluationListener?) {
        this.listener = listener
    }

    interface EcDoEvaluationListener {
        fun refreshStatus()
    }

}
