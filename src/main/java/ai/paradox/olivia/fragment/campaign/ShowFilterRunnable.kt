/*
 * Opens the filter bottom sheet for the fragment's audience, editing filtersParent when one is
 * given. FilterSelectListener then passes the chosen filter back into the fragment.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.model.campains.init.Filters

class ShowFilterRunnable(
    private val fragment: CampaignNewFragment,
    private val filtersParent: Filters?
) : Runnable {
    override fun run() {
        // Falls back to the candidates audience type when the campaign has no filter or its
        // audienceType is null.
        val bottomSheetFragment = CampaignFilterFragment.newInstance(
            fragment.mInitAudience,
            fragment.mCampaign.filter?.audienceType
                ?: CampaignNewFragment.AudienceType.CANDIDATES.value,
            filtersParent
        )
        bottomSheetFragment.setCampaignFilterListener(FilterSelectListener(fragment, filtersParent))
        fragment.mainActivity()?.showBottomSheet(bottomSheetFragment)
    }
}
