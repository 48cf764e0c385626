/*
 * Wraps a Koin lookup of AuthViewModel in a no-argument function, so code expecting a () ->
 * ViewModel can resolve it later against the stored activity.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.viewmodel.AuthViewModel
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class AuthViewModelProvider(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<ViewModel> {
    /**
     * Each call forwards the stored qualifier, owner factory and optional parameters unchanged,
     * with AuthViewModel::class as the requested type.
     */
    override fun invoke() = activity.getViewModel<AuthViewModel>(qualifier, owner, AuthViewModel::class, parameters)

}
