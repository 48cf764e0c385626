/*
 * Registers the assist view model with Koin, with one shared instance each of its repository and
 * service, resolved on request.
 */
package ai.paradox.olivia.di

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val assistModule = module {
    viewModel(definition = AssistViewModelDefinition)
    single(definition = AssistRepositoryDefinition)
    single(definition = AssistServiceDefinition)
}
