/*
 * Supplies one page fragment per question to a ViewPager2, taking each page's fragment from its
 * Question. Each fragment's answer callbacks are forwarded to vpDoEvaluationListener, which is
 * read only when a callback fires, so it can be set after pages are created.
 */
package ai.paradox.olivia.adapter.candidate_evaluation

import ai.paradox.olivia.fragment.evaluations_candidate.BaseItemQuestionAnswerFragment
import ai.paradox.olivia.model.candidate_evaluation.Question
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class EcVpDoEvaluationAdapter(parentFragment: Fragment, val dataList: List<Question>?) :
    FragmentStateAdapter(parentFragment) {

    var vpDoEvaluationListener: VPDoEvaluationListener? = null

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun createFragment(position: Int): BaseItemQuestionAnswerFragment {
        // An out-of-range position or a null list falls back to a default Question's fragment
        // instead of failing.
        return (dataList?.getOrNull(position) ?: Question()).contentFragment.also {
            it.setListener(object : BaseItemQuestionAnswerFragment.OnAnswerListener {
                override fun onAnswered(isAnswered: Boolean) {
                    vpDoEvaluationListener?.onAnswered(isAnswered)
                }

                override fun onEditTextFocusChange(hasFocus: Boolean, text: String?, textChanged: Boolean) {
                    // A null text is passed on as an empty string, so the listener always receives
                    // a non-null value.
                    vpDoEvaluationListener?.changeNextButtonViewType(hasFocus, text.orEmpty(), textChanged)
                }

                override fun goToNextQuestion() {
                    // The page's own position is captured so the host knows which question to
                    // advance from.
                    vpDoEvaluationListener?.goToNextQuestion(position)
                }

                override fun onVisibleDropdown(isVisible: Boolean) {
                    vpDoEvaluationListener?.onVisibleDropdown(isVisible)
                }
            })
        }
    }

    interface VPDoEvaluationListener {
        fun onAnswered(isAnswered: Boolean)
        fun onVisibleDropdown(isVisible: Boolean)
        fun changeNextButtonViewType(fullWidth: Boolean, text: String, textChanged: Boolean)
        fun goToNextQuestion(currentPosition: Int)
    }

}
