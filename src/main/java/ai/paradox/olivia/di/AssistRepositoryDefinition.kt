/*
 * Builds the assist repository, letting Koin resolve its single constructor argument by type.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.AssistRepository
import org.koin.core.definition.Definition

internal val AssistRepositoryDefinition: Definition<AssistRepository> = {
    AssistRepository(get())
}
