/*
 * Resolves SchedulingViewModel through Koin's getViewModel for the fragment, passing its
 * qualifier, owner and parameter suppliers, and returns it as a plain ViewModel.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.viewmodel.SchedulingViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SchedulingViewModelLazy(private val fragment: Fragment,
                             private val qualifier: Qualifier?,
                             private val owner: Function0<ViewModelOwner>,
                             private val parameters: Function0<DefinitionParameters>?) : Function0<ViewModel> {
    /**
     * This class keeps no instance, so every invoke goes back to Koin.
     */
    override fun invoke(): ViewModel = fragment.getViewModel(qualifier, owner, SchedulingViewModel::class, parameters)
}
