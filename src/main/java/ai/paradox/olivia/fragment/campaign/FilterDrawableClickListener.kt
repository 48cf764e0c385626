/*
 * Handles taps on one filter row's text and on its right drawable, acting on the fragment's
 * mFilters entry at idx. A text tap opens the filter editor for typed filters or reopens the
 * audience spinner for user filters. A drawable tap removes the entry and resets the dependent
 * state.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.custom.DrawableClickListener
import ai.paradox.olivia.model.campains.init.Filters
import ai.paradox.olivia.utils.Util

import android.view.View
import android.widget.TextView

import org.apache.commons.lang.StringUtils

class FilterDrawableClickListener(
    view: TextView,
    private val filters: Filters,
    private val fragment: CampaignNewFragment,
    private val idx: Int
) : DrawableClickListener.RightDrawableClickListener(view) {

    override fun onTextClick(): Boolean {
        if (StringUtils.isNotEmpty(filters.type)) {
            // show filter dialog
            fragment.showFilter(filters)
        } else if (filters.isUsers(fragment.context)) {
            // performClick handle show filter
            fragment.binding?.spinnerCampaignNewAudience?.performClick()
        }
        return true
    }

    override fun onDrawableClick(): Boolean {
        // remove from current filter
        if (Util.checkPositionInList(idx, fragment.mFilters)) {
            // Candidates and users filters are not removed here; showConfirmDelete takes over for
            // them.
            if (fragment.mFilters[idx].isCandidates(fragment.context) || fragment.mFilters[idx].isUsers(
                    fragment.context
                )
            ) {
                fragment.showConfirmDelete()
            } else {
                fragment.mFilters.removeAt(idx)
                fragment.mFiltersJson = fragment.setFilterJson(fragment.mFilters)
                // hide filter
                if (fragment.mFilters.size <= 1) {
                    fragment.binding?.spinnerCampaignNewAudience?.visibility = View.VISIBLE
                    fragment.binding?.layoutAudienceFilter?.visibility = View.GONE
                    fragment.binding?.llCampaignNewListCandidate?.visibility = View.GONE
                } else {
                    fragment.addAudienceFilterView()
                }
                // remove mass import
                fragment.mCampaign.massImport = null
                fragment.mAudiences.clear()
                fragment.setFilterData()
            }
        }
        return true
    }
}
