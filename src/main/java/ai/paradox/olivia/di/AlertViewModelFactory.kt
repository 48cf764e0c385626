/*
 * Koin definition function that builds an AlertViewModel from the scope's AlertRepository and its
 * Application instance.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.AlertRepository
import ai.paradox.olivia.viewmodel.AlertViewModel
import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AlertViewModelFactory : Function2<Scope, DefinitionParameters, AlertViewModel> {
    /**
     * Both lookups throw when their type has no definition in this scope, so each type needs one.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AlertViewModel =
        AlertViewModel(
                scope.get(AlertRepository::class),
                scope.get(Application::class)
        )
}
