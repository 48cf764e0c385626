/*
 * Wraps a fragment as a view model owner factory that builds a new ViewModelOwner on each invoke.
 */
package ai.paradox.olivia.fragment.filter

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
