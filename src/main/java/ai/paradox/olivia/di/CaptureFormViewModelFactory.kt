/*
 * Builds the capture form view model from preferences and an event management repository, both
 * looked up by type in the scope.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.fragment.kiosk_mode.captureform.CaptureFormViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CaptureFormViewModelFactory: (Scope, DefinitionParameters) -> CaptureFormViewModel = {
        scope, _ ->
    CaptureFormViewModel(
        preferences = scope.get(),
        eventManagementRepository = scope.get(),
    )
}
