/*
 * Registers the search feature in a Koin module: a view model, plus singles for SearchRepository
 * and the SearchService created from Retrofit.
 */
package ai.paradox.olivia.di

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object SearchModuleConfig : (Module) -> Unit {
    override fun invoke(module: Module): Unit = module.run {
        viewModel(definition = SearchViewModelDefinition)
        single(definition = SearchRepositoryDefinition)
        single(definition = SearchServiceDefinition)
    }
}

internal val searchModuleDefinition: Module.() -> Unit = SearchModuleConfig
