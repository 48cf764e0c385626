/*
 * Runs the OAuth2 sign-in inside a WebView and turns the pages it visits into a logged-in user.
 * initView logs out any stored token, clears caches and cookies, creates a PKCE code verifier and
 * loads an authorize URL built from its challenge. Every navigation goes through callApp, which
 * reads the session cookie and then dispatches on the URL. An "auth" query parameter logs the user
 * in directly; a "/sso/saml" URL stores the provider key; a code/state pair is exchanged by
 * getTokenAccess. onPageFinished writes the stored provider key into the page's localStorage and
 * reloads once so the page can use it.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.BuildConfig
import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.common.encryt.decryptData
import ai.paradox.olivia.common.encryt.getSecretKey
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ActivityOauth2Binding
import ai.paradox.olivia.fragment.view.EnvironmentFragment
import ai.paradox.olivia.model.EnvironmentObject
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.repository.RepositoryImplement
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.InternetUtil
import ai.paradox.olivia.utils.JsonUtil.toObject
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.OAuth2Util
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.AuthViewModel

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import com.google.gson.JsonObject

import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.security.Keys

import java.nio.charset.StandardCharsets
import java.security.Key

import org.apache.commons.lang.StringUtils
import org.json.JSONObject
import org.koin.android.viewmodel.ext.android.viewModel

import retrofit2.Response

class OAuth2Activity : BaseActivity<ActivityOauth2Binding>(), RepositoryInterface {
    private var count = 0
    private var extraHeaders: HashMap<String, String>? = null
    private var startMillis: Long = 0
    /**
     * Redirect URI, built in initView from the environment's SSO base plus "oauth2/callback".
     * getTokenAccess sends it again as redirect_uri, so both requests carry the same string.
     */
    private var urlCallBack = ""
    /**
     * PKCE verifier created in initView. Only its challenge goes into urlOAuth2, and the raw value
     * goes to getTokenAccess.
     */
    private var codeVerifier = ""
    /**
     * Authorize URL loaded at start. callApp reloads it when handling a URL throws.
     */
    private var urlOAuth2 = ""
    /**
     * Signed token built by getTWJ from the latest sessionid cookie. It stays "" when no cookie or
     * no signature is available, and getTokenAccess only appends it to helpUrl when it is
     * non-empty.
     */
    private var jwts = ""

    private val authViewModel: AuthViewModel by viewModel()
    /**
     * Lets setLocalStoreWebView reload the page once; it is cleared only after a non-empty key has
     * been written.
     */
    private var firstLoad = true

    companion object {
        internal const val TAG = "OAuth2Activity"
        const val OAUTH2_URL = "OAUTH2_URL"
    }

    /**
     * Returns the provider key saved by setCompanyKeySSO, or "" when none was saved.
     */
    private fun getCompanyKeySSO(): String {
        val sharedPreferences =
            getSharedPreferences("company_key_sso_ai.paradox.regis", Context.MODE_PRIVATE)
        return sharedPreferences?.getString("company_key_sso", "") ?: ""
    }

    /**
     * Written from callApp on "/sso/saml" URLs and read on every page finish, so the key persists
     * across launches of this screen.
     */
    private fun setCompanyKeySSO(value: String) {
        val sharedPreferences =
            getSharedPreferences("company_key_sso_ai.paradox.regis", Context.MODE_PRIVATE)
        with(sharedPreferences.edit()) {
            putString("company_key_sso", value)
            apply()
        }
    }

    override fun initView() {
        //view debug
        binding?.let {
            it.viewDebug.setVisible(false)
        }

        // The web page's dark mode follows the app's, applied only on Android Q and newer and only
        // where the WebView supports FORCE_DARK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                binding?.wvAuthLogin?.settings?.let {
                    WebSettingsCompat.setForceDark(
                        it,
                        if (ViewUtil.isDarkMode(this)
                        ) WebSettingsCompat.FORCE_DARK_ON else WebSettingsCompat.FORCE_DARK_OFF
                    )
                }
            }
        }

        //logout if token != empty
        val deviceID = preferences()?.deviceID ?: ""
        val token = preferences()?.loginToken ?: ""
        // With a stored token, a logout request is sent and the local token removed at once,
        // without waiting for the response. Each visit to this screen therefore starts signed out.
        if (StringUtils.isNotEmpty(token)) {
            val params = HashMap<String, Any>()
            val headers = LanguageUtil.setHeader(this, token, deviceID, preferences(), isTablet())
            authViewModel.logout(headers, params)?.observe(this) {
                DebugLog.d(TAG, "Logout")
            }
            val tagToken = preferences()
            tagToken?.removeToken()
        }
        //clear cache
        Util.cleanVideoCacheDir(applicationContext)
        // url call back
        urlCallBack = WordUtils.ssoURL(preferences()?.environmentObject) + "oauth2/callback"
        // A new verifier is made on each initView, so also after recreate(). It must be set before
        // the WebView loads, since urlOAuth2 and getTokenAccess both depend on this value.
        codeVerifier = OAuth2Util.getCodeVerifier()

        //clear cookies
        Util.clearCookies(applicationContext)

        // set up webview oauth2
        binding?.wvAuthLogin?.let { wv ->
            wv.settings.apply {
                // JavaScript and DOM storage are needed for the localStorage write in
                // setLocalStoreWebView and for removeDialogDownloadApp's script.
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
            }
            wv.clearFormData()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Autofill is switched off on Android O and newer so credentials typed into the
                // login page are not offered for saving.
                wv.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            }
            wv.setBackgroundColor(ImageUtil.getColor(applicationContext, R.color.colorWhite))
            // Cache, history and web storage are wiped so no earlier session or stored key leaks
            // into this login. A failure here is only logged.
            try {
                wv.clearCache(true)
                wv.clearHistory()
                WebStorage.getInstance().deleteAllData()
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }
            //add sso here
            wv.webViewClient = object : WebViewClient() {
                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    // The loading view shows on each page start and is hidden in onPageFinished or
                    // by callApp.
                    showLoading()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The stored provider key is injected before the dialog cleanup and before
                    // hiding the loader; the injection may itself trigger one reload.
                    setLocalStoreWebView(getCompanyKeySSO())
                    removeDialogDownloadApp()
                    hideLoading()
                }

                // Both the request-based overload and the older string overload funnel into
                // callApp, so URL handling is the same on every API level.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val uri = request.url.toString()
                    return shouldOverrideUrlLoading(uri)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    return shouldOverrideUrlLoading(url)
                }

                private fun shouldOverrideUrlLoading(url: String): Boolean {
                    return callApp(url)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    DebugLog.d(TAG, (error?.toString() ?: ""))
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    DebugLog.d(TAG, (errorResponse?.statusCode?.toString() ?: ""))
                }

            }
        }

        // Default URL: the environment's apiUrl followed by OAuth2Util's path, which uses the code
        // challenge, the callback and the environment id (0 when missing).
        showLoading()
        // url auth 2
        urlOAuth2 = "${preferences()?.environmentObject?.apiUrl ?: ""}${
            OAuth2Util.urlAuth2(
                OAuth2Util.getCodeChallenge(codeVerifier),
                urlCallBack,
                preferences()?.environmentObject?.id ?: 0
            )
        }"
        // A caller-supplied URL replaces the default. The extra is removed from the intent, so a
        // later recreate() falls back to the built URL.
        intent?.getStringExtra(OAUTH2_URL)?.let {
            urlOAuth2 = it
            intent?.removeExtra(OAUTH2_URL)
        }

        // Without a connection, the method returns before loading the page and before registering
        // as the repository's response listener.
        if (!Util.isConnected(applicationContext)) {
            Util.showToast(
                this,
                null,
                ActivityUtil.getString(this, R.string.you_dont_have_internet_connection),
                R.color.colorErrortext,
                R.color.colorWhite,
                AppParams.Direction.BOTTOM.ordinal,
                0
            )
            hideLoading()
            return
        }

        binding?.wvAuthLogin?.loadUrl(urlOAuth2)

        //listener
        RepositoryImplement.setResponseListener(this)
    }

    override fun initListener() {
        binding?.let { b ->
            b.viewDebug.setOnClickListener { }
        }
    }

    override fun getViewBinding() = ActivityOauth2Binding.inflate(layoutInflater)

    /**
     * Repository callbacks: success only hides the loader, and onFailCode shows a generic message
     * whatever the code.
     */
    override fun onSuccess() {
        hideLoading()
    }

    override fun onFailCode(codeError: Int) {
        hideLoading()
        Util.showToast(
            this,
            null,
            ActivityUtil.getString(this, R.string.an_error_has_occurred_please_try_again_later),
            R.color.colorErrortext,
            R.color.colorWhite,
            0,
            0
        )
    }

    /**
     * The server's message is shown as given, or an empty toast text when it is null.
     */
    override fun onFailMessageError(messageError: String?) {
        hideLoading()
        Util.showToast(
            this,
            null,
            messageError ?: "",
            R.color.colorErrortext,
            R.color.colorWhite,
            0,
            0
        )
    }

    override fun onFailCodeJson(response: Response<JsonObject>) {
    }

    override fun authorError() {

    }

    override fun checkConnection() {

    }

    override fun startLoading() {

    }

    override fun endLoading() {

    }

    /**
     * The WebView's own pause, resume and destroy are forwarded from the activity lifecycle so its
     * timers and scripts follow the screen.
     */
    override fun onResume() {
        super.onResume()
        binding?.wvAuthLogin?.onResume()
        TrackingUtil.setCurrentScreen(this, TAG)
    }

    override fun onPause() {
        super.onPause()
        binding?.wvAuthLogin?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.wvAuthLogin?.destroy()
    }

    /**
     * Except under isMcHire(), back steps through the WebView history first and only leaves when
     * there is none. Under isMcHire(), LoginActivity is started and back is still handled, because
     * isCanBack stays true.
     */
    override fun onBackPressed() {
        var isCanBack = true
        if (!EnvironmentUtil.isMcHire()) {
            binding?.wvAuthLogin?.let {
                if (it.canGoBack()) {
                    isCanBack = false
                    binding?.wvAuthLogin?.goBack()
                }
            }
        } else {
            ActivityUtil.callActivity(this, LoginActivity::class.java, false)
        }

        if (isCanBack) {
            backPressed()
        }
    }

    /**
     * Finds the first cookie whose text contains key and returns the part after its "=". For "a=1;
     * sessionid=XYZ" the second piece " sessionid=XYZ" gives "XYZ". A non-empty result also
     * refreshes jwts, and a missing cookie leaves jwts as it was.
     */
    private fun cookieElement(
        url: String,
        key: String = "sessionid"
    ): String? {
        var sessionid: String? = null
        CookieManager.getInstance().getCookie(url)?.let {
            val cookies = it.split(";")
            for (i in cookies.indices) {
                if (cookies[i].contains(key)) {
                    sessionid = cookies[i].split("=")[1]
                    break
                }
            }
        }
        if (StringUtils.isNotEmpty(sessionid)) {
            jwts = getTWJ(sessionid ?: "")
        }
        return sessionid
    }

    /**
     * Builds an HS256 JWT with claims sessionid and systemid. Any exception, including a key the
     * library rejects, is logged and "" is returned.
     */
    private fun getTWJ(session: String): String {
        try {
            val usageObject = HashMap<String, Any>()
            usageObject["sessionid"] = session
            usageObject["systemid"] = EnvironmentUtil.idSystem()
            return Jwts.builder()
                .setClaims(usageObject)
                .setHeaderParam("typ", "JWT")
                .setHeaderParam("alg", "HS256")
                .signWith(getSigningKey(), SignatureAlgorithm.HS256)
                .compact()
        } catch (e: Exception) {
            DebugLog.d(TAG, (e.message ?: ""))
        }
        return ""
    }

    /**
     * The HMAC key comes from a string decrypted with the app's secret key.
     */
    private fun getSigningKey(): Key {
        val secretKey =
            getSecretKey(MyApplication.context ?: return Keys.hmacShaKeyFor("".toByteArray()))
        return Keys.hmacShaKeyFor(
            (decryptData(
                "dV+66T54gbY8SWEF2JQzeY5kCMMhaXp4NSuSRc9wNsZ1RG3C/VmxF10TfynfNV8DpzNwreCg30EYr07sAamoqpLfYwWAwFPx",
                secretKey ?: return Keys.hmacShaKeyFor("".toByteArray())
            ) ?: "").toByteArray(
                StandardCharsets.UTF_8
            )
        )
    }

    /**
     * Skipped under isMcHire(). The script empties the element with id "annotation", empties the
     * first "el-dialog__wrapper" element and hides the first "v-modal" element. It removes the id
     * or class so the same element is not matched again.
     */
    private fun removeDialogDownloadApp() {
        if (!EnvironmentUtil.isMcHire()) {
            binding?.wvAuthLogin?.evaluateJavascript(
                "var myAnnotation = document.getElementById(\"annotation\");\n" +
                    " if (typeof(myAnnotation) !== \"undefined\" && myAnnotation !== null) {\n" +
                    "    myAnnotation.innerHTML = \"\"; myAnnotation.removeAttribute(\"id\");\n" +
                    "  } \n" +
                    "  var downloadModel = document.getElementsByClassName(\"el-dialog__wrapper\");\n" +
                    " if (typeof(downloadModel) !== \"undefined\" && downloadModel !== null) { \n" +
                    " if (typeof(downloadModel[0]) !== \"undefined\" && downloadModel[0] !== null) {\n" +
                    "     downloadModel[0].innerHTML = \"\"; downloadModel[0].removeAttribute(\"class\");\n" +
                    " }\n" +
                    " }\n" +
                    "  var vModel = document.getElementsByClassName(\"v-modal\"); \n" +
                    "  if (typeof(vModel) !== \"undefined\" && vModel !== null) { \n" +
                    "    if (typeof(vModel[0]) !== \"undefined\" && vModel[0] !== null) { \n" +
                    "     vModel[0].style.display = \"none\";\n" +
                    "  }\n" +
                    "}", null
            )
        }
    }

    /**
     * Every path returns false, so the WebView always goes on to load the URL itself; this method
     * only reacts to it.
     */
    private fun callApp(url: String): Boolean {
        // This custom-scheme URL hands login back to LoginActivity, which is skipped under
        // isMcHire().
        if (!EnvironmentUtil.isMcHire() && url == "jobsapp://sso-mobile-login") {
            ActivityUtil.callActivity(this, LoginActivity::class.java, true)
            return false
        }

        // Run before the URL branches so jwts reflects the session cookie as of this navigation.
        cookieElement(url)//read session id from cookies

        try {
            val uri = Uri.parse(url)
            // An "auth" parameter carries Base64 JSON of a User that is logged in directly. Bad
            // Base64 or JSON throws into the catch below, which reloads urlOAuth2.
            val actionParams = uri?.getQueryParameter("auth") ?: ""
            if (actionParams.isNotEmpty()) {
                val userRespon = String(
                    Base64.decode(
                        actionParams,
                        Base64.DEFAULT
                    ), StandardCharsets.UTF_8
                )
                    ?.toObject<User>()

                OAuth2Util.setUserLogin(this, preferences(), userRespon)
            } else if (url.contains("/sso/saml")) {
                // The SAML provider name is saved, or "" when missing, so the next page finish can
                // push it into localStorage.
                setCompanyKeySSO(uri?.getQueryParameter("provider") ?: "")
            } else {
                // Callback case: both code and state must be non-empty to exchange the code. For
                // "…/oauth2/callback?code=abc&state=xyz", getTokenAccess("abc", codeVerifier)
                // runs; state is checked for presence only.
                val code = uri?.getQueryParameter("code")
                val state = uri?.getQueryParameter("state")
                // An "error" parameter wins over code. Under isMcHire() the screen goes back;
                // otherwise cookies are cleared and the activity recreated, which builds a new
                // verifier and URL.
                if (StringUtils.isNotEmpty(uri?.getQueryParameter("error"))) {
                    if (EnvironmentUtil.isMcHire()) {
                        onBackPressed()
                    } else {
                        Util.clearCookies(applicationContext)
                        recreate()
                    }
                } else if (StringUtils.isNotEmpty(code) && StringUtils.isNotEmpty(state)) {
                    // The WebView is hidden while the code is exchanged, so the callback page is
                    // not shown.
                    binding?.wvAuthLogin?.gone()
                    getTokenAccess(code ?: "", codeVerifier)
                } else {
                    hideLoading()
                }
            }
        } catch (e: Exception) {
            // Any failure while handling the URL restarts the flow at the authorize URL.
            binding?.wvAuthLogin?.loadUrl(urlOAuth2)
        }
        return false
    }

    /**
     * Exchanges the authorization code for the user. It needs the same codeVerifier whose
     * challenge was in urlOAuth2. Without a connection it only shows a toast, and the WebView
     * stays hidden from callApp.
     */
    private fun getTokenAccess(code: String, codeVerifier: String) {
        val ctx: Activity = this
        Util.hideKeyboard(ctx)
        if (!Util.isConnected(applicationContext)) {
            Util.showToast(
                ctx,
                null,
                ActivityUtil.getString(ctx, R.string.you_dont_have_internet_connection),
                R.color.colorErrortext,
                R.color.colorWhite,
                0,
                0
            )
            return
        }

        showLoading()
        val params = HashMap<String, Any>()
        // The Wi-Fi address is used when available, otherwise the mobile one; it is sent in a
        // header with the app version and device id.
        var ip = InternetUtil.wifiIPAddress(ctx)
        ip = if (StringUtils.isEmpty(ip)) {
            InternetUtil.mobileIPAddress()
        } else {
            ip
        }
        val deviceID = Util.deviceID(applicationContext)
        params[AppParams.HeadersRequest.HTTP_HEADER_IP.value] = ip
        params[AppParams.HeadersRequest.HTTP_APP_VERSION.value] = BuildConfig.VERSION_NAME
        params[AppParams.HeadersRequest.HTTP_HEADER_DEVICE.value] = deviceID

        // Authorization-code grant body. client_id is picked by environment id, 0 when there is no
        // environment.
        val body = HashMap<String, Any>()
        body["code"] = code
        body["grant_type"] = "authorization_code"
        body["client_id"] =
            OAuth2Util.getClientID(preferences()?.environmentObject?.id ?: 0)
        body["code_verifier"] = codeVerifier
        body["redirect_uri"] = urlCallBack

        authViewModel.getTokenAccess(
            params,
            body
        )
            ?.observe(this) {
                hideLoading()

                // A null result only hides the loader. Otherwise the JSON is parsed as a User and
                // passed on even if parsing gives null.
                if (it != null) {
                    val userRespon: User? = it.toString().toObject()

                    // helpUrl carries jwts as pcrskey only when a token was built and the app is
                    // not under isMcHire().
                    userRespon?.let { u ->
                        u.helpUrl =
                            if (StringUtils.isNotEmpty(jwts) && !EnvironmentUtil.isMcHire()) "https://assistant.example/help?pcrskey=$jwts" else "https://assistant.example/help"
                    }

                    DebugLog.d(TAG, "userRespone received: ${userRespon != null}")
                    OAuth2Util.setUserLogin(this, preferences(), userRespon)
                }
            }
    }

    private fun gotoLoginFragmentType(typeLogin : Int) {
        preferences()?.loginType = typeLogin
        if(typeLogin == AppParams.LoginType.API.ordinal)
            ActivityUtil.callActivity(this, LoginActivity::class.java, false)
        else ActivityUtil.callActivity(this, OAuth2Activity::class.java, false)
    }

    //environment
    private fun showEnvironmentSelect() {
        EnvironmentFragment.newInstance()?.let { environmentFragment ->
            environmentFragment.setEnvironmentListener(object : EnvironmentFragment.EnvironmentListener{
                override fun onEnvironmentClick(environmentObject: EnvironmentObject?) {
                    if((!EnvironmentUtil.isMcHire() || !EnvironmentUtil.isMcHire())){
                        gotoLoginFragmentType(preferences()?.loginType ?: 0)
                    }
                }
            })
            environmentFragment.isCancelable = false
            environmentFragment.show(supportFragmentManager, "dialog")
        }
    }

    private fun callFragmentOnActivity(fragmentTo: Fragment, isEffect: Boolean = true) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (isEffect) {
            transaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
        }
        transaction.add( R.id.container,
            fragmentTo
        )
        transaction.addToBackStack(null)
        try {
            transaction.commit()
        } catch (e: IllegalStateException) {
            try {
                val tr = supportFragmentManager.beginTransaction()
                if (isEffect) {
                    tr.setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                }
                tr.add( R.id.container,
                    fragmentTo
                )
                tr.addToBackStack(null)
                tr.commitAllowingStateLoss()
            } catch (e: IllegalStateException) {

            }
        }
    }

    /**
     * Does nothing for an empty value. Key and value are JSON-quoted so any characters become
     * valid JavaScript strings.
     */
    private fun setLocalStoreWebView(value: String, key: String = "ssoProviderKey") {
        if (value.isNotEmpty()) {
            // key and value are quoted as JS string literals
            binding?.wvAuthLogin?.evaluateJavascript(
                "window.localStorage.setItem(${JSONObject.quote(key)},${JSONObject.quote(value)});"
            ) {
                // Runs after the script completes. Since the reload fires onPageFinished again,
                // clearing firstLoad keeps the page from reloading in a loop.
                if (firstLoad)
                    binding?.wvAuthLogin?.reload()
                firstLoad = false
            }
        }
    }

    /**
     * The keyboard is hidden before the loader covers the screen.
     */
    fun showLoading() {
        Util.hideKeyboard(this)
        Util.showLoading(binding?.layoutLoading?.llLoadingView, binding?.layoutLoading?.loadingView)
    }

    fun hideLoading() {
        Util.hideLoading(this, binding?.layoutLoading?.llLoadingView, binding?.layoutLoading?.loadingView)
    }
}
