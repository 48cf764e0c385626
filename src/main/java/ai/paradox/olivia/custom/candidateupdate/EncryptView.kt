/*
 * A password field built on EditView whose suffix icon switches the input between masked and plain
 * text. initView shows the icon, sets the password input type and places the edit text before the
 * icon. initListener keeps the parent's text watcher but removes its focus listener, so losing
 * focus no longer validates or calls onMissingFocus. It also wires the icon to toggle the mask and
 * move the cursor to the end. isEncrypt tracks the state and starts true to match the initial
 * input type.
 */
package ai.paradox.olivia.custom.candidateupdate

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.visible

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Password-style input whose suffix icon toggles the text visibility
 */
class EncryptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : EditView(context, attrs) {

    private var isEncrypt = true

    override fun getText(): String? {
        return super.getText()
    }

    /**
     * Writes without setting the tag, so programmatic values also reach listeners through the
     * watcher, unlike EditView's one-argument setText.
     */
    override fun setText(value: String?) {
        binding?.etValue?.setText(value)
    }

    override fun initView() {
        super.initView()
        binding?.ivSuffixIcon?.apply {
            visible()
            setColorFilter(context.color(R.color.colorNoChat), PorterDuff.Mode.SRC_IN)
            setImageResource(R.drawable.ic_segment_hide)
        }
        binding?.rlValue?.setBackgroundResource(R.drawable.bg_border_normal)
        binding?.etValue?.apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            ellipsize = TextUtils.TruncateAt.END
            this.setBackgroundColor(Color.TRANSPARENT)
            // The cast makes this a no-op unless the edit text sits in a RelativeLayout. A missing
            // icon id falls back to 0.
            postLayoutParams {
                val rlParams = (it as? RelativeLayout.LayoutParams)
                rlParams?.addRule(RelativeLayout.START_OF, binding?.ivSuffixIcon?.id ?: 0)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.etValue?.onFocusChangeListener = null
        binding?.ivSuffixIcon?.onClick {
            toggleEncrypt()
            resetCursor()
        }
    }

    /**
     * Click listeners go to the edit text, not to this view.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding?.etValue?.setOnClickListener(l)
    }

    private fun setToEncrypt() {
        binding?.etValue?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding?.ivSuffixIcon?.setImageResource(R.drawable.ic_segment_hide)
    }

    private fun setToNonEncrypt() {
        binding?.etValue?.inputType = InputType.TYPE_CLASS_TEXT
        binding?.ivSuffixIcon?.setImageResource(R.drawable.ic_segment_show)
    }

    /**
     * Flips the flag and then applies the matching input type and icon, so the two stay in step.
     */
    private fun toggleEncrypt() {
        isEncrypt = !isEncrypt
        if (isEncrypt) {
            setToEncrypt()
        } else {
            setToNonEncrypt()
        }
    }

    /**
     * Places the cursor after the last character; null text gives position 0.
     */
    private fun resetCursor() {
        binding?.etValue?.let {
            it.setSelection(it.text?.length ?: 0)
        }
    }
}
