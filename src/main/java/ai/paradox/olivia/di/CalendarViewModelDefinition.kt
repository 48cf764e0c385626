/*
 * Creates a CalendarViewModel from the scoped repository and Application. Under the viewModel
 * registration, each owner gets its own instance, while all instances share the singleton
 * repository.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.CalendarRepository
import ai.paradox.olivia.viewmodel.CalendarViewModel
import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CalendarViewModelDefinition: Function2<Scope, DefinitionParameters, CalendarViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CalendarViewModel =
      CalendarViewModel(scope.get<CalendarRepository>(), scope.get<Application>())
}
