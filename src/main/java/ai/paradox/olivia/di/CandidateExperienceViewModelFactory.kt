/*
 * Builds the view model from a repository and an application, both resolved by type from the
 * scope, ignoring any definition parameters.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.viewmodel.CandidateExperienceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CandidateExperienceViewModelFactory: (Scope, DefinitionParameters) -> CandidateExperienceViewModel = {
        scope, _ ->
    CandidateExperienceViewModel(
        repository = scope.get(),
        application = scope.get(),
    )
}
