/*
 * Builds a Koin ViewModelOwner from the wrapped fragment on each invoke, so the owner is resolved
 * only when called.
 */
package ai.paradox.olivia.fragment.view

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class SearchFragmentViewModelOwnerProvider(private val fragment: Fragment): Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }

}
