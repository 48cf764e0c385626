package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentCandidateUpdateBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import androidx.core.view.isVisible
import org.apache.commons.lang.StringUtils

// Candidate update screen. Validates the name, phone and email fields, shows
// or hides their error labels and colours, and reports whether the form has
// any error.
class CandidateUpdateFragment : BaseDialogBindingFragment<FragmentCandidateUpdateBinding>(),
    LocationFragment.LocationListener,
    GroupListener {

    private var isAdd = false

    /**
     * Starts at -1. The add-mode check in isError() tests for this value.
     */
    var mergeAction = -1

    /////////////////CHECK ERROR INPUT///////////
    private fun isError(): Boolean {
        // Whitespace runs collapse to one space before trimming, so "  Ann   Lee " becomes "Ann
        // Lee" and a name of only spaces counts as empty.
        val firstName =
            this.binding?.edtFirstName?.text?.toString()?.replace("\\s+".toRegex(), " ")?.trim() ?: ""
        val lastName =
            this.binding?.edtLastName?.text?.toString()?.replace("\\s+".toRegex(), " ")?.trim() ?: ""
        val phone = this.binding?.edtActionEditPhone?.text?.toString()?.trim() ?: ""
        val email = this.binding?.edtActionEditEmail?.text?.toString()?.trim() ?: ""
        var isValid = false
        context?.let {
            val colorErrorText = it.color(R.color.colorErrortext)
            val colorText = it.color(R.color.colorText)
            // Each failing check sets the label text and colour, the field background and the
            // error flag together. A passing check resets the same three, so the error state is
            // rebuilt on every call.
            if (StringUtils.isEmpty(firstName)) {
                this.binding?.tvActionEditName?.setTextColor(colorErrorText)
                this.binding?.tvActionEditNameError?.visible()
                this.binding?.tvActionEditNameError?.text =
                    context?.string(R.string.first_name) + context?.string(
                        R.string._is_required
                    )
                this.binding?.edtFirstName?.setBackgroundResource(R.drawable.bg_editext_error)
                isValid = true
            } else {
                this.binding?.edtFirstName?.setBackgroundResource(R.drawable.bg_border_normal)
                this.binding?.tvActionEditName?.setTextColor(
                    ImageUtil.getColor(
                        context,
                        R.color.colorText
                    )
                )
                this.binding?.tvActionEditNameError?.invisible()
            }
            if (StringUtils.isEmpty(lastName)) {
                this.binding?.tvLastName?.setTextColor(colorErrorText)
                this.binding?.tvLastNameError?.visible()
                this.binding?.tvLastNameError?.text =
                    context?.string(R.string.last_name) + context?.string(R.string._is_required)
                this.binding?.edtLastName?.setBackgroundResource(R.drawable.bg_editext_error)
                isValid = true
            } else {
                this.binding?.edtLastName?.setBackgroundResource(R.drawable.bg_border_normal)
                this.binding?.tvLastName?.setTextColor(
                    ImageUtil.getColor(
                        context,
                        R.color.colorText
                    )
                )
                this.binding?.tvLastNameError?.invisible()
            }

            //// check phone or email invalid
            if (StringUtils.isEmpty(phone) && StringUtils.isEmpty(email)) {
                this.binding?.edtActionEditEmail?.setBackgroundResource(R.drawable.bg_editext_error)
                this.binding?.tvActionEditEmail?.setTextColor(colorErrorText)
                this.binding?.tvActionEditEmailError?.text =
                    context?.string(R.string.phone_or_email_is_required)
                this.binding?.tvActionEditEmailError?.visible()

                this.binding?.edtActionEditPhone?.setBackgroundResource(R.drawable.bg_editext_error)
                this.binding?.tvActionEditPhone?.setTextColor(colorErrorText)
                this.binding?.tvActionEditPhoneError?.text =
                    context?.string(R.string.phone_or_email_is_required)
                this.binding?.tvActionEditPhoneError?.visible()
                isValid = true
            } else {
                // Both fields are reset to normal first, so an empty one stays unflagged and the
                // checks below override only the field they test.
                this.binding?.edtActionEditEmail?.setBackgroundResource(R.drawable.bg_border_normal)
                this.binding?.tvActionEditEmail?.setTextColor(colorText)
                this.binding?.tvActionEditEmailError?.invisible()

                this.binding?.edtActionEditPhone?.setBackgroundResource(R.drawable.bg_border_normal)
                this.binding?.tvActionEditPhone?.setTextColor(colorText)
                this.binding?.tvActionEditPhoneError?.invisible()

                if (StringUtils.isNotEmpty(phone)) {
                    // Phone validity comes from the input view's own isValid(), while the email
                    // uses NumberUtil.isValidMail.
                    if (this.binding?.edtActionEditPhone?.isValid() == true) {
                        this.binding?.edtActionEditPhone?.setBackgroundResource(R.drawable.bg_border_normal)
                        this.binding?.tvActionEditPhone?.setTextColor(
                            ImageUtil.getColor(
                                context,
                                R.color.colorText
                            )
                        )
                        this.binding?.tvActionEditPhoneError?.invisible()
                    } else {
                        this.binding?.edtActionEditPhone?.setBackgroundResource(R.drawable.bg_editext_error)
                        this.binding?.tvActionEditPhone?.setTextColor(colorErrorText)
                        this.binding?.tvActionEditPhoneError?.visible()
                        this.binding?.tvActionEditPhoneError?.text =
                            context?.string(R.string.phone_number_is_invalid)
                        isValid = true
                    }
                }
                if (StringUtils.isNotEmpty(email)) {
                    if (NumberUtil.isValidMail(email)) {
                        this.binding?.edtActionEditEmail?.setBackgroundResource(R.drawable.bg_border_normal)
                        this.binding?.tvActionEditEmail?.setTextColor(
                            ImageUtil.getColor(
                                context,
                                R.color.colorText
                            )
                        )
                        this.binding?.tvActionEditEmailError?.invisible()
                    } else {
                        this.binding?.edtActionEditEmail?.setBackgroundResource(R.drawable.bg_editext_error)
                        this.binding?.tvActionEditEmail?.setTextColor(colorErrorText)
                        this.binding?.tvActionEditEmailError?.visible()
                        this.binding?.tvActionEditEmailError?.text =
                            context?.string(R.string.email_is_invalid)
                        isValid = true
                    }
                }
            }
            // The job requisition error label is set outside this method. While it is visible, the
            // form counts as having an error even if every field here passes.
            isValid =
                if (this.binding?.tvCandidateJobReqIDError?.isVisible == true) true else isValid
            // Only in add mode with mergeAction still at its initial -1, a visible phone or email
            // error label also forces the error result.
            if (isAdd && mergeAction == -1) {
                isValid =
                    if (this.binding?.tvActionEditEmailError?.isVisible == true) true else isValid
                isValid =
                    if (this.binding?.tvActionEditPhoneError?.isVisible == true) true else isValid
            }
        }
        return isValid
    }
}
