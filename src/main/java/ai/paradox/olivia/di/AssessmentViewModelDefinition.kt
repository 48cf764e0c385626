/*
 * Builds the assessment view model from the assessment repository and a second dependency that
 * Koin infers from the constructor's parameter type.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.AssessmentRepository
import ai.paradox.olivia.viewmodel.AssessmentViewModel
import org.koin.core.definition.Definition

internal val AssessmentViewModelDefinition: Definition<AssessmentViewModel> = {
    AssessmentViewModel(
        get<AssessmentRepository>(),
        get()
    )
}
