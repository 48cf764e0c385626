/*
 * Supplies the candidate-experience repository and injects the service from the same scope into
 * it. Because the module binds it with single, this runs once and later requests reuse the result.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.CandidateExperienceService
import ai.paradox.olivia.repository.CandidateExperienceRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CandidateExperienceRepositoryDefinition: Function2<Scope, DefinitionParameters,
    CandidateExperienceRepository> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CandidateExperienceRepository =
      CandidateExperienceRepository(scope.get<CandidateExperienceService>())
}
