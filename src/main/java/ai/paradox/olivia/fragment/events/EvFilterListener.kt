/*
 * Receives the result of the CEM filter screen and acts only on event filter data. It stores that
 * data on the fragment's navigation, restarts paging, refreshes the count badge, clears the
 * selected month and reloads the event list.
 */
package ai.paradox.olivia.fragment.events

import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.event.filter.EvFilterData
import ai.paradox.olivia.model.segment.SegmentDetail

class EvFilterListener(private val fragment: EvContentFragment) : CEMFilterFragment.CEMFilterListener {
    override fun applyFilter(
        filterData: FilterData?,
        nameSegment: String?,
        countFilter: Int,
        segmentDetail: SegmentDetail?,
        resetClearFilter: Boolean,
        reloadSegments: Boolean
    ) {
        // Any other FilterData subtype, or null, is ignored and leaves the current filter and list
        // unchanged.
        if (filterData is EvFilterData) {
            fragment.navigation?.evFilterData = filterData

            // A new filter must load from page 0, and stopLoad is cleared so loading is not left
            // stopped by the previous result.
            fragment.page = 0
            fragment.stopLoad = false

            fragment.binding?.llFilter?.tvCountFilter?.let {
                it.text = filterData.getTotalFilter().toString()
                // The badge shows only for a positive count. Text that fails to parse counts as 0,
                // so a total of 0 hides the badge.
                it.setVisible((it.text.toIntSafe() ?: 0) > 0)
            }

            fragment.setCurrentMonth(null)

            fragment.eventFilter(true)
        }
    }

    override fun resetOriginFilter(filterData: FilterData?) {
    }
}
