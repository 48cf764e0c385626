/*
 * Wraps a Koin view-model lookup as a no-argument function that resolves FormExperienceViewModel
 * for the given fragment. The qualifier, owner supplier and parameters pass straight through to
 * getViewModel.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.viewmodel.FormExperienceViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FormExperienceViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val owner: () -> ViewModelOwner, private val parameters: ParametersDefinition?) : () -> ViewModel {
    /**
     * The lookup runs on each invoke rather than when the provider is built.
     */
    override fun invoke(): ViewModel = fragment.getViewModel(
        qualifier = qualifier,
        owner = owner,
        clazz = FormExperienceViewModel::class,
        parameters = parameters
    )
}
