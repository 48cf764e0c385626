/*
 * Mutable Serializable model for one entry of a menu or filter list. It carries a name, count,
 * icon, type codes, position, status, optional child tags, and segment and filter data. Each
 * constructor fills a different subset of fields, and the rest keep their property defaults.
 * candidateTitle joins the name with the sub-filter names added through addSubFilterMenu. Equality
 * depends only on the segment id and the position.
 */
package ai.paradox.olivia.model

import ai.paradox.olivia.R
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.AppParams

import java.io.Serializable

class MenuObject : Serializable {

    constructor() : super() {
    }

    /**
     * Delegates to the no-argument constructor, whose run includes the property initializers, so
     * the assignments below replace the defaults instead of being reset by them.
     */
    constructor(typeMenu: Int, name: String, count: Int) : this() {
        this.typeMenu = typeMenu
        this.name = name
        this.count = count
    }

    constructor(icon: Int, typeMenu: Int, name: String, count: Int, type: Int, status: Int) : this() {
        this.icon = icon
        this.typeMenu = typeMenu
        this.name = name
        this.count = count
        this.type = type
        this.status = status
    }


    constructor(icon: Int, typeMenu: Int, name: String, count: Int, type: Int, position: Int, status: Int, keyString: String): this() {
        this.icon = icon
        this.typeMenu = typeMenu
        this.name = name
        this.count = count
        this.type = type
        this.position = position
        this.status = status
        this.keyString = keyString
    }

    constructor(icon: Int, typeMenu: Int, name: String, count: Int, type: Int, position: Int, status: Int, tags: List<MenuObject>?): this() {
        this.icon = icon
        this.typeMenu = typeMenu
        this.name = name
        this.count = count
        this.type = type
        this.position = position
        this.status = status
        this.tags = tags
    }

    //----------------------  properties --------------------
    var typeID: String = ""
    var name: String? = null
    var count: Int = 0
    var isExpand: Boolean = false
    var type = 0
    var position: Int = 0
    var icon: Int = 0
    var typeMenu: Int = 0
    var tags: List<MenuObject>? = null
    var status = 0
    var segmentDetail: SegmentDetail? = null
    var keyString : String = ""
    var filterData : FilterData? = null
    var subFilterMenu : MutableList<String> = mutableListOf()
    var bgColorId:Int = R.color.colorPrimary
    var isInbox: Boolean = true

    /**
     * Skips names already present, so each sub-filter appears once in candidateTitle.
     */
    fun addSubFilterMenu(name: String) {
        if(!subFilterMenu.contains(name))
            subFilterMenu.add(name)
    }

    /**
     * For example, name "Jobs" with sub-filters "A" and "B" gives "Jobs - A - B", and a null name
     * with the same sub-filters gives " - A - B".
     */
    val candidateTitle: String get() {
        var name = StringBuilder(this.name?:"")
        subFilterMenu.forEach { subName ->
            name.append(" - ").append(subName)
        }
        return name.toString()
    }

    /**
     * A missing segmentDetail or id counts as 0, so two entries without segment data at the same
     * position are equal whatever their names or counts.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MenuObject) return false

        val id = segmentDetail?.id?:0L
        val idCompare = other.segmentDetail?.id?:0L
        return id == idCompare && this.position == other.position
    }

    /**
     * True only when position equals the value of the segments item in AppParams.MenuItem.
     */
    fun isSegment(): Boolean {
        return position == AppParams.MenuItem.MENU_SEGMENTS.value
    }

    enum class TypeMenu {
        LINE_TYPE,
        CONTENT_TYPE,
        SECTION_TYPE,
        CONTENT_TAG,
        VERSION
    }
}
