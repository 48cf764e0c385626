/*
 * Shows one candidate-evaluation question and is the base for each answer-type page. onCreate
 * reads the Question from the fragment arguments. init then renders the question text and calls
 * the initDataAnswer hook so a subclass can fill its answer views. Top and bottom blur overlays
 * follow the scroll position of the answer area. Subclasses move on through goToNextQuestion,
 * which tells the listener given to setListener after a delay unless canAutoGoToNextQuestion has
 * been cleared.
 */
package ai.paradox.olivia.fragment.evaluations_candidate

import ai.paradox.olivia.common.extensions.addHtmlTextWithColor
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.databinding.ItemDoCandidateEvaluationViewBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.candidate_evaluation.Question
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class BaseItemQuestionAnswerFragment : BaseBindingFragment<ItemDoCandidateEvaluationViewBinding>() {

    protected var question: Question?=null
    protected var itemQuestionListener: OnAnswerListener? = null
    /**
     * Read when the delayed callback in goToNextQuestion runs, not when it is scheduled, so
     * clearing it also cancels an advance that is already waiting.
     */
    protected var canAutoGoToNextQuestion = true

    override fun getViewBinding(): ItemDoCandidateEvaluationViewBinding {
        return ItemDoCandidateEvaluationViewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, question stays null and the text and answer views are left empty.
        question = arguments?.let {
            // API 33 and later use the typed getParcelable overload; older versions use a safe
            // cast, which yields null if the stored value is not a Question.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable<Question>(QUESTION, Question::class.java)
            } else {
                val p = it.getParcelable<Parcelable>(QUESTION) as? Question
                p
            }
        }
    }

    override fun init() {
        context?.run {
            binding?.tvQuestion?.typeface = Typeface.createFromAsset(assets, "fonts/OpenSans-Semibold.ttf")
        }
        // A red asterisk is added only for required questions, so required "Name" renders as
        // "Name*" with the star in red.
        binding?.tvQuestion?.text = WordUtils.fromHtml(question?.text?.let {
            it + ("*".addHtmlTextWithColor("#E52D2D").takeIf { question?.isRequiredQuestion.isTrue() } ?: "")
        })
        // Runs after the question text is set, so subclasses can prefill their answer views from
        // question.
        initDataAnswer()
        lifecycleScope.launch {
            // Wait for layout so the scroll extent is known
            delay(100)
            // The bottom blur shows only while more content lies below; the scroll listener keeps
            // it in step afterwards.
            binding?.vBlurBottom?.alpha = if (binding?.srvDoEvaluation?.canScrollVertically(1).isTrue()) 1f else 0f
        }
    }

    protected open fun initDataAnswer(){

    }

    override fun onclickListener() {
        binding?.srvDoEvaluation?.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, _, _, _ ->
            binding?.vBlurTop?.alpha = if (v.canScrollVertically(-1)) 1f else 0f
            binding?.vBlurBottom?.alpha = if (!v.canScrollVertically(1)) 0f else 1f
        })
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the page leaves the foreground, such as when paging to
        // another question.
        Util.hideKeyboard(view)
    }

    protected fun goToNextQuestion(timeDelay: Long) {
        ActivityUtil.delayRunOnUIThread(mainActivity(), timeDelay) {
            if (canAutoGoToNextQuestion) itemQuestionListener?.goToNextQuestion()
        }
    }

    fun setListener(listener: OnAnswerListener?) {
        itemQuestionListener = listener
    }

    companion object {
        const val QUESTION = "QUESTION"
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface OnAnswerListener {
        fun onAnswered(isAnswered: Boolean) {}
        fun goToNextQuestion() {}
        fun onEditAnswer(){}
        fun onVisibleDropdown(isVisible: Boolean){}
        fun onEditTextFocusChange(hasFocus: Boolean, text: String?, textChanged: Boolean) {}
    }
}
