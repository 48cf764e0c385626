/*
 * Koin definition that hands back the shared OkHttpClient from
 * RetrofitModuleConfig.provideHttpClient, without using the scope or parameters.
 */
package ai.paradox.olivia.di

import okhttp3.OkHttpClient

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OkHttpClientDefinition : (Scope, DefinitionParameters) -> OkHttpClient {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OkHttpClient = RetrofitModuleConfig.provideHttpClient()
}
