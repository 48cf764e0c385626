/*
 * When run, clears the fragment's disableScroll flag so scrolling works again.
 */
package ai.paradox.olivia.fragment.lead

internal class EnableScrollAction(private val leadDetailFragment: LeadDetailFragment) : () -> Unit {
    override fun invoke() {
        leadDetailFragment.disableScroll = false
    }
}
