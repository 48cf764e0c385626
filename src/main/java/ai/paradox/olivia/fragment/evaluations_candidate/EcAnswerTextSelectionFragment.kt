/*
 * Shows a question's answers as a tappable list and applies single-choice or multi-choice rules on
 * each tap. init reads the question, decides whether auto-advance is allowed and makes this
 * fragment the adapter's click listener. Taps change the Answer objects in question.answers,
 * refresh the adapter, report to itemQuestionListener, then call goToNextQuestion(1_000).
 */
package ai.paradox.olivia.fragment.evaluations_candidate

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.candidate_evaluation.EcAnswerTextSelectionAdapter
import ai.paradox.olivia.common.enums.EvaluationEnum
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.model.candidate_evaluation.Answer
import ai.paradox.olivia.model.candidate_evaluation.Question

import android.os.Bundle

class EcAnswerTextSelectionFragment : BaseItemQuestionAnswerFragment(),
    BaseAdapter.ItemEventListener<Answer> {
    private var adapter: EcAnswerTextSelectionAdapter? = null
    private var isMultiResponse = false

    override fun init() {
        super.init()
        binding?.rclAnswer?.apply {
            setHasFixedSize(true)
            itemAnimator(true)
        }
        isMultiResponse = question?.isMultipleResponse.isTrue()
        // Multi-response questions never auto-advance, because the user may pick several answers.
        canAutoGoToNextQuestion = !isMultiResponse
        binding?.rclAnswer?.visible()

        val isThumbsTheme = question?.themeId == EvaluationEnum.RatingTheme.THUMBS.value
        if (isThumbsTheme && !isTablet()) {
            binding?.rclAnswer?.setPaddingSymmetric(vertical = 80f)
        }

        adapter = EcAnswerTextSelectionAdapter().apply {
            questionData = question
            // toMutableList copies only the list, so the adapter holds the same Answer objects and
            // sees every isSelected change made in onItemClick.
            updateData(question?.answers?.toMutableList())
            setItemListener(this@EcAnswerTextSelectionFragment)
        }
        binding?.rclAnswer?.adapter = adapter
    }

    override fun onItemClick(item: Answer, position: Int) {
        if (isMultiResponse) {
            // In multi mode, tapping the only selected answer returns early, so at least one stays
            // selected and nothing is reported.
            if (item.isSelected) {
                val totalSelected = question?.answers?.count { it.isSelected } ?: 0
                if (totalSelected == 1) {
                    return
                }
            }
            item.isSelected = !item.isSelected

            // Example: maximum 3 with 3 selected disables the unselected rows; deselecting one
            // leaves 2 < 3, which enables all rows. With no maximum, the limit is 100.
            val totalSelected = question?.answers?.count { it.isSelected } ?: 0
            // Unselected answers are disabled once the maximum number of responses is reached
            question?.answers?.forEach { answer ->
                answer.isEnable = answer.isSelected || totalSelected < (question?.maximumResponsesNumber
                    ?: 100)
            }

            adapter?.notifyItemChanged(position)
            // A full refresh is needed because isEnable can change on any row, not just the tapped
            // one.
            adapter?.notifyDataSetChanged()
        } else {
            // Single mode clears the previous selection and refreshes its row, so at most one
            // answer is selected.
            if (item.isSelected) return

            question?.answers?.indexOfFirst { it.isSelected }
                ?.let { index ->
                    if (index >= 0) {
                        question?.answers?.get(index)?.isSelected = false
                        adapter?.notifyItemChanged(index)
                    }
                }
            item.isSelected = !item.isSelected
            adapter?.notifyItemChanged(position)
        }
        itemQuestionListener?.onAnswered(question?.isAnswered.isTrue())
        itemQuestionListener?.onEditAnswer()
        goToNextQuestion(1_000)
    }

    override fun initDataAnswer() {
        // Example: a response with answerId 5 selects the answer whose id is 5 and clears all
        // others.
        question?.answers?.forEach { answer ->
            answer.isSelected =
                question?.answersResponse?.firstOrNull { it.answerId == answer.id } != null
        }
    }

    companion object {
        fun newInstance(question: Question) = EcAnswerTextSelectionFragment().apply {
            arguments = Bundle().apply {
                putParcelable("QUESTION", question)
            }
        }
    }
}
