/*
 * Koin definition that builds the SearchRepository around the SearchService resolved from the
 * scope, so that service must be registered as well.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.SearchService
import ai.paradox.olivia.repository.SearchRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchRepositoryDefinition : (Scope, DefinitionParameters) -> SearchRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchRepository =
        SearchRepository(scope.get<SearchService>())
}
