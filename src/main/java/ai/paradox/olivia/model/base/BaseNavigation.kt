/*
 * A navigation entry built on BaseCommonModel that adds a parent id, an end icon, a child list,
 * and home and count settings. The secondary constructor fills type, id, name and children from an
 * EventDetailNavigation value.
 */
package ai.paradox.olivia.model.base

import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.string

import android.content.Context

open class BaseNavigation() : BaseCommonModel() {
    open var setAsHome: Boolean = false
    open var count: Int = -1

    var bParentId: Any? = null  // id parent
    var bEndIcon: Int? = null
    open var bChildren: List<BaseNavigation>? = mutableListOf()

    /**
     * Passing child as null replaces the default empty list with null. The name is looked up from
     * nameResId through the given context, which may itself be null.
     */
    constructor(navigation: EventsEnum.EventDetailNavigation,
                child: List<BaseNavigation>? = null,
                context: Context? = null) : this() {
        setBType(navigation.navType)
        setBId(navigation.value)
        this.bChildren = child
        setBName(context.string(navigation.nameResId))
    }

    @JvmName("getBEndIconFn")
    fun getBEndIcon(): Int? {
        return bEndIcon
    }

    @JvmName("setBEndIconFn")
    fun setBEndIcon(bEndIcon: Int?) {
        this.bEndIcon = bEndIcon
    }

    @JvmName("getBParentIdFn")
    fun getBParentId(): Any? {
        return bParentId
    }

    @JvmName("setBParentIdFn")
    fun setBParentId(bParentId: Any?) {
        this.bParentId = bParentId
    }
}
