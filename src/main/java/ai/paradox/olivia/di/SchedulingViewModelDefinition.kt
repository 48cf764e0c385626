/*
 * Koin definition that builds SchedulingViewModel from the SchedulingRepository and the Android
 * Application resolved from the scope; the Application must also be registered in Koin.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.SchedulingRepository
import ai.paradox.olivia.viewmodel.SchedulingViewModel

import android.app.Application

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SchedulingViewModelDefinition : (Scope, DefinitionParameters) -> SchedulingViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SchedulingViewModel =
        SchedulingViewModel(
            scope.get<SchedulingRepository>(),
            scope.get<Application>()
        )
}
