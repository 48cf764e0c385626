/*
 * Resolves an EventManagementViewModel through Koin on each call, using the given qualifier, owner
 * supplier and parameters. When it is paired with EvContentOwnerProvider, the model is scoped to
 * the chosen fragment.
 */
package ai.paradox.olivia.fragment.events

import ai.paradox.olivia.viewmodel.EventManagementViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class EvContentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * The return type is the base ViewModel, so callers must cast the result to
     * EventManagementViewModel.
     */
    override operator fun invoke(): ViewModel {
        return fragment.getViewModel(
            qualifier, owner, EventManagementViewModel::class, parameters
        )
    }
}
