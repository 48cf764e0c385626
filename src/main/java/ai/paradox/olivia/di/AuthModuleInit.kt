/*
 * Registers the auth feature's Koin bindings. The view model is created per owner, while the
 * repository and the service are singletons, and each is built by its own definition object.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.AuthService
import ai.paradox.olivia.repository.AuthRepository
import ai.paradox.olivia.viewmodel.AuthViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object AuthModuleInit: Function1<Module, Unit> {
  override fun invoke(module: Module) {
    module.viewModel<AuthViewModel>(definition = AuthViewModelDefinition)
    module.single<AuthRepository>(definition = AuthRepositoryDefinition)
    module.single<AuthService>(definition = AuthServiceDefinition)
  }
}

/**
 * Exposes the registrar as a Module receiver lambda. The object implements Function1<Module,
 * Unit>, which matches that type.
 */
internal val authModuleDefinition: Module.() -> Unit = AuthModuleInit
