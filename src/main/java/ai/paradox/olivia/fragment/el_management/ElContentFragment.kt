/*
 * Shows a paged, sortable and searchable employee list for one navigation entry, and opens the
 * filter, table-settings, export and profile screens from it. onCreate reads the navigation, table
 * settings, initial filter keys and open-filter flag from the arguments. init then sets up the
 * control bar and list and triggers the first load. Every load goes through getEmployees, which
 * builds its request from the shared navigation, elFilterData, sort and search text. Callbacks
 * from the list header, the filter screen and the profile screen change that shared state, and
 * most of them call getEmployees again from page 1.
 */
package ai.paradox.olivia.fragment.el_management

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Account
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.Employee
import ai.paradox.olivia.common.enums.Export
import ai.paradox.olivia.common.enums.OrderBy
import ai.paradox.olivia.common.extensions.BooleanExtension.toInt
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.MapExtension.toMap
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.capitalize
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.custom.CustomControlBarView
import ai.paradox.olivia.custom.main_list.MainListView
import ai.paradox.olivia.databinding.FragmentElContentBinding
import ai.paradox.olivia.databinding.LayoutElNoDataBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment
import ai.paradox.olivia.fragment.el_management.customize.ElTableSettingFragment
import ai.paradox.olivia.fragment.el_management.export.ElExportFragment
import ai.paradox.olivia.fragment.el_management.filter.ElFilterFragment
import ai.paradox.olivia.fragment.el_management.profile.ElProfileFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.el_management.ElColumn
import ai.paradox.olivia.model.el_management.ElFilterData
import ai.paradox.olivia.model.el_management.ElNavigation
import ai.paradox.olivia.model.el_management.ElTableSettings
import ai.paradox.olivia.model.management.Column
import ai.paradox.olivia.model.management.Record
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.ElManagementViewModel
import ai.paradox.olivia.viewmodel.SegmentViewModel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.graphics.Typeface

import com.google.gson.Gson
import com.google.gson.JsonObject

import org.koin.android.viewmodel.ext.android.viewModel

class ElContentFragment : BaseBindingFragment<FragmentElContentBinding>(), CustomControlBarView.ControlBarListener {
    companion object {
        /**
         * Argument keys written by newInstance and read back in onCreate; the two must stay in
         * step.
         */
        private const val NAVIGATION = "NAVIGATION"
        private const val TABLE_SETTINGS = "TABLE_SETTINGS"
        private const val FILTERS_INIT = "FILTERS_INIT"
        private const val OPEN_FILTER = "OPEN_FILTER"

        @JvmStatic
        fun newInstance(
            navigation: ElNavigation?,
            tableSettings: ElTableSettings,
            listFilterInit: ArrayList<String> = arrayListOf(),
            openFilter: Boolean = false
        ): ElContentFragment {
            // A null navigation is stored as is, so onCreate gets null and requests go out with an
            // empty employee_type.
            return ElContentFragment().apply {
                val bundle = Bundle().apply {
                    putParcelable(NAVIGATION, navigation)
                    putParcelable(TABLE_SETTINGS, tableSettings)
                    putStringArrayList(FILTERS_INIT, listFilterInit)
                    putBoolean(OPEN_FILTER, openFilter)
                }
                arguments = bundle
            }
        }
    }

    /**
     * Mutated in place after each load (recruiter phone, response flag, auto-open id), and
     * replaced wholesale by updateNav.
     */
    private var navigation: ElNavigation? = null

    /**
     * Filter currently in force, sent as filter_data; replaced by updateFilterUI when the filter
     * screen applies or resets.
     */
    private var elFilterData: ElFilterData? = null
    private var tableSettings: ElTableSettings? = null
    /**
     * Starts as latest activity descending; a header click replaces it, or empties it when the
     * column yields no sort pair.
     */
    private var sort: Map<String, String> = mapOf(Employee.PropertyColumnEmployees.LATEST_ACTIVITY.value to OrderBy.DESC.key)
    /**
     * Independent copy made in onCreate by a JSON round trip, so later replacement of elFilterData
     * never alters it; handed to the filter screen as the original filter.
     */
    private var originElFilterData: ElFilterData? = null
    private var listFilterInit: ArrayList<String>? = null
    private var initOpenFilter: Boolean = false

    private val elManagementViewModel by viewModel<ElManagementViewModel>()
    private val segmentViewModel by viewModel<SegmentViewModel>()

    /**
     * Set in init from the inflated no-data layout; until then updateEmptyTextView writes to
     * nothing.
     */
    private var emptyDataTextView: TextView? = null
    var elContentListener: ElContentListener? = null

    /**
     * Receives the chosen segment id, or the current bId, when the filter screen asks for segments
     * to reload.
     */
    var resetNavigationCallback: ((recruitKey: String?) -> Unit)? = null

    override fun getViewBinding(): FragmentElContentBinding =
        FragmentElContentBinding.inflate(layoutInflater)

    interface ElContentListener {
        fun saveTableSetting(isForAll: Boolean, tableSettings: List<ElColumn>)
        fun updateMarkAsRead()
    }

    /**
     * navigation must be read first because elFilterData and its copy both come from it; if
     * serialization fails the copy is logged and left null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigation = arguments?.parcelable(NAVIGATION)
        elFilterData = navigation?.filterData
        originElFilterData = elFilterData?.toJson()?.let {
            try {
                Gson().fromJson(it, ElFilterData::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        }
        tableSettings = arguments?.parcelable(TABLE_SETTINGS)
        listFilterInit = arguments?.getStringArrayList(FILTERS_INIT)
        // getBoolean is reached through a nullable arguments bundle, so isTrue turns the nullable
        // result into a plain flag.
        initOpenFilter = arguments?.getBoolean(OPEN_FILTER).isTrue()
    }

    /**
     * pageNumber defaults to 1, so search, sort and filter changes restart the list; only
     * onLoadMore asks for later pages, 30 records each.
     */
    private fun getEmployees(pageNumber: Int = 1) {
        val data = hashMapOf<String, Any>()
        data["employee_type"] = navigation?.key ?: ""
        // Only the unread-activity tab sends exclude_data and exists_field, each falling back to
        // an empty JsonObject.
        if (Employee.EmployeeType.UNREAD_ACTIVITY.key == navigation?.key) {
            data["exclude_data"] = navigation?.excludeData ?: JsonObject()
            data["exists_field"] = navigation?.existsField ?: JsonObject()
        }
        data["filter_data"] = elFilterData ?: JsonObject()

        val searchText = binding?.ccbvControlBar?.controlBarBinding?.sbcvSearch?.editText?.text?.toString() ?: ""
        data["keyword"] = searchText
        data["page"] = pageNumber
        data["per_page"] = 30
        data["sort"] = sort

        // Loading is shown here and hidden inside the observer once the response arrives.
        mainActivity()?.showLoading()
        elManagementViewModel.getEmployees(data)?.observe(this) {
            if (!isAdded) return@observe

            // Copies disableResponseAsThemself from the response into the stored company settings
            // and writes the whole object back to preferences.
            val companySuper = preferences()?.companySuper
            companySuper?.companySettings?.let { settings ->
                it.data?.disableResponseAsThemself?.let { value ->
                    settings.disableResponseAsThemself = value
                }
            }
            preferences()?.companySuper = companySuper

            mainActivity()?.hideLoading()
            val listEmployee = it.data?.getRecords(context, preferences()) ?: listOf()
            // Passes the visible columns, the parsed records, the tablet flag as 0 or 1 and the
            // page number to the list view.
            binding?.mlEmployeesList?.updateData(tableSettings?.showColumns ?: listOf(), listEmployee, isTablet().toInt(), pageNumber)
            val totalEmployee = it.data?.totalItem ?: 0L

            binding?.ccbvControlBar?.apply {
                // The count label joins the total and the employee term chosen for that total,
                // e.g. 42 and the term for 42 become "42 <term>".
                setItemCount(
                    arrayOf<Any?>(
                        totalEmployee,
                        WordUtils.getEmployeeTerm(this@ElContentFragment.context, preferences()?.companySuper?.companySettings?.employeeTerm, totalEmployee.toIntSafe() ?: 0)
                    ).joinToString(" ")
                )
            }
            setLastSyncDate(it.data?.lastTimeImport)

            // Stored on navigation because onItemClick passes this same navigation object to the
            // profile screen.
            navigation?.recruiterPhoneNumber = it.data?.recruiterPhoneNumber
            navigation?.disableResponseAsThemself = it.data?.disableResponseAsThemself

            updateEmptyTextView(emptyDataTextView)

            // Open the profile requested by the navigation once, then clear the request
            val idEmployeeAutoOpenProfile = navigation?.idEmployeeAutoOpenProfile ?: 0L
            // Only this page's records are searched; the first record whose ID matches opens as if
            // tapped. The id is reset to 0 even without a match, so later reloads never reopen it.
            if (idEmployeeAutoOpenProfile > 0) {
                for ((index, record) in listEmployee.withIndex()) {
                    if (navigation?.idEmployeeAutoOpenProfile
                        == record?.map?.get(Employee.PropertyColumnEmployees.ID.value).toLongSafe()
                    ) {
                        mainListener.onItemClick(record, index)
                        break
                    }
                }
                navigation?.idEmployeeAutoOpenProfile = 0
            }
        }
    }

    /**
     * Fetches the employee count first, then opens table settings with that total, or 0 when the
     * response has none.
     */
    private fun countEmployees() {
        mainActivity()?.showLoading()
        elManagementViewModel.countEmployees()?.observe(this) {
            if (isAdded) {
                mainActivity()?.hideLoading()
                // Works on a Gson copy, so edits in the settings screen leave tableSettings
                // untouched; changes reach the host only through saveTableSetting.
                val elTableSettings = tableSettings?.toJson()?.let { json ->
                    try {
                        Gson().fromJson(json, ElTableSettings::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
                }
                ElTableSettingFragment.newInstance(elTableSettings, it.data?.totalItem ?: 0L).apply {
                    setTableSettingListener(object : ElTableSettingFragment.TableSettingListener {
                        override fun onSave(isForAll: Boolean, tableSettings: List<ElColumn>) {
                            elContentListener?.saveTableSetting(isForAll, tableSettings)
                        }
                    })
                    this.navigationFragment(this@ElContentFragment.mainActivity())
                }
            }
        }
    }

    /**
     * Search text takes priority: with text, "not found" uses the lowercase term; otherwise the
     * unread tab names itself; any other case gets the generic message.
     */
    private fun updateEmptyTextView(emptyTextView: TextView?) {
        val searchText = binding?.ccbvControlBar?.controlBarBinding?.sbcvSearch?.editText?.text?.toString() ?: ""
        emptyTextView?.text =
            if (searchText.isNotEmpty()) {
                context.string(R.string.no_employeeterm_found).formatString(
                    WordUtils.getEmployeeTerm(context, preferences()?.companySuper?.companySettings?.employeeTerm, 0, Account.CaseTransform.LOWER)
                )
            } else if (navigation?.key == Employee.EmployeeType.UNREAD_ACTIVITY.key) {
                context.string(R.string.there_is_no_tabname).formatString(navigation?.bName)
            } else context.string(R.string.no_employee_to_show)
    }

    private val mainListener = object : MainListView.MainListViewListener {
        override fun onHeaderClick(column: Column) {
            // A column without a sort pair clears sorting entirely; either way the list reloads
            // from page 1.
            column.getSortPair()?.let {
                sort = it.toMap()
            } ?: let {
                sort = emptyMap()
            }
            getEmployees()
        }

        override fun onItemClick(item: Record, position: Int) {
            // position+1 makes the index 1-based; updateMarkAsRead below undoes this with idx - 1.
            // Sort is copied into a new HashMap.
            val fragment = ElProfileFragment.newInstance(
                navigation,
                item.id?.toStringSafe() ?: "",
                position+1,
                binding?.ccbvControlBar?.controlBarBinding?.sbcvSearch?.editText?.text?.toString(),
                HashMap<String, String>().apply {
                    putAll(sort)
                })

            // Keeps navigation's recruiter phone in step with edits made on the profile screen.
            fragment.updateDataPhoneNumberCallback = {
                navigation?.recruiterPhoneNumber = it
            }
            fragment.setElProfileListener(object : ElProfileFragment.ElProfileListener {
                override fun updateMarkAsRead(idx: Int, employeeId: String?, callBack: () -> Unit) {
                    // An employee id that is null or does not parse to a number is sent as 0.
                    elManagementViewModel.markAsRead(employeeId?.toLongSafe() ?: 0L)?.observe(this@ElContentFragment) {
                        if (isAdded) {
                            callBack()
                            val key = Employee.EmployeeType.UNREAD_ACTIVITY.key
                            // The lambda returns the index of the record that was changed; the
                            // first argument is true only on the unread-activity tab.
                            binding?.mlEmployeesList?.updateItem(key == navigation?.key) {
                                // Find the read record by its position, or by the employee id when the position is stale
                                var index: Int? = null

                                // Trusts idx when idx - 1 is a valid position, e.g. idx 3 gives
                                // index 2. Otherwise it looks the record up by employee id, and
                                // index stays null if nothing matches.
                                if (!Util.checkPositionInList(idx - 1, it)) {
                                    val pos = it.indexOfFirst { item -> employeeId == item.id?.toStringSafe() }
                                    if (pos >= 0) {
                                        index = pos
                                    }
                                } else {
                                    index = idx - 1
                                }
                                Util.callMethodSafe {
                                    // Stores the string "false", which the tablet prefix dot reads
                                    // back through isTrue.
                                    it[index!!].map?.put("is_unread", "false")
                                }
                                index
                            }
                            // Lets the host refresh its own unread state after each successful
                            // mark.
                            elContentListener?.updateMarkAsRead()
                        }
                    }
                }
            })
            fragment.navigationFragment(mainActivity(), R.id.containerNoFooter)
        }

        override fun onLoadMore(nextPage: Int) {
            getEmployees(nextPage)
        }
    }

    override fun onclickListener() {
        binding?.mlEmployeesList?.setMainListViewListener(mainListener)

        // Each search action reloads from page 1 using the text now in the search box.
        binding?.ccbvControlBar?.controlBarBinding?.sbcvSearch?.autoCallAction {
            getEmployees()
        }
    }

    override fun init() {
        binding?.ccbvControlBar?.apply {
            // Shows 0 filters when there is no segment id or the location filter is partially
            // loaded; in the partial case getSegmentDetail fills in the real count later.
            setCountFilterData(
                when {
                    navigation?.bId.toLongSafe() == 0L -> 0
                    elFilterData?.locations?.isPartialLoad.isTrue() -> 0
                    else -> elFilterData?.getTotalFilter(false) ?: 0
                }
            )
            setControlBarListener(this@ElContentFragment)
            setComponentValueHeader(
                R.drawable.ic_arrow_back,
                WordUtils.getEmployeeTerm(context, preferences()?.companySuper?.companySettings?.employeeTerm, 0).capitalize(),
                navigation?.bName ?: ""
            )

            // Styles the header: smaller grey title in the regular font, larger description in the
            // semibold font from assets.
            controlBarBinding?.let {
                it.chvHeader?.textViewTitle?.textSize = 14f
                it.chvHeader?.textViewDescription?.textSize = 16f
                it.chvHeader?.textViewTitle?.setTextColor(it.chvHeader.context.color(R.color.colorNoChat))
                it.chvHeader?.textViewDescription?.setTextColor(it.chvHeader.context.color(R.color.colorText))
                it.chvHeader?.textViewDescription?.typeface =
                    Typeface.createFromAsset(
                        it.chvHeader.context.assets,
                        "fonts/OpenSans-Semibold.ttf"
                    )
                it.chvHeader?.textViewTitle?.typeface =
                    Typeface.createFromAsset(
                        it.chvHeader.context.assets,
                        "fonts/OpenSans-Regular.ttf"
                    )
            }
        }

        // Inflated with no parent; its root becomes the list's empty view, and its message view is
        // kept for updateEmptyTextView.
        val noDataView = LayoutElNoDataBinding.inflate(LayoutInflater.from(context), null, false)
        emptyDataTextView = noDataView.tvMessage

        binding?.mlEmployeesList?.apply {
            selectable = false
            setNoDataView(noDataView.root)

            // On tablets each row gets a 10dp circle prefix whose visibility follows the record's
            // is_unread value.
            if (isTablet()) {
                setPrefixLayoutDelegate { prefixView, record ->
                    prefixView?.apply {
                        setBackgroundResource(R.drawable.bg_circle_unread)
                        postLayoutParams {
                            it.width = 10.getDp()
                            it.height = 10.getDp()
                        }
                        setInVisible(record?.map?.get("is_unread").isTrue())
                    }
                }
            }
        }

        // Starts the first load and the segment count request, then opens the filter screen at
        // once if the arguments asked for it.
        getEmployees()
        getSegmentDetail()
        if (initOpenFilter) {
            // onMoreClick needs a View argument, so a new View is built from the context.
            onMoreClick(View(context))
        }
    }

    override fun onChangeTableClick(view: View) {
        countEmployees()
    }

    override fun onExportClick(view: View) {
        // Only tablets show the export drop-down; export type names are resolved from string
        // resources, and the chosen item's id, or 0, becomes the export type.
        if (isTablet()) {
            ViewUtil.showDropDown(activity, Export.ExportFileType.employeeExport().map {
                CommonObject().apply {
                    name = context.string(it.resIDText)
                    id = it.value
                }
            } as ArrayList<CommonObject>, view) {
                // Reads the search text from edtSearch, not from the sbcvSearch editor that
                // getEmployees uses.
                val filterText = binding?.ccbvControlBar?.edtSearch?.text?.toString() ?: ""
                ElExportFragment.newInstance(filterText, navigation, it.id ?: 0)
                    .showDialog(mainActivity())
            }
        }
    }

    override fun onBackClick() {
        activity?.backPressed()
    }

    /**
     * Public entry for the host; same path as tapping the more button.
     */
    fun openFilter() {
        onMoreClick(View(context))
    }

    override fun onMoreClick(view: View) {
        // The filter screen gets the original filter, a JSON copy of navigation carrying a copy of
        // the current filter, and the initial filter keys. Its edits never touch this fragment's
        // objects until a callback applies them; a failed copy is logged and passed as null.
        ElFilterFragment.newInstance(
            originElFilterData,
            navigation?.let { nav ->
                JsonUtil.toJson(nav)?.let { json ->
                    try {
                        Gson().fromJson(json, ElNavigation::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
                }
            }?.apply {
                filterData = elFilterData?.toJson()?.let { json ->
                    try {
                        Gson().fromJson(json, ElFilterData::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
                }
            },
            listFilterInit ?: arrayListOf()
        )
            .apply {
                setCEMFilterListener(object : CEMFilterFragment.CEMFilterListener {
                    override fun applyFilter(
                        filterData: FilterData?,
                        nameSegment: String?,
                        countFilter: Int,
                        segmentDetail: SegmentDetail?,
                        resetClearFilter: Boolean,
                        reloadSegments: Boolean
                    ) {
                        // On a segment change, clears the search, tells the host the new segment
                        // id (or the current bId when no segment name came back), and refetches
                        // the segment's location count.
                        if (reloadSegments) {
                            this@ElContentFragment.binding?.ccbvControlBar?.controlBarBinding?.sbcvSearch?.clearSearchText()
                            resetNavigationCallback?.invoke(if (!nameSegment.isNullOrEmpty()) segmentDetail?.id?.toStringSafe() else this@ElContentFragment.navigation?.bId?.toStringSafe())
                            this@ElContentFragment.getSegmentDetail()
                        }
                        updateFilterUI(filterData)
                    }

                    // Reset only updates the filter and its badge; it does not reload the list.
                    override fun resetOriginFilter(filterData: FilterData?) {
                        updateFilterUI(filterData, false)
                    }
                })
            }.navigationFragment(mainActivity(), effect = EffectFragment.DOWN_UP)
    }

    /**
     * Only an ElFilterData is taken; any other FilterData, or null, leaves state unchanged.
     */
    private fun updateFilterUI(data: FilterData?, reloadEmployees: Boolean = true) {
        (data as? ElFilterData)?.let {
            elFilterData = it
            binding?.ccbvControlBar?.setCountFilterData(it.getTotalFilter(false))
            if (reloadEmployees) {
                getEmployees()
            }
        }
    }

    /**
     * e.g. count 5 gives "5 <term for 5>"; a null count gives a leading space and the term for 0.
     */
    private fun getEmployeeCountText(): String =
        "${navigation?.count ?: ""} ${WordUtils.getEmployeeTerm(context, preferences()?.companySuper?.companySettings?.employeeTerm, navigation?.count ?: 0)}"

    private fun getSegmentDetail() {
        // Runs only for a real segment whose location filter is partially loaded, the same case
        // init counts as 0.
        if (navigation?.bId.toLongSafe() != 0L && elFilterData?.locations?.isPartialLoad.isTrue()) {
            segmentViewModel.getSegmentDetail(navigation?.bId.toLongSafe(), hashMapOf<String, Any>("count_workplace_location" to true))
                ?.observe(this) {
                    if (!isAdded) return@observe
                    // The badge adds the segment's workplace count to the other filters, e.g. 12
                    // locations plus 2 other filters shows 14.
                    val countWorkplace = JsonExtension.getString(it, "workplace_location_count").toIntSafe()
                    elFilterData?.filteredLocationCount = countWorkplace
                    binding?.ccbvControlBar?.setCountFilterData(countWorkplace + (elFilterData?.totalFilterExcludePartialLoc() ?: 0))
                }
        }
    }

    private fun setLastSyncDate(lastTimeImport: Any?) {
        // Hides the last-import row when the response has no import time; the label is still
        // formatted with an empty date.
        binding?.ccbvControlBar?.controlBarBinding?.llLastImportedData?.root?.setVisible(lastTimeImport != null)
        binding?.ccbvControlBar?.setLastImport(
            context.string(R.string.last_sync_date).format(
                DateParser.convertDateToStringLastSyncEmployee(context, lastTimeImport?.toStringSafe().orEmpty())),
            ImageUtil.getImageLastSyncLogo(preferences()?.companySuper?.companySettings?.employeeDataSource))
    }

    /**
     * Updates both the navigation name and the header description, then the empty message, whose
     * unread-tab text uses the segment name.
     */
    fun reNameSegment(title: String) {
        binding?.ccbvControlBar?.controlBarBinding?.tvNavigationName?.text = title
        binding?.ccbvControlBar?.controlBarBinding?.chvHeader?.textViewDescription?.text = title
        updateEmptyTextView(emptyDataTextView)
    }

    /**
     * Replaces navigation and refreshes the count label and title, but does not reload the list.
     */
    fun updateNav(nav: ElNavigation?) {
        navigation = nav
        navigation?.count = nav?.count ?: 0
        binding?.ccbvControlBar?.setItemCount(getEmployeeCountText())
        reNameSegment(navigation?.bName.orEmpty())
    }
    
}

/**
 * Uses the typed getter on API 33 and above, and the older untyped getter with a safe cast below
 * it, which gives null when the type does not match.
 */
@Suppress("DEPRECATION")
private inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) getParcelable(key, T::class.java)
    else getParcelable(key) as? T
