package ai.paradox.olivia.fragment.lead.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.android.viewmodel.ViewModelOwner

/**
 * The cast always succeeds because an androidx Fragment is a ViewModelStoreOwner.
 */
class FragmentViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }
}
