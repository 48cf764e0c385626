/*
 * Koin definition function that turns the scope's Retrofit instance into an AlertService
 * implementation.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.AlertService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AlertServiceFactory : Function2<Scope, DefinitionParameters, AlertService> {
    /**
     * Each call asks Retrofit for a new proxy built from the AlertService interface's annotations.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AlertService =
        scope.get<Retrofit>(Retrofit::class).create(AlertService::class.java)
}
