/*
 * Shows the area tree as a multi-select location filter and reports each selection change to a
 * registered listener. The fragment keeps one mutable Locations selection, built in onCreate from
 * the arguments, that checkbox clicks and child-area loads both update. It relies on inherited
 * members (stores, locationAdapter, searchText, binding) for data and views. The isPartialLoad
 * flag, read from stores, decides whether the full tree is cached or rebuilt and which
 * search-update path runs. newInstance packs the stores under "STORES" and the selection under the
 * FILTER_DATA key.
 */
package ai.paradox.olivia.fragment.cemfilter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.LocationAdapter
import ai.paradox.olivia.common.enums.CEMFilter.LocationFilterType
import ai.paradox.olivia.common.extensions.ListExtension.addAndDistinct
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.fragment.myjob.LocationPopupFragment
import ai.paradox.olivia.model.base.location.BaseLocationModel
import ai.paradox.olivia.model.cemfilter.Locations
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.location.ListAreaInfo
import ai.paradox.olivia.model.stores.Stores

import android.os.Build
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationFilterFragment : LocationPopupFragment(), LocationAdapter.LocationFilterListener {
    private var locationFilterListener: LocationFilterListener? = null
    private var locations = Locations()
    /**
     * Read from stores on each access, so it is false whenever stores is null or its flag is not
     * true.
     */
    private val isPartialLoad: Boolean get() = stores?.isStoresPartialLoad.isTrue

    interface LocationFilterListener {
        fun onAreaCheckedChanged(locations: Locations?, isPartialLoad: Boolean)
    }

    fun setLocationFilterListener(locationFilterListener: LocationFilterListener?) {
        this.locationFilterListener = locationFilterListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every branch leaves locations with isPartialLoad matching the current store flag. A
        // missing bundle or a missing selection falls back to an empty Locations.
        arguments?.let {
            // From API 33 the typed getSerializable is used. Older versions cast with as?, so a
            // value of the wrong type becomes null instead of throwing.
            val locations = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(LOCATION, Locations::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(LOCATION) as? Locations
            }
            if (locations != null) {
                this.locations = locations
                this.locations.isPartialLoad = isPartialLoad
            } else {
                this.locations = Locations().apply {
                    this.isPartialLoad = this@LocationFilterFragment.isPartialLoad
                }
            }
        } ?: kotlin.run {
            this.locations = Locations().apply {
                this.isPartialLoad = this@LocationFilterFragment.isPartialLoad
            }
        }
    }

    override fun getLocationList(keyword: String?, searchData: List<ListArea>?): MutableList<BaseLocationModel> {
        // The keyword is trimmed before the search. A null stores gives an empty list rather than
        // null.
        return stores?.getLocationList(keyword?.trim(), searchData)?.toMutableList() ?: arrayListOf()
    }

    override fun updateLocationData(keyword: String?, searchData: List<ListArea>?) {
        // The loading indicator runs only in partial-load mode and is ended on the main thread
        // after the adapter update.
        if (isPartialLoad) startLoading()
        lifecycleScope.launch(Dispatchers.Default) {
            // In the full-load, no-keyword case the tree is built once and stored on stores for
            // later calls. A keyword or partial load always rebuilds it and never writes the
            // cache.
            val treeFormList: MutableList<BaseLocationModel> = when {
                // Without a keyword the cached full tree is reused
                keyword.isNullOrBlank() && !isPartialLoad -> {
                    @Suppress("UNCHECKED_CAST")
                    val list = stores?.treeFormList as? MutableList<BaseLocationModel>
                        ?: getLocationList(keyword, searchData)
                    stores?.treeFormList = list
                    list
                }
                else -> getLocationList(keyword, searchData)
            }
            // Each top-level ListArea gets its check state from the current selection before
            // display; other model types are skipped.
            treeFormList.forEach { (it as? ListArea)?.updateAreaFilterType(locations) }
            // Adapter changes are switched back to the main thread.
            withContext(Dispatchers.Main) {
                locationAdapter?.updateData(treeFormList)
                if (isPartialLoad) endLoading()
            }
        }
    }

    override fun onItemClick(item: BaseLocationModel, position: Int) {

    }

    override fun selectMultipleArea(currentArea: ListArea) {
        // A fully selected area clears every recorded unchecked id. An unselected folder adds its
        // id once, or 0 when the id is null. Half-checked areas leave the list as it is.
        val isCheckAll = currentArea.isFilterSelected()

        when {
            isCheckAll -> {
                locations.unCheckedAreaIds.clear()
            }
            currentArea.isFilterUnselected() && currentArea.isFolder() -> {
                locations.unCheckedAreaIds.addAndDistinct(currentArea.id ?: 0L)
            }
        }

        // Without search text the top area recomputes the selection. While searching, partial-load
        // trees update from the top area, otherwise only the clicked area updates.
        when (searchText.isNullOrBlank()) {
            true -> currentArea.findTopArea(true)?.setFilterLocation(locations)
            else -> when (isPartialLoad) {
                true -> currentArea.findTopArea(true)?.updatePartialLoadAreaSearching(locations)
                else -> currentArea.updateAreaSearching(locations)
            }
        }

        // The flag is stamped again so the listener always receives the current load mode.
        locations.isPartialLoad = isPartialLoad

        locationFilterListener?.onAreaCheckedChanged(locations, isPartialLoad)
    }

    /**
     * Runs after the children of item arrive, deriving their check states. A selected item marks
     * every child SELECTED and adds each child id, without duplicates, to ids.
     */
    override fun handleChildLocationResponse(item: ListArea, listArea: ListAreaInfo) {
        val areas = item.childList

        when {
            item.isFilterSelected() -> {
                areas.forEach { area ->
                    area.filterType = LocationFilterType.SELECTED
                    locations.ids?.addAndDistinct(area.id ?: 0L)
                }
            }
            else -> {
                // Only a half-checked item, or a non-empty ids, triggers per-child derivation;
                // otherwise the children are left untouched.
                if (item.isFilterHalfKeys() || locations.ids.isNullOrEmpty().not()) {
                    val parentItem = item.findTopArea()
                    areas.forEach { area ->
                        area.filterType = when {
                            // halfKeys is checked before ids. For example, a child with id 5 in
                            // both lists becomes HALF_KEYS.
                            locations.halfKeys.contains(area.id ?: 0L) -> LocationFilterType.HALF_KEYS
                            locations.ids?.contains(area.id ?: 0L) == true -> LocationFilterType.SELECTED
                            else -> LocationFilterType.UNSELECTED
                        }
                    }

                    // Top area is selected -> select the remaining unselected children
                    if (locations.ids?.contains(parentItem?.id) == true) {
                        areas.forEach { if (it.isFilterUnselected()) it.filterType = LocationFilterType.SELECTED }
                    }

                    when {
                        // If every child is unselected, the item and the adapter stay unchanged.
                        // With three children, two SELECTED and one HALF_KEYS, the item becomes
                        // HALF_KEYS.
                        areas.any { !it.isFilterUnselected() } -> {
                            item.filterType = when {
                                areas.all { it.isFilterSelected() } -> LocationFilterType.SELECTED
                                else -> LocationFilterType.HALF_KEYS
                            }
                            // Refreshes the rows for the ancestor ids returned by
                            // updateFilterTypeForParent plus the item itself, dropping null ids.
                            locationAdapter?.updateAreasById(item.updateFilterTypeForParent().plus(item.id).filterNotNull())
                            parentItem?.setFilterLocation(locations)
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the selection with a fresh Locations and clears the adapter's check states; the
     * listener is not notified.
     */
    fun reset() {
        locations = Locations()
        locationAdapter?.resetFilterArea()
    }

    /**
     * The argument is ignored, so the adapter is always built in filter mode.
     */
    override fun initRecyclerViewAdapter(isFilter: Boolean) {
        super.initRecyclerViewAdapter(true)
    }

    override fun init() {
        super.init()
        when {
            // On tablets the location container stretches to the parent's bottom through
            // MATCH_CONSTRAINT; on phones the header is hidden instead.
            isTablet() -> {
                binding?.flLocation?.apply {
                    layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                }
            }
            else -> {
                binding?.layoutHeader?.root?.gone()
            }
        }

        binding?.viewLine?.invisible()
        binding?.itemSearchBar?.apply {
            // Only the second margin value differs: 4 on tablets, 10 elsewhere.
            setMarginLayouts(10F, if (isTablet()) 4F else 10F, 10F , 10F)
            setBackgroundResource(R.drawable.bg_border_normal)
            editText?.setHint(R.string.search_for_an_area_or_location)
        }
    }

    companion object {
        /**
         * Argument key under which the selection is stored and read back in onCreate.
         */
        private const val LOCATION: String = "FILTER_DATA"

        /**
         * Wraps the area list and load flag in a Stores. A null locations is accepted; onCreate
         * then builds an empty selection.
         */
        fun newInstance(areaList: ArrayList<ListArea>, locations: Locations?, isPartialLoad: Boolean): LocationFilterFragment {
            val fragment = LocationFilterFragment()
            val bundle = Bundle()
            val stores = Stores().apply {
                this.stores = areaList
                isStoresPartialLoad = isPartialLoad
            }
            bundle.putSerializable("STORES", stores)
            bundle.putSerializable(LOCATION, locations)
            fragment.arguments = bundle
            return fragment
        }
    }
}
