/*
 * Koin definition that turns the shared Retrofit instance into a SchedulingService implementation,
 * inheriting its base url, Gson converter and client.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.SchedulingService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal object SchedulingServiceDefinition : (Scope, DefinitionParameters) -> SchedulingService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SchedulingService =
        scope.get<Retrofit>().create(SchedulingService::class.java)
}
