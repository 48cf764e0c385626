/*
 * Packages a deferred Koin lookup of JoblocViewModel as a Function0, holding the fragment,
 * qualifier, owner supplier and parameters until invoke is called.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.viewmodel.JoblocViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class JoblocViewModelProvider(private val fragment:Fragment,
                              private val qualifier: Qualifier?,
                              private val owner: Function0<ViewModelOwner>,
                              private val parameters: ParametersDefinition?) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Each call repeats the lookup with the same captured arguments, and the result comes back
        // typed as ViewModel, not JoblocViewModel.
        return fragment.getViewModel(qualifier, owner, JoblocViewModel::class, parameters)
    }

}
