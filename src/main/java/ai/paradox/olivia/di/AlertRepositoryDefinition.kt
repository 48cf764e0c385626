/*
 * Builds the alert repository, letting Koin resolve its single constructor argument by type.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.AlertRepository
import org.koin.core.definition.Definition

internal val AlertRepositoryDefinition: Definition<AlertRepository> = {
    AlertRepository(get())
}
