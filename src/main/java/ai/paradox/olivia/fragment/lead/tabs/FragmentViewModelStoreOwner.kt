/*
 * Supplies Koin with a ViewModelOwner built from the fragment, so view models resolved through it
 * are scoped to that fragment.
 */
package ai.paradox.olivia.fragment.lead.tabs

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelStoreOwner(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
