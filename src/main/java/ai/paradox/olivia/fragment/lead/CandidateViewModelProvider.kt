/*
 * A function object that, when invoked, asks Koin for the CandidateViewModel on behalf of the
 * fragment, passing its qualifier, owner supplier and parameters through unchanged.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.viewmodel.CandidateViewModel
import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CandidateViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<CandidateViewModel> {
    /**
     * Null qualifier or parameters are passed through as null, and the owner function is handed
     * over without being called here.
     */
    override fun invoke() =
        fragment.getViewModel(
            qualifier = qualifier,
            owner = owner,
            clazz = CandidateViewModel::class,
            parameters = parameters
        )
}
