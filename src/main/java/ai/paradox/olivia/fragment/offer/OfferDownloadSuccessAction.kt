/*
 * Ends a download by hiding the fragment's loading indicator, then showing the success toast
 * against its activity.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.utils.ToastUtils

internal class OfferDownloadSuccessAction(val offerFragment: OfferFragment) : () -> Unit {
    override fun invoke() {
        offerFragment.hideLoading()
        ToastUtils.showDownloadSuccessMessage(offerFragment.activity, offerFragment)
    }
}
