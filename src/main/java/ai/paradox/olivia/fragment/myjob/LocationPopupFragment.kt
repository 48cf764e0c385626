/*
 * Shows a popup list of selectable locations for a `Stores` and returns the chosen one to an item
 * listener. `onCreate` reads `stores` and the current location from the arguments. On each resume,
 * `updateLocationData` builds the list on a background dispatcher through `getLocationList`,
 * caches the keyword-free list in `stores.treeFormList`, and pushes it to the adapter on the main
 * thread. Stores marked for partial load search the server through the view model. Other stores
 * filter locally as the user types. Expanding an area fetches its children and inserts them after
 * it. `startLoading`, `endLoading` and `adapterDataObserver` switch between the loading overlay,
 * the list and the empty views.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.LocationAdapter
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.CustomTextWatcher
import ai.paradox.olivia.databinding.LayoutLocationSelectionBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.base.location.AllLocationModel
import ai.paradox.olivia.model.base.location.BaseLocationModel
import ai.paradox.olivia.model.base.location.HorizontalLineViewLocationModel
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.jobloc.LocationSearchData
import ai.paradox.olivia.model.location.ListAreaInfo
import ai.paradox.olivia.model.stores.City
import ai.paradox.olivia.model.stores.Stores
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.LoadingAction
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.JoblocViewModel
import android.os.Build
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.viewModel

open class LocationPopupFragment : BasePopupFragment<LayoutLocationSelectionBinding>(), LoadingAction,
    LocationAdapter.LocationListener {

    companion object {
        const val STORES = "STORES"
        const val CURRENT_LOCATION = "CURRENT_LOCATION"

        /**
         * Either value may be null; `onCreate` reads both back under the same keys.
         */
        fun newInstance(stores: Stores?, currentLocation: BaseLocationModel?): LocationPopupFragment {
            return LocationPopupFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(STORES, stores)
                    putSerializable(CURRENT_LOCATION, currentLocation)
                }
            }
        }
    }

    protected val jobLocViewModel: JoblocViewModel by viewModel()
    var stores: Stores? = null
        protected set
    protected var currentLocation: BaseLocationModel? = null
    var locationAdapter: LocationAdapter? = null
        protected set
    /**
     * Sent as `force_check_perm` on every child-area request; subclasses may change it before an
     * area is expanded.
     */
    protected var forceCheckPerm = 0
    /**
     * Only gates the overlay in `updateLocationData`, and only while no cached tree list exists.
     */
    protected var showLoading = true

    protected var itemEventListener: BaseAdapter.ItemEventListener<BaseLocationModel>? = null

    /**
     * Used only when the stores is not partial-load; each edit rebuilds the list from the typed
     * text without a server call.
     */
    private val searchTextChangedListener = object : CustomTextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            updateLocationData(editable?.toString())
        }
    }

    override fun getViewBinding() = LayoutLocationSelectionBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33+ uses the typed overload; on older versions the safe cast yields null when the
        // stored value has another type.
        stores = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(STORES, Stores::class.java)
            } else {
                it.getSerializable(STORES) as? Stores
            }
        }
        currentLocation = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(CURRENT_LOCATION, BaseLocationModel::class.java)
            } else {
                it.getSerializable(CURRENT_LOCATION) as? BaseLocationModel
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateLocationData()
    }

    /**
     * The list starts with the "all" entry and a divider. A remote-city entry follows only when
     * the stores is an ATS feed job with ATS remote enabled, then the stores' locations for the
     * trimmed keyword. `listOfNotNull` drops the remote entry when it is absent, so 3 matching
     * locations with remote disabled give 5 items.
     */
    protected open fun getLocationList(keyword: String?, searchData: List<ListArea>?): List<BaseLocationModel> {
        val remoteItem = City.remote(context).takeIf { stores?.isAtsFeedJob.isTrue && stores?.isEnableAtsJobRemote.isTrue }
        val locationList = stores?.getLocationList(keyword?.trim(), searchData).orEmpty()

        return listOfNotNull(
            AllLocationModel(context),
            HorizontalLineViewLocationModel(),
            remoteItem,
            *locationList.toTypedArray()
        ).toMutableList()
    }


    /**
     * Clicking the already-selected location does nothing; otherwise the popup is dismissed before
     * the listener is told.
     */
    override fun onItemClick(item: BaseLocationModel, position: Int) {
        if (item != currentLocation) {
            dismiss()
            itemEventListener?.onItemClick(item, position)
        }
    }

    /**
     * The loading flag is shown on the row right away; `getChildLocation` clears it once the child
     * areas arrive.
     */
    override fun fetchChildArea(area: ListArea, childLocationAdapter: LocationAdapter, position: Int) {
        area.isLoading = true
        getChildLocation(area, childLocationAdapter, position)
        childLocationAdapter?.notifyItemChanged(position)
    }

    fun setItemLocationEventListener(itemEventListener: BaseAdapter.ItemEventListener<BaseLocationModel>?) {
        this.itemEventListener = itemEventListener
    }

    /**
     * Clearing the search box reloads the full list. The data observer is attached only if
     * `locationAdapter` already exists, so `initRecyclerViewAdapter` must have run first.
     */
    override fun onclickListener() {
        binding?.layoutHeader?.imgActionBarClose?.onClick {
            dismiss()
        }
        (binding?.rvLocation?.adapter as? LocationAdapter)?.setItemListener(this)

        if (Util.isTrue(stores?.isStoresPartialLoad)) {
            addListenerSearchLocation()
        } else {
            binding?.itemSearchBar?.addSearchTextChangedListener(searchTextChangedListener)
        }
        locationAdapter?.registerAdapterDataObserver(adapterDataObserver)
        binding?.itemSearchBar?.clearTextCallback = {
            updateLocationData()
        }
    }

    /**
     * Tablets close the dialog itself; phones route the close through the activity's back
     * handling.
     */
    override fun dismiss() {
        if (isTablet()) {
            super.dismiss()
        } else {
            mainActivity()?.onBackPressed()
        }
    }

    /**
     * Hides both the list and the empty views so neither shows under the overlay.
     */
    override fun startLoading() {
        binding?.llLoading?.root?.visible()
        adapterDataObserver.removeAllView()
    }

    /**
     * `onChanged` re-decides between the list and the empty views from the adapter's current data.
     */
    override fun endLoading() {
        binding?.llLoading?.root?.gone()
        adapterDataObserver.onChanged()
    }

    /**
     * A new adapter replaces the old one each call; an observer registered on the previous adapter
     * does not follow it.
     */
    protected open fun initRecyclerViewAdapter(isFilter: Boolean = false) {
        locationAdapter = LocationAdapter(currentLocation, isFilter)
        binding?.rvLocation?.adapter = locationAdapter
    }

    private fun searchLocationByKeyword(keyword: String?) {
        // A blank keyword is sent as an empty string; the other two flags are fixed at 1 and 0.
        val param: HashMap<String, Any?> = hashMapOf(
            "keyword" to (keyword ?: ""),
            "our_location_api_search" to 1,
            "include_gg_places" to 0,
        )
        // Each search adds a new observation tied to this fragment's lifecycle; a result arriving
        // after the fragment is removed is ignored.
        jobLocViewModel?.searchLocationByKeyword(param)?.observe(this) {
            if (!isAdded) return@observe
            endLoading()
            val response: Any = it
            // The response is accepted as a `JsonElement`, a raw string, or any other object
            // re-serialized through `JsonUtil`. A parse failure is logged and treated as no
            // results.
            val list = try {
                if (response is JsonElement) {
                    Gson().fromJson(response, LocationSearchData::class.java)
                } else if (response is String) {
                    Gson().fromJson(response, LocationSearchData::class.java)
                } else {
                    Gson().fromJson(JsonUtil.toJson(response), LocationSearchData::class.java)
                }
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message.orEmpty())
                null
            }
            // Areas found by search are marked expanded so their tree shows open.
            val locations = list?.locations?.also {
                it.forEach { area ->
                    area.isExpand = true
                }
            }

            updateLocationData(keyword, locations)
        }
        startLoading()
    }

    private fun addListenerSearchLocation() {
        binding?.itemSearchBar?.autoCallAction {
            if (!isAdded) return@autoCallAction
            // Non-blank text triggers a server search; blank text falls back to the cached full
            // list.
            if (it.isNotBlank()) {
                searchLocationByKeyword(it)
            } else {
                updateLocationData(it)
            }
        }
    }

    private fun getChildLocation(
        item: ListArea,
        locationAdapter: LocationAdapter?,
        position: Int
    ) {
        val param = HashMap<String, Any?>()
        val id = item.id ?: return
        param["parent_id"] = id
        param["force_check_perm"] = forceCheckPerm
        param["question_detail_id"] = 0
        param["only_next_level"] = 1
        jobLocViewModel?.getListArea(param)?.observe(this) { listArea ->
            if (!isAdded) return@observe
            val list = arrayListOf<ListArea>()
            // Each returned area becomes a collapsed child one level below the parent and linked
            // to it; an entry equal to the parent itself is skipped.
            listArea.areas?.forEach { area ->
                if (area == item) return@forEach
                area.apply {
                    isExpand = false
                    level = item.level + 1
                    parentArea = item
                    list.add(area)
                }
            }
            // The parent keeps its children and is marked fetched, so the area is known to be
            // loaded.
            item.isLoading = false
            item.isPartialLoad = listArea.isPartialLoad
            item.isFetched = true
            item.isExpand = true
            item.childList = list
            handleChildLocationResponse(item, listArea)
            val listLoc = locationAdapter?.list ?: listOf()
            // The parent is located by equality because rows may have moved since the click;
            // `position` only passes the bounds check. With the parent at index 4 and two
            // children, they land at 5 and 6 and row 4 is rebound.
            val index = listLoc.indexOfFirst { it == item }
            if (Util.checkPositionInList(position, listLoc) && locationAdapter != null) {
                locationAdapter.addAll(index + 1, list)
                locationAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Hook for subclasses to read extra data from the child-area response; the default does
     * nothing.
     */
    protected open fun handleChildLocationResponse(item: ListArea, listArea: ListAreaInfo) {}

    protected open fun updateLocationData(keyword: String? = null, searchData: List<ListArea>? = null) {
        // The overlay appears only while `showLoading` is set and no cached tree list exists, so
        // later refreshes update silently.
        val showFirstLoading = showLoading && stores?.treeFormList.isNullOrEmpty()
        if (showFirstLoading) startLoading()
        // The list is built off the main thread; the adapter is only touched after switching back
        // to `Main`.
        lifecycleScope.launch(Dispatchers.Default) {
            // Without a keyword the full list is built once and cached in the stores
            val list = if (keyword.isNullOrBlank()) {
                (stores?.treeFormList as? MutableList<BaseLocationModel> ?: getLocationList(keyword, searchData)).also {
                    // Later calls without a keyword reuse this cached list and ignore any
                    // `searchData` passed.
                    stores?.treeFormList = it
                }
            } else {
                // Keyword results are never cached, so the full list stays intact for when the
                // search is cleared.
                getLocationList(keyword, searchData)
            }

            withContext(Dispatchers.Main) {
                if (showFirstLoading) endLoading()
                locationAdapter?.updateData(list)
            }
        }
    }

    protected val searchText: String?
        get() = binding?.itemSearchBar?.editText?.text?.toString()

    /**
     * Only `onChanged` is overridden, so item-range notifications such as `notifyItemChanged` do
     * not re-evaluate the empty state.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            val isEmpty = locationAdapter?.isEmptyData() == true
            binding?.rvLocation?.setVisible(!isEmpty)
            binding?.imgEmptyLocations?.setVisible(isEmpty)
            binding?.tvEmptyLocations?.setVisible(isEmpty)
        }

        fun removeAllView() {
            binding?.rvLocation?.gone()
            binding?.imgEmptyLocations?.gone()
            binding?.tvEmptyLocations?.gone()
        }
    }

    /**
     * Phones get a back-style close icon, the locations title and a hidden header action; tablets
     * keep the header as inflated. The adapter starts unfiltered.
     */
    override fun init() {
        if (!isTablet()) {
            binding?.let {
                it.layoutHeader?.apply {
                    imgActionBarClose.setImageResource(R.drawable.ic_eft_black)
                    tvActionBarTitle.text = context.string(R.string.locations)
                    tvActionBarAction.invisible()
                }
            }
        }
        initRecyclerViewAdapter()
    }


}
