/*
 * Creates the auth service as a Retrofit-generated implementation, using the Retrofit instance
 * Koin supplies.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.AuthService
import org.koin.core.definition.Definition
import retrofit2.Retrofit

internal val AuthServiceDefinition: Definition<AuthService> = {
    get<Retrofit>().create(AuthService::class.java)
}
