/*
 * Koin definition function that builds an AlertRepository from the AlertService resolved in the
 * calling scope.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.AlertService
import ai.paradox.olivia.repository.AlertRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AlertRepositoryFactory : Function2<Scope, DefinitionParameters, AlertRepository> {
    /**
     * Fails if the scope has no AlertService definition to resolve.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AlertRepository =
        AlertRepository(
                scope.get(AlertService::class)
        )
}
