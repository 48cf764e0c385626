/*
 * Wraps a Koin lookup of CandidateViewModel in a no-argument function, so the lookup runs only
 * when the function is invoked and not when the provider is built.
 */
package ai.paradox.olivia.fragment.notes

import ai.paradox.olivia.viewmodel.CandidateViewModel

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class NoteDetailCandidateProvider(private val fragment: Fragment,
                                  private val qualifier: Qualifier?,
                                  private val owner: () -> ViewModelOwner,
                                  private val parameters: (() -> DefinitionParameters)?) :
        () -> CandidateViewModel {

    override fun invoke(): CandidateViewModel {
        // Each call resolves again through the fragment with the stored qualifier, owner and
        // parameters, and the owner function decides which store holds the model.
        return fragment.getViewModel(qualifier, owner, CandidateViewModel::class, parameters)
    }
}
