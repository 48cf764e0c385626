/*
 * Loads the values of one candidate filter attribute from a paged API and lets the user tick them,
 * keeping the choices in a FilterData that is passed back through CEMFilterDetailListener.
 * onCreate reads the arguments, and init sets up the views, attaches the search handling and
 * requests the first page. Each response goes through updateUI, which converts the rows, appends
 * them to the shared list and hands them to one of three renderers: a grouped status list, a
 * two-column brand grid or a plain detail list. Row taps toggle selection, replace filterData and
 * notify the listener. Search either re-requests from offset 0 or filters the loaded rows in
 * place, depending on hasApiSearch.
 */
package ai.paradox.olivia.fragment.cemfilter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.CEMFilterBrandAdapter
import ai.paradox.olivia.adapter.CEMFilterDetailAdapter
import ai.paradox.olivia.adapter.StatusAdapter
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.CEMFilter
import ai.paradox.olivia.common.enums.CEMFilter.FilterType
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.autoCallAction
import ai.paradox.olivia.common.extensions.clear
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.getWidthHeight
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.initLoadMore
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentCemFilterJobsBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.assessmentresult.AssessmentResult
import ai.paradox.olivia.model.cemfilter.base.BaseFilter
import ai.paradox.olivia.model.cemfilter.contactby.ContactBy
import ai.paradox.olivia.model.cemfilter.string.StringResponse
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Also acts as the tap listener for the brand grid, whose rows are ContactBy items.
 */
open class ApiFilterFragment : BaseDialogBindingFragment<FragmentCemFilterJobsBinding>(),
    BaseAdapter.ItemEventListener<ContactBy> {
    /**
     * Icon resource read from the FILTER_ICON argument and handed to CEMFilterDetailAdapter when
     * that adapter is created.
     */
    private var filterIcon = 0
    /**
     * Rows gathered across all loaded pages and deduplicated after each append. A request for
     * offset 0 clears it. Local search and reset read from it, not from the adapters.
     */
    protected var list: MutableList<Any> = mutableListOf()
    /**
     * Holds a FilterType ordinal and is compared with values such as
     * FilterType.ASSESSMENT_RESULT.ordinal. It stays -1 until onCreate reads the TYPE argument, so
     * init and every request depend on onCreate having run.
     */
    protected var type = -1 //use FilterType
    protected var cemFilterDetailAdapter: CEMFilterDetailAdapter? = null
    protected var cemFilterDetailListener: CEMFilterDetailListener? = null
    /**
     * Current selections. It is null until one arrives in the arguments or the first tap, and each
     * tap handler creates an empty FilterData when it is null.
     */
    protected var filterData: FilterData? = null
    private var filterType: FilterType? = null
    /**
     * Set in updateUI when a response holds fewer than LIMIT_PER_PAGE rows, and handed to
     * initLoadMore.
     */
    private var isLastPage = false
    private var statusAdapter: StatusAdapter? = null
    private var brandAdapter: CEMFilterBrandAdapter? = null
    /**
     * Row offset of the latest page, not a page index. It moves in steps of LIMIT_PER_PAGE: 0,
     * 100, 200.
     */
    private var offSet = 0
    /**
     * Compared ignoring case with the talent community type to change the request's grouping
     * parameters.
     */
    private var leadType = ""

    /**
     * Search hint for the current type, or null when type matches no FilterType. Subclasses may
     * supply their own.
     */
    open fun hintSearch() = FilterType.filterType(type)?.hintText(context, preferences())


    private val candidateViewModel by viewModel<CandidateViewModel>()

    /**
     * Read from the CURRENT_ID argument, which newInstance fills from its groupID parameter.
     */
    private var currentID = ""

    companion object {
        /**
         * Used as the request limit, the step between load-more offsets and the threshold for
         * detecting the last page.
         */
        const val LIMIT_PER_PAGE = 100

        /**
         * Bundle keys shared by newInstance and onCreate. Both sides must use the same constants
         * for the arguments to round-trip.
         */
        const val FILTER_ICON = "FILTER_ICON"
        const val TYPE = "TYPE"
        const val CURRENT_ID = "CURRENT_ID"
        const val FILTER_DATA = "FILTER_DATA"
        const val LEAD_TYPE = "LEAD_TYPE"

        /**
         * Packs every argument into the fragment's Bundle. filterData is stored as a Serializable
         * and may be null.
         */
        fun newInstance(
            filter: Int,
            type: Int,
            groupID: String,
            filterData: FilterData?,
            leadType: String
        ): ApiFilterFragment {
            val bundle = Bundle()
            bundle.putInt(FILTER_ICON, filter)
            bundle.putInt(TYPE, type)
            bundle.putString(CURRENT_ID, groupID)
            bundle.putSerializable(FILTER_DATA, filterData)
            bundle.putString(LEAD_TYPE, leadType)
            return ApiFilterFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun getViewBinding() = FragmentCemFilterJobsBinding.inflate(layoutInflater)

    override fun onclickListener() {}

    /**
     * filterType is derived from type here, so this must run after onCreate has read the
     * arguments. The search listener is attached before the first load, and the load starts at
     * offset 0, which also clears list and the paging state.
     */
    override fun init() {
        filterType = FilterType.filterType(type)
        binding?.layoutCEMFilterJobsSearch?.root?.background = drawable(
            context,
            R.drawable.bg_border_normal
        )
        binding?.imgCEMFilterJobsNoData?.let {
            // Falls back to resource 0 when type matches no FilterType.
            it.setImageResource(filterType?.iconResID ?: 0)
            it.fillColor(it.context, R.color.colorTimeStamp)
        }
        binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.let {
            it.hint = hintSearch()
            it.setBackgroundColor(ImageUtil.getColor(it.context, R.color.colorEditText))
        }

        addEditTextSearchListener()

        getAttributeFilterData(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentID = it.getString(CURRENT_ID).orEmpty()
            type = it.getInt(TYPE)
            filterIcon = it.getInt(FILTER_ICON)
            // From API 33 the typed getSerializable is used. Older versions cast with as?, so a
            // value of another type becomes null instead of throwing.
            filterData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(FILTER_DATA, FilterData::class.java)
            } else {
                it.getSerializable(FILTER_DATA) as? FilterData
            }
            leadType = it.getString(LEAD_TYPE).orEmpty()
        }
    }

    /**
     * Flips the brand's isSelect and records the change in filterData through
     * setContactByValuesFilter for this type. It then notifies the listener and redraws the grid
     * from a copy of the adapter's list at the tapped position.
     */
    override fun onItemClick(item: ContactBy, position: Int) {
        val data = filterData ?: FilterData()
        val isSelected = !item.isSelect
        item.isSelect = isSelected

        data.setContactByValuesFilter(item, type, isSelected)
        filterData = data

        cemFilterDetailListener?.onItemFilterSelect(data, type)
        brandAdapter?.updateData(brandAdapter?.list?.toMutableList(), position)
    }

    protected fun showLoading() {
        mainActivity()?.showLoading()
    }

    protected fun hideLoading() {
        mainActivity()?.hideLoading()
    }

    private fun resetPaging() {
        isLastPage = false
        offSet = 0
    }
    /**
     * The page parameter is a row offset, for example 0, 100 or 200. Offset 0 means a new query:
     * the rows are dropped and the paging state is reset before loading.
     */
    open fun getAttributeFilterData(page: Int) {
        this.offSet = page
        if (page == 0) {
            list.clear()
            resetPaging()
        }
        showLoading()

        // Missing user or company values are sent as empty strings, not left out.
        val userID = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID ?: ""
        val companyID = preferences()?.currentCompany?.id ?: ""

        val hashMap = hashMapOf<String, Any>()
        hashMap["limit"] = LIMIT_PER_PAGE
        hashMap["offset"] = page
        hashMap["company_id"] = companyID
        hashMap["user_id"] = userID

        // The keyword is sent only for non-empty text, and the text is sent untrimmed, so a lone
        // space still counts as a keyword.
        binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.text?.toString()?.let {
            if (it.isNotEmpty()) {
                hashMap["keyword"] = it
            }
        }
        // group_by is 99 unless leadType equals the talent community value ignoring case. In that
        // case it becomes 40 and candidate_journey_type 2 is added.
        var groupType = 99

        if (leadType.equals(AppParams.StringType.TYPE_TALENT_COMMUNITY.value, true)) {
            groupType = 40
            hashMap["candidate_journey_type"] = 2
        }

        val query = "cem/lead/${CEMFilter.FilterType.getActionFilter(type)}"

        // The type-specific parameters go in before sort_by_name and group_by. If they hold either
        // key, the values set on the next two lines replace them.
        hashMap.putAll(FilterType.addMoreParams(type))
        hashMap["sort_by_name"] = true
        hashMap["group_by"] = groupType

        // Some types answer with a JSON object, others with an array. Both paths call updateUI,
        // the object path with a null array.
        if (FilterType.isGetJsonObjectResponse(type)) {
            candidateViewModel.getAttributeLocationJsonObjectData(query, hashMap)
                ?.observe(this) {
                    // Responses that arrive after the fragment has been detached are ignored.
                    if (isAdded) {
                        hideLoading()
                        updateUI(null, page, it)
                    }
                }
        } else {
            candidateViewModel.getAttributeFilterData(query, hashMap)?.observe(this) {
                if (isAdded) {
                    hideLoading()
                    updateUI(it, page)
                }
            }
        }
    }

    /**
     * Parses the object into a HashMap with Gson, takes the list stored under key and serializes
     * it back to a JsonArray. A null object or a parse error, which is logged, yields an empty
     * JsonArray.
     */
    private fun convertJsonToJsonArrayByKey(jsObject: JsonObject?, key: String): JsonArray {
        val rs = if (jsObject != null) {
            try {
                Gson().fromJson(jsObject, HashMap::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        } else {
            null
        }
        val jsArray = JsonUtil.convertStringToJsonArray(JsonUtil.toJson(rs?.get(key) as List<*>?))
        return jsArray ?: JsonArray()
    }

    /**
     * Only the presence of jsonObject is checked here. Its rows come from
     * convertJsonArrayToObjectList, which receives jsonArray.
     */
    protected fun updateUI(jsonArray: JsonArray?, page: Int, jsonObject: JsonObject? = null) {
        // The next load-more follows the offset whose rows arrived, also for overrides that
        // request on their own.
        offSet = page
        // Proceeds for a non-empty array, for an empty array on a later page, or for any object.
        // For example, an empty array at offset 0 shows the no-data view, while an empty array at
        // offset 100 proceeds and marks the last page.
        if ((jsonArray != null && (jsonArray.size() > 0 || page > 0)) || jsonObject != null) {
            val listObj = convertJsonArrayToObjectList(jsonArray)
            val listCount = listObj.size
            // For example, 37 rows on a page sets isLastPage, while exactly 100 rows does not.
            isLastPage = listCount < LIMIT_PER_PAGE
            list.addAll(listObj)
            // distinct relies on the rows' equals. The field then points to a new list, not the
            // one cleared earlier.
            list = list.distinct().toMutableList()

            // Nothing found without a search query: the empty view is no longer placed below the title
            val isEmptyWithoutSearch = list.size <= 0 &&
                    binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.text?.toString()?.isBlank() == true
            // Only the first page can collapse the layout this way. A later empty page keeps the
            // search bar and the title placement.
            if (isEmptyWithoutSearch && page == 0) {
                val params = binding?.llCEMFilterJobsNoData?.layoutParams as? RelativeLayout.LayoutParams
                params?.removeRule(RelativeLayout.BELOW)
            } else {
                // Assessment results have no search bar and show the title instead. Other types
                // show the search bar again, for example after an earlier empty result.
                if (type == FilterType.ASSESSMENT_RESULT.ordinal) {
                    binding?.tvCemFilterJobTitle?.visible()
                    binding?.layoutCEMFilterJobsSearch?.root?.gone()
                } else {
                    binding?.layoutCEMFilterJobsSearch?.root?.visible()
                }

                val params = binding?.llCEMFilterJobsNoData?.layoutParams as? RelativeLayout.LayoutParams
                params?.addRule(RelativeLayout.BELOW, R.id.tvCemFilterJobTitle)
            }

            // Status types take priority over the brand-name check, and anything else goes to the
            // generic detail list.
            if (FilterType.isStatusTalent(type)) {
                setStatusData(list, page)
            } else if (FilterType.isBrandName(type)) {
                setBrandData(list, page)
            } else {
                setData(list, page)
            }

        } else {
            binding?.llCEMFilterJobsNoData?.visible()
            binding?.rCVCEMFilterJobs?.gone()
        }
    }

    /**
     * Base conversion chosen by type. Subclasses can override it to build rows differently.
     */
    open fun convertJsonArrayToObjectList(jsonArray: JsonArray?): MutableList<Any> {
        val list = FilterType.convertJsonArrayToObjectList(type, jsonArray)
        return list
    }

    /**
     * Keeps only ContactBy rows and marks each one selected when its id is in
     * filterData.brandName. A null id is looked up as 0L.
     */
    private fun setBrandData(list: MutableList<Any>?, offset: Int) {
        val brands = list?.filterIsInstance<ContactBy>().orEmpty().toMutableList()
        brands.forEach {
            it.isSelect = filterData?.brandName?.contains(it.id ?: 0L) == true
        }
        // Parsed as (size ?: 0) <= 0 && offset == 0, so the no-data view appears only for an empty
        // first page.
        binding?.llCEMFilterJobsNoData?.setVisible(list?.size ?: 0 <= 0 && offset == 0)
        binding?.rCVCEMFilterJobs?.visible()

        // The adapter and the two-column grid are created on the first call. Later calls only swap
        // the data.
        if (brandAdapter == null) {
            brandAdapter = CEMFilterBrandAdapter().apply {
                setItemListener(this@ApiFilterFragment)
                updateData(brands)
            }
            val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            binding?.rCVCEMFilterJobs?.let {
                it.layoutManager = layoutManager
                it.adapter = brandAdapter
            }
        } else {
            // A search re-query brings new rows to the adapter already shown.
            brandAdapter?.updateData(brands)
        }
    }

    /**
     * Rebuilds each row as a CandidateJourneyStatus through a JSON round trip. The first time it
     * creates a checkbox-enabled StatusAdapter in a vertical list; afterwards it refreshes the
     * adapter with the current search text and selections.
     */
    private fun setStatusData(list: MutableList<Any>?, offset: Int) {
        binding?.llCEMFilterJobsNoData?.setVisible(list?.size ?: 0 <= 0 && offset == 0)
        val candidateJourneyStatusesList = mutableListOf<CandidateJourneyStatus>()
        // The try wraps the whole loop, so a row that fails to convert stops the loop. Rows before
        // it are kept and later rows are left out.
        try {
            list?.forEach {
                candidateJourneyStatusesList.add(
                    Gson().fromJson(
                        JsonUtil.toJson(it),
                        CandidateJourneyStatus::class.java
                    )
                )
            }
        } catch (e: Exception) {
            DebugLog.d("Error", e.message ?: "")
        }

        if (statusAdapter != null) {
            val query = binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.text?.toString() ?: ""
            statusAdapter?.notifyDataChanged(list = candidateJourneyStatusesList, keySearch = query, filterData = filterData)
        } else {
            statusAdapter = StatusAdapter(
                candidateJourneyStatusesList,
                0,
                true,
                false
            ).apply {
                this.setHasCheckBox(true, this@ApiFilterFragment.filterData)
                setHasStableIds(true)
                setOnStatusClick(object : StatusAdapter.OnItemClick {
                    // A header row applies the check to every status of its journey: checking adds
                    // each missing id and unchecking removes them all. A single row adds its id
                    // when checked and absent, and otherwise removes it.
                    override fun onStatusSelectClick(position: StatusJourney, isCheck: Boolean) {
                        val fd = this@ApiFilterFragment.filterData ?: FilterData()

                        // When fd.status already exists, it is changed in place rather than
                        // copied.
                        val items = fd.status ?: mutableListOf()

                        if (position.isHeader) {
                            position.candidateJourneyStatus?.statuses?.forEach { state ->
                                state.statusId?.let { status ->
                                    if (isCheck) {
                                        if (items.contains(status).not()) {
                                            items.add(status)
                                        }
                                    } else {
                                        items.remove(status)
                                    }
                                }
                            }
                        } else {
                            position.statusId?.let { status ->
                                if (isCheck && items.contains(status).not()) {
                                    items.add(status)
                                } else {
                                    items.remove(status)
                                }
                            }
                        }
                        fd.status = items
                        this@ApiFilterFragment.filterData = fd

                        // Redraws from the list converted when the adapter was built, with the
                        // live search text, so a search filter stays in effect after a tap.
                        statusAdapter?.notifyDataChanged(
                            list = candidateJourneyStatusesList,
                            keySearch = binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.text?.toString()
                                    ?: "",
                            filterData = fd
                        )

                        cemFilterDetailListener?.onItemFilterSelect(fd, type)
                    }

                    override fun onScrollToSelected(position: Int, foreScroll: Boolean) {

                    }

                })
            }

            // Item animations are turned off for this list.
            val layoutManager = WrapContentLinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            binding?.rCVCEMFilterJobs?.let {
                it.layoutManager = layoutManager
                it.itemAnimator(false)
                it.adapter = statusAdapter
            }
        }
    }

    /**
     * If any element is not a BaseFilter, every element, BaseFilter ones included, becomes a
     * StringResponse holding its toString, with no deduplication. Otherwise entries sharing both
     * value() and description() are collapsed to the first. A null list gives an empty list.
     */
    protected fun convertListToBaseFilter(list: List<*>?): MutableList<BaseFilter> {
        val baseFilters: MutableList<BaseFilter>
        val isNotBaseFilter = list?.any {
            it !is BaseFilter
        }
        if (isNotBaseFilter == true) {
            baseFilters = list?.map {
                StringResponse().also { t ->
                    t.value = it?.toString().orEmpty()
                }
            }.orEmpty().toMutableList<BaseFilter>()
        } else {
            baseFilters = (list as? MutableList<BaseFilter>)
                ?.distinctBy { Pair(it.value(), it.description()) }
                ?.toMutableList()
                ?: mutableListOf()
        }
        return baseFilters
    }

    /**
     * The list counts as present when it has rows, when this is a later page, or when the type is
     * assessment results, which shows its list even when empty.
     */
    private fun setData(list: MutableList<Any>?, offset: Int) {
        val isExist = list?.size ?: 0 > 0 || offset != 0 || type == FilterType.ASSESSMENT_RESULT.ordinal
        if (isExist.not()) {
            binding?.llCEMFilterJobsNoData?.visible()
            binding?.rCVCEMFilterJobs?.gone()
        } else {
            binding?.llCEMFilterJobsNoData?.gone()
            binding?.rCVCEMFilterJobs?.visible()
        }

        val finalList = convertListToBaseFilter(list)
        // Later calls only refresh the data with the current search text as highlight. The first
        // call builds the adapter, its language (defaulting to "en") and its paging.
        if (cemFilterDetailAdapter != null) {
            cemFilterDetailAdapter?.updateData(binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.text?.toString() ?: "", filterData, finalList)
        } else {
            cemFilterDetailAdapter = CEMFilterDetailAdapter(
                icon = filterIcon,
                highLight = binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.text?.toString() ?: "",
                filterData = filterData,
                typeFilter = type,
            ).apply {
                updatePreferences(preferences())
                setDefaultLang(preferences()?.currentUser?.user?.profile?.languageCode ?: "en")

                updateData(list = finalList)
                this.setItemListener(object : BaseAdapter.ItemEventListener<BaseFilter> {
                    override fun onItemClick(item: BaseFilter, position: Int) {
                        itemFilterCLick(item)
                    }
                })

                // Sizes the column from the longest description, picked by character count. The
                // width is the measured width of that text plus 50.
                if (type == FilterType.ASSESSMENT_RESULT.ordinal) {
                    val  maxTextView = TextView(context)
                    val  imageView  = ImageView(context)
                    imageView.setImageResource(R.drawable.ic_potential_risk)

                    val maxItem = list?.maxByOrNull {
                        (it as AssessmentResult).description?.length ?: 0
                    } as? AssessmentResult

                    val maxText = maxItem?.description?:""
                    maxTextView.text = maxText
                    val width = maxTextView.getWidthHeight().first + 50
                    setWidth(width)
                }
            }

            binding?.rCVCEMFilterJobs?.let {
                it.layoutManager = WrapContentLinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
                it.adapter = cemFilterDetailAdapter
            }

            // Load-more is wired once, at adapter creation, with isLastPage as it is at that
            // moment. Each trigger asks for the next offset, so after offset 100 it requests 200.
            binding?.rCVCEMFilterJobs?.initLoadMore(isLastPage, cemFilterDetailAdapter?.list?.lastIndex) {
                getAttributeFilterData(offSet + LIMIT_PER_PAGE)
            }
        }
    }

    /**
     * Flips the item's selection and lets the item write itself into the current FilterData; a
     * null result becomes an empty FilterData. The adapter is redrawn at the first row with the
     * same value, or -1 if none. The listener is notified before filterData is replaced.
     */
    open fun itemFilterCLick(item: BaseFilter) {
        val list: MutableList<BaseFilter> = convertListToBaseFilter(cemFilterDetailAdapter?.list)

        val data = filterData ?: FilterData()
        val isSelected = !item.isSelected
        item.isSelected = isSelected

        val updatedData = item.updateItem(data) ?: FilterData()

        if (cemFilterDetailAdapter != null) {
            val index = list.indexOfFirst { it.value() == item.value() }
            cemFilterDetailAdapter?.updateData(binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.text?.toString() ?: "", updatedData, list, index)
        }
        cemFilterDetailListener?.onItemFilterSelect(updatedData, type)
        filterData = updatedData
    }

    /**
     * A blank query gives the generic message about having no values, and a non-empty query gives
     * the type's own no-data text.
     */
    open fun noDataStr(keySearch: String?): String? {
        return if (keySearch.isNullOrBlank()) {
            context.string(R.string.this_candidate_attribute_does_not_have_any_existing_values_to_filter_by_at_this_time)
        } else {
            FilterType.filterType(type)?.getNoDataText(context, preferences())
        }
    }

    /**
     * With an API search, the input triggers a reload from offset 0 through autoCallAction, and
     * the watcher only updates the no-data message. Otherwise each edit filters the loaded rows
     * locally, the message is set once, and the clear icon empties the field, which runs the
     * watcher again.
     */
    private fun addEditTextSearchListener() {
        binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.clearFocus()

        if (hasApiSearch()) {
            binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.autoCallAction(binding?.layoutCEMFilterJobsSearch?.imgSearchClear) {
                if (isAdded) {
                    getAttributeFilterData(0)
                }
            }


            binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    binding?.tvCEMFilterJobsNoData?.text = noDataStr(s?.toString())
                }
            })
        } else {
            binding?.tvCEMFilterJobsNoData?.text = filterType?.getNoDataText(context, preferences())
            binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    val query = editable?.toString()?.trim() ?: ""

                    // The clear icon shows only when the trimmed text is non-empty, so whitespace
                    // alone hides it.
                    binding?.layoutCEMFilterJobsSearch?.imgSearchClear?.setVisible(query.isNotEmpty())

                    val list: List<*>? = searchFilter(editable?.toString())
                    if (FilterType.isStatusTalent(type)) {
                        val candidateJourneyStatusesList = mutableListOf<CandidateJourneyStatus>()
                        try {
                            list?.forEach {
                                candidateJourneyStatusesList.add(
                                    Gson().fromJson(
                                        JsonUtil.toJson(it),
                                        CandidateJourneyStatus::class.java
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            DebugLog.d("Error", e.message ?: "")
                        }

                        // A null result, returned for types searchFilter does not handle, leaves
                        // the adapters as they are.
                        if (list != null) {
                            statusAdapter?.notifyDataChanged(
                                list = candidateJourneyStatusesList,
                                keySearch = query,
                                filterData = filterData
                            )
                        }
                    } else {
                        if (list != null) {
                            cemFilterDetailAdapter?.updateData(
                                highLight = query,
                                filterData = filterData,
                                list = convertListToBaseFilter(list)
                            )
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            binding?.layoutCEMFilterJobsSearch?.imgSearchClear?.onClick {
                binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.clear()
            }
        }
    }

    /**
     * False when type matches no FilterType.
     */
    open fun hasApiSearch(): Boolean {
        return filterType?.hasSearchApi == true
    }


    /**
     * Case-insensitive local search over the loaded rows. Languages match on name, and talent
     * statuses match on stage, journey or any contained status name. Other types return null. An
     * empty query matches every row whose compared field is non-null, because contains("") is
     * true.
     */
    open fun searchFilter(keySearch: String?): List<*>? {
        var rs: List<*>? = null

        val queryStr = keySearch?.trim() ?: ""

        Util.callMethodSafe({
            if (type == FilterType.CANDIDATE_LANG.ordinal) {
                val candidateLangList = mutableListOf<ContactBy>()
                try {
                    list.forEach {
                        candidateLangList.add(Gson().fromJson(JsonUtil.toJson(it), ContactBy::class.java))
                    }
                } catch (e: Exception) {
                    DebugLog.d("Error", e.message ?: "")
                }

                rs = candidateLangList.filter { it.name?.contains(queryStr, ignoreCase = true) == true }
                    .toMutableList()
            } else if (type == (FilterType.valueTalentStatus(type) ?: -1)) {
                val candidateJourneyStatusesList = mutableListOf<CandidateJourneyStatus>()
                try {
                    list.forEach {
                        candidateJourneyStatusesList.add(
                            Gson().fromJson(
                                JsonUtil.toJson(it),
                                CandidateJourneyStatus::class.java
                            )
                        )
                    }
                } catch (e: Exception) {
                    DebugLog.d("Error", e.message ?: "")
                }

                rs = candidateJourneyStatusesList.filter {
                    it.stageName?.contains(queryStr, ignoreCase = true) == true
                            || it.journeyName?.toString()
                        ?.contains(queryStr, ignoreCase = true) == true
                            || it.statuses?.any { status ->
                        status.statusName?.contains(
                            queryStr,
                            ignoreCase = true
                        ) == true
                    } == true
                }
            }
        })

        return rs
    }

    /**
     * Clears every selection and redraws the current adapter from all loaded rows with the live
     * search text. The listener is not notified here.
     */
    fun reset() {
        filterData = FilterData()
        val isStatus = FilterType.isStatusTalent(type)
        if (isStatus) {
            val candidateJourneyStatusesList = mutableListOf<CandidateJourneyStatus>()
            try {
                list.forEach {
                    candidateJourneyStatusesList.add(
                        Gson().fromJson(
                            JsonUtil.toJson(it),
                            CandidateJourneyStatus::class.java
                        )
                    )
                }
            } catch (e: Exception) {
                DebugLog.d("Error", e.message ?: "")
            }
            val query = binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.text?.toString() ?: ""
            statusAdapter?.notifyDataChanged(
                list = candidateJourneyStatusesList,
                keySearch = query,
                filterData = filterData
            )
        } else {
            cemFilterDetailAdapter?.updateData(
                highLight = binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.text?.toString() ?: "",
                filterData,
                convertListToBaseFilter(list = list)
            )
        }

    }

    /**
     * Replaces any previous listener, and null detaches it.
     */
    fun setCEMFilterDetailListener(cemFilterDetailListener: CEMFilterDetailListener?) {
        this.cemFilterDetailListener = cemFilterDetailListener
    }

    /**
     * Receives the whole updated FilterData and the FilterType ordinal after each selection
     * change.
     */
    interface CEMFilterDetailListener {
        fun onItemFilterSelect(filterData: FilterData?, type: Int)
    }

}
