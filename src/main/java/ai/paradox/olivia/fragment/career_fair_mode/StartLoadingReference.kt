/*
 * Exposes the fragment's startLoading call as a plain function value.
 */
package ai.paradox.olivia.fragment.career_fair_mode

object StartLoadingReference : (CfmCandidateSummaryFragment) -> Unit {
    override fun invoke(fragment: CfmCandidateSummaryFragment) {
        with(fragment) {
            startLoading()
        }
    }
}
