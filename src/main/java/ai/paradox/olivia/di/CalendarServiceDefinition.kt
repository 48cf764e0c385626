/*
 * Builds the calendar API client by asking the scoped Retrofit for a CalendarService
 * implementation. Resolution fails when no Retrofit binding exists.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.CalendarService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object CalendarServiceDefinition: Function2<Scope, DefinitionParameters, CalendarService> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CalendarService =
      scope.get<Retrofit>().create(CalendarService::class.java)
}
