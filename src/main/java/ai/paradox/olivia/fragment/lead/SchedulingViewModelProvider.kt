/*
 * Wraps a Koin view-model lookup as a no-argument function that resolves SchedulingViewModel for
 * the given fragment. The qualifier, owner supplier and parameters go straight to getViewModel.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.viewmodel.SchedulingViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SchedulingViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val owner: () -> ViewModelOwner, private val parameters: ParametersDefinition?) : () -> ViewModel {
    /**
     * The lookup runs on each invoke rather than when the provider is built.
     */
    override fun invoke(): ViewModel = fragment.getViewModel(
        qualifier = qualifier,
        owner = owner,
        clazz = SchedulingViewModel::class,
        parameters = parameters
    )
}
