/*
 * Shows a free-text answer question and turns off auto-advance, so the user moves on by hand. The
 * field is prefilled from the first saved response. Each edit is written into question.answer and
 * reported to the listener. A keyboard toggle listener, added in onResume and removed in
 * onDestroy, moves focus to or from the field. It reports focus with the current text and whether
 * the text changed since the last resume.
 */
package ai.paradox.olivia.fragment.evaluations_candidate

import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.model.candidate_evaluation.Question
import ai.paradox.olivia.utils.KeyboardUtils

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

class EcAnswerOpenEndedFragment : BaseItemQuestionAnswerFragment(),
    KeyboardUtils.SoftKeyboardToggleListener {

    /**
     * Set on every edit and cleared in onResume, so it tells whether the text changed since the
     * page last resumed.
     */
    private var textHasChange = false

    companion object {
        fun newInstance(question: Question) =
            EcAnswerOpenEndedFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the key the base class reads back in onCreate.
                    putParcelable(QUESTION, question)
                }
            }
    }

    override fun onclickListener() {
        super.onclickListener()
        binding?.edtAnswer?.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    textHasChange = true
                    // The answer is written back on every keystroke, so question always holds the
                    // latest text.
                    question?.answer = s.toString()
                    itemQuestionListener?.onEditTextFocusChange(true, s.toString(), true)
                    itemQuestionListener?.onEditAnswer()
                }
            })
        }
    }

    override fun init() {
        super.init()
        binding?.rlFreeTextAnswer?.visible()
        // Turned off after super.init, so no goToNextQuestion call will advance this page.
        canAutoGoToNextQuestion = false
    }

    override fun initDataAnswer() {
        // With no saved response, the argument is null and the field starts empty.
        binding?.edtAnswer?.setText(question?.answersResponse?.firstOrNull()?.answerText)
    }

    override fun onResume() {
        super.onResume()
        textHasChange = false
        KeyboardUtils.addKeyboardToggleListener(mainActivity(), this)
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.removeKeyboardToggleListener(this)
    }

    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        // When the keyboard opens, the field takes focus and the listener gets hasFocus true; when
        // it closes, focus is cleared and the listener gets false.
        if (isVisible) {
            binding?.edtAnswer?.requestFocus()
            itemQuestionListener?.onEditTextFocusChange(true, binding?.edtAnswer?.text?.toString(), textHasChange)
        } else {
            binding?.edtAnswer?.clearFocus()
            itemQuestionListener?.onEditTextFocusChange(false, binding?.edtAnswer?.text?.toString(), textHasChange)
        }
    }
}
