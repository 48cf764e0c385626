/*
 * Koin definition that wraps the CalendarService resolved from the same scope in a
 * CalendarRepository. It never reads the definition parameters, so any values passed at injection
 * are ignored.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.CalendarService
import ai.paradox.olivia.repository.CalendarRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CalendarRepositoryDefinition: Function2<Scope, DefinitionParameters, CalendarRepository>
    {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CalendarRepository =
      CalendarRepository(scope.get<CalendarService>())
}
