/*
 * Resolves an OfferViewModel for the fragment through Koin's getViewModel. It passes along an
 * optional qualifier, a supplier of the owner whose store keeps the model, and optional definition
 * parameters.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.viewmodel.OfferViewModel
import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class OfferViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<DefinitionParameters>?
) : Function0<OfferViewModel> {
    /**
     * The owner supplier, such as FragmentViewModelOwnerProvider, decides whose store holds the
     * returned instance.
     */
    override fun invoke() = fragment.getViewModel(
        qualifier,
        owner,
        OfferViewModel::class,
        parameters
    )
}
