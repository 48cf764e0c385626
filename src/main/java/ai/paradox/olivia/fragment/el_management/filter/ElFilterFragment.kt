/*
 * Hosts the employee-list filter screen on top of the shared filter base class, adapting it to
 * employee filter options, counts and segments. newInstance packs the starting filter, navigation
 * context and allowed filter names into arguments, which onCreate unpacks before the base class
 * runs. init takes the navigation's filter as the working filterData and stores a JSON snapshot in
 * filterDataOrigin; isChange and resetToOriginFilter parse that snapshot back to compare or
 * restore. Option clicks open child panels whose callbacks replace filterData and rebuild the
 * option list through reloadFilterView. countCandidateWithFilter posts the filter to the view
 * model and feeds the parsed total to the base class.
 */
package ai.paradox.olivia.fragment.el_management.filter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Account
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.Employee
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.getCandidateCountNumberText
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.fragment.cemfilter.ApiFilterFragment
import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment
import ai.paradox.olivia.fragment.cemfilter.LocationFilterFragment
import ai.paradox.olivia.fragment.el_management.segment.ElSegmentSettingFragment
import ai.paradox.olivia.fragment.segementimprove.SegmentSettingFragment
import ai.paradox.olivia.fragment.segment.SegmentEditFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.Locations
import ai.paradox.olivia.model.el_management.CountResponse
import ai.paradox.olivia.model.el_management.ElFilterData
import ai.paradox.olivia.model.el_management.ElNavigation
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.ElManagementViewModel

import android.os.Build
import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.Locale

import org.koin.android.viewmodel.ext.android.viewModel

class ElFilterFragment : CEMFilterFragment() {
    /**
     * Filter supplied at creation; isShowSaveSegment compares the working filter against it.
     */
    private var originElFilter: ElFilterData? = null
    /**
     * Navigation context; its bId, bName, key, employeeType and filterData drive segment saving,
     * option pruning and count requests.
     */
    private var elNavigation: ElNavigation? = null
    /**
     * Raw allowed filter names from arguments; reInitFilter JSON-parses them and falls back to
     * them when parsing yields null.
     */
    private var listFilterInit: ArrayList<String>? = null
    private val elManagementViewModel: ElManagementViewModel by viewModel()

    companion object {
        private const val EL_NAVIGATION = "EL_NAVIGATION"
        private const val FILTERS_INIT = "FILTERS_INIT"
        private const val ORIGIN_FILTER_DATA = "ORIGIN_FILTER_DATA"

        // With the default empty list, getListFilter applies no restriction and offers every
        // filter option.
        fun newInstance(
            originFilterData: ElFilterData?,
            elNavigation: ElNavigation?,
            listFilterInit: ArrayList<String> = ArrayList()
        ): ElFilterFragment {
            val fragment = ElFilterFragment()
            val bundle = Bundle()
            bundle.putParcelable(ORIGIN_FILTER_DATA, originFilterData)
            bundle.putParcelable(EL_NAVIGATION, elNavigation)
            bundle.putStringArrayList(FILTERS_INIT, listFilterInit)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Arguments are read before super.onCreate so the fields are already set when the base class's
     * onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // Android 13 and later use the typed getParcelable overload; older releases use the
            // untyped call plus a safe cast, so a wrong type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                elNavigation = it.getParcelable(EL_NAVIGATION, ElNavigation::class.java)
                listFilterInit = it.getStringArrayList(FILTERS_INIT)
                originElFilter = it.getParcelable(ORIGIN_FILTER_DATA, ElFilterData::class.java)
            } else {
                elNavigation = it.getParcelable(EL_NAVIGATION) as? ElNavigation
                listFilterInit = it.getStringArrayList(FILTERS_INIT)
                originElFilter = it.getParcelable(ORIGIN_FILTER_DATA) as? ElFilterData
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun getNewFilterData(): FilterData {
        return ElFilterData()
    }

    override fun init() {
        reInitFilter()
        (elNavigation?.filterData as? FilterData)?.let {
            filterData = it
            filterDataOrigin = JsonUtil.toJson(filterData)
        }
        super.init()
        // Tablets show an employee-specific empty-state text and icon in place of the generic
        // hint.
        if (isTablet()) {
            binding?.llNeedIdea?.gone()
            binding?.tvNoFilter?.text = formatString(
                string(
                    context,
                    R.string.you_can_filter_your_employeeterm_by_what_you_know_about_them_select_an_attribute_on_the_left_to_get_started
                ), WordUtils.getEmployeeTerm(
                    context,
                    preferences()?.companySuper?.companySettings?.employeeTerm,
                    caseTransform = Account.CaseTransform.LOWER
                )
            )
            binding?.imgCEMFilterNoFilter?.setImageResource(R.drawable.ic_person)
        }
        binding?.layoutCEMFilterFooter?.tvFooterCEMFilterApply?.text =
            string(context, R.string.confirm)
        binding?.layoutCEMFilterHeader?.tvHeaderCEMFilterTitle?.text = formatString(
            string(context, R.string.filter_your_employeeterm),
            WordUtils.getEmployeeTerm(
                context,
                preferences()?.companySuper?.companySettings?.employeeTerm,
                2,
                Account.CaseTransform.CAPITAL
            )
        )
    }

    override fun reloadFilterView(type: Int, hasGetCountFilter: Boolean) {
        currentFilter = type
        cemFilters = getListFilter()
        addCEMFilterView(hasGetCountFilter)
    }

    /**
     * Bound to the save-segment button; tablets dismiss this dialog first.
     */
    override val saveSegmentClickListener: () -> Unit = {
        if (isTablet()) {
            this.dismissSafe()
        }
        if ((elNavigation?.bId?.toLongSafe() ?: 0L) != 0L) {
            // segmentDetail is nullable, so the name and id are set only when it exists; otherwise
            // null is passed on.
            val fragment = SegmentEditFragment.newInstance(filterData, segmentDetail.apply {
                this?.name = elNavigation?.bName
                this?.id = elNavigation?.bId?.toLongSafe()
            })
            fragment.isEmployee = true
            fragment.setSegmentEditListener(
                object : SegmentEditFragment.SegmentEditListener {
                    override fun save(
                        filterData: FilterData?,
                        nameSegment: String,
                        segmentDetail: SegmentDetail?
                    ) {
                        apply(nameSegment, segmentDetail, true, true)
                    }
                })
            activity?.supportFragmentManager?.let { fm -> fragment.show(fm, fragment.tag ?: "") }
        } else {
            // The current filter is serialized into the segment so the settings screen saves
            // exactly what is selected.
            segmentDetail = segmentDetail ?: SegmentDetail()
            segmentDetail?.filterData = JsonUtil.toJson(filterData)
            val fragmentSegmentSetting = ElSegmentSettingFragment.newInstance(
                segmentDetail,
                true,
                false,
                false
            )
            fragmentSegmentSetting.setSegmentEditListener(
                object : SegmentSettingFragment.SegmentEditListener {
                    override fun save(segment: SegmentDetail?) {
                        segment?.let { apply(it.name, it, true, true) }
                    }

                    // Deleting from this flow does nothing.
                    override fun delete(segment: SegmentDetail?, isAll: Boolean) {}
                })
            showFragment(fragmentSegmentSetting)
        }
    }

    /**
     * Restores the snapshot taken in init; a missing snapshot or a parse failure passes null to
     * the listener.
     */
    override fun resetToOriginFilter() {
        cemFilterListener?.resetOriginFilter(filterDataOrigin?.let {
            try {
                Gson().fromJson(it, ElFilterData::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", (e.message ?: ""))
                null
            }
        })
    }

    /**
     * Stops when updateUISelectFilter returns false; otherwise it leaves the main list and opens
     * the detail panel for the clicked option.
     */
    override fun onItemClick(item: CommonObject, position: Int) {
        if (!updateUISelectFilter(item, position)) {
            return
        }
        isMainCem = false
        when {
            Employee.EmployeeFilterOptions.isShowLocation(item.type) -> {
                callLocationFragment()
            }
            else -> {
                callFilterFragment(
                    ElApiFilterFragment.newInstance(
                        item.icon,
                        item.type,
                        "",
                        filterData,
                        segmentDetail?.leadType() ?: ""
                    ).apply {
                        setCEMFilterDetailListener(object : ApiFilterFragment.CEMFilterDetailListener {
                            // A null result from the panel becomes a fresh empty ElFilterData, so
                            // filterData never holds null.
                            override fun onItemFilterSelect(filterData: FilterData?, type: Int) {
                                this@ElFilterFragment.filterData =
                                    filterData ?: this@ElFilterFragment.getNewFilterData()
                                this@ElFilterFragment.reloadFilterView(type)
                            }
                        })
                    })
            }
        }
        setDetailHeader(item)
    }

    override fun titleMainFilter(): String {
        return formatString(
            string(context, R.string.filter_your_employeeterm),
            WordUtils.getEmployeeTerm(
                context,
                preferences()?.companySuper?.companySettings?.employeeTerm,
                2,
                Account.CaseTransform.CAPITAL
            )
        )
    }

    /**
     * Clears the type from the data, resets the open child panel only if it is the matching kind,
     * then rebuilds the option list to refresh counts.
     */
    override fun removeFilter(type: Int) {
        val fragment = childFragmentManager.findFragmentById(R.id.containerCEMFilter)
        (filterData as? ElFilterData)?.clearApiFilter(type)
        when {
            Employee.EmployeeFilterOptions.isApiList(type) -> (fragment as? ApiFilterFragment)?.reset()
            Employee.EmployeeFilterOptions.isShowLocation(type) -> (fragment as? LocationFilterFragment)?.reset()
        }
        reloadFilterView(currentFilter)
    }

    /**
     * Updates the footer only when navigation and bId exist; otherwise it returns false and leaves
     * the footer's visibility unchanged.
     */
    override fun isShowSaveSegment(isChanged: Boolean): Boolean {
        var isShowSaveSegment = false

        if (elNavigation != null && elNavigation?.bId != null) {
            val key = elNavigation?.bId
            // Inactive and unread-activity lists never offer saving.
            if (!arrayListOf(
                    Employee.EmployeeType.INACTIVE_EMPLOYEES.key,
                    Employee.EmployeeType.UNREAD_ACTIVITY.key
                ).contains(key)
            ) {
                // The button shows when the filter differs from the creation filter or from the
                // snapshot, or when bId is "0" and at least one filter is set, and also requires
                // full access to employee segments.
                isShowSaveSegment =
                    ((originElFilter?.isEqual(filterData) == false) || isChange() || (key?.toLongSafe() == 0L && filterData.getTotalFilter(
                        elType = employeeType()
                    ) > 0)) && preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(
                        AclPermission.ViewSet.EMPLOYEE_SEGMENTS.tag
                    ) == true
            }

            binding?.layoutCEMFilterFooter?.tvFooterCEMFilterSaveSegment?.setVisible(
                isShowSaveSegment
            )
        }

        return isShowSaveSegment
    }

    /**
     * The navigation's bId is reused as the employee type for counting filters.
     */
    override fun employeeType(): String? {
        return elNavigation?.bId?.toStringSafe()
    }

    /**
     * Returns the parsed allowed-filter list, or null whenever the navigation has no key, even if
     * parsing worked.
     */
    private fun reInitFilter(): ArrayList<String>? {
        val list = ArrayList<String>()
        listFilterInit?.let { filters ->
            try {
                JsonUtil.convertStringToJsonArray(filters)?.let { array ->
                    val values = try {
                        // All-or-nothing: if any element fails to parse, the size check turns the
                        // result null and nothing is added, so a partial list never narrows the
                        // options.
                        array.mapNotNull {
                            try {
                                Gson().fromJson(it, String::class.java)
                            } catch (e: Exception) {
                                DebugLog.d("ERROR", (e.message ?: ""))
                                null
                            }
                        }.takeIf { it.size == array.size() }
                    } catch (e: Exception) {
                        DebugLog.d("error", e.message.toString())
                        null
                    }
                    values?.let { list.addAll(it.toMutableList()) }
                }
            } catch (e: Exception) {
                DebugLog.d("error", (e.message ?: ""))
            }
        }
        val key = elNavigation?.key ?: return null
        // The navigation type already implies this filter, so it is not offered
        when (key) {
            Employee.EmployeeType.MY_EMPLOYEES.key ->
                list.remove(Employee.PropertyColumnEmployees.MANAGER.value)
            Employee.EmployeeType.INACTIVE_EMPLOYEES.key ->
                list.remove(Employee.PropertyColumnEmployees.STATUS.value)
        }
        return list
    }

    /**
     * The old option list is cleared in place before a new one is built and returned.
     */
    private fun getListFilter(): MutableList<CommonObject> {
        (cemFilters as? MutableList<CommonObject>)?.clear()
        var filters = Employee.EmployeeFilterOptions.values()
        // A null from reInitFilter falls back to the raw argument list.
        val listFilterInit = reInitFilter() ?: listFilterInit
        // Options are narrowed to those whose url appears in the allowed list; an empty or missing
        // list keeps every option.
        if (listFilterInit?.isNotEmpty() == true) {
            filters = filters.filter {
                listFilterInit.contains(it.url)
            }.toTypedArray()
        }
        return filters.map {
            CommonObject().apply {
                icon = it.iconResID
                name = string(context, it.nameResID)
                des = getDes(it)
                type = it.value
                // Only the option matching currentFilter is marked selected.
                selected = currentFilter == it.value
            }
        }.toMutableList()
    }

    /**
     * Builds each option's subtitle as the number of values chosen for it, read from the current
     * filter or, if that is not an ElFilterData, from an empty one.
     */
    private fun getDes(typeFilter: Employee.EmployeeFilterOptions): String {
        val filterData = filterData as? ElFilterData ?: ElFilterData()

        return when (typeFilter) {
            Employee.EmployeeFilterOptions.LOCATION -> filterData.getLocationCount()
            Employee.EmployeeFilterOptions.DEPARTMENT -> filterData.department?.size
            Employee.EmployeeFilterOptions.TITLE -> filterData.positionTitle?.size
            Employee.EmployeeFilterOptions.MANAGER -> filterData.reportsTo?.size
            Employee.EmployeeFilterOptions.EMPLOYMENT_TYPE -> filterData.employmentType?.size
        }.toString()
    }

    /**
     * Marks loading before the request is observed; the observer clears it when the result
     * arrives.
     */
    override fun countCandidateWithFilter() {
        val params: HashMap<String, Any> = HashMap()
        filterData.resetResume()
        // Asks the server to count workplace locations as well when the location selection is only
        // partly loaded.
        if (filterData.locations?.isPartialLoad.isTrue()) {
            params["count_workplace_location"] = true
        }
        params["filter_data"] = filterData
        params["employee_type"] = elNavigation?.employeeType ?: ""

        val call = elManagementViewModel.count(params)
        call?.observe(this) {
            // The result can arrive after the fragment is detached, so the UI is touched only
            // while it is added.
            if (isAdded) {
                controlLoading(false)
                updateUICount(getCount(it))
            }
        }
        controlLoading(true)
    }

    /**
     * Example: count 3 gives the count-match text with the formatted number and the plural term;
     * count 0 gives the no-match text.
     */
    override fun getTextNoData(count: Int): String {
        val termPlural =
            WordUtils.getEmployeeTerm(
                context,
                preferences()?.companySuper?.companySettings?.employeeTerm,
                count,
                Account.CaseTransform.CAPITAL
            )
        return if (count > 0) {
            formatString(
                string(context, R.string.count_employeeterm_match),
                getCandidateCountNumberText(count, context),
                termPlural
            )
        } else {
            formatString(
                string(context, R.string.no_employeeterm_match),
                termPlural?.lowercase(
                    Locale.ROOT
                )
            )
        }
    }

    /**
     * Mutates and returns the current ElFilterData, creating one if the working filter is another
     * type.
     */
    override fun setFilterLoc(locations: Locations?): FilterData {
        val filter = (filterData as? ElFilterData) ?: ElFilterData()
        filter.resetResume()
        filter.locations = locations
        return filter
    }

    /**
     * Compares the working filter against the parsed init snapshot; a missing or unparsable
     * snapshot compares against null.
     */
    override fun isChange(): Boolean {
        return !filterData.isEqual(
            filterDataOrigin?.let {
                try {
                    Gson().fromJson(it, ElFilterData::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", (e.message ?: ""))
                    null
                }
            }
        )
    }

    /**
     * Reads the "data" member as a CountResponse; a missing member or parse failure gives (0,
     * null), and a missing total gives 0 with the response kept.
     */
    override fun getCount(json: JsonObject?): Pair<Int, CountResponse?> {
        val response = json?.get("data")?.let {
            try {
                Gson().fromJson(it, CountResponse::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", (e.message ?: ""))
                null
            }
        }
        return if (response != null) {
            Pair(
                response.allCandidateCount ?: 0,
                response
            )
        } else {
            Pair(0, null)
        }
    }
}
