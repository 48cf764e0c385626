/*
 * Event filter screen that loads its options from a server endpoint picked by the filter type, one
 * page at a time, then turns the returned JSON into option objects the user can toggle. init
 * resolves the EventFilterOptions entry for type before anything else, and every later override
 * reads that cached entry for the URL, search visibility, hint and empty text.
 * getAttributeFilterData watches the view model's result and passes it with its offset to the base
 * updateUI. itemFilterCLick folds each toggle into an EvFilterData, sends it to the listener and
 * keeps it as the current filter data.
 */
package ai.paradox.olivia.fragment.events.filter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Account
import ai.paradox.olivia.common.enums.EventsEnum.EventFilterOptions
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.fragment.cemfilter.ApiFilterFragment
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.base.BaseFilter
import ai.paradox.olivia.model.event.filter.EvFilterData
import ai.paradox.olivia.model.event.filter.EvSimpleFilter
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.EventManagementViewModel

import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.JsonArray

import org.koin.android.viewmodel.ext.android.viewModel

class EvApiFilterFragment : ApiFilterFragment() {
    private val evManagementViewModel by viewModel<EventManagementViewModel>()
    private var currentEvFilterOpts: EventFilterOptions? = null

    override fun init() {
        // Resolved before super.init(). Every override below reads it, and when it is null search
        // is off, no URL is requested and the hint is null.
        currentEvFilterOpts = EventFilterOptions.filterType(type)
        super.init()
        binding?.tvCEMFilterJobsNoData?.text = noDataStr("")
        currentEvFilterOpts?.let { it ->
            binding?.imgCEMFilterJobsNoData?.setImageResource(it.iconResID)
        }
        binding?.imgCEMFilterJobsNoData?.fillColor(context, R.color.colorTimeStamp)

    }

    override fun hasApiSearch(): Boolean {
        // The == true check makes an unknown filter type count as having no search API.
        return currentEvFilterOpts?.hasSearchApi == true
    }

    override fun getAttributeFilterData(offset: Int) {
        val params = HashMap<String, Any>().apply {
            // A missing search field sends a blank keyword, so the request still returns an
            // unfiltered page.
            put("keyword", binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.text?.toString() ?: "")
            // offset is already an item offset: 0, then 100, 200 from the base load-more.
            put("offset", offset)
            put("limit", 100)
        }
        // With no URL for this type, nothing is requested and the loading indicator is never
        // shown.
        currentEvFilterOpts?.url?.let { url ->
            evManagementViewModel.getEventFilter(url, params)?.observe(this, androidx.lifecycle.Observer {
                // The result can arrive after the fragment is detached, and isAdded keeps the
                // binding and UI updates from running then.
                if (isAdded) {
                    hideLoading()
                    updateUI(it, offset)
                    // This is checked again after every page, so the search bar shows only for
                    // types that have a search API.
                    binding?.layoutCEMFilterJobsSearch?.root?.setVisible(currentEvFilterOpts?.hasSearchApi == true)
                }
            })
            // Shown after the observer is registered; hideLoading inside the observer ends it when
            // data arrives.
            showLoading()
        }
    }

    override fun convertJsonArrayToObjectList(jsonArray: JsonArray?): MutableList<Any> {
        // A null array gives an empty list. Null entries from the per-type conversion are dropped,
        // and a null conversion result also gives an empty list.
        jsonArray ?: return arrayListOf()
        return EventFilterOptions.convertJsonArrayToObjectList(type, jsonArray)?.filterNotNull()?.toMutableList() ?: arrayListOf()
    }

    override fun searchFilter(keySearch: String?): List<*> {
        // Local search turns each loaded item into an EvSimpleFilter through a JSON round trip,
        // then matches on name without regard to case.
        val listObj = ArrayList<EvSimpleFilter>()
        list?.let { items ->
            try {
                for (obj in items) {
                    listObj.add(Gson().fromJson(JsonUtil.toJson(obj), EvSimpleFilter::class.java))
                }
            } catch (e: Exception) {
                // One bad item stops the conversion, but the items converted before it are still
                // searched.
                DebugLog.d("Error", e.message ?: "")
            }
        }
        return listObj.filter {
            // Items with no name never match, and a null or empty key matches every item that has
            // a name.
            it.name?.contains(keySearch ?: "", true) ?: false
        }.toMutableList()
    }

    override fun noDataStr(keySearch: String?): String? {
        // The message appears only for an empty search. It is the type's no-data text with the
        // lowercased employee term from company settings formatted in.
        return if (keySearch.orEmpty().isNullOrEmpty()) {
            currentEvFilterOpts?.getNoDataText(context).formatString(
                WordUtils.getEmployeeTerm(
                context,
                preferences()?.companySuper?.companySettings?.employeeTerm,
                0,
                Account.CaseTransform.LOWER,
                false
            )
            )
        } else {
            ""
        }
    }

    override fun hintSearch(): String? {
        return currentEvFilterOpts?.hintText(context)
    }

    override fun itemFilterCLick(item: BaseFilter) {
        // The adapter rows are captured before the toggle is applied.
        val listItem = convertListToBaseFilter(cemFilterDetailAdapter?.list)
        // A fresh EvFilterData is used when there is no filter data yet or when it is another
        // FilterData subtype.
        var filterData = this.filterData as? EvFilterData
                ?: EvFilterData()
        // The item is flipped before updateItem, so the filter data picks up the new selection
        // state.
        item.isSelected = !item.isSelected
        filterData = item.updateItem(filterData) as? EvFilterData
                ?: EvFilterData()
        cemFilterDetailAdapter?.let { adapter ->
            adapter.updateData(binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.text?.toString() ?: "",
                filterData, listItem, listItem.indexOfFirst {
                    // The row is found by value(); the index is -1 if the clicked item is not in
                    // the adapter list.
                    it.value() == item.value()
                })

        }
        // The listener gets the same object that is then stored as this fragment's filter data.
        cemFilterDetailListener?.onItemFilterSelect(filterData, type)
        this.filterData = filterData
    }

    companion object {
        /**
         * The arguments are packed under fixed string keys. filterData goes in as a Serializable
         * and may be null.
         */
        fun newInstance(
            filter: Int,
            type: Int,
            groupID: String,
            filterData: FilterData?,
            leadType:String
        ): EvApiFilterFragment {
            val fragment = EvApiFilterFragment()
            val bundle = Bundle()
            bundle.putInt(
                "FILTER_ICON",
                filter
            )
            bundle.putInt(
                "TYPE",
                type
            )
            bundle.putString(
                "CURRENT_ID",
                groupID
            )
            bundle.putSerializable(
                "FILTER_DATA",
                filterData
            )
            bundle.putString(
                "LEAD_TYPE",
                leadType
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
