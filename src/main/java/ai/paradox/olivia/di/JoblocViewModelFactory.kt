/*
 * Makes a new JoblocViewModel per lookup from the shared JoblocRepository and the Application.
 * Application resolves only if Koin was started with an Android context, and parameters are
 * ignored.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.JoblocRepository
import ai.paradox.olivia.viewmodel.JoblocViewModel
import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object JoblocViewModelFactory : (Scope, DefinitionParameters) -> JoblocViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): JoblocViewModel =
        JoblocViewModel(
            scope.get<JoblocRepository>(),
            scope.get<Application>()
        )
}
