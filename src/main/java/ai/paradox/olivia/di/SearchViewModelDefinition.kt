/*
 * Koin definition that builds SearchViewModel from the SearchRepository and the Android
 * Application resolved from the scope, so both need Koin registrations.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.SearchRepository
import ai.paradox.olivia.viewmodel.SearchViewModel

import android.app.Application

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchViewModelDefinition : (Scope, DefinitionParameters) -> SearchViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchViewModel =
        SearchViewModel(
            scope.get<SearchRepository>(),
            scope.get<Application>()
        )
}
