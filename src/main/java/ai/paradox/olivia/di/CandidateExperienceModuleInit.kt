/*
 * Registers the candidate-experience bindings in a Koin module. The view model is scoped per
 * owner, while the repository and its Retrofit-built service are singletons.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.CandidateExperienceService
import ai.paradox.olivia.repository.CandidateExperienceRepository
import ai.paradox.olivia.viewmodel.CandidateExperienceViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object CandidateExperienceModuleInit: Function1<Module, Unit> {
  override fun invoke(module: Module) {
    // Only the definition is recorded here; its dependencies are resolved when an instance is
    // first requested.
    module.viewModel<CandidateExperienceViewModel>(
        definition = CandidateExperienceViewModelDefinition)
    module.single<CandidateExperienceRepository>(
        definition = CandidateExperienceRepositoryDefinition)
    module.single<CandidateExperienceService>(
        definition = CandidateExperienceServiceDefinition)
  }
}
