/*
 * Exports the offer web view to an A4 landscape PDF named after the offer and candidate. It then
 * hands the saved path to OfferDownloadedCallback, and a null path is skipped.
 */
package ai.paradox.olivia.fragment.offer

import android.print.PrintAttributes

import ai.paradox.olivia.common.extensions.downloadToPdf

internal class OfferDownloadPdfAction(
    private val offerFragment: OfferFragment
) : () -> Unit {

    override fun invoke() {
        // Nothing happens when the fragment is detached or wvOfferDownload returns null.
        if (offerFragment.isAdded) {
            offerFragment.wvOfferDownload()?.let {
                val offerDetail = offerFragment.offerDetail
                val leadSelected = offerFragment.leadSelected
                // Null parts are printed as the text null, so a missing offerDetail gives a name
                // starting with "null - ".
                val filename = "${offerDetail?.name} - ${leadSelected?.firstName} ${leadSelected?.lastName}.pdf"
                it.downloadToPdf(
                    fileName = filename,
                    buildPrinter = { b -> b.setMediaSize(PrintAttributes.MediaSize.ISO_A4.asLandscape()) },
                    callBackDownload = { p -> p?.let { f -> OfferDownloadedCallback(offerFragment = offerFragment).invoke(f) } }
                )
            }
        }
    }
}
