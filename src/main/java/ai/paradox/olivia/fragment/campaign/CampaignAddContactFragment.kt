/*
 * Shows a form for adding one candidate, with a name field and a contact field that must hold a
 * phone number or an email, and posts it to the candidate service. The name passed to newInstance
 * comes back through the arguments in onCreate, and init puts it into one of the two fields.
 * Pressing add runs local validation, which styles each field as valid or in error. A request is
 * sent only when both fields pass. A 400 reply is mapped back onto the fields, an auth error opens
 * the login screen, and a success closes the form and notifies the listener stored in the
 * companion object. The lifecycle methods and the keyboard layout listener share mIsObserver.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCampaignAddContactBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.candidatenew.CandidateNew
import ai.paradox.olivia.provider.CandidateService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.io.IOException
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Dialog fragment whose click handlers are bound by ButterKnife in init, so those annotations only
 * work after init has run on a created view.
 */
class CampaignAddContactFragment : BaseDialogBindingFragment<FragmentCampaignAddContactBinding>() {
    /**
     * True from init or onResume until onPause or onDestroy; the global layout listener does
     * nothing while it is false, so focus is cleared only while the screen is active.
     */
    private var mIsObserver: Boolean = false
    private var mCandidateService: CandidateService? = null
    /**
     * Original text colors of the name label, captured in init before any error styling, and used
     * to restore both labels once a field passes.
     */
    private var mColor: ColorStateList? = null
    /**
     * Prefill text from the arguments; it stays empty when none was supplied.
     */
    private var mName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built without newInstance, in which case mName
        // keeps its empty default.
        arguments?.run {
            if (containsKey(NAME)) {
                mName = getString(NAME) ?: ""
            }
        }
    }

    override fun getViewBinding(): FragmentCampaignAddContactBinding {
        return FragmentCampaignAddContactBinding.inflate(layoutInflater)
    }

    /**
     * Must run after the view exists, because ButterKnife binds to it and the layout listener is
     * attached to its tree observer.
     */
    override fun init() {
        view?.let { ButterKnife.bind(this, it) }
        mCandidateService = RequestProvider.candidateService
        // Read here so that later error recolouring does not change what counts as the normal
        // color.
        mColor = binding?.tvCandidateName?.textColors
        // The empty-contact branch of add shows this label without setting its text, so it shows
        // this default or whatever message a later validation left in it.
        binding?.tvCandidateInfoError?.text = "${context.string(R.string.contact_information)} " +
                "${context.string(R.string._is_required)}"
        if (!isTablet()) {
            Util.setTextBackButton(binding?.llBack?.tvBack, context.string(R.string.new_campaign))
        }
        setListenerEditText()

        // NumberUtil decides the split: text it accepts as a phone or email prefills the contact
        // field, and anything else, such as a typed name, prefills the name field.
        val isValidEmail = NumberUtil.isValidMail(mName)
        val isValidPhone = NumberUtil.isValidPhone(mName)

        if (isValidPhone || isValidEmail) {
            binding?.edtCandidateInfoPhone?.setText(mName)
        } else {
            binding?.edtCandidateNamePhone?.setText(mName)
        }
    }

    /**
     * On phones the root view takes focus so it can receive key events; the listener returns
     * false, so every key, back included, still goes on to normal handling.
     */
    override fun onResume() {
        super.onResume()
        if (!isTablet()) {
            this.view?.isFocusableInTouchMode = true
            this.view?.requestFocus()
            this.view?.setOnKeyListener { _, _, _ -> false }
        }
        // Re-enables the keyboard listener after onPause turned it off.
        mIsObserver = true
        TrackingUtil.setCurrentScreen(activity, TAG)
    }

    override fun onPause() {
        super.onPause()
        // Stops the layout listener from clearing focus while the fragment is not in the
        // foreground.
        mIsObserver = false
    }

    override fun onDestroy() {
        super.onDestroy()
        mIsObserver = false
    }

    @Optional
    @OnClick(R.id.button_create_campaign_cancel)
    fun cancel() {
        // Nothing happens when no listener has been registered in the companion object.
        mOnClickAddCandidate?.cancel()
    }

    @Optional
    @OnClick(R.id.iv_close)
    fun backClick() {
        // Close icon; on tablets back() does nothing.
        back()
    }

    @Optional
    @OnClick(R.id.button_create_campaign_add)
    fun add() {
        // Delegates to the private overload, which does all validation and sending.
        add(Candidate.AddCandidateType.ADD_ONLY.index)
    }

    private fun back() {
        if (!isTablet()) {
            // On tablets this path does nothing, so the form stays open after a successful add.
            activity?.backPressed()
        }
    }

    private fun setListenerEditText() {
        // Set here as well as in onResume, so the listener is active from the first layout pass.
        mIsObserver = true
        WordUtils.setCapitalizeTextWatcher(binding?.edtCandidateNamePhone)

        // Fires on every layout pass; whenever the keyboard is found hidden, focus is taken from
        // both edit fields.
        view?.viewTreeObserver?.addOnGlobalLayoutListener {
            if (mIsObserver) {
                if (Util.isKeyboardVisible(activity)) {
                    DebugLog.e(TAG, "Keyboard opened")
                } else {
                    clearFocus()
                    DebugLog.e(TAG, "Keyboard closed")
                }
            }
        }
    }

    private fun clearFocus() {
        binding?.edtCandidateInfoPhone?.clearFocus()
        binding?.edtCandidateNamePhone?.clearFocus()
    }

    /**
     * Hides the keyboard and checks connectivity first, then validates both fields independently
     * so both errors can show at once, and sends only when neither failed.
     */
    private fun add(actionType: Int) {
        Util.hideKeyboard(activity)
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
        } else {
            var candidateName = binding?.edtCandidateNamePhone?.text.toString()
            // Collapses runs of whitespace, so "Jane   Doe" becomes "Jane Doe" before the name
            // check and before it is sent.
            candidateName = candidateName.replace("\\s+".toRegex(), " ")
            val candidateInfo = binding?.edtCandidateInfoPhone?.text.toString()

            var error = false
            // When context is null the whole block is skipped, so no validation and no request
            // happen.
            context?.run {
                val mColorError = color(R.color.colorErrortext)
                if ("".equals(candidateName, ignoreCase = true)) {
                    error = true
                    binding?.tvCandidateName?.setTextColor(mColorError)
                    binding?.tvCandidateNameError?.visibility = View.VISIBLE
                    binding?.tvCandidateNameError?.text =
                        "${context.string(R.string.candidate_name)}${context.string(R.string._is_required)}"
                    binding?.edtCandidateNamePhone?.setBackgroundResource(R.drawable.bg_editext_error)
                } else {
                    // Splits on spaces and drops trailing empty parts: "Jane Doe" gives 2 parts
                    // and passes, while "Jane " gives ["Jane"] and fails with the first and last
                    // name message.
                    val split = candidateName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()

                    if (split.size >= 2) {
                        binding?.edtCandidateNamePhone?.setBackgroundResource(R.drawable.bg_border_normal)
                        binding?.tvCandidateName?.setTextColor(mColor)
                        binding?.tvCandidateNameError?.visibility = View.GONE
                    } else {
                        error = true
                        binding?.tvCandidateName?.setTextColor(mColorError)
                        binding?.tvCandidateNameError?.visibility = View.VISIBLE
                        binding?.tvCandidateNameError?.text =
                            string(R.string.candidate_name_should_contain_first_name_and_last_name)
                        binding?.edtCandidateNamePhone?.setBackgroundResource(R.drawable.bg_editext_error)
                    }
                }

                // Stays false unless NumberUtil accepts the contact as a phone; it later selects
                // the contact_type sent to the server.
                var isPhone = false

                if ("".equals(candidateInfo, ignoreCase = true)) {
                    error = true
                    binding?.edtCandidateInfoPhone?.setBackgroundResource(R.drawable.bg_editext_error)
                    binding?.tvCandidateInfo?.setTextColor(mColorError)
                    binding?.tvCandidateInfoError?.visibility = View.VISIBLE
                } else {
                    if (NumberUtil.isValidPhone(candidateInfo)) {
                        isPhone = true
                    }
                    // parseLong separates plain numbers from other text. A number NumberUtil
                    // rejects as a phone gets the invalid-phone message. Text that throws, such as
                    // an email, a number with spaces, or more than 19 digits, passes if it is a
                    // phone or an email.
                    try {
                        java.lang.Long.parseLong(candidateInfo)
                        if (!isPhone) {
                            error = true
                            binding?.edtCandidateInfoPhone?.setBackgroundResource(R.drawable.bg_editext_error)
                            binding?.tvCandidateInfo?.setTextColor(mColorError)
                            binding?.tvCandidateInfoError?.visibility = View.VISIBLE
                            binding?.tvCandidateInfoError?.text =
                                string(R.string.phone_number_is_invalid)
                        } else {
                            binding?.edtCandidateInfoPhone?.setBackgroundResource(R.drawable.bg_border_normal)
                            binding?.tvCandidateInfo?.setTextColor(mColor)
                            binding?.tvCandidateInfoError?.visibility = View.GONE
                        }
                    } catch (e: NumberFormatException) {
                        val isValidEmail = NumberUtil.isValidMail(candidateInfo)
                        if (isPhone) {
                            binding?.edtCandidateInfoPhone?.setBackgroundResource(R.drawable.bg_border_normal)
                            binding?.tvCandidateInfo?.setTextColor(mColor)
                            binding?.tvCandidateInfoError?.visibility = View.GONE
                        } else if (isValidEmail) {
                            binding?.edtCandidateInfoPhone?.setBackgroundResource(R.drawable.bg_border_normal)
                            binding?.tvCandidateInfo?.setTextColor(mColor)
                            binding?.tvCandidateInfoError?.visibility = View.GONE
                        } else {
                            error = true
                            binding?.edtCandidateInfoPhone?.setBackgroundResource(R.drawable.bg_editext_error)
                            binding?.tvCandidateInfo?.setTextColor(mColorError)
                            binding?.tvCandidateInfoError?.visibility = View.VISIBLE
                            binding?.tvCandidateInfoError?.text =
                                string(R.string.contact_information_should_be_email_or_phone_number)
                        }
                    }

                }

                // Loading stays visible until one of the callbacks hides it.
                if (!error) {
                    mainActivity()?.showLoading()
                    val companyID = preferences()?.currentCompany?.id.toString() + ""
                    val contactType: String

                    // Any contact that passed validation without being accepted as a phone was
                    // accepted as an email here.
                    if (isPhone) {
                        contactType = "phone"
                    } else {
                        contactType = "email"
                    }

                    // Every value is sent as a string, including the two "1" flags.
                    val body = HashMap<String, Any>()
                    body["name"] = candidateName
                    body["contact_information"] = candidateInfo
                    body["contact_type"] = contactType
                    body["company_id"] = companyID
                    body["is_mass_outbound"] = "1"
                    body["is_mobile"] = "1"

                    val headers = preferences()?.headers

                    // The request is made only when stored headers exist.
                    headers?.let {
                        mCandidateService?.addCandidate(it, body)?.enqueue(object : Callback<JsonObject> {
                            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                                // The reply can arrive after the fragment is detached; isAdded
                                // guards every view access below.
                                if (isAdded) {
                                    var candidateNew: CandidateNew? = null
                                    var name = ""
                                    var field = ""
                                    mainActivity()?.hideLoading()
                                    when (response.code()) {
                                        // Reads only the first entry of "errors". A body like
                                        // {"errors":[{"field":"name","message":"m"}]} marks the
                                        // name field with "m" and resets the contact field. An
                                        // empty body or a missing key throws JSONException, which
                                        // is caught, leaving the fields as they were.
                                        400 -> {
                                            try {
                                                val errorResponse: String = response.errorBody()?.string() ?: ""
                                                val errorsObj = JSONObject(errorResponse)
                                                val errors = errorsObj.getJSONArray("errors")
                                                val errorObj = errors.getJSONObject(0)

                                                if (errorObj.get("message") is String) {
                                                    name = errorObj.get("message") as String
                                                }
                                                field = if (errorObj.get("field") is String) {
                                                    errorObj.get("field").toString()
                                                } else {
                                                    ""
                                                }

                                                // Matched by substring, so any field name containing
                                                // "contact_information" marks the contact field.
                                                if (field.contains("contact_information")) {
                                                    binding?.tvCandidateInfo?.setTextColor(mColorError)
                                                    binding?.edtCandidateInfoPhone?.setBackgroundResource(R.drawable.bg_editext_error)
                                                    binding?.tvCandidateInfoError?.visibility = View.VISIBLE
                                                    binding?.tvCandidateInfoError?.text = name
                                                } else {
                                                    binding?.edtCandidateInfoPhone?.setBackgroundResource(R.drawable.bg_border_normal)
                                                    binding?.tvCandidateInfo?.setTextColor(mColor)
                                                    binding?.tvCandidateInfoError?.visibility = View.GONE
                                                }

                                                // Also a substring match; "contact_information" does
                                                // not contain "name", so a contact error resets the
                                                // name field.
                                                if (field.contains("name")) {
                                                    binding?.edtCandidateNamePhone?.setBackgroundResource(R.drawable.bg_editext_error)
                                                    binding?.tvCandidateName?.setTextColor(mColorError)
                                                    binding?.tvCandidateNameError?.visibility = View.VISIBLE
                                                    binding?.tvCandidateNameError?.text = name
                                                } else {
                                                    binding?.edtCandidateNamePhone?.setBackgroundResource(R.drawable.bg_border_normal)
                                                    binding?.tvCandidateName?.setTextColor(mColor)
                                                    binding?.tvCandidateNameError?.visibility = View.GONE
                                                }
                                                DebugLog.d(TAG, errorResponse)
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                            } catch (e: JSONException) {
                                                e.printStackTrace()
                                            }
                                        }
                                        // Token-expiry and auth error codes open the login screen
                                        // instead of showing a field error.
                                        AppParams.ServerErrorCode.ERROR_CODE_EXPIRE_TOKEN.value, AppParams.ServerErrorCode.ERROR_CODE_AUTHEN.value -> {
                                            ActivityUtil.callActivity(activity, LoginActivity::class.java, true)
                                        }
                                        else -> {
                                            // Replies that are neither 400, auth errors nor
                                            // successful only hide the loading indicator.
                                            if (response.isSuccessful) {
                                                // The body is turned into its JSON text, then parsed
                                                // into CandidateNew; a body that fails to parse
                                                // leaves candidateNew null.
                                                val any: Any? = response.body()?.toString()

                                                if (any != null) {
                                                    try {
                                                        if (any is JsonElement) {
                                                            candidateNew = Gson().fromJson(any, CandidateNew::class.java)
                                                        } else if (any is String) {
                                                            candidateNew = Gson().fromJson(any, CandidateNew::class.java)
                                                        } else {
                                                            candidateNew = Gson().fromJson(JsonUtil.toJson(any), CandidateNew::class.java)
                                                        }
                                                    } catch (e: Exception) {
                                                        // field is still empty on this path, so a null
                                                        // exception message logs an empty string.
                                                        DebugLog.d("ERROR", e.message ?: field)
                                                    }
                                                }
                                                // Closes the form and then notifies the listener,
                                                // which may receive null when parsing failed.
                                                back()
                                                mOnClickAddCandidate?.successAdd(candidateNew)
                                            }
                                        }
                                    }
                                }
                            }

                            // Transport failures such as no network or a timeout show the
                            // throwable's message, or "Error" when it has none.
                            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                                if (isAdded) {
                                    mainActivity()?.hideLoading()
                                    Util.showToast(
                                        activity,
                                        null,
                                        t.message ?: "Error",
                                        R.color.colorErrortext,
                                        R.color.colorWhite,
                                        0,
                                        0
                                    )
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    companion object {

        private const val TAG = "CampaignAddContactFragment"
        private const val NAME = "NAME_EXTRA"
        /**
         * Static, so one listener is shared by every instance and outlives each fragment; the last
         * call to setOnClickAddCandidate wins.
         */
        private var mOnClickAddCandidate: OnClickAddCandidate? = null

        fun setOnClickAddCandidate(onClickAddCandidate: OnClickAddCandidate) {
            mOnClickAddCandidate = onClickAddCandidate
        }

        /**
         * Stores the prefill under NAME, which onCreate reads back into mName.
         */
        fun newInstance(name: String): CampaignAddContactFragment {
            val fragment = CampaignAddContactFragment()
            val bundle = Bundle()
            bundle.putString(NAME, name)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Callbacks for the screen hosting this form: cancel from the cancel button, successAdd after
     * a successful reply.
     */
    interface OnClickAddCandidate {
        fun cancel()
        fun successAdd(lead: CandidateNew?)
    }

    /**
     * Clicks are handled through the ButterKnife annotations above, so this base-class hook stays
     * empty.
     */
    override fun onclickListener() {}
}
