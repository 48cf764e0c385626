/*
 * Supplies a JoblocViewModel for a fragment through Koin's getViewModel. The owner function
 * decides which owner the model is resolved against, and an optional qualifier and parameters are
 * passed along. Each invoke asks Koin again.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.viewmodel.JoblocViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class JoblocViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel =
        fragment.getViewModel(qualifier, owner, JoblocViewModel::class, parameters = parameters)
}
