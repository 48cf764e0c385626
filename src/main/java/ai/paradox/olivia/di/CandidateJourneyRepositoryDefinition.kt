/*
 * Builds the candidate-journey repository around the service from the same scope. The definition
 * parameters are never read, so values passed at injection have no effect.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.CandidateJourneyService
import ai.paradox.olivia.repository.CandidateJourneyRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CandidateJourneyRepositoryDefinition: Function2<Scope, DefinitionParameters,
    CandidateJourneyRepository> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CandidateJourneyRepository =
      CandidateJourneyRepository(scope.get<CandidateJourneyService>())
}
