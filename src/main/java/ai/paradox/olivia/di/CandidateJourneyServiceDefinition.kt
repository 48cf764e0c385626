/*
 * Asks the scoped Retrofit for a CandidateJourneyService implementation. Because it is registered
 * as single, one generated client is reused for the life of the Koin container.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.CandidateJourneyService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object CandidateJourneyServiceDefinition: Function2<Scope, DefinitionParameters,
    CandidateJourneyService> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CandidateJourneyService =
      scope.get<Retrofit>().create(CandidateJourneyService::class.java)
}
