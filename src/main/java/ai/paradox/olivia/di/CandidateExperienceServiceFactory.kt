/*
 * Creates the service as a Retrofit-generated implementation from the Retrofit instance resolved
 * in the scope; Koin throws if no Retrofit definition is registered.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.CandidateExperienceService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object CandidateExperienceServiceFactory : (Scope, DefinitionParameters) -> CandidateExperienceService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CandidateExperienceService {
        return scope.get<Retrofit>().create(CandidateExperienceService::class.java)
    }
}
