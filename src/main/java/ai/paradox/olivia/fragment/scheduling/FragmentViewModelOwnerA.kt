package ai.paradox.olivia.fragment.scheduling

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

/**
 * Scopes the ViewModel to this fragment's own store, not its activity's.
 */
class FragmentViewModelOwnerA(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
