/*
 * Creates the assessment service as a Retrofit-generated implementation, using the Retrofit
 * instance that Koin supplies.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.AssessmentService
import org.koin.core.definition.Definition
import retrofit2.Retrofit

internal val AssessmentServiceDefinition: Definition<AssessmentService> = {
    get<Retrofit>().create(AssessmentService::class.java)
}
