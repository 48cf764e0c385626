/*
 * Registers the alert view model with Koin, with one shared instance each of its repository and
 * service.
 */
package ai.paradox.olivia.di

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val alertModule = module {
    viewModel(definition = AlertViewModelDefinition)
    single(definition = AlertRepositoryDefinition)
    single(definition = AlertServiceDefinition)
}
