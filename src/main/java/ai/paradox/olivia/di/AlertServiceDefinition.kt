/*
 * Creates the alert service as a Retrofit-generated implementation, using the Retrofit instance
 * Koin supplies.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.AlertService
import org.koin.core.definition.Definition
import retrofit2.Retrofit

internal val AlertServiceDefinition: Definition<AlertService> = {
    get<Retrofit>().create(AlertService::class.java)
}
