package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.viewmodel.OfferViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OfferViewModelProvider(private val thisViewModel:Fragment,
                             private val qualifier: Qualifier?,
                             private val owner: Function0<ViewModelOwner>,
                             private val parameters: ParametersDefinition?) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The cast-free ViewModel return means callers must cast to OfferViewModel. A null
        // qualifier resolves the default, unqualified definition.
        return thisViewModel.getViewModel(qualifier, owner, OfferViewModel::class, parameters)
    }

}
