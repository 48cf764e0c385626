/*
 * Wraps a Koin view-model lookup in a no-argument function object, so that each invoke asks Koin
 * for a CandidateViewModel tied to the owner this provider was given.
 */
package ai.paradox.olivia.fragment.cemfilter

import ai.paradox.olivia.viewmodel.CandidateViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function0
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CEMFilterCandidateViewModelProvider(private  val fragment : Fragment,
private val qualifier: Qualifier?,
private val owner: () -> ViewModelOwner,
private val parameters: (() -> DefinitionParameters)?)
    : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // Owner and parameters are handed to Koin as functions rather than as values. A null
        // qualifier selects the unqualified CandidateViewModel definition.
        return fragment.getViewModel(qualifier, owner, CandidateViewModel::class, parameters)
    }
}
