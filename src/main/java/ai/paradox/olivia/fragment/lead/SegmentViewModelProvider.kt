/*
 * Resolves a SegmentViewModel through Koin on every invoke. It passes along the stored qualifier,
 * owner function and parameters, and the owner function decides which store holds the instance.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.viewmodel.SegmentViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SegmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return fragment.getViewModel(qualifier, owner, SegmentViewModel::class, parameters)
    }
}
