/*
 * Fetches the CaptureFormViewModel through Koin for a fragment when invoked, forwarding the
 * optional qualifier, the owner supplier and the optional definition parameters unchanged.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CaptureFormViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<ViewModel> {

    /**
     * The result is typed only as ViewModel, so callers must cast it to CaptureFormViewModel.
     */
    override fun invoke(): ViewModel =
        fragment.getViewModel(qualifier, owner, CaptureFormViewModel::class, parameters)
}
