/*
 * Reopens the consent confirm dialog with the same onConfirmed callback, so a declined consent can
 * be reviewed again.
 */
package ai.paradox.olivia.fragment.offer

internal class ConsentConfirmRetryAction(
    private val offerFragment: OfferFragment,
    private val onConfirmed: () -> Unit
) : () -> Unit {

    override fun invoke() {
        this.offerFragment.showConsentConfirmDialog(onConfirmed = onConfirmed)
    }
}
