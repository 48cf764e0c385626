/*
 * Predicate that matches navigation items whose bType equals the ordinal of the CHILDREN_SEGMENT
 * navigation bar type; a null bType never matches.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.model.base.BaseNavigation

internal object NavBarChildrenSegmentFilter: ((BaseNavigation) -> Boolean) {
    override fun invoke(bNav: BaseNavigation) : Boolean{
        val segmentType = Menu.NavigationBarType.CHILDREN_SEGMENT.ordinal
        return bNav.bType != null && bNav.bType == segmentType
    }
}
