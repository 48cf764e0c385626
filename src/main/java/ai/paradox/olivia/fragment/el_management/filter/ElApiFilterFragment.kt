/*
 * A filter screen built on ApiFilterFragment that works on an employee filter option, looked up
 * from the integer type through EmployeeFilterOptions. newInstance packs its arguments into a
 * Bundle, and init sets the empty-state text and icon. Loading asks the view model for the values
 * of the option's action field and shows a loader until the LiveData emits, then passes the result
 * to updateUI. Search runs locally over the loaded list, because hasApiSearch returns false.
 */
package ai.paradox.olivia.fragment.el_management.filter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Account
import ai.paradox.olivia.common.enums.Employee.EmployeeFilterOptions
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.fragment.cemfilter.ApiFilterFragment
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.el_management.SimpleFilter
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.ElManagementViewModel

import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.JsonArray

import org.koin.android.viewmodel.ext.android.viewModel

class ElApiFilterFragment : ApiFilterFragment() {

    private val elManagementViewModel by viewModel<ElManagementViewModel>()

    companion object {
        // filterData may be null and goes in with putSerializable; groupID is stored under
        // CURRENT_ID.
        fun newInstance(
            filter: Int,
            type: Int,
            groupID: String,
            filterData: FilterData?,
            leadType: String
        ): ElApiFilterFragment {
            val fragment = ElApiFilterFragment()
            val args = Bundle().apply {
                putInt("FILTER_ICON", filter)
                putInt("TYPE", type)
                putString("CURRENT_ID", groupID)
                putSerializable("FILTER_DATA", filterData)
                putString("LEAD_TYPE", leadType)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun init() {
        super.init()
        // An empty search string picks the option's no-data message branch in noDataStr.
        binding?.tvCEMFilterJobsNoData?.text = noDataStr("")
        val filterOption = EmployeeFilterOptions.filterType(type)
        filterOption?.iconResID?.let { iconResID ->
            binding?.imgCEMFilterJobsNoData?.setImageResource(iconResID)
        }
        binding?.imgCEMFilterJobsNoData?.fillColor(context, R.color.colorTimeStamp)
    }

    override fun hintSearch(): String? {
        val filterOption = EmployeeFilterOptions.filterType(type)
        return filterOption?.hintText(context)
    }

    override fun getAttributeFilterData(page: Int) {
        val filter = EmployeeFilterOptions.getActionFilter(type)
        // An option with no action field sends no request, so the loader is never shown.
        if (filter.isEmpty()) return

        val query = HashMap<String, Any>()
        query["field"] = filter

        val filterData = elManagementViewModel.filterData(query)
        filterData.observe(this) {
            // Stops updating views once the fragment is no longer added.
            if (!isAdded) return@observe
            hideLoading()
            updateUI(it, page)
            // The search bar is only shown for options with a search API while data is present
            binding?.layoutCEMFilterJobsSearch?.root?.setVisible(EmployeeFilterOptions.filterType(type)?.hasSearchApi == true && binding?.llCEMFilterJobsNoData?.isVisible() == false)
        }
        showLoading()
    }

    override fun searchFilter(keySearch: String?): MutableList<*> {
        val items = mutableListOf<SimpleFilter>()
        list?.let { source ->
            // A conversion failure stops the conversion; items converted so far are kept
            try {
                for (item in source) {
                    // Each item goes through a JSON round trip, so only the fields that
                    // SimpleFilter declares are kept.
                    items.add(Gson().fromJson(JsonUtil.toJson(item), SimpleFilter::class.java))
                }
            } catch (e: Exception) {
                DebugLog.d("Error", e.message ?: "")
            }
        }
        // Matching is a case-insensitive substring test on name. A null or empty keySearch keeps
        // every item that has a name, and items whose name is null are always dropped.
        return items.filter {
            it.name?.contains(keySearch ?: "", true) == true
        }.toMutableList()
    }

    override fun noDataStr(keySearch: String?): String {
        // The no-data template is filled with the company's employee term in lower case; any
        // non-empty search returns an empty string.
        return if (keySearch.isNullOrEmpty()) {
            EmployeeFilterOptions.filterType(type)?.getNoDataText(context).formatString(
                WordUtils.getEmployeeTerm(context, preferences()?.getCompanySuper()?.companySettings?.employeeTerm, caseTransform = Account.CaseTransform.LOWER)
            )
        } else ""
    }

    override fun convertJsonArrayToObjectList(jsonArray: JsonArray?): MutableList<Any> {
        // A null array gives an empty list.
        return jsonArray?.let { EmployeeFilterOptions.convertJsonArrayToObjectList(it) } ?: mutableListOf()
    }

    override fun hasApiSearch(): Boolean {
        return false
    }

}
