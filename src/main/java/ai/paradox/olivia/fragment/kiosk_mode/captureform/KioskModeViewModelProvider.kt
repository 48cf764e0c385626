/*
 * Fetches the KioskModeViewModel through Koin for a fragment when invoked, forwarding the optional
 * qualifier, the owner supplier and the optional definition parameters unchanged.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform

import ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class KioskModeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<ViewModel> {

    /**
     * The owner supplier picks which ViewModelStore holds the instance, so providers given the
     * same owner get the same view model.
     */
    override fun invoke(): ViewModel =
        fragment.getViewModel(qualifier, owner, KioskModeViewModel::class, parameters)
}
