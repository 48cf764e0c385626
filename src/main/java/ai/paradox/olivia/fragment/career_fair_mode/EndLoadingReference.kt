/*
 * Exposes the fragment's endLoading call as a plain function value.
 */
package ai.paradox.olivia.fragment.career_fair_mode

object EndLoadingReference : (CfmCandidateSummaryFragment) -> Unit {
    override fun invoke(fragment: CfmCandidateSummaryFragment) {
        with(fragment) {
            endLoading()
        }
    }
}
