/*
 * Koin definition that supplies the Gson built by RetrofitModuleConfig.provideGson, ignoring the
 * scope and parameters.
 */
package ai.paradox.olivia.di

import com.google.gson.Gson

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GsonDefinition : (Scope, DefinitionParameters) -> Gson {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Gson = RetrofitModuleConfig.provideGson()
}
