/*
 * Koin definition that creates a SearchService implementation from the shared Retrofit instance,
 * reusing its base url, Gson converter and client.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.SearchService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal object SearchServiceDefinition : (Scope, DefinitionParameters) -> SearchService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchService =
        scope.get<Retrofit>().create(SearchService::class.java)
}
