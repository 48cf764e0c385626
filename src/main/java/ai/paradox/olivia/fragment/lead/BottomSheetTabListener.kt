/*
 * Records a clicked bottom-sheet tab on LeadDetailFragment, asks the fragment to render it, and
 * sets whether hire details must reload.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.utils.AppParams

class BottomSheetTabListener(private val leadDetailFragment: LeadDetailFragment, private val tabFragment: TabFragment) : TabFragment.OnTabListener {

        override fun onTabClick(tabSelect: TabObject) {
            // NOTE and HIRE tabs are processed again even when already selected; any other tab
            // only when its type changes.
            if (tabSelect.type == AppParams.TypeTab.NOTE.ordinal || tabSelect.type == AppParams.TypeTab.HIRE.ordinal || (tabSelect.type != leadDetailFragment.mTabSelected.type)) {
                leadDetailFragment.mTabSelected = tabSelect
                leadDetailFragment.initClickTab(tabSelect.type)
                // True only for HIRE on a phone; tablets never set it here.
                leadDetailFragment.isReloadHireDetail = !tabFragment.isTablet() && tabSelect.type == AppParams.TypeTab.HIRE.ordinal
            }
        }
    }
