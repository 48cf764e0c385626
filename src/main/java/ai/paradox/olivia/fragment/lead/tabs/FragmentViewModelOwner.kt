package ai.paradox.olivia.fragment.lead.tabs

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

/**
 * An androidx Fragment is a ViewModelStoreOwner, so this scopes the view model to the fragment.
 */
class FragmentViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
