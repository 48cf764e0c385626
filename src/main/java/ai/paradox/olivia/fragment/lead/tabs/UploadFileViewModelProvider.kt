/*
 * Wraps a fragment, an optional qualifier, an owner supplier and optional parameters as a
 * no-argument function that returns the UploadFileViewModel from Koin.
 */
package ai.paradox.olivia.fragment.lead.tabs

import ai.paradox.olivia.viewmodel.UploadFileViewModel

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UploadFileViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : () -> UploadFileViewModel {
    override fun invoke(): UploadFileViewModel {
        // Each call looks the view model up again, in the store that the owner function supplies.
        return fragment.getViewModel(qualifier, owner, UploadFileViewModel::class, parameters)
    }
}
