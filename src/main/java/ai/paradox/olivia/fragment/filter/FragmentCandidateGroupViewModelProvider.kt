/*
 * Supplies the candidate group view model on demand. Each invoke asks Koin, through the fragment's
 * getViewModel extension, for a CandidateGroupViewModel using the stored qualifier, owner factory
 * and optional parameters. This lets it serve wherever a () -> ViewModel producer is expected.
 */
package ai.paradox.olivia.fragment.filter

import ai.paradox.olivia.viewmodel.CandidateGroupViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class FragmentCandidateGroupViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {


    override fun invoke(): ViewModel {
        return fragment.getViewModel(
            qualifier,
            owner,
            CandidateGroupViewModel::class,
            parameters
        )
    }
}
