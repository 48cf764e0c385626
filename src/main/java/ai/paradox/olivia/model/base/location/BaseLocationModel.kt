/*
 * Base for location list rows: subclasses supply name and type, which drive keyword matching,
 * display names, equality and hashing, and the other mutable fields hold per-row view state such
 * as viewType and isExpand.
 */
package ai.paradox.olivia.model.base.location

import ai.paradox.olivia.adapter.LocationAdapter
import ai.paradox.olivia.model.base.BaseModel

abstract class BaseLocationModel : BaseModel() {
    abstract var name: String?
    abstract var type: Int?

    var fullName: String? = null
        get() = field ?: name
    var params: MutableMap<String, Any?> = HashMap()
    open var viewType = LocationAdapter.ViewType.LOCATION.ordinal

    var isExpand: Boolean = false
    var isLoading: Boolean = false
    var level: Int = 0

    /*** The purpose of this function is to filter for keywords...*/
    open fun containKeyword(keyword: String?): Boolean {
        // A null or empty keyword matches every location; otherwise it is a case-insensitive
        // substring test on name, false when name is null.
        if (keyword.isNullOrEmpty())
            return true
        return name !== null && (name?.contains(keyword, true) ?: false)
    }

    open val locationName: String?
        get() = name

    open val mobilityLocationName: String
        get() = name ?: ""

    override fun equals(other: Any?): Boolean {
        return if (other !is BaseLocationModel)
            false
        else
            name.equals(other.name)
                    && type == (other.type)
    }

    /**
     * Hashes the same two fields equals compares, e.g. a null name and type 3 give 0*31+3 = 3.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result *= 31
        result += type ?: 0
        return result
    }
}
