/*
 * Wraps a Koin lookup of InterviewViewModel in a no-argument function, so the lookup runs only
 * when the function is invoked and not when the provider is built.
 */
package ai.paradox.olivia.fragment.notes

import ai.paradox.olivia.viewmodel.InterviewViewModel

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class NoteDetailInterviewProvider(private val fragment: Fragment,
                                  private val qualifier: Qualifier?,
                                  private val owner: () -> ViewModelOwner,
                                  private val parameters: (() -> DefinitionParameters)?) :
        () -> InterviewViewModel {

    override fun invoke(): InterviewViewModel {
        // Each call resolves again through the fragment with the stored qualifier, owner and
        // parameters, and the owner function decides which store holds the model.
        return fragment.getViewModel(qualifier, owner, InterviewViewModel::class, parameters)
    }
}
