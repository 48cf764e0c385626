/*
 * Hosts a single sign-on page in an embedded WebView and turns the page's redirect to the app's
 * custom scheme into a signed-in user. initView prepares the WebView, wipes its cache, storage and
 * history, builds the start URL from the stored environment plus a SAML path, and loads it only
 * when a network connection is present. The WebViewClient copies each navigated URL into a
 * read-only address field and passes it to callApp, which decodes the "auth" query parameter and
 * hands the result to OAuth2Util. showLoading and hideLoading share the isLoading flag and the
 * timer, and page start and finish events drive them.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ActivityLoginSsoBinding
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.OAuth2Util
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.graphics.Bitmap
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.google.gson.Gson
import org.apache.commons.lang.StringUtils
import java.nio.charset.StandardCharsets
import java.util.Timer
import java.util.TimerTask

class LoginSSOActivity : BaseActivity<ActivityLoginSsoBinding>() {
    /**
     * Stops showLoading from starting a second progress state or timer while one is already
     * active.
     */
    private var isLoading = false
    /**
     * The timeout timer created by showLoading and cancelled by hideLoading.
     */
    private var timer: Timer? = null
    /**
     * The last URL the WebView navigated to; the address field is reset to this value after every
     * edit.
     */
    private var firstURL = StringUtils.EMPTY
    /**
     * The start URL built in initView; callApp reloads it when handling a callback throws.
     */
    private var url = StringUtils.EMPTY

    override fun getViewBinding(): ActivityLoginSsoBinding {
        return ActivityLoginSsoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // On API 29 and above, where supported, forced dark rendering follows the app's dark mode
        // so the page matches the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                binding?.wvLogin?.let {
                    WebSettingsCompat.setForceDark(
                        it.settings,
                        if (ViewUtil.isDarkMode(this)) WebSettingsCompat.FORCE_DARK_ON else WebSettingsCompat.FORCE_DARK_OFF
                    )
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding?.wvLogin?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }

        binding?.wvLogin?.settings?.javaScriptEnabled = true
        binding?.wvLogin?.setBackgroundColor(ImageUtil.getColor(applicationContext, R.color.colorWhite))

        // Clears cache, web storage and history before the first load so an earlier session does
        // not carry into a new sign-in; failures are only logged.
        try {
            binding?.wvLogin?.clearCache(true)
            WebStorage.getInstance().deleteAllData()
            binding?.wvLogin?.clearHistory()
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }
        binding?.wvLogin?.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                DebugLog.d(TAG, error?.toString() ?: "")
            }

            // Each page start shows the progress bar and the matching finish hides it.
            override fun onPageStarted(view: WebView?,url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoading()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoading()
            }

            // Both overloads record the URL, show it in the address field and defer to callApp;
            // newer API levels call this request-based one.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                firstURL = url
                binding?.edtSSOTitle?.setText(firstURL)

                return shouldOverrideUrlLoading(url)
            }

            @Suppress("OVERRIDE_DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                firstURL = url
                binding?.edtSSOTitle?.setText(url)
                return shouldOverrideUrlLoading(url)
            }

            private fun shouldOverrideUrlLoading(url: String): Boolean {
                return callApp(url)
            }
        }
        // The environment's SSO base URL, or empty when no environment or URL is stored.
        val urlSSO: String = if (preferences()?.environmentObject?.urlSSO != null) preferences()?.environmentObject?.urlSSO ?: StringUtils.EMPTY else StringUtils.EMPTY
        val samlSSOURL: String = EnvironmentUtil.getSamlSSOURL(preferences()) ?: StringUtils.EMPTY
        // When no base URL is stored and EnvironmentUtil reports that flavour, the environment id
        // picks a fixed production or staging host; any other id keeps the empty base.
        val urlSSOREV: String = if (StringUtils.isEmpty(urlSSO) && EnvironmentUtil.isMcHire()) {
            if (preferences()?.environmentObject?.id == AppParams.Environment.MCHIRE.ordinal) {
                "https://www.mchire.com/"
            } else if (preferences()?.environmentObject?.id == AppParams.Environment.MCHIRE_STG.ordinal) {
                "https://stg.mchire.com/"
            } else {
                urlSSO
            }
        } else {
            urlSSO
        }
        // For example, a base of "host/" and a SAML path of "sso" give "host/sso"; if both are
        // empty, the URL is empty too.
        url = urlSSOREV + samlSSOURL

        DebugLog.d(TAG, url)
        // When offline, a toast is shown and the method returns before loading, so the address
        // field's focus listener is never set.
        if (!Util.isConnected(applicationContext)) {
            Util.showToast(this, null, ActivityUtil.getString(this, R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, 0)
            hideLoading()
            return
        } else {
            binding?.wvLogin?.loadUrl(
                url
            )
        }

        // Any focus change on the address field hides the keyboard, because the field is not meant
        // for typing.
        val onFocusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { _: View?, _: Boolean ->
            Util.hideKeyboard(
                this,
            )
        }
        binding?.edtSSOTitle?.onFocusChangeListener = onFocusChangeListener
    }

    override fun initListener() {
        // The close button and the back press both return to LoginActivity.
        binding?.imgSSOClose?.onClick {
            ActivityUtil.callActivity(this, LoginActivity::class.java, false)
        }

        binding?.edtSSOTitle?.onClick {
            Util.hideKeyboard(this)
        }

        // Keeps the address field read-only by restoring the current URL after any edit
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The watcher is detached while the text is restored, or setText would fire
                // afterTextChanged again and recurse without end.
                binding?.edtSSOTitle?.removeTextChangedListener(this)
                binding?.edtSSOTitle?.setText(firstURL)
                binding?.edtSSOTitle?.addTextChangedListener(this)
                DebugLog.d(TAG, "Edit text changed")
            }
        }
        binding?.edtSSOTitle?.addTextChangedListener(textWatcher)
    }

    override fun onBackPressed() {
        ActivityUtil.callActivity(this, LoginActivity::class.java, false)
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen to TrackingUtil on every resume, not just the first.
        TrackingUtil.setCurrentScreen(this, TAG)
    }

    // Handles the app's callback scheme: decodes the Base64 "auth" parameter into the logged-in user
    private fun callApp(url: String?): Boolean {
        // A null URL does nothing.
        if (url != null) {
            try {
                if (Uri.parse(url).scheme.equals(
                        "mchirebyparadox",
                        ignoreCase = true
                    )
                ) {
                    val uri: Uri = Uri.parse(url)
                    @Suppress("NAME_SHADOWING")
                    val url: String? = uri.getQueryParameter("auth") ?: StringUtils.EMPTY

                    // Base64.decode throws IllegalArgumentException on malformed input, and the
                    // outer catch handles it by reloading the start URL.
                    val data =
                        Base64.decode(url, Base64.DEFAULT)
                    val json = String(data, charset = StandardCharsets.UTF_8)

                    // A JSON parse failure is logged and gives a null user, which is still passed
                    // to setUserLogin.
                    val user:User? = try {
                        Gson().fromJson(json, User::class.java)
                    } catch (e: Exception) {
                        val message = e.message ?: StringUtils.EMPTY
                        DebugLog.d("ERROR", message)
                        null
                    }

                    OAuth2Util.setUserLogin(this, preferences(), user)
                } else {
                    DebugLog.d(TAG, "ERROR")
                }
            } catch (e: Exception) {
                binding?.wvLogin?.loadUrl(this.url)
            }
        }
        // Always returns false, so the WebView goes on loading every URL itself, including those
        // callApp has handled.
        return false
    }

    fun showLoading() {
        if (!isLoading) {
            Util.hideKeyboard(this)
            binding?.progressBar?.visible()
            isLoading = true
            // A new Timer is created each time loading starts, because a cancelled Timer cannot
            // schedule again.
            timer = Timer()
            // Hides the loading indicator if the page has not finished after 60 seconds
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's background thread, so hideLoading is posted to
                    // the UI thread, where views may be touched.
                    runOnUiThread { hideLoading() }
                }
            }, 60000)
        }
    }

    /**
     * Called on page finish, on the timeout and on the offline path; cancelling the timer ends its
     * thread so the timeout cannot fire after a finished load.
     */
    fun hideLoading() {
        binding?.progressBar?.gone()
        isLoading = false
        timer?.cancel()
        // Clearing focus triggers the address field's focus listener, which hides the keyboard.
        binding?.edtSSOTitle?.clearFocus()
    }

    companion object {
        private val TAG: String = "LoginSSOActivity"
    }
}
