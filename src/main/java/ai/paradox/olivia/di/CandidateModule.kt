/*
 * Declares the candidate view model plus a single repository and service, each created through the
 * matching factory object.
 */
package ai.paradox.olivia.di

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal val candidateModuleDefinition: Module.() -> Unit = {
    viewModel { CandidateViewModelFactory(this, it) }
    single { CandidateRepositoryFactory(this, it) }
    single { CandidateServiceFactory(this, it) }
}
