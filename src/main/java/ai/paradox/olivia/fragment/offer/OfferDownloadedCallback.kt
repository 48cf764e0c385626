package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.utils.NotificationUtils
import ai.paradox.olivia.utils.ToastUtils

internal class OfferDownloadedCallback(
    private val offerFragment: OfferFragment
) : (String) -> Unit {
    /**
     * path is unused. The notification names fragment.fileName, and it is skipped when the fragment
     * has no context.
     */
    override fun invoke(path: String) {
        offerFragment.hideLoading()
        ToastUtils.showDownloadSuccessMessage(offerFragment.context, offerFragment)
        offerFragment.context?.let {
            NotificationUtils(it)
                .showDownloadFileSuccessMessage(
                    fileName = offerFragment.fileName,
                    context = it
                )
        }
    }
}
