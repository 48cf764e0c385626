/*
 * Shows a dialog where the user enters an area code to request a new phone number, which is then
 * sent through the view model. onCreate reads the optional current message from the arguments.
 * init sets up the country picker, title and description, and starts with the create button
 * disabled. onclickListener adds a watcher so the button is enabled only while the area-code field
 * is non-empty. On a successful request the returned number goes to createPhoneNumberCallback and
 * the dialog closes; on failure the unavailable-area-code error appears and the button stays
 * disabled until the text changes.
 */
package ai.paradox.olivia.fragment.el_management.conversation

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Account
import ai.paradox.olivia.common.enums.Employee
import ai.paradox.olivia.common.extensions.JsonExtension.getString
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.databinding.FragmentElPhoneNumberBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.ElManagementViewModel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout

import com.google.gson.JsonObject

import org.koin.android.viewmodel.ext.android.viewModel

import retrofit2.Response

class ElPhoneNumberFragment : BaseDialogBindingFragment<FragmentElPhoneNumberBinding>() {
    companion object {
        private const val CURRENT_MESSAGE = "CURRENT_MESSAGE"
        /**
         * currentMessage may be null; it is stored in the arguments bundle under CURRENT_MESSAGE
         * and read back in onCreate.
         */
        fun newInstance(currentMessage : String?) =
            ElPhoneNumberFragment().apply {
                arguments = Bundle().apply {
                    putString(CURRENT_MESSAGE, currentMessage)
                }
            }
    }

    private val elManagementViewModel: ElManagementViewModel by viewModel()
    private var currentMessage : String? = null
    /**
     * Read only in init to choose between the two title strings, so a change after init does not
     * alter the title already shown.
     */
    private var isCreateEmployeeAiPhoneNumber = false
    override fun getViewBinding(): FragmentElPhoneNumberBinding = FragmentElPhoneNumberBinding.inflate(layoutInflater)
    /**
     * Assigned by the caller; invoked at most once per successful request, with the returned
     * number, just before the dialog dismisses.
     */
    var createPhoneNumberCallback: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentMessage = it.getString(CURRENT_MESSAGE)
        }
    }

    override fun init() {
        // The safe cast yields null when commonObject is not an ArrayList, and the picker then
        // receives null countries.
        binding?.edtPhoneNumber?.binding?.tpiValue?.countries = Employee.EmployeeCountriesPhoneNumber.commonObject as? ArrayList<CommonObject>
        binding?.edtPhoneNumber?.binding?.tpiValue?.canSearch = false
        binding?.layoutAction?.tvFooterCEMFilterCancel?.layoutParams = LinearLayout.LayoutParams(0, 40.dp).apply { weight = 0.7f }
        showLoadingSamePhoneTablet = true
        binding?.edtPhoneNumber?.hint = context.string(R.string.ie_480)
        // The button starts disabled because the area-code field starts empty; only the text
        // watcher below turns it back on.
        binding?.layoutAction?.tvFooterCEMFilterApply?.enable(false)
        binding?.layoutHeader?.tvActionBarViewAsTitle?.text = context.string(
            if(isCreateEmployeeAiPhoneNumber)  R.string.create_employeetermarticles_ai_phone_number else R.string.create_employeetermarticles_phone_number).formatString(WordUtils.getEmployeeTerm(context, useArticles = true))
        binding?.tvDes?.text = context.string(R.string.oops_it_doesnt_look_like_you_have_a_phone_number_setup_yet_to_get_started_please_add_the_area_code_youd_like_associated_with_your__employeeterm_number_below).format(WordUtils.getEmployeeTerm(context, count = 1, caseTransform = Account.CaseTransform.LOWER))
        binding?.layoutAction?.tvFooterCEMFilterApply?.text = context.string(R.string.create_phone_number)
    }

    override fun onclickListener() {
        binding?.edtPhoneNumber?.binding?.tpiValue?.removeTextChangedListener()
        binding?.edtPhoneNumber?.binding?.tpiValue?.binding?.edtPhoneNumber?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // On every edit the unavailable-area-code message is rebuilt from the current text
                // and passed with true, whereas showError passes false.
                binding?.edtPhoneNumber?.handleError(context.string(R.string.no_phone_numbers_currently_available_with_area_code_areacode).formatString(binding?.edtPhoneNumber?.binding?.tpiValue?.binding?.edtPhoneNumber?.text), true)
                // Typing "4" enables the button, and deleting back to empty disables it again; a
                // null Editable counts as empty through isTrue.
                binding?.layoutAction?.tvFooterCEMFilterApply?.enable(s?.toStringSafe()?.isNotEmpty().isTrue())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        })
        binding?.layoutAction?.tvFooterCEMFilterApply?.onClick {
            addRecruiterNumber()
        }
        binding?.layoutHeader?.imgActionBarViewAsClose?.onClick {
            dismissSafe()
        }

        binding?.layoutAction?.tvFooterCEMFilterCancel?.onClick {
            dismissSafe()
        }
    }

    private fun showError(){
        binding?.edtPhoneNumber?.handleError(context.string(R.string.no_phone_numbers_currently_available_with_area_code_areacode).formatString(binding?.edtPhoneNumber?.binding?.tpiValue?.binding?.edtPhoneNumber?.text), false)
    }

    private fun addRecruiterNumber() {
        val params = HashMap<String, Any>()
        // Each parameter falls back to an empty string when its source is missing, so the request
        // is still sent; with no selected country, for example, r_country_code is "".
        params["user_id"] = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID ?: ""
        params["r_country_code"] = binding?.edtPhoneNumber?.binding?.tpiValue?.currentCountry?.des2 ?: ""
        params["r_area_code"] = binding?.edtPhoneNumber?.binding?.tpiValue?.binding?.edtPhoneNumber?.text ?: ""
        mainActivity()?.showLoading(true)
        // The observer is bound to this fragment's lifecycle, and the isAdded check returns before
        // any loading or view update once the fragment is detached.
        elManagementViewModel.addRecruiterNumber(params)?.observe(this) { response: Response<JsonObject>? ->
            if(!isAdded){
                return@observe
            }
            mainActivity()?.hideLoading()
            // A null response and a non-successful HTTP status both take the error branch.
            if (response != null && response.isSuccessful) {
                // The callback receives the plain string value, or an empty string when the body
                // or the "recruiter_number" field is missing.
                createPhoneNumberCallback?.invoke(response.body()?.getString("recruiter_number") ?: "")
                dismissSafe()
            } else {
                showError()
                // Disabling the button here forces an edit of the area code before a retry,
                // because only the text watcher re-enables it.
                binding?.layoutAction?.tvFooterCEMFilterApply?.enable(false)
            }
        }
    }
}
