/*
 * Builds the shared JoblocRepository from the JoblocService in the scope. It ignores definition
 * parameters, and the get call throws if no JoblocService is registered.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.JoblocService
import ai.paradox.olivia.repository.JoblocRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object JoblocRepositoryFactory : (Scope, DefinitionParameters) -> JoblocRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): JoblocRepository =
        JoblocRepository(
            scope.get<JoblocService>()
        )
}
