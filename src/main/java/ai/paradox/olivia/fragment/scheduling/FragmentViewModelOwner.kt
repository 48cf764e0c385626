package ai.paradox.olivia.fragment.scheduling

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner {
    /**
     * Scopes the ViewModel to this fragment's store rather than its activity's.
     * Scopes the ViewModel to this fragment's own store, not its activity's.
     * Uses the fragment itself as owner, scoping resolved ViewModels to it.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
