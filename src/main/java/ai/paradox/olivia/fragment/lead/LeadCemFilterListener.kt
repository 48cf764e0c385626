/*
 * Takes results from the CEM filter screen and applies them to the lead fragment. It stores the
 * filter, renames the header and saved menu item when a segment name is known, and reloads
 * candidates. All state lives on the fragment and its preferences, which this listener changes
 * directly.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.JsonUtil
import org.apache.commons.lang.StringUtils

class LeadCemFilterListener(
    private val leadFragment: LeadFragment
) : CEMFilterFragment.CEMFilterListener {

    override fun applyFilter(
        filterData: FilterData?, nameSegment: String?, countFilter: Int,
        segmentDetail: SegmentDetail?, resetClearFilter: Boolean, reloadSegments: Boolean
    ) {
        leadFragment.addFilterView(filterData)
        leadFragment.mFilterData = filterData
        val defaultMenuItem = leadFragment.preferences()?.defaultMenuItem
        // The origin snapshot is saved only outside the segments menu entry, and a null filter is
        // serialized as an empty string.
        if (defaultMenuItem?.position != AppParams.MenuItem.MENU_SEGMENTS.value) {
            leadFragment.mFilterDataOrigin = JsonUtil.toJson(filterData ?: "")
        }
        // This first load runs before the title and flags change. The second call, with extra
        // arguments, runs after them.
        leadFragment.getCandidates(0, false)
        // An explicit segment name wins over the segment detail's name. If both are empty, the
        // title and menu item stay unchanged.
        val nameSegmentCurrent = if (StringUtils.isNotEmpty(nameSegment)) {
            nameSegment
        } else {
            segmentDetail?.name
        }
        if (StringUtils.isNotEmpty(nameSegmentCurrent)) {
            if (leadFragment.isTablet) {
                leadFragment.binding?.tvCandidateInboxName?.text = nameSegmentCurrent
            } else {
                leadFragment.binding?.llInboxHeaderMcHire?.tvAppBarTitleName?.text =
                    nameSegmentCurrent
            }
            defaultMenuItem?.name = nameSegmentCurrent
            // The segment detail's menu object takes priority over the renamed default item.
            leadFragment.mMenuObject = segmentDetail?.toMenuObject() ?: defaultMenuItem
            leadFragment.preferences()?.defaultMenuItem = leadFragment.mMenuObject
        }
        // A reset clears the applied flag even when the filter has filters, and it marks the next
        // segment load as first.
        leadFragment.hasFilterApplied = filterData?.hasFilter() == true && !resetClearFilter
        leadFragment.mIsFirstLoadSegment = resetClearFilter
        leadFragment.getCandidates(0, true, true)
    }

    override fun resetOriginFilter(filterData: FilterData?) {
        leadFragment.mFilterData = filterData
    }
}
