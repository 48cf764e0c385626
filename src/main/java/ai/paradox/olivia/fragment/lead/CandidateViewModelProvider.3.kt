package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.viewmodel.CandidateViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CandidateViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val owner: () -> ViewModelOwner, private val parameters: ParametersDefinition?) : () -> ViewModel {
    /**
     * Looks up CandidateViewModel through Koin. A null qualifier or null parameters are passed
     * through unchanged, and owner stays a lambda.
     */
    override fun invoke(): ViewModel = fragment.getViewModel(
        qualifier = qualifier,
        owner = owner,
        clazz = CandidateViewModel::class,
        parameters = parameters
    )
}
