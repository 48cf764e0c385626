/*
 * Koin definition that builds a ConversationRepository, resolving its one constructor argument by
 * type.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.ConversationRepository
import org.koin.core.definition.Definition

internal val ConversationRepositoryDefinition: Definition<ConversationRepository> = {
    ConversationRepository(get())
}
