/*
 * A dialog that collects recipient emails and asks the view model to send an exported employee
 * list to them. newInstance stores the search keyword, optional navigation state and file type in
 * the arguments, and onCreate copies them into fields. The email chips start with the current
 * user's address. export merges those fields with the entered emails into a nested request map,
 * shows loading, and on a result hides it, shows a snackbar and closes.
 */
package ai.paradox.olivia.fragment.el_management.export

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Account
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setWidth
import ai.paradox.olivia.common.extensions.showSnackBar
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentElExportBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.el_management.ElNavigation
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.ElManagementViewModel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import org.koin.android.viewmodel.ext.android.viewModel

class ElExportFragment : BaseDialogBindingFragment<FragmentElExportBinding>() {

    private var keySearch: String = ""
    private val elManagementViewModel: ElManagementViewModel by viewModel()
    private var elNavigation: ElNavigation? = null
    private var fileType: Int = 0

    companion object {

        private const val SEARCH_KEY = "SEARCH_KEY"
        private const val EL_NAVIGATION = "EL_NAVIGATION"
        private const val FILE_TYPE = "FILE_TYPE"

        /**
         * Values go through the arguments Bundle so they survive fragment recreation; onCreate
         * reads back the same three keys.
         */
        fun newInstance(searchKey: String, elNavigation: ElNavigation?, fileType: Int): ElExportFragment {
            val fragment = ElExportFragment()
            val args = Bundle()
            args.putString(SEARCH_KEY, searchKey)
            args.putParcelable(EL_NAVIGATION, elNavigation)
            args.putInt(FILE_TYPE, fileType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(): FragmentElExportBinding {
        return FragmentElExportBinding.inflate(layoutInflater)
    }

    override fun onclickListener() {
        binding?.layoutAction?.apply {
            tvFooterCEMFilterApply.onClick { export() }
            tvFooterCEMFilterCancel.onClick {
                dismissSafe()
            }
        }
        binding?.layoutHeader?.apply {
            imgActionBarViewAsClose.onClick {
                dismissSafe()
            }
        }
    }

    override fun init() {
        binding?.layoutHeader?.apply {
            tvActionBarViewAsTitle.text = context.string(R.string.export_employee_list)
        }

        // The description template is filled with the company's employee term, transformed to
        // lower case.
        binding?.tvDes?.text = context.string(R.string.the_name_list_will_be_sent_to_these_emails_use_a_comma_after_an_email_to_add_multiple)
            .formatString(WordUtils.getEmployeeTerm(context, preferences()?.companySuper?.companySettings?.employeeTerm, 0, Account.CaseTransform.LOWER))
        binding?.layoutAction?.apply {
            tvFooterCEMFilterApply.text = context.string(R.string.export)
        }

        // Seeds the chip input with the signed-in user's email as the first recipient.
        binding?.flChipViews?.initChips(preferences()?.currentUser?.getCurrentUserView(preferences())?.email)

    }

    override fun onStart() {
        super.onStart()
        if (isTablet()) setWidth(0.5, -2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            keySearch = getString(SEARCH_KEY, "")
            // From API 33 the typed getParcelable overload is used; older versions use the untyped
            // call plus a safe cast, so a missing or mismatched value leaves elNavigation null.
            elNavigation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(EL_NAVIGATION, ElNavigation::class.java)
            } else {
                getParcelable<Parcelable>(EL_NAVIGATION) as? ElNavigation
            }
            // getInt yields 0 when the key is absent, the same as the field default.
            fileType = getInt(FILE_TYPE)
        }
    }

    private fun export() {
        val emails = binding?.flChipViews?.listEmail()
        // A null or empty list flags the chip view as invalid and sends no request.
        if (emails.isNullOrEmpty()) {
            binding?.flChipViews?.checkErrorEmail(true)
            return
        }

        val searchData = HashMap<String, Any>()
        searchData["keyword"] = keySearch
        // filter_data is added only when present, while employee_type falls back to an empty
        // string, e.g. keyword "ann" with no navigation gives search_data {keyword: "ann",
        // employee_type: ""}.
        elNavigation?.filterData?.let {
            searchData["filter_data"] = it
        }
        searchData["employee_type"] = elNavigation?.employeeType ?: ""

        val param = HashMap<String, Any>()
        param["file_type"] = fileType
        param["search_data"] = searchData
        // Unlike search_data, the emails are sent as a JSON string rather than a nested list.
        param["user_emails"] = JsonUtil.toJson(emails)

        elManagementViewModel.export(param)?.observe(this) {
            // The result can arrive after the dialog is detached, so the UI is touched only while
            // it is still added.
            if (isAdded) {
                mainActivity()?.hideLoading()
                activity?.showSnackBar(context.string(R.string.we_are_processing_your_request_you_will_get_report_file_sent_to_your_email))
                dismissSafe()
            }
        }
        mainActivity()?.showLoading()
    }
}
