/*
 * Resolves a SearchViewModel through Koin's fragment getViewModel extension, forwarding the stored
 * qualifier, owner supplier and optional parameters unchanged. Because it is a Function0, the
 * lookup happens only when invoke is called, not when the provider is built.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.viewmodel.SearchViewModel

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SearchFragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: ParametersDefinition?,
) : Function0<SearchViewModel> {
    override fun invoke(): SearchViewModel {
        return fragment.getViewModel(qualifier, owner, SearchViewModel::class, parameters)
    }

}
