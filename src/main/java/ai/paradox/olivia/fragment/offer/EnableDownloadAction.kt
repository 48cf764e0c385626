/*
 * Calls enableDownload(false) on the offer fragment, and does nothing when the fragment is null.
 */
package ai.paradox.olivia.fragment.offer

private class EnableDownloadAction(
    private val offerFragment: OfferFragment?
) : Function0<Unit> {
    override fun invoke() {
        offerFragment?.enableDownload(false)
    }
}
