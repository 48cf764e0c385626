/*
 * A sign-in screen where the user enters a company key, which is checked against the server before
 * SAML single sign-on starts. init reads the SSO base URL and refills the key field from private
 * shared preferences. The continue handler builds its request from that base URL, so init must run
 * before the first click. When the server accepts the key, the key is saved and OAuth2Activity is
 * opened with a SAML URL. hasErrorCompanyKey sets the error styling for the text watcher, the
 * click handler and the server response.
 */
package ai.paradox.olivia.fragment.login

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.activity.OAuth2Activity
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentLoginSsoBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.viewmodel.AuthViewModel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher

import org.koin.android.viewmodel.ext.android.viewModel

class LoginSSOFragment : BaseBindingFragment<FragmentLoginSsoBinding>() {

    companion object {
        fun newInstance() = LoginSSOFragment()
    }

    private val authViewModel by viewModel<AuthViewModel>()

    private var urlDomain = ""
    /**
     * Kept in a private preferences file. Reading gives "" when there is no activity or nothing is
     * stored. Writing does nothing without an activity, and apply saves asynchronously.
     */
    private var companyKeySSO: String
        get() {
            return activity?.getSharedPreferences(
                "company_key_sso_ai.paradox.regis",
                Context.MODE_PRIVATE
            )?.getString("company_key_sso", "").orEmpty()
        }
        set(value) {
            activity?.getSharedPreferences(
                "company_key_sso_ai.paradox.regis",
                Context.MODE_PRIVATE
            )
                ?.edit()
                ?.putString("company_key_sso", value)
                ?.apply()
        }

    override fun getViewBinding(): FragmentLoginSsoBinding {
        return FragmentLoginSsoBinding.inflate(layoutInflater)
    }

    override fun onclickListener() {
        binding?.run {

            // Runs the check after every edit with error=false, so a server-flagged error clears
            // as soon as the user types.
            edtCompanyKey.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // no-op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // no-op
                }

                override fun afterTextChanged(s: Editable?) {
                    hasErrorCompanyKey()
                }
            })

            tvContinue.onClick {
                // An empty field stops here, and the check has already shown the "please enter"
                // message.
                if (hasErrorCompanyKey()) {
                    return@onClick
                }
                (activity as? LoginActivity)?.handleLoading()

                val companyKey = edtCompanyKey.text?.trim()?.toString().orEmpty()
                // urlDomain is joined to the path with no separator, so it must end with a slash.
                // A key such as "a b" is sent as "a%20b".
                val url = "${urlDomain}api/auth/check-sso-key?key=${Uri.encode(companyKey)}"
                val header = HashMap<String, Any>()
                header["x-requested-with"] = "XMLHttpRequest"
                // Sends "5" from tablets and "2" from other devices.
                header[AppParams.HeadersRequest.HTTP_MOBILE_APP.value] =
                    if (isTablet()) "5" else "2"
                authViewModel.getLoginSSO(url, header)
                    ?.observe(this@LoginSSOFragment) { jsonElement ->
                        (activity as? LoginActivity)?.handleLoading(false)
                        // Only a literal true counts. A false, missing or non-boolean "is_valid"
                        // goes to the error branch.
                        if (JsonExtension.getBoolean(jsonElement, "is_valid") == true) {
                            // Stores the trimmed key that was checked, and reloads it in init on
                            // later visits.
                            companyKeySSO = companyKey
                            // The next parameter is the percent-encoded path "/sso-mobile-login".
                            val url =
                                "${urlDomain}sso/saml/?provider=${Uri.encode(companyKeySSO)}&next=%2Fsso-mobile-login"
                            val intent = Intent(activity, OAuth2Activity::class.java)
                            intent.putExtra("OAUTH2_URL", url)
                            startActivity(intent)
                        } else {
                            // Forcing the error marks a non-empty key as invalid and shows the
                            // "valid company key" message.
                            hasErrorCompanyKey(error = true)
                        }
                    }
            }
        }
    }

    override fun init() {
        // Without an environment this is "", and both request URLs become relative paths.
        urlDomain = preferences()?.environmentObject?.urlSSO.orEmpty()
        binding?.edtCompanyKey?.setText(companyKeySSO)
    }

    /**
     * Returns true when the error is forced or the field is empty, and styles the title, the field
     * border and the error label to match. For example, "" gives true with the "enter" message,
     * and "acme" with error=false gives false and hides the label.
     */
    private fun hasErrorCompanyKey(error: Boolean = false): Boolean {
        val text = binding?.edtCompanyKey?.text?.toString().orEmpty()
        val isEmpty = text.isEmpty()
        val cError = error || isEmpty
        binding?.tvTitle?.setTextColor(context.color(if (cError) R.color.colorErrortext else R.color.colorText))
        binding?.edtCompanyKey?.background = context.drawable(
            if (cError) R.drawable.bg_editext_error else R.drawable.bg_border_normal
        )
        binding?.tvSSOError?.apply {
            setVisible(cError)
            setErrorText(
                context.string(
                    if (isEmpty) R.string.please_enter_the_company_key else R.string.please_enter_a_valid_company_key
                )
            )
        }
        return cError
    }

}
