/*
 * Looks up an InterviewViewModel via Koin on behalf of a fragment, using an optional qualifier, an
 * owner supplier and optional parameter definitions.
 */
package ai.paradox.olivia.fragment.form.nextStep

import ai.paradox.olivia.viewmodel.InterviewViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InterviewViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The fragment acts as the receiver for getViewModel, and the result is returned as a
        // plain ViewModel.
        return with (fragment) { getViewModel(qualifier, owner, InterviewViewModel::class, parameters) }
    }
}
