/*
 * Registers the calendar Koin bindings as a chain: the view model needs the repository, the
 * repository needs the service, and the service is built by Retrofit. Declaration order is free
 * because each dependency is resolved only when an instance is requested.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.CalendarService
import ai.paradox.olivia.repository.CalendarRepository
import ai.paradox.olivia.viewmodel.CalendarViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object CalendarModuleInit: Function1<Module, Unit> {
  override fun invoke(module: Module) {
    module.viewModel<CalendarViewModel>(definition = CalendarViewModelDefinition)
    module.single<CalendarRepository>(definition = CalendarRepositoryDefinition)
    module.single<CalendarService>(definition = CalendarServiceDefinition)
  }
}

/**
 * Typed as a Module receiver lambda so it can be passed where a module block is expected.
 */
internal val calendarModuleDefinition: Module.() -> Unit = CalendarModuleInit
