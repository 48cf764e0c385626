/*
 * Constructs the group repository around the service Koin resolves in the scope; definition
 * parameters go unused, and the module registers the result as single.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.CandidateGroupRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CandidateGroupRepositoryFactory : (Scope, DefinitionParameters) -> CandidateGroupRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CandidateGroupRepository {
        return CandidateGroupRepository(
            service = scope.get()
        )
    }
}
