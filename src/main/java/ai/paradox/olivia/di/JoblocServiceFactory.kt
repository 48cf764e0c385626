/*
 * Asks the scope's Retrofit for a proxy implementing JoblocService. As a Single definition this
 * runs once, and it fails when no Retrofit is registered.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.JoblocService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object JoblocServiceFactory :
    (Scope, DefinitionParameters) -> JoblocService {
    override fun invoke(scope: Scope, params: DefinitionParameters): JoblocService =
        scope.get<Retrofit>().create(JoblocService::class.java)
}
