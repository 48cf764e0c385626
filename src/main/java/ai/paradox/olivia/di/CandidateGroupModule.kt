/*
 * Declares the group view model, a singleton repository and a Retrofit service, delegating each
 * construction to its factory.
 */
package ai.paradox.olivia.di

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal val candidateGroupModuleDefinition: Module.() -> Unit = {
    viewModel { CandidateGroupViewModelFactory(this, it) }
    single { CandidateGroupRepositoryFactory(this, it) }
    single { CandidateGroupServiceFactory(this, it) }
}
