/*
 * Wraps a Koin getViewModel lookup for EventManagementViewModel in a no-argument function, so the
 * lookup runs only when the function is invoked. The qualifier, owner supplier and parameters are
 * kept as given and passed through unchanged on every call.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.viewmodel.EventManagementViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class EventManagementViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    /**
     * The owner goes in as a function, so getViewModel evaluates it instead of it being built
     * here.
     */
    override operator fun invoke(): ViewModel {
        return fragment.getViewModel(
            qualifier,
            owner,
            EventManagementViewModel::class,
            parameters,
        )
    }
}
