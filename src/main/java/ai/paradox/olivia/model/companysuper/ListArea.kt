/*
 * Models one node of a location tree that Gson fills from JSON and that can be passed through a
 * Parcel. addAreas builds the tree from a flat list by matching parentId to id and links each
 * child back through parentArea. Each node holds a three-state filterType. setFilterLocation and
 * the updateAreaSearching variants write those states into the id lists of a Locations object, and
 * updateAreaFilterType reads them back. updateFilterType spreads a changed state up to ancestors
 * and down to descendants and returns the ids that changed, while getAllChildList flattens the
 * tree into display order.
 */
package ai.paradox.olivia.model.companysuper

import ai.paradox.olivia.common.annotations.gsons.Exclude
import ai.paradox.olivia.common.enums.CEMFilter.LocationFilterType
import ai.paradox.olivia.common.enums.MyJob
import ai.paradox.olivia.common.extensions.ListExtension.addAndDistinct
import ai.paradox.olivia.common.extensions.ListExtension.removeAllElement
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.base.location.BaseTreeLocationModel
import ai.paradox.olivia.model.cemfilter.Locations

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListArea: BaseTreeLocationModel<ListArea>, Parcelable {
    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null
    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    @Expose
    @SerializedName("job_loc_id")
    var jobLocId: String? = null
    @Expose
    @SerializedName("name")
    override var name: String? = null

    @Expose
    @SerializedName("parent")
    var parent: Long? = null
    @Expose
    @SerializedName("parent_id")
    var parentId: Long? = null
    @Expose
    @SerializedName("type")
    override var type: Int? = null
    @Expose
    @SerializedName("order")
    var order: Int? = null
    @Expose
    @SerializedName("is_fetched")
    var isFetched: Any? = null
    @Expose
    @SerializedName("is_active_jobloc")
    var isActiveJobloc: Any? = null
    @Expose
    @SerializedName("external_area_id")
    var externalAreaId: String? = null
    @Expose
    @SerializedName("area_id")
    var areaId: Long? = null
    @Expose
    @SerializedName("label")
    var label: String? = null
    @Expose
    @SerializedName("search_data")
    var searchData: String? = null
    @Expose
    @SerializedName("is_partial_load")
    var isPartialLoad: Any? = null
    @Expose
    @SerializedName("location_address")
    var locationAddress: String? = null
    @Expose
    @SerializedName("uuid")
    var uuid: String? = null

    /**
     * Set by addArea when this node is attached under its parent; findTopArea and
     * updateFilterTypeForParent walk upward through it.
     */
    @Exclude
    var parentArea: ListArea? = null
    /**
     * Filled only by addArea, in attach order; the recursive filter, search and prune methods all
     * walk it.
     */
    override var childList: MutableList<ListArea> = ArrayList()

    var isChecked: Boolean = false
    var title: String = ""
    var description: String = ""
    var indexValue: Int = 0
    var filterType: LocationFilterType = LocationFilterType.UNSELECTED

    @Expose
    @SerializedName("id")
    var id: Long? = null

    var isSelected = false

    //region CONSTRUCTOR
    constructor() : super()

    /**
     * Reads fields in exactly the order writeToParcel writes them, so the two must change
     * together; parentArea, childList and filterType are not carried and start at their defaults.
     */
    constructor(parcel: Parcel) : this( ) {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        companyId = parcel.readValue(Long::class.java.classLoader) as? Long
        jobLocId = parcel.readString()
        name = parcel.readString()
        parentId = parcel.readValue(Long::class.java.classLoader) as? Long
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        order = parcel.readValue(Int::class.java.classLoader) as? Int
        isSelected = parcel.readByte() != 0.toByte()
    }
    //endregion


    //region FILTER SETTING
    fun isFilterUnselected(): Boolean {
        return filterType == LocationFilterType.UNSELECTED
    }

    fun isFilterHalfKeys(): Boolean {
        return filterType == LocationFilterType.HALF_KEYS
    }

    fun isFilterSelected(): Boolean {
        return filterType == LocationFilterType.SELECTED
    }
    //endregion

    //region GETTER SETTER AREA


    fun findTopArea(ignoreRoot: Boolean = true): ListArea? {
        // Walks up the parent chain; with ignoreRoot it stops below the root. Example: for root R
        // (parentId null) → A → B, B.findTopArea() returns A, and B.findTopArea(false) returns R.
        return when {
            parentArea == null -> this
            ignoreRoot && parentArea?.parentId == null -> this
            else -> parentArea?.findTopArea(ignoreRoot)
        }
    }

    fun setFilterLocation(location: Locations) {
        (id ?: 0L).let {
            // A SELECTED node goes into ids and into either locIds or folderLocations, and leaves
            // halfKeys; the other states clear it from the lists they do not belong to.
            if (isFilterSelected()) {
                location.ids?.addAndDistinct(it)
                if (!isFolder()) {
                    location.locIds?.addAndDistinct(it)
                } else {
                    location.folderLocations?.addAndDistinct(it)
                }
                location.halfKeys?.removeAllElement(it)
            } else if (isFilterHalfKeys()) {
                location.ids?.removeAllElement(it)
                location.locIds?.removeAllElement(it)
                location.halfKeys?.addAndDistinct(it)
                location.folderLocations?.removeAllElement(it)
            } else {
                location.ids?.removeAllElement(it)
                location.locIds?.removeAllElement(it)
                location.halfKeys?.removeAllElement(it)
                location.folderLocations?.removeAllElement(it)
            }
        }
        // Recurses into every child whatever this node's own state, so the whole subtree is
        // written.
        childList.forEach { it.setFilterLocation(location) }
    }

    fun updateAreaSearching(location: Locations) {
        (id ?: 0L).let {
            // Only leaves write to the lists; inner nodes just recurse. A non-unselected folder
            // leaf goes to halfKeys only, while a location leaf in SELECTED or HALF_KEYS state is
            // added to both ids and locIds.
            if (childList.isEmpty()) {
                if (isFilterUnselected()) {
                    location.ids?.removeAllElement(it)
                    location.locIds?.removeAllElement(it)
                    location.halfKeys?.removeAllElement(it)
                    location.folderLocations?.removeAllElement(it)
                } else {
                    if (!isFolder()) {
                        location.ids?.addAndDistinct(it)
                        location.locIds?.addAndDistinct(it)
                    } else {
                        location.halfKeys?.addAndDistinct(it)
                    }
                }
            } else {
                childList.forEach { area ->
                    area.updateAreaSearching(location)
                }
            }
        }
    }

    /**
     * Partial load variant: areas with children also record their half-key state
     */
    fun updatePartialLoadAreaSearching(location: Locations) {
        (id ?: 0L).let {
            // Leaves behave much as in updateAreaSearching, but a HALF_KEYS leaf goes only to
            // halfKeys and a SELECTED leaf is moved out of halfKeys.
            if (childList.isEmpty()) {
                if (isFilterUnselected()) {
                    location.ids?.removeAllElement(it)
                    location.locIds?.removeAllElement(it)
                    location.halfKeys?.removeAllElement(it)
                    location.folderLocations?.removeAllElement(it)
                } else if (isFilterHalfKeys()) {
                    location.halfKeys?.addAndDistinct(it)
                } else {
                    location.ids?.addAndDistinct(it)
                    location.halfKeys?.removeAllElement(it)
                    if (!isFolder()) {
                        location.locIds?.addAndDistinct(it)
                    }
                }
            } else {
                // An inner node in any non-unselected state, SELECTED included, records its own id
                // in halfKeys before its children are visited.
                if (filterType != LocationFilterType.UNSELECTED) {
                    location.halfKeys?.addAndDistinct(it)
                }else {
                    location.halfKeys?.removeAllElement(it)
                }
                childList.forEach { area ->
                    area.updatePartialLoadAreaSearching(location)
                }
            }
        }
    }

    fun updateAreaFilterType(locations: Locations) {
        (id ?: 0L).let {
            val isPartialLoadResponse = locations.isPartialLoad.isTrue()
            if (isPartialLoadResponse) {
                // Top-down: the node's state is set before its children recurse, so a child that
                // appears in no list inherits SELECTED from a parent already marked. halfKeys is
                // checked before ids.
                filterType = when {
                    locations.halfKeys.contains(it) -> LocationFilterType.HALF_KEYS
                    locations.ids?.contains(it) == true -> LocationFilterType.SELECTED
                    parentArea?.filterType == LocationFilterType.SELECTED -> LocationFilterType.SELECTED
                    else -> LocationFilterType.UNSELECTED
                }
                childList.forEach { area ->
                    area.updateAreaFilterType(locations)
                }
            } else {
                // Bottom-up: leaves read their state from the lists, and inner nodes derive theirs
                // only after all children are updated. Example: children SELECTED and UNSELECTED
                // give HALF_KEYS; all UNSELECTED gives UNSELECTED.
                if (childList.isEmpty()) {
                    filterType = when {
                        locations.ids?.contains(it) == true -> LocationFilterType.SELECTED
                        locations.halfKeys.contains(it) -> LocationFilterType.HALF_KEYS
                        else -> LocationFilterType.UNSELECTED
                    }
                } else {
                    childList.forEach { area ->
                        area.updateAreaFilterType(locations)
                    }

                    filterType = when {
                        childList.all { area ->
                            area.isFilterSelected()
                        } -> LocationFilterType.SELECTED
                        childList.any { area -> area.isFilterUnselected().not() } -> LocationFilterType.HALF_KEYS
                        else -> LocationFilterType.UNSELECTED
                    }
                }
            }
        }
    }
    //endregion

    //region Search

    private fun addArea(area: ListArea): Boolean {
        // Returns false when the area has this node's id, so a node is never attached under
        // itself. Otherwise it attaches under a matching parent or searches the children
        // depth-first, stopping at the first success.
        if (id == area.id)
            return false
        if (id == area.parentId) {
            area.parentArea = this
            childList.add(area)
            return true
        } else {
            for (item in childList) {
                if (item.addArea(area)) return true
            }
        }

        return false
    }

    fun addAreas(areas: MutableList<ListArea>, isStorePartialLoad: Boolean, keyword: String? = null) {
        // When a keyword is given and the load is full, it drops non-folder areas that do not
        // match before building; folders stay so their matching children can attach.
        if (!keyword.isNullOrEmpty() && !isStorePartialLoad) areas.removeAll { !it.isFolder() && !it.containKeyword(keyword) }

        // Repeats passes because a child may come before its parent in the list. Example under
        // root A with [C(parent B), B(parent A)]: pass one attaches only B, and pass two attaches
        // C. The loop stops when a pass attaches nothing, so unattachable areas stay in the
        // caller's list.
        while (areas.isNotEmpty()) {
            val processAreas = areas.mapNotNull { area ->
                if (addArea(area)) {
                    if (!keyword.isNullOrEmpty()) {
                        area.isExpand = true
                    }
                    area
                } else
                    null
            }

            if (processAreas.isEmpty())
                break

            // Uses equals, so removal matches on id and jobLocId.
            areas.removeAll(processAreas)
        }

        // Prunes folders that have no location beneath them, but only for a full load.
        if (!isStorePartialLoad) {
            removeEmptyFolderLocation()
        }
    }

    /**
     * With isRoot it returns descendants only, setting each child's level to this node's level + 1
     * and, when isStateChanged, copying this node's isExpand to it. A non-root node returns itself
     * followed by its subtree. When isStateChanged is false, collapsed nodes hide their subtree.
     * Example: root → A (expanded, child B), C (collapsed, child D) gives [A, B, C].
     */
    fun getAllChildList(isRoot: Boolean, isStateChanged: Boolean = true): List<ListArea> {
        return if (isRoot) {
            val childItems = ArrayList<ListArea>()
            childList.forEach { item ->
                item.level = level + 1
                if (isStateChanged)
                    item.isExpand = isExpand
                childItems.addAll(item.getAllChildList(false, isStateChanged))
            }
            childItems
        } else {
            if (isStateChanged || isExpand) listOf(this) + getAllChildList(true, isStateChanged)
            else listOf(this)
        }
    }
    //endregion

    fun updateFilterType(): List<Long?> {
        // The ancestor ids come first, top-most first, then this id and the changed descendants.
        val parentItems = updateFilterTypeForParent()
        val childItems = updateFilterTypeForChildList()
        return parentItems + childItems
    }

    fun updateFilterTypeForParent(): List<Long?> {
        val parent = parentArea
        // Stops below the root: the root's own state is never recomputed.
        if (parent == null || parent.parentId == null)
            return emptyList()
        val siblingAreas = parent.childList
        val newFilterType = when {
            // A HALF_KEYS sibling counts as not unselected. Example: siblings SELECTED and
            // HALF_KEYS give HALF_KEYS for the parent.
            siblingAreas.all { area -> area.filterType == LocationFilterType.SELECTED } -> LocationFilterType.SELECTED
            siblingAreas.any { area -> area.filterType != LocationFilterType.UNSELECTED } -> LocationFilterType.HALF_KEYS
            else -> LocationFilterType.UNSELECTED
        }

        // Climbs further only while the parent's state actually changes, and returns the ids of
        // the changed ancestors.
        return if (newFilterType != parent.filterType) {
            val parentArea = parent
            parentArea.filterType = newFilterType

            parentArea.updateFilterTypeForParent() + parentArea.id
        } else
            emptyList()
    }

    private fun updateFilterTypeForChildList(isUpdate: Boolean = true): List<Long?> {
        val childItems = ArrayList<Long?>()
        childList.forEach { area ->
            val areaItems = if (area.filterType != filterType) {
                area.filterType = filterType
                // Descendants always get the new state, but their ids are reported only while
                // every node above them on the way down is expanded.
                area.updateFilterTypeForChildList(isExpand && isUpdate)
            } else
                emptyList()
            childItems.addAll(areaItems)
        }
        // isUpdate decides whether this node's own id is reported. The first call passes true, so
        // the toggled node's id is always included.
        return listOfNotNull(if (isUpdate) id else null) + childItems
    }

    private fun removeEmptyFolderLocation() {
        // Removes empty children first, then recurses only into the children that remain.
        childList.removeAll { !it.hasLocation() }
        childList.forEach { it.removeEmptyFolderLocation() }
    }

    /**
     * Any non-folder counts as a location, even one with a null type. A folder counts only if some
     * descendant is a non-folder.
     */
    private fun hasLocation(): Boolean {
        return if (!isFolder())
            true
        else {
            childList.forEach { area ->
                if (area.hasLocation()) return true
            }
            return false
        }
    }

    /**
     * An empty or null keyword matches everything; otherwise the match is a case-insensitive
     * substring of name or searchData.
     */
    override fun containKeyword(keyword: String?): Boolean {
        if (keyword.isNullOrEmpty())
            return true

        return when {
            name?.contains(keyword, true) ?: false -> true
            searchData?.contains(keyword, true) ?: false -> true
            else -> false
        }
    }

    fun isFolder(): Boolean {
        // Compares type with the index of the FOLDER enum entry; a null type is neither a folder
        // nor a location.
        return type != null && type!! == MyJob.LocationType.FOLDER.index
    }

    fun isLocation(): Boolean {
        return type != null && type!! == MyJob.LocationType.LOCATION.index
    }

    override fun toString(): String {
        return "id: $id, parent_id: $parentId, level: $level, name $name, isExpand: $isExpand"
    }

    /**
     * Uses the same two fields as equals, so hash-based collections agree with the removeAll calls
     * in addAreas.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (jobLocId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Two areas with equal id and jobLocId are equal even when all their other fields differ.
        return if (other is ListArea && id == other.id && jobLocId == other.jobLocId) true else false
    }

    /**
     * The write order must match the parcel constructor field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeValue(companyId)
        parcel.writeString(jobLocId)
        parcel.writeString(name)
        parcel.writeValue(parentId)
        parcel.writeValue(type)
        parcel.writeValue(order)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListArea> {
        override fun createFromParcel(parcel: Parcel): ListArea {
            return ListArea(parcel)
        }

        override fun newArray(size: Int): Array<ListArea?> {
            return arrayOfNulls(size)
        }
    }
}
