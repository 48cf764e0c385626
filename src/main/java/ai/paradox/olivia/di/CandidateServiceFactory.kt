/*
 * Returns a Retrofit-generated implementation of the candidate service interface, using whichever
 * Retrofit instance the scope resolves; definition parameters are ignored.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.CandidateService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object CandidateServiceFactory : (Scope, DefinitionParameters) -> CandidateService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CandidateService {
        return scope.get<Retrofit>().create(CandidateService::class.java)
    }
}
