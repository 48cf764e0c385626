package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.model.campains.init.Filters
import ai.paradox.olivia.utils.Util

import org.apache.commons.lang.StringUtils

class FilterSelectListener(
    private val fragment: CampaignNewFragment,
    private val filtersParent: Filters?
) : CampaignFilterFragment.CampaignFilterListener {
    override fun itemFilterSelect(filters: Filters) {
        // set filter
        fragment.mFilters = fragment.getFilter()

        // if has parent
        if (filtersParent?.id != null) {
            // get filter position if has parent
            var filterPosition = -1
            for (i in fragment.mFilters.indices) {
                val item: Filters = fragment.mFilters[i]
                if (item.id == filtersParent.id) {
                    filterPosition = i
                    break
                }
            }

            if (filterPosition > 0 && Util.checkPositionInList(
                    filterPosition,
                    fragment.mFilters
                )
            ) {
                fragment.mFilters.removeAt(filterPosition)
            }

            if (filterPosition > 0) {
                fragment.mFilters.add(filterPosition, filters)
            }
        } else {
            // add filter
            fragment.mFilters.add(filters)
        }

        // add empty filter to add button
        var emptyFilter = Filters()

        // remove empty filter after set is selected
        if (fragment.mFilters.size > 1) {
            for (i in fragment.mFilters.indices) {
                val item: Filters = fragment.mFilters[i]
                // if this filter is empty, remove in list
                if (StringUtils.isEmpty(item.field)) {
                    emptyFilter = item
                    fragment.mFilters.removeAt(i)
                    break
                }
            }
        }
        fragment.mFilters.add(emptyFilter)
        // set title button
        fragment.setFilterData()
        // set filter to view
        fragment.addAudienceFilterView()
    }
}
