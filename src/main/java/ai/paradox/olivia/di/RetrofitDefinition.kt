/*
 * Koin definition for Retrofit: it resolves Gson and OkHttpClient from the scope and passes them
 * to provideRetrofit, so its result may be null.
 */
package ai.paradox.olivia.di

import com.google.gson.Gson

import okhttp3.OkHttpClient

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal object RetrofitDefinition : (Scope, DefinitionParameters) -> Retrofit? {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Retrofit? =
        RetrofitModuleConfig.provideRetrofit(scope.get<Gson>(), scope.get<OkHttpClient>())
}
