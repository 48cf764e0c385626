/*
 * Resolves a JoblocViewModel through Koin's Fragment.getViewModel, using the qualifier, owner
 * supplier and parameters captured at construction. Each invoke makes a fresh lookup, and the
 * owner supplier decides which ViewModelStore the instance belongs to.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.viewmodel.JoblocViewModel

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class JoblocViewModelProvider(val fragment: Fragment, val qualifier: Qualifier?, val owner: Function0<ViewModelOwner>, val parameters: ParametersDefinition?) : Function0<JoblocViewModel> {
    override operator fun invoke(): JoblocViewModel {
            return fragment.getViewModel(qualifier, owner, JoblocViewModel::class, parameters)
    }
}
