/*
 * Supplies an AuthViewModel on demand by calling Koin's getViewModel on the stored fragment with
 * the given qualifier, owner supplier and parameters.
 */
package ai.paradox.olivia.fragment.login

import ai.paradox.olivia.viewmodel.AuthViewModel

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LoginFragmentAuthViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> AuthViewModel {
    override fun invoke(): AuthViewModel {
        // The owner is passed as a function, so Koin resolves it only when invoke runs.
        return fragment.getViewModel(qualifier, owner, AuthViewModel::class, parameters)
    }
}
