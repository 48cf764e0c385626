/*
 * Supplies a CandidateViewModel through Koin each time it is invoked, scoped by the given owner,
 * qualifier and parameters, so the lookup happens only when the function is called.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.viewmodel.CandidateViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CandidateViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The declared return type is ViewModel, so callers that need CandidateViewModel members must
     * cast the result.
     */
    override fun invoke(): ViewModel {
        return fragment.getViewModel(
            qualifier,
            owner,
            CandidateViewModel::class,
            parameters
        )
    }
}
