/*
 * Factory in Koin's (Scope, DefinitionParameters) form. It ignores the parameters and builds an
 * InterviewViewModel from the scope's InterviewRepository and Application, and both need a loaded
 * definition or the lookup fails when the factory runs.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.InterviewRepository
import ai.paradox.olivia.viewmodel.InterviewViewModel
import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InterviewViewModelFactory : Function2<Scope, DefinitionParameters, InterviewViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InterviewViewModel =
        InterviewViewModel(scope.get(InterviewRepository::class), scope.get(Application::class))
}
