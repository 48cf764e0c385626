/*
 * Factory in Koin's (Scope, DefinitionParameters) form. It ignores the parameters and asks the
 * scope's Retrofit instance to implement InterviewService.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.InterviewService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object InterviewServiceFactory : (Scope, DefinitionParameters) -> InterviewService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InterviewService =
        scope.get<Retrofit>().create(InterviewService::class.java)
}
