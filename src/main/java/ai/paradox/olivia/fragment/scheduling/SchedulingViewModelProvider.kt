/*
 * Supplier that resolves a SchedulingViewModel through Koin's getViewModel on the given fragment
 * each time it is invoked.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.viewmodel.SchedulingViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SchedulingViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val owner: () -> ViewModelOwner, private val parameters: (() -> DefinitionParameters)?) : () -> ViewModel {
    /**
     * Qualifier, owner and parameters pass through unchanged; the owner supplier, for example
     * FragmentViewModelOwner, decides which store holds the instance.
     */
    override fun invoke(): ViewModel = fragment.getViewModel(qualifier, owner, SchedulingViewModel::class, parameters)
}
