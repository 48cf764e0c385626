/*
 * Returns a deferred lookup that resolves a CfmCandidateSummaryViewModel for a fragment through
 * Koin with the given qualifier, owner and parameters.
 */
package ai.paradox.olivia.fragment.career_fair_mode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.android.viewmodel.ViewModelOwner

object ViewModelLookupSummary : (Fragment, Qualifier?, Function0<ViewModelOwner>, Function0<DefinitionParameters>?) -> Function0<ViewModel> {
    /**
     * Nothing is resolved until the returned function runs, and the result is typed as ViewModel.
     */
    override fun invoke(fragment: Fragment, qualifier: Qualifier?, owner: Function0<ViewModelOwner>, parameters: Function0<DefinitionParameters>?) = {
        fragment.getViewModel<CfmCandidateSummaryViewModel>(qualifier, owner, CfmCandidateSummaryViewModel::class, parameters)
    }
}
