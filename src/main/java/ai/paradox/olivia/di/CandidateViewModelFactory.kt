/*
 * Creates the candidate view model from a repository and preferences resolved by type in the
 * scope, not from the definition parameters.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.viewmodel.CandidateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CandidateViewModelFactory: (Scope, DefinitionParameters) -> CandidateViewModel = {
        scope, _ ->
    CandidateViewModel(
        repository = scope.get(),
        preferences = scope.get(),
    )
}
