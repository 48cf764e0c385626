/*
 * Closes the next-step bottom sheet when passed as the callOffer callback.
 */
package ai.paradox.olivia.fragment.lead

internal class DismissOfferAction(private val bottomSheetFragment: NextStepFragment) : () -> Unit {
    override fun invoke() {
        bottomSheetFragment.dismiss()
    }
}
