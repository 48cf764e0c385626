/*
 * Builds the assist view model from the assist repository and a second dependency that Koin infers
 * from the constructor's parameter type.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.AssistRepository
import ai.paradox.olivia.viewmodel.AssistViewModel
import org.koin.core.definition.Definition

internal val AssistViewModelDefinition: Definition<AssistViewModel> = {
    AssistViewModel(
        get<AssistRepository>(),
        get()
    )
}
