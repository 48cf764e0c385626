package ai.paradox.olivia.fragment.scheduling

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner {
    /**
     * Scopes the ViewModel to this fragment's store rather than its activity's.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
