/*
 * Returns a deferred lookup that resolves a CandidateViewModel for a fragment through Koin with
 * the given qualifier, owner and parameters.
 */
package ai.paradox.olivia.fragment.career_fair_mode

import ai.paradox.olivia.viewmodel.CandidateViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.android.viewmodel.ViewModelOwner

object ViewModelLookupCandidate : (Fragment, Qualifier?, Function0<ViewModelOwner>, Function0<DefinitionParameters>?) -> Function0<ViewModel> {
    /**
     * Nothing is resolved until the returned function runs, and the result is typed as the
     * ViewModel base type.
     */
    override fun invoke(fragment: Fragment, qualifier: Qualifier?, owner: Function0<ViewModelOwner>, parameters: Function0<DefinitionParameters>?) = {
        fragment.getViewModel<CandidateViewModel>(qualifier, owner, CandidateViewModel::class, parameters)
    }
}
