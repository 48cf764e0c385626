/*
 * Registers, as a Koin module body, the view model plus a singleton repository and Retrofit
 * service, each built by its factory.
 */
package ai.paradox.olivia.di

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal val candidateExperienceModuleDefinition: Module.() -> Unit = {
    viewModel { CandidateExperienceViewModelFactory(this, it) }
    single { CandidateExperienceRepositoryFactory(this, it) }
    single { CandidateExperienceServiceFactory(this, it) }
}
