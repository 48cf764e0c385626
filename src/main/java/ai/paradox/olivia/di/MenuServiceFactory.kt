/*
 * Creates the MenuService by asking the scope's Retrofit for a proxy of that interface. Because
 * the definition is Single, this happens once.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.MenuService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object MenuServiceFactory :
    (Scope, DefinitionParameters) -> MenuService {
    override fun invoke(scope: Scope, params: DefinitionParameters): MenuService =
        scope.get<Retrofit>().create(MenuService::class.java)
}
