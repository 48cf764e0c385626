/*
 * Builds the assessment repository, letting Koin resolve its single constructor argument by type.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.AssessmentRepository
import org.koin.core.definition.Definition

internal val AssessmentRepositoryDefinition: Definition<AssessmentRepository> = {
    AssessmentRepository(get())
}
