/*
 * Builds the group view model from its repository and application, both resolved by type from the
 * scope; parameters are ignored.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.viewmodel.CandidateGroupViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CandidateGroupViewModelFactory: (Scope, DefinitionParameters) -> CandidateGroupViewModel = {
        scope, _ ->
    CandidateGroupViewModel(
        repository = scope.get(),
        application = scope.get(),
    )
}
