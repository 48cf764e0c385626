/*
 * A function object that, when invoked, asks Koin for the InterviewViewModel on behalf of the
 * fragment, passing its qualifier, owner supplier and parameters through unchanged.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.viewmodel.InterviewViewModel
import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InterviewViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<InterviewViewModel> {
    /**
     * Null qualifier or parameters are passed through as null, and the owner function is handed
     * over without being called here.
     */
    override fun invoke() =
        fragment.getViewModel(
            qualifier = qualifier,
            owner = owner,
            clazz = InterviewViewModel::class,
            parameters = parameters
        )
}
