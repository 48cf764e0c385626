package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.custom.TelPhoneInputCustomView
import ai.paradox.olivia.databinding.FragmentCandidateUpdateBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.NumberUtil
import android.text.Editable
import android.text.TextWatcher
import org.apache.commons.lang.StringUtils

/**
 * A dialog form for adding or editing a candidate. In edit mode (isAdd false), the req id rule
 * applies. The view states are driven by the watchers wired in addListenerForEditText.
 */
class CandidateUpdateFragment : BaseDialogBindingFragment<FragmentCandidateUpdateBinding>(),
    GroupListener,
    LocationFragment.LocationListener {

    private var isAdd = false
    /**
     * Together with isAdd, this decides whether the req id field may be left empty.
     */
    private var hasReqJobId = false
    /**
     * All edits are copied into this object. While it is null, typing changes nothing in it, but
     * showSaveButton still runs.
     */
    private var leadChange: CandidateDetail? = null

    /**
     * These colors and backgrounds stay 0 until they are assigned. Calling setBackgroundResource
     * with 0 removes the field's background.
     */
    private var colorNormal = 0
    private var bgNormal = 0
    private var colorError = 0
    private var bgError = 0

    private var autoCallAPITextWatcher: AutoCallAPITextWatcher? = null

    // Wires the form fields to validate their input and copy it into leadChange.
    private fun addListenerForEditText() {
        // Places the cursor after any prefilled text so typing continues at the end.
        binding?.edtFirstName?.let { editText ->
            val length: Int = editText.length()
            binding?.edtFirstName?.setSelectionSafe(length)
        }
        binding?.edtFirstName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Falling back to "" stores an empty first name when the Editable is null, instead
                // of the text "null".
                val editable2 = editable ?: ""
                binding?.tvActionEditNameError?.invisible()
                binding?.tvActionEditName?.setTextColor(colorNormal)
                binding?.edtFirstName?.setBackgroundResource(bgNormal)
                leadChange?.firstName = editable2.toString()
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }
        })
        val length2: Int = binding?.edtLastName?.length() ?: 0
        binding?.edtLastName?.setSelectionSafe(length2)
        binding?.edtLastName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val editable2 = editable ?: ""
                binding?.tvLastNameError?.invisible()
                binding?.tvLastName?.setTextColor(colorNormal)
                binding?.edtLastName?.setBackgroundResource(bgNormal)
                leadChange?.lastName = editable2.toString()
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }
        })
        binding?.edtActionEditPhone?.addTextChangedListener(object :
            TelPhoneInputCustomView.TextChangedListener {
            override fun onTextChanged(value: String?, isValid: Boolean) {
                val valueString = value.toString()
                // Either phone or email is required; a given phone must also be valid.
                if ((valueString.isNotEmpty()).not() && binding?.edtActionEditEmail?.text?.toString()?.isEmpty() == true) {
                    binding?.edtActionEditEmail?.setBackgroundResource(bgError)
                    binding?.tvActionEditEmail?.setTextColor(colorError)
                    binding?.tvActionEditEmailError?.text = context.string(R.string.phone_or_email_is_required)
                    binding?.tvActionEditEmailError?.visible()

                    binding?.edtActionEditPhone?.setBackgroundResource(bgError)
                    binding?.tvActionEditPhone?.setTextColor(colorError)
                    binding?.tvActionEditPhoneError?.text = context.string(R.string.phone_or_email_is_required)
                    binding?.tvActionEditPhoneError?.visible()
                } else if ((isValid).not()) {
                    binding?.edtActionEditPhone?.setBackgroundResource(bgError)
                    binding?.tvActionEditPhone?.setTextColor(colorError)
                    binding?.tvActionEditPhoneError?.text = context.string(R.string.invalid_mobile_phone_number)
                    binding?.tvActionEditPhoneError?.visible()
                } else {
                    binding?.edtActionEditEmail?.setBackgroundResource(bgNormal)
                    binding?.tvActionEditEmail?.setTextColor(colorNormal)
                    binding?.tvActionEditEmailError?.invisible()

                    binding?.edtActionEditPhone?.setBackgroundResource(bgNormal)
                    binding?.tvActionEditPhone?.setTextColor(colorNormal)
                    binding?.tvActionEditPhoneError?.invisible()
                }

                // Both phone fields are written whether or not the number passed validation. The
                // formatted text is kept as typed, and NumberUtil derives the short form from it.
                leadChange?.formattedNumber = valueString
                leadChange?.phoneNumber = NumberUtil.getShortPhoneNumber(valueString)
                showSaveButton()
            }
        })
        binding?.edtActionEditEmail?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val editable2 = editable.toString()
                // An empty email is only an error when the phone is also empty. The email's format
                // is not checked here.
                if ((editable2.isNotEmpty()).not()) {
                    if (binding?.edtActionEditPhone?.text?.toString()?.isEmpty() == true) {
                        binding?.edtActionEditEmail?.setBackgroundResource(bgError)
                        binding?.tvActionEditEmail?.setTextColor(colorError)
                        binding?.tvActionEditEmailError?.text = context.string(R.string.phone_or_email_is_required)
                        binding?.tvActionEditEmailError?.visible()

                        binding?.edtActionEditPhone?.setBackgroundResource(bgError)
                        binding?.tvActionEditPhone?.setTextColor(colorError)
                        binding?.tvActionEditPhoneError?.text = context.string(R.string.phone_or_email_is_required)
                        binding?.tvActionEditPhoneError?.visible()
                    } else {
                        binding?.edtActionEditEmail?.setBackgroundResource(bgNormal)
                        binding?.tvActionEditEmail?.setTextColor(colorNormal)
                        binding?.tvActionEditEmailError?.invisible()

                        binding?.edtActionEditPhone?.setBackgroundResource(bgNormal)
                        binding?.tvActionEditPhone?.setTextColor(colorNormal)
                        binding?.tvActionEditPhoneError?.invisible()
                    }
                } else {
                    binding?.edtActionEditEmail?.setBackgroundResource(bgNormal)
                    binding?.tvActionEditEmail?.setTextColor(colorNormal)
                    binding?.tvActionEditEmailError?.invisible()

                    binding?.edtActionEditPhone?.setBackgroundResource(bgNormal)
                    binding?.tvActionEditPhone?.setTextColor(colorNormal)
                    binding?.tvActionEditPhoneError?.invisible()
                }

                leadChange?.email = editable2
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }
        })
        binding?.edtActionEditJobReqID?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // The error state is reset first. The block below sets it again only in edit mode
                // when a req id already existed, so in add mode an empty req id never shows an
                // error.
                binding?.tvCandidateJobReqIDError?.invisible()
                binding?.tvActionEditJobReqID?.setTextColor(colorNormal)
                binding?.edtActionEditJobReqID?.setBackgroundResource(bgNormal)
                // The req id is copied before the rule below is checked, so an empty value still
                // reaches leadChange.
                leadChange?.externalJobReqId = editable.toString()
                // When editing a candidate that already had a req id, it may not be cleared.
                if (!isAdd && hasReqJobId) {
                    if (StringUtils.isEmpty(editable.toString())) {
                        binding?.tvCandidateJobReqIDError?.visible()
                        binding?.tvActionEditJobReqID?.setTextColor(colorError)
                        binding?.tvCandidateJobReqIDError?.text = context.string(R.string.the_req_id_is_required)
                        binding?.edtActionEditJobReqID?.setBackgroundResource(bgError)
                    } else {
                        binding?.tvCandidateJobReqIDError?.invisible()
                        binding?.tvActionEditJobReqID?.setTextColor(colorNormal)
                        binding?.edtActionEditJobReqID?.setBackgroundResource(bgNormal)
                    }
                }
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }
        })
        // This second watcher is added after the one above, and Android calls text watchers in the
        // order they were added. So leadChange.externalJobReqId is already updated when this one
        // runs.
        autoCallAPITextWatcher = AutoCallAPITextWatcher(binding?.edtActionEditJobReqID, null)
        autoCallAPITextWatcher?.setAutoCallAPIListener(object :
            AutoCallAPITextWatcher.AutoCallAPIListener {
            override fun callAPI(isReset: Boolean) {
                // The callback can arrive while the fragment is not attached. Returning here keeps
                // the lookup from touching a detached fragment.
                if (!isAdded) return
                val edtActionEditJobReqID = binding?.edtActionEditJobReqID?.text?.toString()
                // Only a non-empty req id starts the lookup, so clearing the field never queries.
                // The isReset flag plays no part in this decision.
                if (StringUtils.isNotEmpty(edtActionEditJobReqID)) {
                    findExternalJobByJobReqId()
                }
            }
        })
        autoCallAPITextWatcher?.let {
            binding?.edtActionEditJobReqID?.addTextChangedListener(it)
        }
        // The job title has no validation; every change is copied straight into leadChange.
        binding?.edtActionEditJobTitle?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                leadChange?.externalJobTitle = editable.toString()
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }
        })
    }

}
