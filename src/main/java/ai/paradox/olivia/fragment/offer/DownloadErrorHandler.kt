/*
 * Handles a failed download by handing ActivityUtil.delayRunOnUIThread an action that re-enables
 * downloading on the offer fragment, then logs "Done" on the calling thread.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog

private class DownloadErrorHandler(
    private val fragment: OfferDetailFragment,
    private val offerFragment: OfferFragment?
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        ActivityUtil.delayRunOnUIThread(fragment.activity) {
            EnableDownloadOnFailureAction(offerFragment).invoke()
        }
        DebugLog.d(OfferDetailFragment.TAG, "Done")
    }
}
