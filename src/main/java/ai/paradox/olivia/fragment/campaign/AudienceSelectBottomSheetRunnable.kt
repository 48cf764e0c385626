/*
 * Runnable that shows the given audience bottom sheet through the fragment's activity, and does
 * nothing when mainActivity() returns null.
 */
package ai.paradox.olivia.fragment.campaign

class AudienceSelectBottomSheetRunnable(
    private val fragment: CampaignNewFragment,
    private val bottomSheetFragment: CampaignAudienceActionFragment
) : Runnable {
    override fun run() {
        fragment.mainActivity()?.showBottomSheet(bottomSheetFragment)
    }
}
