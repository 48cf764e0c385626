/*
 * Drives a six-field one-time-code entry screen. Each field takes one digit: typing moves focus
 * forward, delete on an empty field moves focus back, and a clipboard callback spreads digits
 * across the current field and the ones after it. When the sixth field changes and valueCode
 * returns six characters, or the keyboard Go action fires, the code goes to the shared
 * mOnClickOtpView callback. onCreate reads the phone or email text and an optional error message
 * from the arguments, and init shows the input panel, switching to the error state through
 * showError when that message is non-blank. The resend buttons call AuthViewModel.twoFACode, and a
 * successful response returns the screen to normal through showNormal.
 */
package ai.paradox.olivia.fragment.login

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.GoEditTextListener
import ai.paradox.olivia.databinding.FragmentOtpViewBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.AuthViewModel
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import org.jsoup.helper.StringUtil
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * The fragment registers itself as the focus and key listener of all six PIN fields, so
 * onFocusChange and onKey below serve every field and tell them apart by view id.
 */
class OtpViewFragment : BaseBindingFragment<FragmentOtpViewBinding>(),
    View.OnFocusChangeListener, View.OnKeyListener {
    // Log tag
    private val TAG: String = javaClass.simpleName

    /** Private variables  */
    private var mPhoneEmail = ""
    /**
     * Empty unless the ERROR argument was given; init tests it with StringUtil.isBlank, so a
     * message of only whitespace counts as no error.
     */
    private var mErrorString = ""

    /** Private lazy variables  */
    private val authViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Resolved through Koin's getViewModel on first access, which happens only in twoFACode;
        // NONE mode does no locking around that first creation.
        getViewModel<AuthViewModel>()
    }

    /** Private click listeners  */
    private val callForgetCodeClickListener = View.OnClickListener {
        // Switches from the code input panel to the forget-code panel; cancel2FAClickListener
        // below sets these same two visibilities the other way round.
        binding?.llOtpViewInput?.visibility = View.GONE
        binding?.llOtpViewForgetCode?.visibility = View.VISIBLE
    }
    private val cancel2FAClickListener = View.OnClickListener {
        binding?.llOtpViewInput?.visibility = View.VISIBLE
        binding?.llOtpViewForgetCode?.visibility = View.GONE
    }
    /**
     * One listener serves both the resend button on the error panel and the send button on the
     * forget-code panel, as wired in onclickListener.
     */
    private val sendTwoFACodeListener = View.OnClickListener {
        twoFACode()
    }
    private val cancelClickListener = View.OnClickListener {
        // The cancel button has two roles: while the error panel is showing it only clears the
        // error state, and only from the normal state does it ask the host to cancel.
        val errorVisible = binding?.llOtpViewInputError?.visibility == View.VISIBLE
        if (errorVisible) {
            showNormal()
        } else {
            // If no host was registered through setOnClickOtpView, this call is skipped and the
            // tap does nothing.
            mOnClickOtpView?.cancel()
        }
    }

    /**
     * onCreate
     *
     * @param savedInstanceState save instance variables
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Check bundle extras to init
        val bundle = arguments
        // Both keys are optional, so an instance from newInstance() with no arguments keeps both
        // fields empty; orEmpty turns a stored null into an empty string.
        if (bundle != null) {
            // Get phone email
            if (bundle.containsKey(PHONE_EMAIL)) {
                mPhoneEmail = bundle.getString(PHONE_EMAIL).orEmpty()
            }
            if (bundle.containsKey(ERROR)) {
                mErrorString = bundle.getString(ERROR).orEmpty()
            }
        }
    }

    /**
     * Inflated from the fragment's own layoutInflater with no parent view.
     */
    override fun getViewBinding(): FragmentOtpViewBinding {
        return FragmentOtpViewBinding.inflate(layoutInflater)
    }

    /**
     * On view created listener
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setPINListeners runs once for each view creation, so every new view gets its own
        // watchers and listeners.
        super.onViewCreated(view, savedInstanceState)
        // Set PIN listeners
        setPINListeners()
    }

    /**
     * Request a new two-factor code for the phone or email
     */
    private fun twoFACode() {
        // The keyboard is hidden and the loading overlay shown before the request; the observer
        // undoes the overlay only when a response arrives while the fragment is still added.
        Util.hideKeyboard(activity)
        Util.showLoading(binding?.layoutLoading?.llLoadingView, binding?.layoutLoading?.loadingView)

        // Params
        val params: HashMap<String, Any> = hashMapOf("phone_or_email" to mPhoneEmail)

        // Create JSON response data observable
        val responseData = authViewModel.twoFACode(params)
        // Observed with the fragment as lifecycle owner; the isAdded check skips view updates for
        // a response that arrives after the fragment was removed.
        responseData?.observe(this@OtpViewFragment, Observer { responseJSON ->
            if (isAdded) {
                Util.hideLoading(binding?.layoutLoading?.llLoadingView, binding?.layoutLoading?.loadingView)
                update2FA(responseJSON)
            }
        })
    }

    /**
     * Update view 2FA
     */
    private fun update2FA(responseJSON: JsonObject?) {
        if (responseJSON != null) {
            // Success
            val success = if (responseJSON.has("success")) responseJSON["success"].asBoolean else false
            if (success) {
                showNormal()
            }
        }
    }

    /**
     * Add TextChangedListeners
     */
    private fun addTextChangedListeners(edt: EditText?, edtAction: EditText?) {
        // Pairs a field with the field that should get focus after input; the sixth field is
        // paired with itself.
        if (edt == null || edtAction == null) {
            return
        }
        edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Only react when something was entered
                if (charSequence?.isNotEmpty()!!) {
                    // In the last field, input closes the keyboard and clears focus through
                    // hideSoftKeyboard, and then setFocus on the same field requests focus again.
                    if (edt == binding?.pinSixthEdittext) {
                        hideSoftKeyboard(binding?.pinSixthEdittext)
                        setFocus(edtAction)
                    } else {
                        setFocus(edtAction)
                        // Fields one to five cut themselves to their first character. For example,
                        // 12 entered in field one leaves 1 there, with focus already moved to
                        // field two; showNormal inside also clears any error styling.
                        setChangeTextWatcher(charSequence, edt, this)
                    }
                }
            }

            // Runs after every change to the sixth field; loginWithOtp is called only once all
            // six fields hold a digit.
            override fun afterTextChanged(editable: Editable?) {
                // The check runs on every change, deletions included, so clearing the last digit
                // and typing it again sends the code a second time.
                if (edt == binding?.pinSixthEdittext && valueCode().length == 6) {
                    DebugLog.d(TAG, valueCode())
                    mOnClickOtpView?.loginWithOtp(valueCode())
                }
            }
        })
    }

    /**
     * Set PIN listeners
     */
    private fun setPINListeners() {
        // Chains the fields so that input in each one moves focus to the next, from first to
        // second and on through fifth to sixth.
        addTextChangedListeners(binding?.pinFirstEdittext, binding?.pinSecondEdittext)
        addTextChangedListeners(binding?.pinSecondEdittext, binding?.pinThirdEdittext)
        addTextChangedListeners(binding?.pinThirdEdittext, binding?.pinForthEdittext)
        addTextChangedListeners(binding?.pinForthEdittext, binding?.pinFifthEdittext)
        addTextChangedListeners(binding?.pinFifthEdittext, binding?.pinSixthEdittext)
        addTextChangedListeners(binding?.pinSixthEdittext, binding?.pinSixthEdittext)
        // The same fragment instance handles focus and key events for all six fields.
        binding?.pinFirstEdittext?.onFocusChangeListener = this
        binding?.pinSecondEdittext?.onFocusChangeListener = this
        binding?.pinThirdEdittext?.onFocusChangeListener = this
        binding?.pinForthEdittext?.onFocusChangeListener = this
        binding?.pinFifthEdittext?.onFocusChangeListener = this
        binding?.pinSixthEdittext?.onFocusChangeListener = this
        binding?.pinFirstEdittext?.setOnKeyListener(this)
        binding?.pinSecondEdittext?.setOnKeyListener(this)
        binding?.pinThirdEdittext?.setOnKeyListener(this)
        binding?.pinForthEdittext?.setOnKeyListener(this)
        binding?.pinFifthEdittext?.setOnKeyListener(this)
        binding?.pinSixthEdittext?.setOnKeyListener(this)
        // Looked up once, but each callback below reads the clipboard's content at the moment it
        // runs, not at setup.
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // All six callbacks below share this variable and overwrite it at the start of each run.
        var data = ""

        // Digit 1
        binding?.pinFirstEdittext?.addListener(GoEditTextListener {
            // Number of the items inside the clipboard
            val itemCount = clipboard?.primaryClip?.itemCount ?: 0
            // With an empty clipboard or no clipboard service, itemCount is 0 and no field is
            // filled.
            if (itemCount > 0) {
                val item = clipboard?.primaryClip?.getItemAt(0)
                data = item?.text.toString()
                // Only digits are kept, one per field from this field onward; digits past the last
                // field are dropped because the when has no branch for them. Example: 12-34 56
                // becomes 123456 and fills all six fields.
                data = returnNumber(data)
                // Spread the pasted digits over this and the following fields
                for (i in 1..data.length) {
                    when (i) {
                        1 -> binding?.pinFirstEdittext?.setText(data.substring(i - 1, i))
                        2 -> binding?.pinSecondEdittext?.setText(data.substring(i - 1, i))
                        3 -> binding?.pinThirdEdittext?.setText(data.substring(i - 1, i))
                        4 -> binding?.pinForthEdittext?.setText(data.substring(i - 1, i))
                        5 -> binding?.pinFifthEdittext?.setText(data.substring(i - 1, i))
                        // substring(5, 6) is the sixth digit, the same slice the other branches
                        // take with i - 1.
                        6 -> binding?.pinSixthEdittext?.setText(data.substring(5, i))
                    }
                }
            }
        })

        // Digit 2
        binding?.pinSecondEdittext?.addListener(GoEditTextListener {
            // Number of the items inside the clipboard
            val itemCount = clipboard?.primaryClip?.itemCount ?: 0
            if (itemCount > 0) {
                val item = clipboard?.primaryClip?.getItemAt(0)
                data = item?.text.toString()
                // Starting at the second field leaves five slots. Example: 987654 puts 98765 into
                // fields two to six, and the final 4 is ignored.
                data = returnNumber(data)
                // Spread the pasted digits over this and the following fields
                for (i in 1..data.length) {
                    when (i) {
                        1 -> binding?.pinSecondEdittext?.setText(data.substring(i - 1, i))
                        2 -> binding?.pinThirdEdittext?.setText(data.substring(i - 1, i))
                        3 -> binding?.pinForthEdittext?.setText(data.substring(i - 1, i))
                        4 -> binding?.pinFifthEdittext?.setText(data.substring(i - 1, i))
                        5 -> binding?.pinSixthEdittext?.setText(data.substring(4, i))
                    }
                }
            }
        })

        // Digit 3
        binding?.pinThirdEdittext?.addListener(GoEditTextListener {
            // Number of the items inside the clipboard
            val itemCount = clipboard?.primaryClip?.itemCount ?: 0
            if (itemCount > 0) {
                val item = clipboard?.primaryClip?.getItemAt(0)
                data = item?.text.toString()
                // Starting at the third field, at most four digits are placed.
                data = returnNumber(data)
                // Spread the pasted digits over this and the following fields
                for (i in 1..data.length) {
                    when (i) {
                        1 -> binding?.pinThirdEdittext?.setText(data.substring(i - 1, i))
                        2 -> binding?.pinForthEdittext?.setText(data.substring(i - 1, i))
                        3 -> binding?.pinFifthEdittext?.setText(data.substring(i - 1, i))
                        4 -> binding?.pinSixthEdittext?.setText(data.substring(i - 1, i))
                    }
                }
            }
        })

        // Digit 4
        binding?.pinForthEdittext?.addListener(GoEditTextListener {
            // Number of the items inside the clipboard
            val itemCount = clipboard?.primaryClip?.itemCount ?: 0
            if (itemCount > 0) {
                val item = clipboard?.primaryClip?.getItemAt(0)
                data = item?.text.toString()
                // Starting at the fourth field, at most three digits are placed.
                data = returnNumber(data)
                // Spread the pasted digits over this and the following fields
                for (i in 1..data.length) {
                    when (i) {
                        1 -> binding?.pinForthEdittext?.setText(data.substring(i - 1, i))
                        2 -> binding?.pinFifthEdittext?.setText(data.substring(i - 1, i))
                        3 -> binding?.pinSixthEdittext?.setText(data.substring(i - 1, i))
                    }
                }
            }
        })

        // Digit 5
        binding?.pinFifthEdittext?.addListener(GoEditTextListener {
            // Number of the items inside the clipboard
            val itemCount = clipboard?.primaryClip?.itemCount ?: 0
            if (itemCount > 0) {
                val item = clipboard?.primaryClip?.getItemAt(0)
                data = item?.text.toString()
                // Only the first two digits are used, one for field five and one for field six.
                data = returnNumber(data)
                for (i in 1..data.length) {
                    when (i) {
                        1 -> binding?.pinFifthEdittext?.setText(data.substring(i - 1, i))
                        2 -> binding?.pinSixthEdittext?.setText(data.substring(i - 1, i))
                    }
                }
            }
        })

        // Digit 6
        binding?.pinSixthEdittext?.addListener(GoEditTextListener {
            // Number of the items inside the clipboard
            val itemCount = clipboard?.primaryClip?.itemCount ?: 0
            if (itemCount > 0) {
                val item = clipboard?.primaryClip?.getItemAt(0)
                data = item?.text.toString()
                // Only the first digit goes into the sixth field; the loop keeps running, but
                // later indexes have no branch.
                data = returnNumber(data)
                for (i in 1..data.length) {
                    when (i) {
                        1 -> binding?.pinSixthEdittext?.setText(data.substring(i - 1, i))
                    }
                }
            }
        })

        // The Go action on the last field submits whatever valueCode holds, even fewer than six
        // digits, and returning true consumes the action.
        binding?.pinSixthEdittext?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                mOnClickOtpView?.loginWithOtp(valueCode())
                true
            } else false
        }
    }

    /**
     * returnNumber to get only number
     *
     * @param str is content from edit text pin code
     * @return content
     */
    private fun returnNumber(str: String?): String {
        var str = str
        // \D+ matches each run of non-digit characters, so removing the runs joins the digits
        // together; example: 12 3a4 gives 1234, and a null input gives an empty string.
        val pattern = "\\D+"

        // Return digits
        str = str?.replace(pattern.toRegex(), "")
        return str ?: ""
    }

    /**
     * Show softkeyboard
     */
    private fun showSoftKeyboard(editText: EditText?) {
        if (editText == null) {
            return
        }
        // With no attached activity, imm is null and no keyboard is shown.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText, 0)
    }

    /**
     * Hide softkeyboard
     *
     * @param editText the element click
     */
    fun hideSoftKeyboard(editText: EditText?) {
        if (editText == null) {
            return
        }
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
        // After this the field no longer holds focus; in the sixth-field watcher, setFocus asks
        // for it back straight away.
        editText.clearFocus()
    }

    /**
     * Set focus
     *
     * @param editText object on the form to set focus on
     */
    internal fun setFocus(editText: EditText?) {
        if (editText == null) {
            return
        }
        // The cursor goes to the end first, and a non-empty field then has its text selected, so
        // the next keystroke replaces the existing digit.
        editText.setSelectionSafe(editText.length())
        if (editText.length() > 0) {
            editText.selectAll()
        }
        // Focusability is switched on before requestFocus, which has no effect on a view that
        // cannot take focus.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
    }

    /**
     * Drops focus from every PIN field without touching their text or the keyboard.
     */
    fun clearFocus() {
        binding?.pinFirstEdittext?.clearFocus()
        binding?.pinSecondEdittext?.clearFocus()
        binding?.pinThirdEdittext?.clearFocus()
        binding?.pinForthEdittext?.clearFocus()
        binding?.pinFifthEdittext?.clearFocus()
        binding?.pinSixthEdittext?.clearFocus()
    }

    /**
     * Keep only the first character when more than one was entered into a field.
     */
    internal fun setChangeTextWatcher(s: CharSequence?, editText: EditText?, textWatcher: TextWatcher?) {
        if (editText == null) {
            return
        }
        // Called on each non-empty input in fields one to five, so typing any digit takes the
        // screen out of the error state.
        showNormal()
        if (s != null && s.length > 1) {
            // The watcher is removed around setText so the shortened text does not run
            // onTextChanged again and move focus a second time.
            editText.removeTextChangedListener(textWatcher)
            editText.setText(s.toString().substring(0, 1))
            editText.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Show error
     */
    private fun showError() {
        // Hide keyboard
        Util.hideKeyboard(activity)

        // Update error view
        setErrorBackGround(binding?.pinFirstEdittext)
        // showError is called only from init, when the fragment was created with a non-blank error
        // message.
        setErrorBackGround(binding?.pinSecondEdittext)
        setErrorBackGround(binding?.pinThirdEdittext)
        setErrorBackGround(binding?.pinForthEdittext)
        setErrorBackGround(binding?.pinFifthEdittext)
        setErrorBackGround(binding?.pinSixthEdittext)
        // Clearing each field runs its text watcher, but the emptiness check there keeps focus
        // from moving.
        clearText(binding?.pinFirstEdittext)
        clearText(binding?.pinSecondEdittext)
        clearText(binding?.pinThirdEdittext)
        clearText(binding?.pinForthEdittext)
        clearText(binding?.pinFifthEdittext)
        clearText(binding?.pinSixthEdittext)
        // The text shown is the ERROR argument; showNormal hides both of these error views again.
        binding?.tvOtpViewInputError?.visibility = View.VISIBLE
        binding?.tvOtpViewInputError?.text = mErrorString
        binding?.llOtpViewInputError?.visibility = View.VISIBLE
        binding?.llOtpViewInputForget?.visibility = View.GONE
        binding?.pinLayout?.animation = EffectUtil.shakeError()
    }

    /**
     * Show normal
     */
    private fun showNormal() {
        // Restores the panel layout set up in init and resets all six borders. Three paths lead
        // here: typing in fields one to five, cancel while the error panel shows, and a successful
        // resend.
        binding?.llOtpViewInput?.visibility = View.VISIBLE
        binding?.llOtpViewForgetCode?.visibility = View.GONE
        binding?.tvOtpViewInputError?.visibility = View.GONE
        binding?.llOtpViewInputError?.visibility = View.GONE
        binding?.llOtpViewInputForget?.visibility = View.VISIBLE
        setDefaultBackGround(binding?.pinFirstEdittext)
        setDefaultBackGround(binding?.pinSecondEdittext)
        setDefaultBackGround(binding?.pinThirdEdittext)
        setDefaultBackGround(binding?.pinForthEdittext)
        setDefaultBackGround(binding?.pinFifthEdittext)
        setDefaultBackGround(binding?.pinSixthEdittext)
    }

    /**
     * Set default background
     */
    private fun setDefaultBackGround(editText: EditText?) {
        editText?.setBackgroundResource(R.drawable.bg_border_normal)
    }

    /**
     * Set background when error
     */
    private fun setErrorBackGround(editText: EditText?) {
        editText?.setBackgroundResource(R.drawable.bg_editext_error)
    }

    /**
     * Clear the text and focus of an edit text
     *
     * @param editText edittext to clear
     */
    private fun clearText(editText: EditText?) {
        // Focus is dropped as well, so after showError no field holds the cursor.
        editText?.text?.clear()
        editText?.clearFocus()
    }

    /**
     * Join the six PIN fields into one code
     */
    internal fun valueCode(): String {
        // Each field is read in order, a field missing from the binding adds nothing, and the
        // result is trimmed. Example: 1,2,empty,4,5,6 gives 12456, five characters, which does not
        // trigger login.
        var code = ""
        if (binding?.pinFirstEdittext != null) {
            code += binding?.pinFirstEdittext?.text.toString()
        }
        if (binding?.pinSecondEdittext != null) {
            code += binding?.pinSecondEdittext?.text.toString()
        }
        if (binding?.pinThirdEdittext != null) {
            code += binding?.pinThirdEdittext?.text.toString()
        }
        if (binding?.pinForthEdittext != null) {
            code += binding?.pinForthEdittext?.text.toString()
        }
        if (binding?.pinFifthEdittext != null) {
            code += binding?.pinFifthEdittext?.text.toString()
        }
        if (binding?.pinSixthEdittext != null) {
            code += binding?.pinSixthEdittext?.text.toString()
        }
        code = code.trim()
        return code
    }

    /**
     * On focus change listener
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Gaining focus, by tap or by setFocus, runs setFocus to select the content and asks for
        // the keyboard; losing focus does nothing.
        when (v.id) {
            R.id.pinFirstEdittext -> {
                if (hasFocus) {
                    setFocus(binding?.pinFirstEdittext)
                    showSoftKeyboard(binding?.pinFirstEdittext)
                }
            }
            R.id.pinSecondEdittext -> {
                if (hasFocus) {
                    setFocus(binding?.pinSecondEdittext)
                    showSoftKeyboard(binding?.pinSecondEdittext)
                }
            }
            R.id.pinThirdEdittext -> {
                if (hasFocus) {
                    setFocus(binding?.pinThirdEdittext)
                    showSoftKeyboard(binding?.pinThirdEdittext)
                }
            }
            R.id.pinForthEdittext -> {
                if (hasFocus) {
                    setFocus(binding?.pinForthEdittext)
                    showSoftKeyboard(binding?.pinForthEdittext)
                }
            }
            R.id.pinFifthEdittext -> {
                if (hasFocus) {
                    setFocus(binding?.pinFifthEdittext)
                    showSoftKeyboard(binding?.pinFifthEdittext)
                }
            }
            R.id.pinSixthEdittext -> {
                if (hasFocus) {
                    setFocus(binding?.pinSixthEdittext)
                    showSoftKeyboard(binding?.pinSixthEdittext)
                }
            }
        }
    }

    /**
     * onKey listener
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only key-down is handled, so each delete press is acted on once and not again on key-up.
        if (event.action != KeyEvent.ACTION_DOWN) {
            return false
        }
        val id = v.id
        when (keyCode) {
            // Delete on an empty field jumps back to the previous field and consumes the key. The
            // first field has no branch, and a non-empty field falls through to return false, so
            // the edit text deletes its character as usual.
            KeyEvent.KEYCODE_DEL -> when (id) {
                R.id.pinSecondEdittext -> {
                    if (binding?.pinSecondEdittext?.text.toString().isEmpty()) {
                        setFocus(binding?.pinFirstEdittext)
                        return true
                    }
                }
                R.id.pinThirdEdittext -> {
                    if (binding?.pinThirdEdittext?.text.toString().isEmpty()) {
                        setFocus(binding?.pinSecondEdittext)
                        return true
                    }
                }
                R.id.pinForthEdittext -> {
                    if (binding?.pinForthEdittext?.text.toString().isEmpty()) {
                        setFocus(binding?.pinThirdEdittext)
                        return true
                    }
                }
                R.id.pinFifthEdittext -> {
                    if (binding?.pinFifthEdittext?.text.toString().isEmpty()) {
                        setFocus(binding?.pinForthEdittext)
                        return true
                    }
                }
                R.id.pinSixthEdittext -> {
                    if (binding?.pinSixthEdittext?.text.toString().isEmpty()) {
                        setFocus(binding?.pinFifthEdittext)
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Click listener
     */
    override fun onclickListener() {
        // Wires the five text buttons; two of them share the resend listener.
        binding?.tvOtpViewInputForget?.setOnClickListener(callForgetCodeClickListener)
        binding?.tvOtpViewForgetCancel?.setOnClickListener(cancel2FAClickListener)
        binding?.tvOtpViewInputErrorSend?.setOnClickListener(sendTwoFACodeListener)
        binding?.tvOtpViewForgetSend?.setOnClickListener(sendTwoFACodeListener)
        binding?.tvOtpViewInputCancel?.setOnClickListener(cancelClickListener)
    }

    override fun init() {
        // Starting state: the input panel and forget link are visible, and the forget-code and
        // error panels are hidden.
        binding?.llOtpViewInput?.visibility = View.VISIBLE
        binding?.llOtpViewForgetCode?.visibility = View.GONE
        binding?.llOtpViewInputForget?.visibility = View.VISIBLE
        binding?.llOtpViewInputError?.visibility = View.GONE

        // Set phone email
        binding?.tvOtpViewDescription?.text =
            context.string(R.string.we_just_sent_a_code_to_span_classphoneemailphone_emailsspan_please_enter_the_code_to_continue).formatString(mPhoneEmail)

        // Show Error
        if (!StringUtil.isBlank(mErrorString)) {
            // Runs after the panel setup above, so the error state takes over from it.
            showError()
        }

        // Forget receiver
        binding?.tvOtpViewForgetPhoneMail?.text = mPhoneEmail
        // The same phone or email text appears on both the forget-code panel and the error panel.
        binding?.tvOtpViewInputErrorPhoneMail?.text = mPhoneEmail
    }

    /**
     * OnClickOtpView
     */
    interface OnClickOtpView {
        /** Cancel */
        fun cancel()

        /** Login with OTP */
        fun loginWithOtp(code: String)
    }

    companion object {
        // Params
        private const val PHONE_EMAIL = "PHONE_EMAIL_EXTRA"
        private const val ERROR = "ERROR_EXTRA"

        /**
         * Stored in the companion, so a single listener is shared by every instance of this
         * fragment, and login and cancel events from any instance go to it.
         */
        var mOnClickOtpView: OnClickOtpView? = null

        /**
         * set action when click from external
         *
         * @param onClickOtpView interface
         */
        fun setOnClickOtpView(onClickOtpView: OnClickOtpView) {
            mOnClickOtpView = onClickOtpView
        }

        /**
         * Create new instance
         *
         * @return OtpViewFragment instance
         */
        fun newInstance(): OtpViewFragment {
            // Creates the fragment without arguments, so the phone or email text and the error
            // message both stay empty.
            return OtpViewFragment()
        }

        /**
         * Create new instance
         *
         * @return OtpViewFragment instance
         */
        fun newInstance(phoneEmail: String, errorString: String): OtpViewFragment {
            // Both values go into the arguments, which onCreate reads back by the same keys.
            return OtpViewFragment().apply {
                arguments = Bundle().apply {
                    putString(PHONE_EMAIL, phoneEmail)
                    putString(ERROR, errorString)
                }
            }
        }
    }
}
