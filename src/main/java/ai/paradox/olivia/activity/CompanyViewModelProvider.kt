/*
 * Resolves a CompanyViewModel for the activity through Koin's getViewModel, reusing the stored
 * qualifier, owner supplier and parameters on every call.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.viewmodel.CompanyViewModel

import androidx.appcompat.app.AppCompatActivity

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CompanyViewModelProvider(private val activity: AppCompatActivity, private val qualifier: Qualifier?, private val owner: () -> ViewModelOwner, private val parameters: ParametersDefinition?) : () -> CompanyViewModel {
    /**
     * The owner function decides which store holds the ViewModel, for example CompanyOwnerProvider
     * for this same activity.
     */
    override fun invoke() = activity.getViewModel<CompanyViewModel>(qualifier, owner, CompanyViewModel::class, parameters)
}
