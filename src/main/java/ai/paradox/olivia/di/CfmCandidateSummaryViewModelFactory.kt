/*
 * Constructs the summary view model from a repository and preferences resolved in the scope; as an
 * object it is one shared factory, and the definition parameters go unused.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.fragment.career_fair_mode.CfmCandidateSummaryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CfmCandidateSummaryViewModelFactory : (Scope, DefinitionParameters) -> CfmCandidateSummaryViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CfmCandidateSummaryViewModel {
        return CfmCandidateSummaryViewModel(
            repository = scope.get(),
            preferences = scope.get(),
        )
    }
}
