/*
 * Creates the assist service as a Retrofit-generated implementation, using the Retrofit instance
 * Koin supplies.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.AssistService
import org.koin.core.definition.Definition
import retrofit2.Retrofit

internal val AssistServiceDefinition: Definition<AssistService> = {
    get<Retrofit>().create(AssistService::class.java)
}
