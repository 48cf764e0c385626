/*
 * Koin definition that builds the SegmentRepository around the SegmentService resolved from the
 * scope, so that service needs a Koin registration.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.SegmentService
import ai.paradox.olivia.repository.SegmentRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SegmentRepositoryDefinition : (Scope, DefinitionParameters) -> SegmentRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SegmentRepository =
        SegmentRepository(scope.get<SegmentService>())
}
