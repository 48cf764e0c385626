/*
 * Builds a new MenuViewModel on each lookup, using the shared MenuRepository and the Application.
 * Any parameters passed in are ignored.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.MenuRepository
import ai.paradox.olivia.viewmodel.MenuViewModel
import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MenuViewModelFactory : (Scope, DefinitionParameters) -> MenuViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): MenuViewModel =
        MenuViewModel(
            scope.get<MenuRepository>(),
            scope.get<Application>()
        )
}
