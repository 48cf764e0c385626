/*
 * Hosts an editable instructions field inside the base interview view and shows how many of 320
 * characters remain as the user types. Text set from outside also decides whether the container is
 * shown or hidden. Listeners are attached in initListener, so the counter only follows text
 * changes after that has run.
 */
package ai.paradox.olivia.fragment.scheduling.view.itvPrep

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.CustomTextWatcher
import ai.paradox.olivia.databinding.ItemInterviewInstructionsBinding
import ai.paradox.olivia.fragment.scheduling.view.base.InterviewBaseView

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class InterviewInstructionsView(context: Context, attrs: AttributeSet) : InterviewBaseView<ItemInterviewInstructionsBinding>(R.string.add_instructions, R.string.instructions, context, attrs) {

    companion object {
        /**
         * Only drives the remaining-characters counter; for example, 20 typed characters show
         * "300".
         */
        private const val MAX_LENGTH = 320
    }

    // Keeps the parent from intercepting touches so the instructions field can scroll itself
    private val instructionTextTouchListener =
        View.OnTouchListener { view, motionEvent ->
            view?.parent?.requestDisallowInterceptTouchEvent(true)
            // Mouse-wheel style scroll events hand interception back to the parent and are
            // consumed here.
            if (motionEvent.action == MotionEvent.ACTION_SCROLL) {
                view?.parent?.requestDisallowInterceptTouchEvent(false)
                return@OnTouchListener true
            }
            // Returning false for touches lets the EditText still handle them itself, for cursor
            // placement and selection.
            false
        }

    private fun getTextChangedListener(): TextWatcher {
        return object : CustomTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reads the field's current length rather than s, and counts null text as 0, so an
                // empty field shows "320".
                childBinding?.tvLettersNumberLeft?.text =
                    (MAX_LENGTH - (childBinding?.edInstructions?.text?.length ?: 0)).toString()
            }
        }
    }

    fun setText(value: String?) {
        childBinding?.edInstructions?.setText(value)
        // Both null and "" hide the container; because setText fires the watchers, the counter is
        // refreshed as well.
        if (value.isNullOrEmpty().not()) {
            showContainerView()
        } else {
            hideContainerView()
        }
    }

    fun getText(): String? {
        return childBinding?.edInstructions?.text?.toString()
    }

    fun getEditInstruction(): EditText? {
        return childBinding?.edInstructions
    }

    override fun getChildViewBinding(): ItemInterviewInstructionsBinding {
        return ItemInterviewInstructionsBinding.inflate(
            LayoutInflater.from(context),
            this,
            false,
        )
    }

    /**
     * The watcher resets the counter to 320, but the container's visibility is left as it is.
     */
    override fun resetData() {
        childBinding?.edInstructions?.setText("")
    }

    /**
     * Each call adds another watcher next to the counter watcher, so adding the same callback
     * twice makes it fire twice per change.
     */
    fun addTextChangedCallBack(textChangedCallBack: CustomTextWatcher) {
        childBinding?.edInstructions?.addTextChangedListener(textChangedCallBack)
    }

    override fun initListener() {
        super.initListener()
        childBinding?.edInstructions?.apply {
            // Calling initListener again attaches another counter watcher.
            addTextChangedListener(getTextChangedListener())
            setOnTouchListener(instructionTextTouchListener)
        }
    }

}
