/*
 * Builds the repository around the service that Koin resolves in the given scope; the definition
 * parameters are ignored, so callers need not pass any.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.CandidateExperienceRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CandidateExperienceRepositoryFactory : (Scope, DefinitionParameters) -> CandidateExperienceRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CandidateExperienceRepository {
        return CandidateExperienceRepository(
            service = scope.get()
        )
    }
}
