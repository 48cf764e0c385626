/*
 * Wraps the candidate service resolved from the scope in a new repository; since the module binds
 * it as single, this runs at most once per Koin context.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.CandidateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CandidateRepositoryFactory : (Scope, DefinitionParameters) -> CandidateRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CandidateRepository {
        return CandidateRepository(
            service = scope.get()
        )
    }
}
