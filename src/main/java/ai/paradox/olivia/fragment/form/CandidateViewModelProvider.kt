/*
 * Resolves the CandidateExperienceViewModel through Koin's getViewModel each time it is invoked,
 * so the lookup can be deferred. The owner lambda picks the store, and the optional qualifier and
 * parameters choose and configure the definition.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.viewmodel.CandidateExperienceViewModel

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

//region implement () -> CandidateExperienceViewModel
class CandidateViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> CandidateExperienceViewModel {
    override fun invoke(): CandidateExperienceViewModel =
        fragment.getViewModel(qualifier, owner, CandidateExperienceViewModel::class, parameters)
}
//endregion
