package ai.paradox.olivia.custom

import ai.paradox.olivia.databinding.ItemCommonInterviewInstructionsBinding

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

/**
 * Multi-line text field with a description above it and a count of the characters left before
 * its maximum length.
 */
class EditTextLimitLengthView : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val binding = ItemCommonInterviewInstructionsBinding.inflate(LayoutInflater.from(context), this, true)

    private var maxLength = 0
    private var onTextChanged: ((String) -> Unit)? = null

    /** True while setText fills the field, so that only the user's edits are reported. */
    private var isSettingText = false

    init {
        binding.edInstructions.addTextChangedListener(object : CustomTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateLettersLeft()
                if (!isSettingText) onTextChanged?.invoke(s?.toString().orEmpty())
            }
        })
    }

    fun setDescription(description: String?) {
        binding.tvDescription.text = description
    }

    /**
     * Limits the field to [maxLength] characters, shows [hint] while it is empty and reports each
     * edit of the user to [onTextChanged].
     */
    fun setData(maxLength: Int, hint: String?, onTextChanged: (String) -> Unit) {
        this.maxLength = maxLength
        this.onTextChanged = onTextChanged
        binding.edInstructions.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        binding.edInstructions.hint = hint
        updateLettersLeft()
    }

    fun setText(text: String?) {
        isSettingText = true
        binding.edInstructions.setText(text.orEmpty())
        isSettingText = false
    }

    private fun updateLettersLeft() {
        binding.tvLettersNumberLeft.text = (maxLength - (binding.edInstructions.text?.length ?: 0)).toString()
    }
}
