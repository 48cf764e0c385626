/*
 * Runs the screen that asks the server to reset a password, or a PIN for phone logins, for the
 * identifier the user types. newInstance stores the prefilled identifier and a LoginType ordinal
 * in the arguments, and init copies them into the input field and its hint. Each edit re-runs
 * validation, and a tap on the submit text validates again before sending. forgotPassword stores
 * the device headers, builds a parameter map keyed by login type and observes the view model
 * result. When the result arrives, updateForgotPasswordUI hides loading, navigates back and passes
 * a success message to the listener.
 */
package ai.paradox.olivia.fragment.login

import ai.paradox.olivia.BuildConfig
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.validEmail
import ai.paradox.olivia.common.extensions.validPhoneNumber
import ai.paradox.olivia.databinding.FragmentLoginForgotPassBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.login.LoginFragment.LoginType
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.AuthViewModel
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import org.koin.android.viewmodel.ext.android.viewModel

class LoginForgotFragment : BaseBindingFragment<FragmentLoginForgotPassBinding>() {

    private val authViewModel: AuthViewModel by viewModel()
    private var loginForgotListener: LoginForgotListener? = null

    /**
     * Read lazily from the arguments set by newInstance; 0 is used when there are no arguments.
     */
    private val loginType: Int by lazy { arguments?.getInt(LOGIN_TYPE) ?: 0 }
    private val email: String by lazy { arguments?.getString(EMAIL) ?: "" }

    override fun getViewBinding() = FragmentLoginForgotPassBinding.inflate(layoutInflater)

    override fun onclickListener() {
        binding?.apply {
            edtEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    hasErrorEmail()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })
            tvForgotPass.onClick {
                if (hasErrorEmail()) return@onClick
                forgotPassword()
            }
        }
    }

    override fun init() {
        binding?.edtEmail?.apply {
            setText(email)
            hint = context.string(LoginType.hintResID(loginType))
        }
    }

    private fun forgotPassword() {
        (activity as? LoginActivity)?.handleLoading()
        // The device ID is written to preferences and into the saved headers so that later
        // requests carry the same value.
        val userDevice = Util.deviceID(context)
        // Without a device ID the request cannot be sent
        if (userDevice.isEmpty()) {
            (activity as? LoginActivity)?.handleLoading(false)
            return
        }
        preferences()?.setDeviceID(userDevice)
        val headers = hashMapOf(
            AppParams.HeadersRequest.HTTP_APP_VERSION.value to BuildConfig.VERSION_NAME,
            AppParams.HeadersRequest.HTTP_HEADER_DEVICE.value to userDevice,
        )
        preferences()?.saveHeaders(headers)

        // The field is read again here, so the request uses the edited text rather than the
        // prefilled email.
        val email = binding?.edtEmail?.text?.toString() ?: ""

        // loginType is compared against LoginType ordinals, so exactly one key is added for a
        // known type; any other value leaves the map empty.
        val locationParams = hashMapOf<String, Any>().apply {
            if (loginType == LoginType.PHONE.ordinal) {
                put("phone_number", email)
            } else if (loginType == LoginType.EMAIL.ordinal) {
                put("email_address", email)
            } else if (loginType == LoginType.EMPLOYEE_ID.ordinal) {
                put("eid", email)
            }
        }

        // Phone logins reset a PIN instead of a password
        if (LoginType.isPhone(loginType)) {
            // The observer ignores the emitted value and reports success whenever the LiveData
            // emits; if the view model returns null, nothing observes and loading stays visible.
            authViewModel.forgotPin(locationParams)?.observe(this) {
                updateForgotPasswordUI()
            }
        } else {
            authViewModel.forgotPassword(locationParams)?.observe(this) {
                updateForgotPasswordUI()
            }
        }
    }

    private fun updateForgotPasswordUI() {
        // Results can arrive after the fragment is detached; the check skips UI work, context
        // lookups and the listener call in that case.
        if (isAdded) {
            (activity as? LoginActivity)?.handleLoading(false)
            val successText = LoginType.successText(loginType)
            // The screen is popped before the listener is told, so the success text is shown on
            // the screen underneath.
            activity?.backPressed()
            loginForgotListener?.onForgotPassword(
                notifyForgotText = context.string(successText)
            )
        }
    }

    /**
     * Returns true on error. Example: for a phone login with empty text, hasReqEmail is true, so
     * the error is shown with the required-field message. For a phone login with text that is not
     * a valid phone number, the type-specific error message is shown.
     */
    private fun hasErrorEmail(): Boolean {
        val textEmail = binding?.edtEmail?.text?.toString() ?: ""
        val hasReqEmail = textEmail.isEmpty()
        val hasErrEmail = textEmail.validEmail()
        val hasErrPhone = textEmail.validPhoneNumber()
        // Phone logins are checked only as phone numbers; every other type is checked with the
        // email rule.
        val hasError =
            (if (LoginType.isPhone(loginType)) !hasErrPhone else !hasErrEmail) || hasReqEmail
        binding?.edtEmail?.background = context.drawable(
            if (hasError) R.drawable.bg_editext_error else R.drawable.bg_border_normal
        )
        binding?.tvEmailError?.apply {
            setVisible(hasError)
            setErrorText(
                context.string(
                    if (hasReqEmail) R.string.this_field_is_required
                    else LoginType.errorResID(loginType)
                )
            )
        }
        return hasError
    }

    /**
     * The listener is kept only in this field and not in the arguments, so it has to be set again
     * on any new instance.
     */
    fun setLoginForgotListener(loginForgotListener: LoginForgotListener?) {
        this.loginForgotListener = loginForgotListener
    }

    companion object {
        private const val LOGIN_TYPE = "LOGIN_TYPE"
        private const val EMAIL = "EMAIL"

        fun newInstance(email: String, loginType: Int) = LoginForgotFragment().apply {
            arguments = Bundle().apply {
                putString(EMAIL, email)
                putInt(LOGIN_TYPE, loginType)
            }
        }
    }

    interface LoginForgotListener {
        /**
         * This fragment never passes isDisableAcc, so it is always false here.
         */
        fun onForgotPassword(notifyForgotText: String, isDisableAcc: Boolean = false)
    }
}
