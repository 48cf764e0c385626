/*
 * Produces the CandidateExperienceService implementation from the scoped Retrofit, so the service
 * shares that instance's base URL, HTTP client and converters.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.CandidateExperienceService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object CandidateExperienceServiceDefinition: Function2<Scope, DefinitionParameters,
    CandidateExperienceService> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CandidateExperienceService =
      scope.get<Retrofit>().create(CandidateExperienceService::class.java)
}
