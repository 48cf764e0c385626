/*
 * Koin definition that asks the container's Retrofit instance for an implementation of
 * ConversationService.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.ConversationService
import org.koin.core.definition.Definition
import retrofit2.Retrofit

internal val ConversationServiceDefinition: Definition<ConversationService> = {
    get<Retrofit>().create(ConversationService::class.java)
}
