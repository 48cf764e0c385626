/*
 * Calls enableDownload() with no arguments on the offer fragment, and skips the call when the
 * fragment is null.
 */
package ai.paradox.olivia.fragment.offer

internal class EnableDownloadOnFailureAction(
    private val offerFragment: OfferFragment?
) : Function0<Unit> {
    override fun invoke() {
        offerFragment?.enableDownload()
    }
}
