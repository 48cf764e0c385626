package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.viewmodel.SchedulingViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves SchedulingViewModel through Koin; the return type is plain ViewModel.
 */
class SchedulingViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // A null qualifier selects the default definition; a null parameters passes none.
        return fragment.getViewModel(
            qualifier,
            owner,
            SchedulingViewModel::class,
            parameters
        )
    }
}
