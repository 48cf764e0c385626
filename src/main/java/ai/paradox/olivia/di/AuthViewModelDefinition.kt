/*
 * Builds the auth view model from the auth repository and a second dependency that Koin infers
 * from the constructor's parameter type.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.AuthRepository
import ai.paradox.olivia.viewmodel.AuthViewModel
import org.koin.core.definition.Definition

internal val AuthViewModelDefinition: Definition<AuthViewModel> = {
    AuthViewModel(
        get<AuthRepository>(),
        get()
    )
}
