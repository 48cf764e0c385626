/*
 * Supplies KioskModeViewModel with an EventManagementRepository and AppPreferences taken from the
 * scope. Unlike the other view model factories, it takes no Application.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.EventManagementRepository
import ai.paradox.olivia.utils.AppPreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KioskModeViewModelFactory :
    (Scope, DefinitionParameters) -> ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel {
    /**
     * Both get calls throw unless those types are registered in a loaded module. Values passed as
     * definition parameters have no effect.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters):
        ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel =
        ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel(
            scope.get<EventManagementRepository>(),
            scope.get<AppPreferences>()
        )
}
