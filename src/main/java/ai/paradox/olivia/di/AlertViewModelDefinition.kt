/*
 * Builds the alert view model from the alert repository and a second dependency that Koin infers
 * from the constructor's parameter type.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.AlertRepository
import ai.paradox.olivia.viewmodel.AlertViewModel
import org.koin.core.definition.Definition

internal val AlertViewModelDefinition: Definition<AlertViewModel> = {
    AlertViewModel(
        get<AlertRepository>(),
        get()
    )
}
