/*
 * Adapts TelPhoneInputCustomView to the BaseCandidateView contract. Text and focus-loss events
 * from the inner phone input are forwarded to every registered listener in mListeners. Validity
 * comes from the inner input. handleError picks the message shown by the base error handling.
 * compareTo checks whether a supplied number is valid and matches the current one digit for digit.
 */
package ai.paradox.olivia.custom.candidateupdate

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.TelPhoneInputCustomView
import ai.paradox.olivia.databinding.ItemTelPhoneInputCandidateUpdateBinding
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.NumberUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.i18n.phonenumbers.PhoneNumberUtil

class TelPhoneInputView constructor(context: Context, attrs: AttributeSet) :
    BaseCandidateView<ItemTelPhoneInputCandidateUpdateBinding>(context, attrs) {

    private val phoneTextChangedListener = object : TelPhoneInputCustomView.TextChangedListener {
        // The inner validity flag is dropped here; listeners receive only the value.
        override fun onTextChanged(value: String?, isValid: Boolean) {
            mListeners.forEach {
                it.onTextChanged(value)
            }
        }

        override fun onMissingFocus() {
            mListeners.forEach {
                it.onMissingFocus()
            }
        }

    }

    init {
        initData()
    }

    override val sourceView: View? get() = binding?.tpiValue

    override fun getViewBinding(): ItemTelPhoneInputCandidateUpdateBinding {
        return ItemTelPhoneInputCandidateUpdateBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    override fun initView() {
        // nothing
    }

    override fun initListener() {
        // Without this registration, edits in the phone input never reach mListeners.
        binding?.tpiValue?.addTextChangedListener(phoneTextChangedListener)
    }

    override fun getText(): String? {
        return binding?.tpiValue?.text
    }

    override fun setText(text: String?) {
        // Passing a null formattedNumber leaves formatting to the inner view.
        binding?.tpiValue?.setText(phoneNumber = text, formattedNumber = null)
    }

    fun setText(phoneNumber: String?, formattedNumber: String?, countryCode: String? = null) {
        binding?.tpiValue?.setText(phoneNumber, formattedNumber, countryCode)
    }

    override fun getTitle(): String? {
        return binding?.tvTitle?.text?.toString()
    }

    override fun setTitle(title: String?) {
        binding?.tvTitle?.text = title
    }

    override fun isValid(): Boolean {
        // Reports invalid when the binding is absent.
        return binding?.tpiValue?.isValid() ?: false
    }

    override fun handleError(errText: String?, isValid: Boolean) {
        handleError(
            titleView = binding?.tvTitle,
            editView = binding?.tpiValue,
            textView = binding?.tvError,
            isValid = isValid,
            errText = errText
        )
    }

    override fun handleError(
        titleView: TextView?,
        editView: View?,
        textView: TextView?,
        isValid: Boolean,
        errText: String?
    ) {
        // An explicit errText wins. Otherwise blank text gives the required message before
        // validity is checked. For example, empty text with isValid false yields the required
        // message, not the invalid-number one. A non-blank valid number yields null.
        val errorMsg = if (errText != null) {
            errText
        } else if (text.isNullOrBlank()) {
            string(context, R.string.phone_or_email_is_required)
        } else if (!isValid) {
            string(context, R.string.invalid_mobile_phone_number)
        } else {
            null
        }
        super.handleError(titleView, editView, textView, isValid, errorMsg)
    }

    override fun compareTo(value: String?): Boolean {
        try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            // Parsing with a null default region means value must carry an international "+"
            // prefix. Otherwise libphonenumber throws, and the method returns false.
            val isValid = phoneUtil.isValidNumber(phoneUtil.parse(value, null))
            // Only a valid value is compared, after both sides pass through
            // NumberUtil.getOnlyDigits.
            return isValid && NumberUtil.getOnlyDigits(text) == NumberUtil.getOnlyDigits(value)
        } catch (e: Exception) {
            // Parse failures are only logged, and execution falls through to return false.
            DebugLog.d("TEL_PHONE_INPUT_VIEW_ERROR", e.message.orEmpty())
        }
        return false
    }

    /**
     * set hint text
     * */
    fun setHint(hint: String) {
        // The hint is set on the phone-number field inside the inner view's own binding.
        binding?.tpiValue?.binding?.edtPhoneNumber?.hint = hint

    }

    /** The hint as a property; setting it is setHint. */
    @set:JvmName("hintValue")
    var hint: String?
        get() = binding?.tpiValue?.binding?.edtPhoneNumber?.hint?.toString()
        set(value) = setHint(value.orEmpty())
}
