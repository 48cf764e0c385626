/*
 * Builds the candidate-journey view model from the singleton repository and the Application. The
 * viewModel registration calls this again for each new owner, so all view models share one
 * repository.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.CandidateJourneyRepository
import ai.paradox.olivia.viewmodel.CandidateJourneyViewModel
import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CandidateJourneyViewModelDefinition: Function2<Scope, DefinitionParameters,
    CandidateJourneyViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CandidateJourneyViewModel =
      CandidateJourneyViewModel(scope.get<CandidateJourneyRepository>(), scope.get<Application>())
}
