/*
 * Shows location models as rows in a RecyclerView and handles expanding, selecting and
 * filter-checking them. ListArea folders expand in place by inserting their descendants into this
 * adapter's own list. Other tree models show their children in a nested LocationAdapter inside the
 * row. Each nested adapter keeps a link to the row that hosts it, so a checkbox tap can recompute
 * the filter state of parent areas. The listener, adapterType, currentLocation and hasCheckBox are
 * copied from each adapter to the nested adapters it creates.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.CEMFilter.LocationFilterType
import ai.paradox.olivia.common.enums.LocationEnum.LocationAdapterType
import ai.paradox.olivia.common.enums.MyJob
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import androidx.core.view.isVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemNodeLocationBinding
import ai.paradox.olivia.model.base.location.AllLocationModel
import ai.paradox.olivia.model.base.location.BaseLocationModel
import ai.paradox.olivia.model.base.location.BaseTreeLocationModel
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.Util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class LocationAdapter(
    private var currentLocation: BaseLocationModel? = null,
    private val hasCheckBox: Boolean = false,
) : BaseAdapter<BaseLocationModel>() {
    /**
     * Set only on nested adapters, to the view holder whose row hosts them; it stays null for a
     * top-level adapter, which ends the upward filter walk.
     */
    private var parentViewHolder: LocationViewHolder? = null
    /**
     * Read in onCreateViewHolder, so changing it affects only view holders created afterwards, not
     * ones already built.
     */
    var adapterType: LocationAdapterType? = LocationAdapterType.NORMAL

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position falls back to the base view type instead of throwing.
        return dataList.getOrNull(position)?.viewType ?: super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Compared against the enum ordinal, so an item whose viewType is 0 gets a 1dp divider
        // line with no data binding.
        if (viewType == ViewType.HORIZONTAL_LINE.ordinal) {
            return EmptyViewHolder(View(parent.context).apply {
                setBackgroundResource(R.color.colorLineBar)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1.dp)
            })
        }
        return when (adapterType) {
            LocationAdapterType.MY_PROFILE -> MyProfileLocationViewHolder(
                ItemNodeLocationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            LocationAdapterType.MOBILITY -> MobilityLocationViewHolder(
                ItemNodeLocationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> LocationViewHolder(
                ItemNodeLocationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Recurses through childList of every ListArea, so a whole subtree is cleared; items that are
     * not ListArea are skipped along with their children. It only changes the models and leaves
     * redrawing to the caller.
     */
    fun unCheckAreaList(areaList: List<BaseLocationModel>) {
        areaList.forEach {
            if (it is ListArea) {
                it.filterType = LocationFilterType.UNSELECTED
                unCheckAreaList(it.childList)
            }
        }
    }

    fun resetFilterArea() {
        unCheckAreaList(dataList)
        // Every row is notified because unchecking can change rows anywhere in the list.
        notifyItemRangeChanged(0, dataList.size)
    }

    /**
     * Redraws only the rows whose ListArea id appears in the list; it changes no model state. It
     * works on a copy so the caller's list is untouched. For ids [5, 9] it notifies the row with
     * id 5 and the row with id 9, then returns as soon as both are matched.
     */
    fun updateAreasById(list: List<Long>) {
        val deepClone = list.toMutableList()
        for ((index, itemLocation) in dataList.withIndex()) {
            val areaModel = itemLocation as? ListArea
            areaModel?.id?.let { id ->
                if (deepClone.remove(id)) {
                    notifyItemChanged(index)
                }
                if (deepClone.isEmpty()) {
                    return
                }
            }
        }
    }

    /**
     * Does not notify, so visible rows show the new current location only when they are bound
     * again.
     */
    fun setCurrentLocation(currentLocation: BaseLocationModel) {
        this.currentLocation = currentLocation
    }

    interface LocationFilterListener : LocationListener {
        fun selectMultipleArea(currentArea: ListArea)
    }

    interface LocationListener : BaseAdapter.ItemEventListener<BaseLocationModel> {
        fun fetchChildArea(area: ListArea, childLocationAdapter: LocationAdapter, position: Int)
    }

    inner class MyProfileLocationViewHolder(binding: ItemNodeLocationBinding) :
        LocationViewHolder(binding) {
        /**
         * Name clicks on this holder go straight to onItemClick, without the folder expand and
         * fetch logic in selectLocation.
         */
        init {
            binding.tvLocationName.onClick {
                val item = safeDataItem ?: return@onClick
                itemEventListener?.onItemClick(item, layoutPosition)
            }
        }

        override fun bind(data: BaseLocationModel) {
            super.bind(data)
            binding.ivCheck.gone()
            // The highlight colour is used only when the row equals currentLocation and isTablet
            // is true; every other row gets the default colours reset.
            if (currentLocation == data && isTablet) {
                binding.ivLocation.setColorFilter(itemContext.color(R.color.colorMenuInbox))
                binding.tvLocationName.setTextColor(itemContext.color(R.color.colorMenuInbox))
            } else {
                binding.ivLocation.setColorFilter(itemContext.color(R.color.colorNoChat))
                binding.tvLocationName.setTextColor(itemContext.color(R.color.colorText))
            }
        }
    }

    inner class MobilityLocationViewHolder(binding: ItemNodeLocationBinding) :
        LocationViewHolder(binding) {
        override fun bindAreaData(data: ListArea) {
            super.bindAreaData(data)
            // Adds the area's searchData as the description line under the name.
            Util.checkNullSetText(binding.tvLocationDescription, data.searchData)
        }
    }

    open inner class LocationViewHolder(val binding: ItemNodeLocationBinding) :
        BaseViewHolder(binding.root) {
        init {
            // The root gets no click handler; taps are handled only by the icon, text, expand and
            // checkbox views below.
            binding.root.setOnClickListener(null)
            binding.imgExpand.setOnClickListener {
                changeAtsFolderState()
            }

            arrayOf(binding.flPrefixIcon, binding.lnTextContent).forEach {
                it.onClick(::selectLocation)
            }

            binding.imgSelected.onClick {
                val area = safeDataItem as? ListArea ?: return@onClick
                // Toggles between SELECTED and UNSELECTED, so an area in any other state becomes
                // SELECTED.
                area.filterType = if (area.isFilterSelected()) LocationFilterType.UNSELECTED else LocationFilterType.SELECTED
                // The listener gets the topmost area that was recomputed, or this area when there
                // is no parent area.
                val rootArea = updateFilterTypeForParentArea()
                (this@LocationAdapter.itemEventListener as? LocationFilterListener)?.selectMultipleArea(rootArea ?: area)
            }
        }

        override fun bind(data: BaseLocationModel) {
            // Holders are recycled, so bind first resets padding and visibility before the
            // type-specific binding sets them again.
            binding.flContainer.setPaddingOnly(left = 16f)
            binding.tvLocationName.text = data.locationName
            binding.pbLoading.isVisible = data.isLoading
            binding.ivLocation.isVisible = !data.isLoading
            binding.ivCheck.isVisible = (currentLocation != null && currentLocation == data)
            binding.imgSelected.isVisible = hasCheckBox
            binding.rvChildLocations.gone()
            binding.imgExpand.gone()

            when (data) {
                is AllLocationModel -> bindAllLocationData()
                is ListArea -> bindAreaData(data)
                else -> bindAtsFeedLocationData(data)
            }
        }

        private fun bindAllLocationData() {
            binding.flContainer.setPaddingOnly(left = 16f, top = 4f, bottom = 4f)
            binding.ivLocation.setImageResource(R.drawable.ic_location)
        }

        private fun bindAtsFeedLocationData(data: BaseLocationModel) {
            // The nested list is shown only when the item is expanded and has children.
            binding.rvChildLocations.isVisible = data.isExpand && !isLeavesNode()
            // A new nested adapter is built on each bind, so expand state lives in the models, not
            // in the adapter.
            val locationAdapter = LocationAdapter(currentLocation, hasCheckBox).apply {
                adapterType = this@LocationAdapter.adapterType
                setItemListener(this@LocationAdapter.itemEventListener)
            }
            binding.rvChildLocations.adapter = locationAdapter
            // Links the child adapter back to this row so checkbox taps in child rows can update
            // this row's area.
            locationAdapter.parentViewHolder = this
            locationAdapter.updateData((data as? BaseTreeLocationModel<*>)?.childList?.toMutableList() ?: arrayListOf())

            binding.ivLocation.setImageResource(
                if (data.type != MyJob.ATSFeedLocationType.REMOTE.index)
                    R.drawable.ic_location
                else
                    R.drawable.ic_remote
            )

            binding.imgExpand.apply {
                setImageResource(if (data.isExpand) R.mipmap.action_unsubscribe else R.mipmap.action_resubscribe)
                // CITY and REMOTE rows never show the expand arrow.
                isVisible = !listOf(MyJob.ATSFeedLocationType.CITY.index, MyJob.ATSFeedLocationType.REMOTE.index).contains(data.type)
            }
        }

        open fun bindAreaData(data: ListArea) {
            // Indentation grows with depth: a level-2 area gets 32 of left padding.
            binding.flContainer.setPaddingOnly(left = 16f * data.level)
            binding.imgSelected.setImageResource(data.filterType.iconId)

            when (data.type) {
                MyJob.LocationType.UNASSIGNED.index -> binding.ivLocation.setImageResource(R.drawable.ic_unassign)
                MyJob.LocationType.REMOTE.index -> binding.ivLocation.setImageResource(R.drawable.ic_remote)
                MyJob.LocationType.FOLDER.index -> binding.ivLocation.setImageResource(
                    if (data.isExpand)
                        R.drawable.folder_open
                    else
                        R.drawable.folder_close
                )

                in listOf(MyJob.LocationType.ALL_LOCATIONS.index, MyJob.LocationType.LOCATION.index) -> binding.ivLocation.setImageResource(
                    R.drawable.ic_location
                )
            }
        }

        private fun isLeavesNode(): Boolean {
            // A model that is not a tree, or that has a null or empty childList, counts as a leaf.
            return (dataItem as? BaseTreeLocationModel<*>)?.childList?.isEmpty() ?: true
        }

        fun selectLocation() {
            val item = safeDataItem ?: return
            if (item is ListArea && item.type == MyJob.LocationType.FOLDER.index) {
                val areaModel = item
                // The first tap on an unfetched, collapsed folder with no children asks the
                // listener to load them, passing this adapter and the row position. It then
                // returns without toggling. A tap while isLoading is true does nothing.
                if (!areaModel.isFetched.isTrue() && !item.isExpand && areaModel.childList.isEmpty()) {
                    if (!item.isLoading) {
                        (itemEventListener as? LocationListener)?.fetchChildArea(
                            areaModel,
                            this@LocationAdapter,
                            layoutPosition
                        )
                    }
                    return
                }
                item.isExpand = !item.isExpand
                // Marks the folder fetched, so later taps only toggle, even if it has no children.
                areaModel.isFetched = true
                binding.ivLocation.setImageResource(
                    if (item.isExpand) R.drawable.folder_open
                    else R.drawable.folder_close
                )

                val childList = areaModel.getAllChildList(true, false)
                if (childList.isEmpty()) {
                    return
                }
                // Descendants sit directly after the folder row. For a folder at position 3 with 4
                // child rows, expanding inserts them from index 4, and collapsing calls
                // removeRange(4, 8). This relies on getAllChildList returning the same count both
                // times.
                val startIndex = layoutPosition + 1
                if (item.isExpand) {
                    this@LocationAdapter.addAll(startIndex, childList)
                } else {
                    this@LocationAdapter.removeRange(
                        startIndex, startIndex + childList.size
                    )
                }

            } else {
                // Non-folder items, and all items that are not ListArea, are reported as a plain
                // item click.
                itemEventListener?.onItemClick(item, layoutPosition)
            }
        }

        private fun changeAtsFolderState() {
            if (isLeavesNode()) {
                return
            }
            when {
                (binding.rvChildLocations.isVisible && dataItem.isExpand) -> {
                    dataItem.isExpand = false
                    binding.rvChildLocations.gone()
                    binding.imgExpand.setImageResource(R.mipmap.action_resubscribe)
                }

                (!binding.rvChildLocations.isVisible && !dataItem.isExpand) -> {
                    dataItem.isExpand = true
                    binding.rvChildLocations.visible()
                    binding.imgExpand.setImageResource(R.mipmap.action_unsubscribe)
                }
            }
        }

        // Derives the parent area's filter state from its children, walking up to the root area
        private fun updateFilterTypeForParentArea(): ListArea? {
            // The parent's children are exactly this adapter's dataList, and their filter states
            // decide the parent's state.
            parentViewHolder?.dataItem?.let {
                if (it is ListArea) {
                    val listSelected = arrayListOf<BaseLocationModel>()
                    val listUnSelected = arrayListOf<BaseLocationModel>()

                    for (item in this@LocationAdapter.dataList) {
                        if (item !is ListArea) {
                            continue
                        }
                        if (item.isFilterSelected()) {
                            listSelected.add(item)
                        }

                        if (item.isFilterUnselected()) {
                            listUnSelected.add(item)
                        }
                    }
                    // Items that are not ListArea count toward the size but toward neither list.
                    // For example, 3 children with 2 selected give HALF_KEYS, and 3 of 3 selected
                    // give SELECTED.
                    it.filterType = when {
                        this@LocationAdapter.dataList.size == listSelected.size -> {
                            LocationFilterType.SELECTED
                        }

                        this@LocationAdapter.dataList.size == listUnSelected.size -> {
                            LocationFilterType.UNSELECTED
                        }

                        else -> {
                            LocationFilterType.HALF_KEYS
                        }
                    }

                    // Recurses into the parent's own adapter, so the value returned is the area
                    // found at the top of the chain.
                    return parentViewHolder?.updateFilterTypeForParentArea()
                }
            }

            // Reached at the top of the chain, where this row is redrawn so its checkbox icon
            // shows the new filterType.
            this@LocationAdapter.notifyItemChanged(layoutPosition)
            return dataItem as? ListArea
        }
    }

    /**
     * Values are used through their ordinal, so reordering them changes which items are drawn as
     * divider lines.
     */
    enum class ViewType {
        HORIZONTAL_LINE, LOCATION
    }
}
