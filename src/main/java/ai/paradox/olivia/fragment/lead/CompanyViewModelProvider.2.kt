package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.viewmodel.CompanyViewModel
import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves CompanyViewModel through Koin each time it is invoked. A null qualifier selects the
 * unqualified definition.
 */
class CompanyViewModelProvider(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<CompanyViewModel> {
    override fun invoke() =
        thisViewModel.getViewModel(
            qualifier = qualifier,
            owner = owner,
            clazz = CompanyViewModel::class,
            parameters = parameters
        )
}
