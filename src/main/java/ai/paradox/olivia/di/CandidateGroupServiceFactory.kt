/*
 * Asks the Retrofit instance resolved from the scope to create the group service implementation;
 * Koin fails resolution if no Retrofit is registered.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.CandidateGroupService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object CandidateGroupServiceFactory : (Scope, DefinitionParameters) -> CandidateGroupService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CandidateGroupService {
        return scope.get<Retrofit>().create(CandidateGroupService::class.java)
    }
}
