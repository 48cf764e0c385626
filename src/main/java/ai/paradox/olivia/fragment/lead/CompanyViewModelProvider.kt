/*
 * Resolves a CompanyViewModel through Koin's Fragment.getViewModel, with the qualifier, owner
 * supplier and parameters fixed when this object is built. Being a Function0, it can be passed to
 * anything that expects a deferred producer.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.viewmodel.CompanyViewModel

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The owner supplier is called by Koin, not here, so its choice of fragment decides which
 * ViewModelStore holds the instance.
 */
class CompanyViewModelProvider(val fragment: Fragment, val qualifier: Qualifier?, val owner: Function0<ViewModelOwner>, val parameters: ParametersDefinition?) : Function0<CompanyViewModel> {
	override operator fun invoke(): CompanyViewModel {
		return fragment.getViewModel(qualifier, owner, CompanyViewModel::class, parameters)
	}
}
