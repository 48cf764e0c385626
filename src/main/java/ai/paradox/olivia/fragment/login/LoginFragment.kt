/*
 * Drives a two-step sign-in screen: the user enters an identifier, lookup() asks the server
 * whether it exists and how it is classified, and then the password or PIN step sends login(). A
 * successful login either opens a second-factor view or stores the user and starts MainActivity.
 * lookup() sets loginType, which showInputPass(), login() and toggleSSOLogin() all read. otpCode
 * is filled by the OTP view callback and emptied by login() once it has been sent.
 * onclickListener() also registers a RepositoryImplement response listener that turns lookup
 * failures and other repository errors into the error label.
 */
package ai.paradox.olivia.fragment.login

import ai.paradox.olivia.BuildConfig
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.activity.LoginSSOActivity
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.activity.OAuth2Activity
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.JsonExtension.convertJsonToModel
import ai.paradox.olivia.common.extensions.JsonExtension.getString
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.handleDisableView
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.overridePendingTransitionSafe
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.common.extensions.showSnackBar
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.validEmail
import ai.paradox.olivia.common.extensions.validPhoneNumber
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentLoginBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.response.ResponseModel
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.repository.RepositoryImplement
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.InternetUtil
import ai.paradox.olivia.utils.JsonUtil.convertStringToJson
import ai.paradox.olivia.utils.JsonUtil.convertToClass
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.AuthViewModel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.util.ArrayList
import java.util.Calendar

import org.apache.commons.lang.StringUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

import retrofit2.Response

/**
 * Sits in the LoginActivity content and switches among panels of one layout: the McHire entry
 * panel, the identifier step, the secret step and the OTP container. SSO, forgot and
 * disabled-account screens are pushed into flLoginContentInfo on top of it.
 */
class LoginFragment : BaseBindingFragment<FragmentLoginBinding>(), OtpViewFragment.OnClickOtpView {

  private var candidateID = 0
  private var isFinger = false
  /**
   * Comes from the arguments, is forwarded to MainActivity as IS_SHOW_FINGER and is reset to false
   * after that launch.
   */
  private var showFinger = false
  /**
   * Holds the latest code typed in the OTP view and goes out as the "code" param. login() empties
   * it right after building the request, so a later plain password login sends an empty code.
   */
  private var otpCode: String = ""
  /**
   * Keeps the last send_2fa_via value from a login response and is passed to the OTP view as its
   * destination. A response without the key leaves the previous value in place.
   */
  private var send2faVia = ""
  private val authViewModel: AuthViewModel by viewModel()
  private var token: String = ""
  /**
   * Holds a LoginType ordinal. It is -1 when the lookup_field from the server matches no entry,
   * and then every "when" on it falls to its else branch.
   */
  private var loginType: Int = LoginType.EMPLOYEE_ID.ordinal
  /**
   * Label shown on the region button and passed to the dropdown as its preselected item.
   */
  var currentRegion: String = ""
  /**
   * Rebuilt from the release environments on every init() call.
   */
  private var regions = arrayListOf<CommonObject>()

  override fun getViewBinding(): FragmentLoginBinding = FragmentLoginBinding.inflate(layoutInflater)

  /**
   * Called by the OTP view as the code changes. The code is always stored, but a request goes out
   * only at six or more characters: "12345" does nothing, while "123456" runs login(), which sends
   * it as "code".
   */
  override fun loginWithOtp(code: String) {
    this.otpCode = code

    if (code.length < 6) {
      return
    }

    login()
  }

  /**
   * Leaves the OTP step. init() makes rlLogin visible and hides containerOtpView again, both
   * inputs are cleared and the OTP fragment views are dropped.
   */
  override fun cancel() {
    (activity as? LoginActivity)?.handleLoading(false)
    binding?.tvLoginError?.gone()
    init()
    clearText()
    binding?.containerOtpView?.removeAllViews()
  }

  /**
   * With no arguments bundle the fields keep their defaults: 0, false and an empty token.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    arguments?.let {
      candidateID = it.getInt(CANDIDATE_ID)
      showFinger = it.getBoolean(IS_SHOW_FINGER)
      token = it.getString(TOKEN) ?: ""
    }
  }

  override fun onResume() {
    super.onResume()

    if (isAdded) {
      preferences()?.removeToken()
      TrackingUtil.setCurrentScreen(activity, "Login")

      when {
        EnvironmentUtil.isMcHire() -> settingCopyRightMcHire()
        else -> settingCopyRight()
      }
    }
  }

  override fun onclickListener() {
    setOnEventEditText()

    // lookup() sends non-success responses to RepositoryImplement.mListener, so this object is
    // what shows lookup errors for as long as it stays the registered listener.
    RepositoryImplement.setResponseListener(object : RepositoryInterface {
      override fun startLoading() {

      }

      override fun onSuccess() {
        if (isAdded) {
          (activity as? LoginActivity)?.handleLoading(false)
        }
      }

      override fun onFailCode(codeError: Int) {
        if (isAdded) {
          (activity as? LoginActivity)?.apply {
            handleLoading(false)
            showError(context.string(R.string.an_error_has_occurred_please_try_again_later))
          }
        }
      }

      // Reads the error body and shows errors[0].message. For example
      // {"errors":[{"message":"Locked"}]} shows "Locked". An empty array or an entry without
      // "message" gives "", and showError() then hides the label. If the key "errors" is missing,
      // nothing is shown. A parse exception shows the generic message instead.
      override fun onFailCodeJson(response: Response<JsonObject>) {
        if (isAdded) {
          (activity as? LoginActivity)?.apply {
            handleLoading(false)

            var errorsArr: JsonArray? = null
            // An OkHttp response body can be read only once, so this string is the only copy of
            // the error payload.
            val errorsStr: String? = response.errorBody()?.string()

            try {
              val objectJson = convertStringToJson(errorsStr)

              if (objectJson?.has("errors") == true) {
                errorsArr = objectJson.get("errors")?.asJsonArray
              }

              errorsArr?.apply {
                val messages = if (size() > 0 && get(0).asJsonObject.has("message")) {
                  get(0).asJsonObject.get("message").asString
                } else {
                  ""
                }
                showError(messages)
              }
            } catch (e: Exception) {
              DebugLog.d(TAG, e.message ?: "")
              showError(context.string(R.string.an_error_has_occurred_please_try_again_later))
            }
          }
        }
      }

      // showError() also clears the password field here, as it does for every error.
      override fun onFailMessageError(messageError: String?) {
        if (isAdded) {
          (activity as? LoginActivity)?.apply {
            showError(messageError)
            handleLoading(false)
          }
        }
      }

      override fun checkConnection() {

      }

      override fun authorError() {

      }

      override fun endLoading() {

      }
    })

    binding?.tvLoginMchireSignup?.onClick {
      ActivityUtil.callWebBrowser(activity, "https://portal.example/signup")
    }

    binding?.tvLoginParadox?.onClick {
      gotoLoginFragment()
    }

    binding?.tvLoginHire?.onClick {
      ActivityUtil.callActivity(activity, LoginSSOActivity::class.java, false)
      Util.hideKeyboard(activity)
    }

    // Passes the raw text, since lookup() does its own trimming.
    binding?.tvLoginNext?.onClick {
      lookup(binding?.edtLoginUserName?.text?.toString() ?: "")
    }

    binding?.tvLoginSignIn?.onClick {
      login()
    }

    binding?.tvLoginCancel?.onClick {
      showInputPass(false)
    }

    // In McHire mode the back arrow goes from the identifier step to the McHire panel; from the
    // secret step it goes back to identifier entry. Otherwise, an SSO, forgot or disabled-account
    // fragment showing on top is popped, and any other state returns to identifier entry. Field
    // and label errors are cleared in every branch.
    binding?.imgLoginBack?.onClick {
      if (EnvironmentUtil.isMcHire()) {
        val isShowLogin = binding?.rlLoginHire?.isShown ?: false
        val isLookupShow = binding?.llLoginInputUser?.isShown ?: false

        when {
          !isShowLogin && isLookupShow -> showHideMchire(true)
          else -> showInputPass(false)
        }
      } else {
        when (FragmentUtil.getCurrentFragment(activity)) {
          is LoginSSOFragment,
          is LoginForgotFragment,
          is LoginDisableAccFragment -> {
            activity?.backPressed()
          }

          else -> {
            showInputPass(false)
          }
        }
      }

      errorPass(false)
      errorUser(false)
      binding?.tvLoginError?.gone()
    }

    // Opens the region dropdown over the regions list with currentRegion pre-checked. The button
    // is drawn as open first, and the dismiss and select handlers get this fragment so they can
    // update it.
    binding?.llSelectRegion?.onClickReturnView { view ->
      view.handleDisableView(this.view)
      toggleRegionButton(true)

      val selectRegionDialog = BottomViewFragment.newInstance(regions, SelectType.DROP_DOWN, false)
      selectRegionDialog.setDestroyViewCallBack(LoginFragmentRegionDismissCallback(this))
      selectRegionDialog.setSmallText(true)
      selectRegionDialog.setDefaultValueForDropDown(currentRegion, SelectAdapter.ItemType.CHECK)
      selectRegionDialog.addSelectListener(LoginFragmentRegionSelectListener(this, selectRegionDialog))

      selectRegionDialog.showPopupByDevice(activity, view)
    }

    // The title changes to the SSO heading before LoginSSOFragment is pushed. Its destroy-view
    // callback refers back to this fragment.
    binding?.llSignSSO?.onClick {
      toggleSSOLogin(isSSO = true)
      ActivityUtil.callFragmentOnActivityByResId(activity, LoginSSOFragment.newInstance().apply {
        setDestroyViewCallBack(LoginFragmentSsoToggleCallback(this@LoginFragment))
      }, R.id.flLoginContentInfo, animation = EffectFragment.RIGHT_LEFT)
    }
  }

  /**
   * Runs at setup and again from cancel() to reset the form: closed region button, label from the
   * stored environment name, main form shown, OTP container hidden.
   */
  override fun init() {
    toggleRegionButton()
    setTextRegion(preferences()?.getEnvironmentObject()?.name ?: "")
    // "!= false" makes a missing stored value count as checked, so remember-me is on by default.
    binding?.cbLoginRememberLogin?.isChecked = preferences()?.getRememberLogin() != false

    // Each release environment becomes one dropdown row: ordinal as id, then the API, storage and
    // SSO URLs in des, des1 and des2.
    regions = AppParams.Environment.getEnvironmentsRelease().map {
      CommonObject().apply {
        name = it.environmentName
        id = it.ordinal
        des = it.apiUrl
        des1 = it.amazonUrl
        des2 = it.urlSSO
      }
    } as ArrayList<CommonObject>

    binding?.imgLoginBack?.setImageResource(R.drawable.ic_arrow_back)
    ActivityUtil.fillColorImageView(context, binding?.imgLoginBack, R.color.colorNoChat)
    binding?.rlLogin?.visible()
    binding?.containerOtpView?.gone()

    showHideMchire(EnvironmentUtil.isMcHire())

    if (EnvironmentUtil.isMcHire()) {
      binding?.imgLoginBack?.visible()
    } else {
      binding?.imgLoginBack?.invisible()
    }

    // On tablets the content is pinned to a centered 350dp width instead of the layout's own
    // width.
    if (isTablet()) {
      val lpNew = FrameLayout.LayoutParams(350.dp, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        gravity = Gravity.CENTER
      }

      binding?.rlContent?.layoutParams = lpNew
    }
  }

  private fun clearText() {
    binding?.edtLoginUserName?.text?.clear()
    binding?.edtLoginUserPass?.text?.clear()
  }

  private fun showHideMchire(isShow: Boolean) {
    when {
      isShow -> {
        context?.let {
          binding?.sCLogin?.setBackgroundColor(it.color(R.color.colorWhite))
        }

        EffectUtil.fadeIn(binding?.rlLoginHire, context)
        binding?.rlLoginHire?.visible()
        binding?.flLoginRoot?.gone()

        binding?.edtLoginUserName?.text?.clear()
        binding?.edtLoginUserPass?.text?.clear()
        binding?.tvLoginCopyRight?.setPadding(0, 0, 0, 0)

        (activity as? LoginActivity)?.showHideLine(false)
      }

      else -> {
        binding?.tvLoginCopyRight?.setPadding(0, 0, 0, NumberUtil.dp(context, 10f))
        EffectUtil.fadeOut(binding?.rlLoginHire, context)
        binding?.rlLoginHire?.gone()
        binding?.flLoginRoot?.visible()

        context?.let {
          binding?.sCLogin?.setBackgroundColor(it.color(R.color.colorMenuBackground))
        }

        (activity as? LoginActivity)?.showHideLine(true)
      }
    }
  }

  /**
   * When the stored login type is API, the screen switches in place to the credential form.
   * Otherwise cookies are cleared and OAuth2Activity handles sign-in.
   */
  private fun gotoLoginFragment() {
    if (preferences()?.getLoginType() == AppParams.LoginType.API.ordinal) {
      (activity as? LoginActivity)?.showHideLine(true)
      showHideMchire(false)
    } else {
      Util.clearCookies(context)
      ActivityUtil.callActivity(activity, OAuth2Activity::class.java, false)
    }
  }

  /**
   * A null or empty message hides the label. In both cases the password field is cleared, so the
   * user must retype the secret after any error.
   */
  private fun showError(error: String?) {
    if (StringUtils.isNotEmpty(error)) {
      binding?.tvLoginError?.text = error
      binding?.tvLoginError?.visible()
    } else {
      binding?.tvLoginError?.gone()
    }

    binding?.edtLoginUserPass?.text?.clear()
  }

  /**
   * true moves to the secret step: the region, SSO and divider are hidden and "forgot" is shown.
   * false returns to identifier entry and hides the general error. Only PHONE gets PIN wording;
   * EMAIL, EMPLOYEE_ID and -1 all get password wording.
   */
  private fun showInputPass(isShow: Boolean) {
    when {
      isShow -> {
        binding?.viewLineLogin?.gone()
        binding?.llSignSSO?.gone()
        binding?.llSelectRegion?.gone()
        binding?.tvLoginForgotPin?.visible()
        EffectUtil.fadeIn(binding?.llLoginInputPass, context)
        binding?.llLoginInputUser?.gone()
        binding?.llLoginInputPass?.visible()
        binding?.imgLoginBack?.visible()

        when (loginType) {
          LoginType.PHONE.ordinal -> {
            binding?.tvLoginUserPassLabel?.text = context.string(R.string.enter_pin)
            binding?.edtLoginUserPass?.let {
              it.hint = context.string(R.string.pin)
            }
          }

          else -> {
            binding?.tvLoginUserPassLabel?.text = context.string(R.string.enter_password)
            binding?.edtLoginUserPass?.let {
              it.hint = context.string(R.string.password)
            }
          }
        }
      }

      else -> {
        binding?.viewLineLogin?.visible()
        binding?.llSignSSO?.visible()
        binding?.llSelectRegion?.visible()
        binding?.tvLoginForgotPin?.gone()
        EffectUtil.fadeOut(binding?.llLoginInputPass, context)
        binding?.llLoginInputUser?.visible()
        binding?.llLoginInputPass?.gone()

        if (EnvironmentUtil.isMcHire()) {
          binding?.imgLoginBack?.visible()
        } else {
          binding?.imgLoginBack?.invisible()
        }

        binding?.tvLoginError?.gone()
      }
    }

    // The secret is wiped on every step change, whichever way it goes.
    binding?.edtLoginUserPass?.text?.clear()
  }

  private fun settingCopyRight() {
    val calendar = Calendar.getInstance()
    val year = calendar.get(Calendar.YEAR)
    val complete = context.string(R.string.copy_right).formatString(year, "by")
    val beforeLength = complete.length
    val span = SpannableString(complete)
    val afterLength = beforeLength - 7
    span.setSpan(StyleSpan(Typeface.BOLD), afterLength, beforeLength, 0)

    context?.let {
      span.setSpan(ForegroundColorSpan(it.color(R.color.colorCopyright)), afterLength, beforeLength, 0)
    }

    val clickableSpan: ClickableSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
        ActivityUtil.callWebBrowser(activity, "https://portal.example/")
      }

      @SuppressLint("ResourceType")
      override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
      }
    }

    span.setSpan(clickableSpan, afterLength, beforeLength, 0)
    binding?.tvLoginCopyRight?.movementMethod = LinkMovementMethod.getInstance()
    binding?.tvLoginCopyRight?.setPadding(0, 0, 0, NumberUtil.dp(context, 10f))
    binding?.tvLoginCopyRight?.setText(span, TextView.BufferType.SPANNABLE)
  }

  /**
   * Same styling as settingCopyRight() with the McHire string and link. Padding is left to
   * showHideMchire().
   */
  private fun settingCopyRightMcHire() {
    val calendar = Calendar.getInstance()
    val year = calendar.get(Calendar.YEAR)
    val complete = context.string(R.string.copy_right_login_mchire).formatString(year, "by")
    val beforeLength = complete.length
    val span = SpannableString(complete)
    val afterLength = beforeLength - 7
    span.setSpan(StyleSpan(Typeface.BOLD), afterLength, beforeLength, 0)

    context?.let {
      span.setSpan(ForegroundColorSpan(it.color(R.color.colorCopyright)), afterLength, beforeLength, 0)
    }

    val clickableSpan: ClickableSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
        ActivityUtil.callWebBrowser(activity, "https://company.example/")
      }

      @SuppressLint("ResourceType")
      override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
      }
    }

    span.setSpan(clickableSpan, afterLength, beforeLength, 0)
    binding?.tvLoginCopyRight?.movementMethod = LinkMovementMethod.getInstance()
    binding?.tvLoginCopyRight?.setText(span, TextView.BufferType.SPANNABLE)
  }

  /**
   * Wires the inputs. A non-empty field clears its own error, which also hides the general error
   * label. Focus shows or hides the keyboard. IME Next on the identifier runs lookup(), and IME Go
   * on the secret runs login().
   */
  private fun setOnEventEditText() {
    binding?.edtLoginUserName?.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        if (StringUtils.isNotEmpty(s?.toString())) {
          errorUser(false)
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })

    binding?.edtLoginUserPass?.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        if (StringUtils.isNotEmpty(s?.toString())) {
          errorPass(false)
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })

    val focuse = View.OnFocusChangeListener { _, b ->
      when {
        b -> Util.showKeyboard(activity)
        else -> Util.hideKeyboard(activity)
      }
    }

    binding?.edtLoginUserName?.onFocusChangeListener = focuse
    binding?.edtLoginUserPass?.onFocusChangeListener = focuse

    binding?.edtLoginUserName?.setOnEditorActionListener { _, i, _ ->
      var isHandled = false

      if (i == EditorInfo.IME_ACTION_NEXT) {
        isFinger = false

        val valueEdt = binding?.edtLoginUserName?.text?.toString() ?: ""
        lookup(valueEdt)
        isHandled = true
      }
      isHandled
    }

    binding?.edtLoginUserPass?.setOnEditorActionListener { _, i, _ ->
      var isHandled = false

      if (i == EditorInfo.IME_ACTION_GO) {
        isFinger = false

        login()
        isHandled = true
      }
      isHandled
    }

    // The forgot screen receives the typed identifier and the current loginType. toggleSSOLogin
    // sets the heading to the reset-PIN or reset-password text from that type.
    binding?.tvLoginForgotPin?.onClick {
      toggleSSOLogin(isForgot = true)
      val fragment = LoginForgotFragment.newInstance(binding?.edtLoginUserName?.text?.toString() ?: "", loginType).apply {
        setDestroyViewCallBack(LoginFragmentEventSsoCallback(this@LoginFragment))
      }
      fragment.setLoginForgotListener(LoginFragmentForgotListener(this, fragment))
      ActivityUtil.callFragmentOnActivityByResId(activity, fragment, R.id.flLoginContentInfo, animation = EffectFragment.RIGHT_LEFT)
    }
  }

  /**
   * true marks the identifier field as invalid with an error label, error text color and error
   * border. false restores the normal look and hides the general error label too.
   */
  private fun errorUser(isError: Boolean) {
    context?.let { crc ->
      when {
        isError -> {
          binding?.tvLoginInputPhoneNumberError?.visible()
          binding?.tvLoginInputPhoneNumber?.setTextColor(crc.color(R.color.colorErrortext))
          binding?.edtLoginUserName?.background = ContextCompat.getDrawable(crc, R.drawable.bg_editext_error)
        }

        else -> {
          binding?.tvLoginInputPhoneNumberError?.gone()
          binding?.tvLoginInputPhoneNumber?.setTextColor(crc.color(R.color.colorText))
          binding?.edtLoginUserName?.background = ContextCompat.getDrawable(crc, R.drawable.bg_border_normal)
          binding?.tvLoginError?.gone()
        }
      }
    }
  }

  private fun errorPass(isError: Boolean) {
    context?.let { crc ->
      when {
        isError -> {
          binding?.tvLoginInputPassError?.visible()
          binding?.tvLoginUserPassLabel?.setTextColor(crc.color(R.color.colorErrortext))
          binding?.edtLoginUserPass?.background = ContextCompat.getDrawable(crc, R.drawable.bg_editext_error)
        }

        else -> {
          binding?.tvLoginInputPassError?.gone()
          binding?.tvLoginUserPassLabel?.setTextColor(crc.color(R.color.colorText))
          binding?.edtLoginUserPass?.background = ContextCompat.getDrawable(crc, R.drawable.bg_border_normal)
          binding?.tvLoginError?.gone()
        }
      }
    }
  }

  /**
   * Checks the identifier before the secret step. Without a connection it shows only a toast;
   * blank input only flags the field. Otherwise the loading indicator is shown and the request is
   * sent.
   */
  private fun lookup(user: String) {
    if (!Util.isConnected(context)) {
      Util.showToast(
        activity,
        null,
        context.string(R.string.you_dont_have_internet_connection),
        R.color.colorErrortext,
        R.color.colorWhite,
        0,
        0
      )
      return
    }

    if (StringUtils.isEmpty(user.trim())) {
      errorUser(true)
      return
    } else {
      errorUser(false)
    }

    (activity as? LoginActivity)?.handleLoading()

    val headerParams = hashMapOf<String, Any>()
    // The IP header uses the Wi-Fi address and falls back to the mobile address when that is
    // empty.
    var ipAddress = InternetUtil.wifiIPAddress(activity)

    if (StringUtils.isEmpty(ipAddress)) {
      ipAddress = InternetUtil.mobileIPAddress()
    }

    headerParams[AppParams.HeadersRequest.HTTP_HEADER_IP.value] = ipAddress
    // The app-type header is "5" on tablets and "2" on phones, the same values login() sends.
    headerParams[AppParams.HeadersRequest.HTTP_MOBILE_APP.value] = if (isTablet()) "5" else "2"

    val params = hashMapOf<String, Any>()
    params["lookup_data"] = user.trim()

    // Phone is tested before email. A trimmed value passing validPhoneNumber is sent as
    // phone_number, one passing validEmail as email, and anything else, such as "E1024", as
    // employee_id. lookup_data always carries the trimmed input as well.
    when {
      user.trim().validPhoneNumber() -> {
        params["phone_number"] = user.trim()
        loginType = LoginType.PHONE.ordinal
      }

      user.trim().validEmail() -> {
        params["email"] = user.trim()
        loginType = LoginType.EMAIL.ordinal
      }

      else -> {
        loginType = LoginType.EMPLOYEE_ID.ordinal
        params["employee_id"] = user.trim()
      }
    }

    authViewModel.lookup(headerParams, params)?.observe(viewLifecycleOwner) { response ->
      if (isAdded) {
        (activity as? LoginActivity)?.handleLoading(false)

        if (response.isSuccessful) {
          val root = response.body()
          // Only "existed": true moves on to the secret step. false or a missing key just leaves
          // the loading indicator hidden with the identifier step still showing.
          if (root?.has("existed") == true) {
            val existed = root.get("existed").asBoolean
            if (existed) {
              if (!EnvironmentUtil.isMcHire()) binding?.edtLoginUserPass?.requestFocus()
              val valueUserName = binding?.edtLoginUserName?.text ?: ""
              // The server's classification replaces the local guess. lookup_field "EMAIL" matches
              // EMAIL because case is ignored; an unknown value gives -1.
              loginType = LoginType.entries.firstOrNull {
                it.typeStr.equals(root.getString("lookup_field"), true)
              }?.ordinal ?: -1

              when (loginType) {
                // Phone identifiers are shown formatted in the preview; other types are shown as
                // typed.
                LoginType.PHONE.ordinal -> binding?.tvLoginUserNamePreview?.text = NumberUtil.formatNumberPhone(valueUserName.toString())
                else -> binding?.tvLoginUserNamePreview?.text = valueUserName.toString()
              }

              showInputPass(true)
            }
          }
        } else {
          RepositoryImplement.mListener?.onFailCodeJson(response)
        }
      }
    }
  }

  /**
   * Handles a successful login body. With require_2fa true, the OTP view opens and nothing is
   * stored yet. Otherwise the body is converted to User; a null result returns with no message,
   * and any exception is only logged.
   */
  private fun updateLogin(objectJson: JsonObject) {
    if (objectJson.has("send_2fa_via")) {
      send2faVia = objectJson.get("send_2fa_via").asString
    }

    val require2FA: Boolean = when {
      objectJson.has("require_2fa") -> objectJson.get("require_2fa").asBoolean
      else -> false
    }

    if (require2FA) {
      callOtpView(send2faVia, "")
    } else {
      try {
        val user = objectJson.toString().convertToClass<User>() ?: return

        binding?.tvLoginError?.gone()

        ///Is ADMIN HERE
        if (user.user?.isAdmin(preferences()) != true) {
          preferences()?.setViewAdmin(0)
        } else {
          preferences()?.setViewAdmin(1)
        }
        preferences()?.setAdminId(user.user?.userID ?: 0L)
        ///Is ADMIIN HERE

        preferences()?.setCurrentUser(user)
        preferences()?.setLoginToken(user)
        val candidateId = preferences()?.getCandidateIDPush() ?: 0L

        // A nonzero candidate ID saved from a push is forwarded so MainActivity can open that
        // candidate. Both branches start MainActivity with the slide animation and finish the
        // login activity.
        if (candidateId != 0L) {
          val intent = Intent(activity, MainActivity::class.java)
          intent.putExtra(IS_SHOW_FINGER, showFinger)
          intent.putExtra(CANDIDATE_ID_TOKEN, candidateId)
          startActivity(intent)
          activity?.overridePendingTransitionSafe(R.anim.enter_from_right, R.anim.exit_to_left)
          activity?.finish()
        } else {
          val intent = Intent(activity, MainActivity::class.java)
          intent.putExtra(IS_SHOW_FINGER, showFinger)
          startActivity(intent)
          activity?.overridePendingTransitionSafe(R.anim.enter_from_right, R.anim.exit_to_left)
          activity?.finish()
        }

        showFinger = false
      } catch (ex: Exception) {
        DebugLog.e(TAG, ex.message ?: "")
      }
    }
  }

  /**
   * Hides the main form and shows the OTP container. This fragment is set on the OtpViewFragment
   * class as its listener, so loginWithOtp() and cancel() come back here.
   */
  private fun callOtpView(phoneMail: String, error: String) {
    binding?.rlLogin?.gone()
    binding?.containerOtpView?.visible()

    OtpViewFragment.setOnClickOtpView(this)
    ActivityUtil.callFragmentOnActivityByResId(activity, OtpViewFragment.newInstance(phoneMail, error), R.id.containerOtpView, animation = EffectFragment.RIGHT_LEFT)
  }

  /**
   * Sends the credentials. On the second-factor pass the identifier and secret are read from the
   * fields again, so the request carries them together with the code.
   */
  fun login() {
    Util.hideKeyboard(activity)
    val userName = binding?.edtLoginUserName?.text?.toString()?.trim() ?: ""
    val pass = binding?.edtLoginUserPass?.text?.toString()?.trim() ?: ""

    if (!Util.isConnected(context)) {
      Util.showToast(
        activity,
        null,
        context.string(R.string.you_dont_have_internet_connection),
        R.color.colorErrortext,
        R.color.colorWhite,
        0,
        0
      )

      return
    }

    // An empty secret is accepted only while an OTP code is pending.
    if (StringUtils.isEmpty(pass) && otpCode.isEmpty()) {
      errorPass(true)
      return
    } else {
      errorPass(false)
    }

    (activity as? LoginActivity)?.handleLoading()
    val deviceId = Util.deviceID(context)

    // An empty device ID ends the attempt with no request and no message.
    if ("".equals(deviceId, ignoreCase = true)) {
      (activity as? LoginActivity)?.handleLoading(false)
      return
    }

    //get Remember
    val rememberMe = binding?.cbLoginRememberLogin?.isChecked ?: false

    //save DeviceID
    preferences()?.setDeviceID(deviceId)
    // Device ID and remember-me are saved before the request, so they persist even if login fails.
    preferences()?.setRememberLogin(rememberMe)

    //get Reg
    val regID = activity?.getSharedPreferences("ah_firebase_ai.paradox.regis", Context.MODE_PRIVATE)?.getString("regId", "")

    //Parse Data
    val headerParams = hashMapOf<String, Any>()
    // These headers are saved in preferences before the request goes out.
    headerParams[AppParams.HeadersRequest.HTTP_APP_VERSION.value] = BuildConfig.VERSION_NAME
    headerParams[AppParams.HeadersRequest.HTTP_HEADER_DEVICE.value] = deviceId
    headerParams[AppParams.HeadersRequest.HTTP_MOBILE_APP.value] = if (isTablet()) "5" else "2"

    preferences()?.saveHeaders(headerParams)

    //Parse Data
    val params = hashMapOf<String, Any>()
    params["registration_id"] = regID ?: ""
    params["mobile_type"] = "0"
    params["remember_me"] = rememberMe
    // The pending code is copied into the params and then cleared, so a retry without a new code
    // sends an empty one.
    params["code"] = otpCode

    otpCode = ""

    when {
      // An employee ID identified by lookup is sent as employee_id with "password". Otherwise any
      // input that passes isValidPhone or isNumber is sent as phone_number with the secret as
      // "pin". Email is sent with "password", and anything else as employee_id with "password".
      loginType == LoginType.EMPLOYEE_ID.ordinal -> {
        params["employee_id"] = userName
        params["password"] = pass
      }

      NumberUtil.isValidPhone(userName) || NumberUtil.isNumber(userName) -> {
        params["pin"] = pass
        params["phone_number"] = userName
      }

      NumberUtil.isValidMail(userName) -> {
        params["email"] = userName
        params["password"] = pass
      }

      else -> {
        params["employee_id"] = userName
        params["password"] = pass
      }
    }

    // A successful body goes to updateLogin(). Error bodies are shown in a snackbar, not in
    // tvLoginError: the first error message if there is one, otherwise the generic text.
    authViewModel.login(params)?.observe(viewLifecycleOwner) { response ->
      if (isAdded) {
        (activity as? LoginActivity)?.handleLoading(false)

        response?.apply {
          if (isSuccessful) {
            body()?.asJsonObject?.apply {
              updateLogin(this)
            }
          } else {
            val responseError = errorBody()
            val errorsStr: String = responseError?.string() ?: ""

            val responseModel: ResponseModel? = convertStringToJson(errorsStr)?.convertJsonToModel<ResponseModel>()

            activity?.apply {
              showSnackBar(
                message = when {
                  responseModel?.errors.isNullOrEmpty() -> context.string(R.string.an_error_has_occurred_please_try_again_later)
                  else -> responseModel?.errors?.firstOrNull()?.message ?: context.string(R.string.an_error_has_occurred_please_try_again_later)
                },
                bgColorResId = R.color.colorE52D2D,
                prefixIconResId = R.drawable.ic_warning
              )
            }
          }
        }
      }
    }
  }

  /**
   * true draws the region button as open, with a grey background, the arrow turned 180 degrees and
   * the text color. The default draws it closed, with the arrow at 0 degrees and muted colors.
   */
  fun toggleRegionButton(isOpen: Boolean = false) {
    if (isOpen) {
      binding?.llSelectRegion?.let {
        it.background = context.drawable(R.drawable.bg_f2f2f2_radius_8)
      }
      binding?.imgDropDown?.let {
        it.rotation = 180f
        it.fillColor(it.context, R.color.colorText)
      }
      binding?.tvSelectRegion?.let {
        it.setTextColor(context.color(R.color.colorText))
      }
    } else {
      binding?.llSelectRegion?.let {
        it.background = context.drawable(R.drawable.bg_no_border_white)
      }
      binding?.imgDropDown?.let {
        it.rotation = 0f
        it.fillColor(it.context, R.color.colorNoChat)
      }
      binding?.tvSelectRegion?.let {
        it.setTextColor(context.color(R.color.colorNoChat))
      }
    }
  }

  /**
   * setInVisible gets true when any flag is set. The title is chosen in priority order: SSO, then
   * forgot, then disabled account, else "login". For the forgot title, PHONE gives the reset-PIN
   * text, EMAIL the reset-password text, and EMPLOYEE_ID or -1 the login text.
   */
  internal fun toggleSSOLogin(inputPass: Boolean = false, isSSO: Boolean = false, isForgot: Boolean = false, isDisableAcc: Boolean = false) {
    binding?.imgLoginBack?.setInVisible(inputPass || isSSO || isForgot || isDisableAcc)
    binding?.tvLabelLogin?.text = context.string(
      when {
        isSSO -> {
          R.string.sign_in_with_sso
        }

        isForgot -> {
          when (loginType) {
            LoginType.PHONE.ordinal -> R.string.reset_your_pin
            LoginType.EMAIL.ordinal -> R.string.reset_your_password
            else -> R.string.login
          }
        }

        isDisableAcc -> {
          R.string.this_account_is_disabled
        }

        else -> R.string.login
      }
    )
  }

  /**
   * Any name containing "Production environment" is shown as Global. For example, "Production
   * environment US" becomes "Region: Global", and currentRegion stores "Global".
   */
  fun setTextRegion(region: String) {
    currentRegion = region
    if (region.contains("Production environment")) currentRegion = "Global"
    binding?.tvSelectRegion?.text = "Region: " + currentRegion
  }

  /**
   * Focuses the identifier only outside McHire, where the form is visible at start.
   */
  fun showKeyboardAtFirst() {
    if (!EnvironmentUtil.isMcHire()) {
      binding?.edtLoginUserName?.requestFocus()
    }
  }

  companion object {
    const val CANDIDATE_ID = "CANDIDATE_ID_EXTRA"
    const val IS_SHOW_FINGER = "IS_SHOW_FINGER_EXTRA"
    const val CANDIDATE_ID_TOKEN = "CANDIDATE_ID_TOKEN_EXTRA"
    const val TOKEN = "TOKEN"
    private const val TAG = "LoginFragment"

    /**
     * Stores the candidate ID and the finger flag; onCreate() reads them back under the same keys.
     */
    fun newInstance(candidateID: Int, isShowFinger: Boolean): LoginFragment {
      val fragment = LoginFragment()
      val args = Bundle()
      args.putSerializable(CANDIDATE_ID, candidateID)
      args.putBoolean(IS_SHOW_FINGER, isShowFinger)
      fragment.arguments = args
      return fragment
    }

    /**
     * Same as the two-argument form, plus a token that onCreate() stores in token.
     */
    fun newInstance(candidateID: Int, isShowFinger: Boolean, token: String): LoginFragment {
      val fragment = LoginFragment()
      val args = Bundle()
      args.putSerializable(CANDIDATE_ID, candidateID)
      args.putBoolean(IS_SHOW_FINGER, isShowFinger)
      args.putString(TOKEN, token)
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Values are stored and compared by ordinal, so the order of entries matters. typeStr is matched
   * against the lookup_field sent by the server. EMPLOYEE_ID reuses the email resources.
   */
  enum class LoginType(val errorResId: Int, val hintResID: Int, val successResId: Int, val typeStr: String) {
    PHONE(
      R.string.enter_valid_phone_number,
      R.string.phone_number,
      R.string.weve_sent_a_text_message_to_your_phone_number_with_instructions_to_set_a_new_pin,
      "phone_number"
    ),
    EMAIL(
      R.string.enter_a_valid_email_address,
      R.string.email_address,
      R.string.weve_sent_you_an_email_with_instructions_to_set_a_new_password,
      "email"
    ),
    EMPLOYEE_ID(
      R.string.enter_a_valid_email_address,
      R.string.email_address,
      R.string.weve_sent_you_an_email_with_instructions_to_set_a_new_password,
      "employee_id"
    );

    /**
     * The lookups return null for an ordinal with no entry, such as the -1 that loginType takes
     * after an unknown lookup_field.
     */
    companion object {
      fun errorResID(ordinal: Int) = entries.firstOrNull { it.ordinal == ordinal }?.errorResId

      fun hintResID(ordinal: Int) = entries.firstOrNull { it.ordinal == ordinal }?.hintResID

      fun isPhone(ordinal: Int) = ordinal == PHONE.ordinal

      fun successText(ordinal: Int) = entries.firstOrNull { it.ordinal == ordinal }?.successResId
    }
  }
}
