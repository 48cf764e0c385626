/*
 * Builds a Koin ViewModelOwner from the fragment on each call, for use as the owner supplier of
 * OfferViewModelProvider.
 */
package ai.paradox.olivia.fragment.offer

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider(
    private val fragment: Fragment
) : Function0<ViewModelOwner> {
    override fun invoke() = ViewModelOwner.from(fragment)
}
