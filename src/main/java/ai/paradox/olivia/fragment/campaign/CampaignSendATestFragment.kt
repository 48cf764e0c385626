/*
 * Shows a dialog that sends a test of a campaign to a phone number and/or an email address. The
 * campaign arrives serialized in the arguments, is read back in onCreate, and decides which input
 * rows init shows. ButterKnife binds the close, cancel and send clicks. The send handler validates
 * only the visible rows, marks or clears errors on them, and only with no error posts the typed
 * values through CampaignViewModel. The dialog closes with a toast once the request's LiveData
 * emits.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCampaignSendATestBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CampaignViewModel

import android.os.Build
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class CampaignSendATestFragment :
    BaseDialogBindingFragment<FragmentCampaignSendATestBinding>() {
    private var campaignViewModel: CampaignViewModel? = null
    /**
     * Campaign restored from the arguments in onCreate; it stays null when the key is absent or
     * holds null, and then both input rows are hidden.
     */
    private var mCampaign: Campaign? = null

    override fun getViewBinding(): FragmentCampaignSendATestBinding {
        return FragmentCampaignSendATestBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null && bundle.containsKey(CAMPAIGN)) {
            // API 33 and later use the typed getSerializable overload; older releases fall back to
            // the untyped call plus a safe cast, so a value of another type yields null instead of
            // throwing.
            mCampaign = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(CAMPAIGN, Campaign::class.java)
            } else {
                bundle.getSerializable(CAMPAIGN) as? Campaign
            }
        }
    }

    override fun init() {
        // Butterknife
        view?.let { ButterKnife.bind(this, it) }

        binding?.apply {
            when {
                // A row is shown only when the campaign's channel list contains that channel's
                // value, so a campaign with both SMS and EMAIL shows both rows.
                mCampaign?.content?.channels?.contains(CampaignNewFragment.ChanelType.SMS.value) == true -> {
                    llSendMessagePhone.visibility = View.VISIBLE
                }
                else -> llSendMessagePhone.visibility = View.GONE
            }

            when {
                mCampaign?.content?.channels?.contains(CampaignNewFragment.ChanelType.EMAIL.value) == true -> {
                    llSendMessageEmail.visibility = View.VISIBLE
                }
                else -> llSendMessageEmail.visibility = View.GONE
            }

            // The shared filter header and footer layouts are relabeled for sending, and the
            // header image is hidden.
            layoutCEMFilterFooter.tvActionButtonSave.text =
                string(context, R.string.send)
            layoutCEMFilterHeader.imgHeaderCEMFilter.visibility = View.GONE
            layoutCEMFilterHeader.tvHeaderCEMFilterTitle.text =
                string(context, R.string.send_message)

            edtSendMessageEmail.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}


                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {


                }

                // Any edit clears the error text and restores the normal border, so a stale error
                // disappears as soon as the user types.
                override fun afterTextChanged(editable: android.text.Editable?) {
                    errorInput(

                        false,
                        binding?.edtSendMessageEmail,
                        binding?.tvSendMessageEmailError
                    )
                }
            })

            edtSendMessagePhone.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}


                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {


                }

                override fun afterTextChanged(editable: android.text.Editable?) {
                    errorInput(
                        false,
                        binding?.edtSendMessagePhone,
                        binding?.tvSendMessagePhoneError
                    )
                }
            })
        }
    }

    override fun onclickListener() {}

    @Optional
    @OnClick(R.id.img_close_CEMFilter, R.id.tv_action_button_cancel_CEMFilter)
    fun backClick() {
        back()
    }

    /**
     * Decides which fields must be valid. With only one row visible, that row must pass. Otherwise
     * either valid value is enough. hasError starts true and becomes false only when an errorInput
     * call in the chosen branch returns false.
     */
    @Optional
    @OnClick(R.id.tv_action_button_save_CEMFilter)
    fun applyFilter() {
        // Empty text is passed when a field or its text is null, so validation always gets a
        // string.
        val isErrorPhone = !NumberUtil.isValidPhoneLogin(binding?.edtSendMessagePhone?.text?.toString() ?: "")
        val isErrorEmail = !NumberUtil.isValidMail(binding?.edtSendMessageEmail?.text?.toString() ?: "")
        var hasError = true
        when {
            (binding?.llSendMessagePhone?.visibility == View.VISIBLE && binding?.llSendMessageEmail?.visibility != View.VISIBLE) ->
                hasError = errorInput(
                    isErrorPhone,
                    binding?.edtSendMessagePhone,
                    binding?.tvSendMessagePhoneError
                )
            (binding?.llSendMessageEmail?.visibility == View.VISIBLE && binding?.llSendMessagePhone?.visibility != View.VISIBLE) ->
                hasError = errorInput(
                    isErrorEmail,
                    binding?.edtSendMessageEmail,
                    binding?.tvSendMessageEmailError
                )
            else -> {
                // Covers both rows visible and, equally, both hidden. Example: a valid phone with
                // a bad email clears the email error and sets hasError false, so the send goes
                // ahead.
                if (!isErrorPhone) {
                    // a valid phone is enough, clear the email error
                    hasError = errorInput(
                        false,
                        binding?.edtSendMessageEmail,
                        binding?.tvSendMessageEmailError
                    )
                } else if (!isErrorEmail) {
                    // a valid email is enough, clear the phone error
                    hasError = errorInput(
                        false,
                        binding?.edtSendMessagePhone,
                        binding?.tvSendMessagePhoneError
                    )
                } else {
                    //error both because both invalid
                    if (errorInput(
                            isErrorPhone,
                            binding?.edtSendMessagePhone,
                            binding?.tvSendMessagePhoneError
                        )
                    ) {
                        // Reached only when the phone error was shown. The email error is shown as
                        // well, and hasError stays true.
                        errorInput(
                            isErrorEmail,
                            binding?.edtSendMessageEmail,
                            binding?.tvSendMessageEmailError
                        )
                    }
                }
            }
        }


        if (!hasError) {
            sendMessage()
        }

    }

    /**
     * Shows or hides the error label, swaps the field border to match, and returns isError so
     * callers can use it directly as their error result.
     */
    private fun errorInput(isError: Boolean, editText: EditText?, textView: TextView?): Boolean {
        textView?.visibility = if (isError) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ImageUtil.setDrawable(
            context, if (isError) {
                R.drawable.bg_editext_error
            } else {
                R.drawable.bg_border_normal
            }, editText
        )
        return isError
    }

    /**
     * The values sent depend on which rows are visible, not on which field passed validation, so a
     * visible field's text is sent even when only the other field was valid.
     */
    private fun sendMessage() {
        Util.hideKeyboard(activity)
        mainActivity()?.showLoading()
        // A missing company falls back to id 0.
        val companyId = preferences()?.currentCompany?.id ?: 0L
        val params = hashMapOf<String, Any>()
        params["company_id"] = companyId
        params["is_mobile"] = "1"
        if (binding?.llSendMessagePhone?.visibility == View.VISIBLE) {
            params["phone_number"] = binding?.edtSendMessagePhone?.text?.toString()
                ?: ""
        }
        if (binding?.llSendMessageEmail?.visibility == View.VISIBLE) {
            params["email"] = binding?.edtSendMessageEmail?.text?.toString()
                ?: ""
        }
        val headers = preferences()?.headers
        // The view model is created lazily on the first send and reused by later sends.
        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        }

        if (headers != null) {
            val campaignId = mCampaign?.id ?: 0L
            // Campaign id 0 also stands for a missing campaign. In that case no request is made
            // and the loading indicator is hidden. When headers are null, nothing is sent and the
            // loading indicator stays up.
            if (campaignId != 0L) {
                campaignViewModel!!.sendTestMessage(headers,
                    campaignId,
                    params)
                    .observeForever {
                        // The observer can fire after the dialog is gone, so the UI is touched
                        // only while the fragment is still added. Any emitted value counts as
                        // success.
                        if (isAdded) {
                            mainActivity()?.hideLoading()
                            FragmentUtil.dismiss(this@CampaignSendATestFragment)

                            Util.showToast(
                                activity,
                                null,
                                string(context, R.string.send_successful),
                                R.color.colorIconCalendar,
                                R.color.colorWhite,
                                AppParams.Direction.BOTTOM.ordinal,
                                0
                            )
                        }

                    }
            } else {
                mainActivity()?.hideLoading()
            }
        }

    }

    private fun back() {
        Util.hideKeyboard(activity)
        FragmentUtil.dismiss(this)
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, TAG)

        val window = dialog?.window
        // The dialog width is a share of the screen width: for example, 1080 px gives 972 px on a
        // phone and 486 px on a tablet. The height wraps the content.
        val percent = if (!isTablet()) 0.9 else 0.45
        window?.setLayout((ViewUtil.getScreenWidth(activity) * percent).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {

        private const val TAG = "CampaignSendATestFragment"
        private const val CAMPAIGN = "CAMPAIGN"

        /**
         * A null campaign is still stored under the key, so onCreate reads back null and both rows
         * stay hidden.
         */
        fun newInstance(campagin: Campaign?): CampaignSendATestFragment {
            val fragment = CampaignSendATestFragment()
            val bundle = Bundle()
            bundle.putSerializable(CAMPAIGN, campagin)
            fragment.arguments = bundle
            return fragment
        }

    }
}
