/*
 * Closes the next-step bottom sheet when used as a confirmation-dialog callback.
 */
package ai.paradox.olivia.fragment.lead

internal class DismissConfirmAction(private val bottomSheetFragment: NextStepFragment) : () -> Unit {
    override fun invoke() {
        bottomSheetFragment.dismiss()
    }
}
