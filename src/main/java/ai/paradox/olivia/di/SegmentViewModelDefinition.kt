/*
 * Koin definition that builds SegmentViewModel from the SegmentRepository and the Android
 * Application resolved from the scope, so both need Koin registrations.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.SegmentRepository
import ai.paradox.olivia.viewmodel.SegmentViewModel

import android.app.Application

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SegmentViewModelDefinition : (Scope, DefinitionParameters) -> SegmentViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SegmentViewModel =
        SegmentViewModel(
            scope.get<SegmentRepository>(),
            scope.get<Application>()
        )
}
