/*
 * Adds the chosen sort and filter data to BaseNavigation for the event screens. bId is read as the
 * event type through toIntSafe.
 */
package ai.paradox.olivia.model.event

import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.model.base.BaseNavigation
import ai.paradox.olivia.model.event.filter.EvFilterData

class EventNavigation : BaseNavigation() {
    var currentSort: EventsEnum.SortBy? = null
    var evFilterData: EvFilterData? = null

    fun evType(): Int {
        // -1 stands in when toIntSafe gives null for bId.
        return bId.toIntSafe() ?: -1
    }

    fun initEvFilterData(): EvFilterData {
        var filterData = evFilterData
        // When evFilterData is null, each call builds and initialises a new EvFilterData without
        // storing it back.
        if (filterData == null) {
            filterData = EvFilterData()
            filterData.initFilterData(bId.toIntSafe())
        }
        return filterData
    }
}
