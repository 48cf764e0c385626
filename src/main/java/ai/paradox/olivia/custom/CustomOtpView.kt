/*
 * Shows a six-digit code as six boxes that mirror a single hidden edit text, which holds the real
 * input. The hidden field's TextWatcher records the previous length, caps the length and calls
 * updateText. updateText fills the boxes, highlights the next empty one and passes the full text
 * to the OnOtpListener. The callback registered with addListener keeps only the digits of newly
 * added text, then drops focus and hides the keyboard. The keyboard-toggle listener is registered
 * on attach and removed on detach, and it highlights the first empty box while the keyboard is
 * shown.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.setMaxLength
import ai.paradox.olivia.databinding.ViewCustomOtpBinding
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.Util
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater

class CustomOtpView(context: Context, attributeSet: AttributeSet) :
    CustomLinerLayout<ViewCustomOtpBinding>(context, attributeSet),
    KeyboardUtils.SoftKeyboardToggleListener {

    /**
     * Position in this list is the character index each box displays. The list is built from
     * binding when the property initializes, so every use goes through ?. in case an entry is
     * null.
     */
    private val listOtpView: List<TextViewSemiBoldCustomView?> = mutableListOf(
        this.binding?.tvOtp1,
        this.binding?.tvOtp2,
        this.binding?.tvOtp3,
        this.binding?.tvOtp4,
        this.binding?.tvOtp5,
        this.binding?.tvOtp6,
    )

    private var listener: OnOtpListener? = null

    fun getEdtOtp() = binding?.edtOtpHidden

    @get:JvmName("edtOtpValue")
    val edtOtp
        get() = getEdtOtp()

    /**
     * Holds the hidden text's length just before the latest edit, set in beforeTextChanged. The
     * addListener callback uses it to cut off the earlier text and keep only what was just added.
     */
    internal var oldTextCount = 0

    var onClickOTPView: () -> Unit = {}

    override fun getViewBinding() =
        ViewCustomOtpBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initView() {
        listOtpView.forEach {
            it?.setMaxLength(1)
            it?.gravity = Gravity.CENTER
            it?.setTextColor(context.color(R.color.colorText))
            it?.setHintTextColor(context.color(R.color.colorText))
        }
    }

    override fun initListener() {
        binding?.edtOtpHidden?.let { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // avoid copy above length characters
                    editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))

                    // Runs on every edit, including the setText calls in this class, so the boxes
                    // always follow the hidden field.
                    updateText(s?.toString() ?: "")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // keep old text length
                    this@CustomOtpView.oldTextCount = s?.length ?: 0
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // change max length
                    editText.setMaxLength(if ((s?.length ?: 0) >= 6) 6 else Int.MAX_VALUE)
                }
            })

            editText.addListener {
                // Any exception thrown inside this block is swallowed, so a failed paste leaves
                // the field as it was.
                runCatching {
                    // Example: old text "12" with oldTextCount 2 and new text "12ab345" gives
                    // "ab345", which filters to "345".
                    val textPasted = editText.text?.removeRange(0, this.oldTextCount).toString()
                    val textNumber = textPasted.filter { it.isDigit() }
                    textNumber.substring(0, if (textNumber.length <= 6) textNumber.length else 6)
                    // The text is replaced with the digits only when at least one digit remains.
                    // An input with no digits is left unchanged.
                    if (textNumber.isNotBlank()) {
                        editText.setText(textNumber)
                    }

                    binding?.edtOtpHidden?.clearFocus()
                    Util.hideKeyboard(editText)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun updateText(text: String) {
        val charArray = text.toCharArray()

        // Example: "123" gives lastIndex 2, so boxes 0 to 2 show digits, box 3 is highlighted with
        // hint "_", and boxes 4 and 5 are blank. Empty text gives -1, which highlights box 0. With
        // six or more characters, the first six fill every box and none is highlighted.
        val lastIndex = charArray.lastIndex
        listOtpView.forEachIndexed { index, textView ->
            val character = charArray.getOrNull(index)

            when {
                index <= lastIndex -> {
                    textView?.text = "$character"

                    textView?.setBackgroundResource(R.drawable.bg_white_border_a9a9a9_radius_12)
                }

                /** Focus current index */
                index == lastIndex + 1 -> {
                    textView?.setBackgroundResource(R.drawable.bg_white_boder_25c9d0_radius_12)

                    textView?.hint = "_"
                    textView?.text = ""
                }

                else -> {
                    textView?.setBackgroundResource(R.drawable.bg_white_border_dadce0_radius_12)

                    textView?.text = ""
                    textView?.hint = ""
                }
            }
        }

        // The listener receives the whole string, even if it is longer than the six boxes can
        // show.
        listener?.textChangeListener(text)
    }

    fun setErrorStatus() {
        listOtpView.forEach {
            it?.setBackgroundResource(R.drawable.bg_white_boder_e52d2d_radius_12)
        }
    }

    fun setValidStatus() {
        listOtpView.forEach {
            it?.setBackgroundResource(R.drawable.bg_white_boder_25c9d0_radius_12)
        }
    }

    fun resetStatus() {
        listOtpView.forEach {
            it?.hint = ""
            it?.text = ""

            it?.setBackgroundResource(R.drawable.bg_white_border_dadce0_radius_12)
        }
    }

    /**
     * Built from the box texts rather than the hidden field, so it reflects the last updateText
     * call.
     */
    fun getText() = listOtpView.joinToString(separator = "") { "${it?.text}" }

    @get:JvmName("textValue")
    val text: String
        get() = getText()

    fun setOnOtpListener(listener: OnOtpListener?) {
        this.listener = listener
    }

    fun setDisable(isDisable: Boolean) {
        getEdtOtp()?.enable(!isDisable)
    }

    fun clearText() {
        getEdtOtp()?.setText("")
    }

    fun focusView() {
        getEdtOtp()?.requestFocus()
    }

    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        getEdtOtp()?.let { editText ->
            if (isVisible) {
                onClickOTPView.invoke()

                // When the keyboard opens, anything past six characters is trimmed. The setText
                // call triggers the watcher, which redraws the boxes.
                if ((editText.text?.length ?: 0) > 6) {
                    editText.setText(editText.text?.subSequence(0, 6)?.toString())
                }
            }

            // Only the first blank box changes: it is highlighted with "_" while the keyboard is
            // visible and reset otherwise.
            listOtpView.find {
                it?.text.isNullOrBlank()
            }?.let { textView ->
                textView.setBackgroundResource(
                    if (isVisible) {
                        R.drawable.bg_white_boder_25c9d0_radius_12
                    } else {
                        R.drawable.bg_white_border_dadce0_radius_12
                    }
                )
                textView.hint = if (isVisible) "_" else ""
            }

            // A full code has no blank box, so the last box is highlighted here instead.
            if (isVisible && (editText.text?.length ?: 0) == 6) {
                listOtpView.getOrNull(5)
                    ?.setBackgroundResource(R.drawable.bg_white_boder_25c9d0_radius_12)
            }
        }
    }

    override fun onAttachedToWindow() {
        super<CustomLinerLayout>.onAttachedToWindow()

        // If context is not an Activity, null is passed. The removal in onDetachedFromWindow
        // balances this registration.
        KeyboardUtils.addKeyboardToggleListener(context as? Activity?, this)
    }

    override fun onDetachedFromWindow() {
        super<CustomLinerLayout>.onDetachedFromWindow()

        KeyboardUtils.removeKeyboardToggleListener(this)
    }

    interface OnOtpListener {
        fun textChangeListener(otp: String)
    }
}
