/*
 * Resolves the fragment's AlertViewModel through Koin when invoked and returns it typed only as
 * ViewModel.
 */
package ai.paradox.olivia.fragment.notify

import ai.paradox.olivia.viewmodel.AlertViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class AlertViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) :
    () -> ViewModel {
    /**
     * The owner factory and the optional qualifier and parameters go straight to Koin on each
     * call, so resolution happens at call time rather than at construction.
     */
    override fun invoke(): ViewModel {
        return fragment.getViewModel<AlertViewModel>(qualifier, owner, parameters)
    }
}
