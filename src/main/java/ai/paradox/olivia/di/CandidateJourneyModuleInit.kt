/*
 * Registers the candidate-journey bindings: a view model created per owner, plus a singleton
 * repository and a singleton service. The service is created through Retrofit, and the repository
 * wraps it.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.CandidateJourneyService
import ai.paradox.olivia.repository.CandidateJourneyRepository
import ai.paradox.olivia.viewmodel.CandidateJourneyViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object CandidateJourneyModuleInit: Function1<Module, Unit> {
  override fun invoke(module: Module) {
    module.viewModel<CandidateJourneyViewModel>(
        definition = CandidateJourneyViewModelDefinition)
    module.single<CandidateJourneyRepository>(
        definition = CandidateJourneyRepositoryDefinition)
    module.single<CandidateJourneyService>(
        definition = CandidateJourneyServiceDefinition)
  }
}

/**
 * Short alias for the registrar. The object implements Function1<Module, Unit>, which matches the
 * Module receiver lambda type.
 */
internal val cJModuleDefinition: Module.() -> Unit = CandidateJourneyModuleInit
