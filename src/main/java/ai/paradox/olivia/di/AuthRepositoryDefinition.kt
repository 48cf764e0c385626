/*
 * Builds the auth repository, letting Koin resolve its single constructor argument by type.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.AuthRepository
import org.koin.core.definition.Definition

internal val AuthRepositoryDefinition: Definition<AuthRepository> = {
    AuthRepository(get())
}
