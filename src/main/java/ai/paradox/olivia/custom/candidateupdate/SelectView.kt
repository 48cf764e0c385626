/*
 * Turns the inherited EditView into a read-only picker field. initView shows the suffix icon and
 * strips the text field of keyboard input, cursor and focus, so the field can only be clicked.
 * Click listeners are attached to the inner text field rather than the container. Validation
 * always passes, and text-change emission is allowed only for empty text.
 */
package ai.paradox.olivia.custom.candidateupdate

import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemEditCandidateUpdateBinding

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView

import androidx.core.view.isVisible

open class SelectView constructor(context: Context, attrs: AttributeSet? = null) :
    EditView(context, attrs) {
    override fun getText() = super.getText()

    override fun setText(text: String?) {
        binding?.etValue?.setText(text)
    }

    val suffixIcon: ImageView?
        get() = binding?.ivSuffixIcon

    override fun initListener() {
        super.initListener()
        // After super.initListener runs, this drops any focus-change listener on the text field,
        // which initView makes unfocusable anyway.
        binding?.etValue?.onFocusChangeListener = null
    }

    override fun initView() {
        super.initView()
        binding?.ivSuffixIcon?.visible()
        binding?.etValue?.apply {
            // TYPE_NULL, an unfocusable field and a null keyListener together block typing; the
            // value changes only through setText.
            inputType = InputType.TYPE_NULL
            isCursorVisible = false
            isFocusable = false
            keyListener = null
            // Long selected values are cut off with a trailing ellipsis instead of wrapping.
            ellipsize = TextUtils.TruncateAt.END
            val paddingStart = getDp(10)
            // leave room for the suffix icon when it is shown
            val paddingEnd = if (binding?.ivSuffixIcon?.isVisible == true) getDp(
                25
            ) else getDp(10)
            setPadding(paddingStart, 0, paddingEnd, 0)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Only the inner text field receives the listener, so taps on the field itself fire it.
        binding?.etValue?.setOnClickListener(l)
    }

    /**
     * Returns true only for null or "", so a change is reportable only when the value is cleared
     * or empty.
     */
    override fun canEmitTextChanged(text: String?): Boolean = text.isNullOrEmpty()

    /**
     * enable/disable edit text view
     * */
    fun enableDisableView(isEnable: Boolean) {
        binding?.etValue?.enable(isEnable)
    }

    /**
     * get status Enable/disable edit text view
     * */
    fun getStatusEnableDisableView(): Boolean? {
        // Null when the binding or the text field is absent, otherwise the field's enabled state.
        return binding?.etValue?.isEnabled
    }

    /**
     * set hint text
     * */
    fun setHint(hint: String) {
        binding?.etValue?.hint = hint
    }

    /**
     * enable/disable edit text view without blur
     * */
    fun enableDisableWithoutBlurView(isEnable: Boolean) {
        binding?.tvTitle?.enable(isEnable)
        // The title is toggled along with the field, and the field's enable call gets isEnable as
        // both arguments.
        binding?.etValue?.enable(isEnable, isEnable)
    }

    /**
     * select view is no need validation
     * */
    override fun isValid(): Boolean {
        // nothing, SelectView is always valid
        return true
    }
}
