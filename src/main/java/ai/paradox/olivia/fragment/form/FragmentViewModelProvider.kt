/*
 * When invoked, it resolves a CandidateExperienceViewModel from Koin for the wrapped fragment,
 * passing on the qualifier, the owner function and the optional parameters. Because it is a
 * Function0, it can serve as the initializer of a lazy delegate.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.viewmodel.CandidateExperienceViewModel

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<DefinitionParameters>?
) : Function0<CandidateExperienceViewModel> {

    override fun invoke(): CandidateExperienceViewModel {
        return fragment.getViewModel(qualifier, owner, CandidateExperienceViewModel::class, parameters)
    }
}
