/*
 * Wraps the MenuService from the scope in a MenuRepository. The parameters are unused, and
 * resolution fails without a registered MenuService.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.MenuService
import ai.paradox.olivia.repository.MenuRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MenuRepositoryFactory : (Scope, DefinitionParameters) -> MenuRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): MenuRepository =
        MenuRepository(
            scope.get<MenuService>()
        )
}
