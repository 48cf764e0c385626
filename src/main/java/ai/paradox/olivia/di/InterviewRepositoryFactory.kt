/*
 * Factory in Koin's (Scope, DefinitionParameters) form. It ignores the parameters and builds an
 * InterviewRepository from the InterviewService in the scope, so a definition for that service
 * must be loaded.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.InterviewService
import ai.paradox.olivia.repository.InterviewRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InterviewRepositoryFactory : Function2<Scope, DefinitionParameters, InterviewRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InterviewRepository =
        InterviewRepository(scope.get(InterviewService::class))
}
