/*
 * Koin definition that builds a ConversationViewModel from the container's ConversationRepository
 * and a second argument resolved by parameter type.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.ConversationRepository
import ai.paradox.olivia.viewmodel.ConversationViewModel
import org.koin.core.definition.Definition

internal val ConversationViewModelDefinition: Definition<ConversationViewModel> = {
    ConversationViewModel(get<ConversationRepository>(), get())
}
