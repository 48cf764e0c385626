/*
 * Koin definition that builds the SchedulingRepository around the SchedulingService resolved from
 * the scope, so that service must be registered too.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.SchedulingService
import ai.paradox.olivia.repository.SchedulingRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SchedulingRepositoryDefinition : (Scope, DefinitionParameters) -> SchedulingRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SchedulingRepository =
        SchedulingRepository(scope.get<SchedulingService>())
}
