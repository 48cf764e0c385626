/*
 * Defers a Koin lookup of InterviewViewModel behind a no-argument function: the fragment,
 * qualifier, owner supplier and parameters are captured at construction and reach getViewModel
 * only when invoke runs.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.viewmodel.InterviewViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InterviewViewModelProvider(private val fragment:Fragment,
                                 private val qualifier: Qualifier?,
                                 private val owner: Function0<ViewModelOwner>,
                                 private val parameters: ParametersDefinition?)  : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The result is typed as plain ViewModel, so callers needing InterviewViewModel members
        // must cast it.
        return fragment.getViewModel(qualifier, owner, InterviewViewModel::class, parameters)
    }
}
