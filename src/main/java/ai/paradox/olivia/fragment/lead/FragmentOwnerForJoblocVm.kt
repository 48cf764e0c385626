package ai.paradox.olivia.fragment.lead

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.android.viewmodel.ViewModelOwner

/**
 * AndroidX Fragment implements ViewModelStoreOwner, so the cast holds; this scopes to the
 * fragment.
 */
class FragmentOwnerForJoblocVm(val fragment: Fragment) : Function0<ViewModelOwner> {
    override operator fun invoke():ViewModelOwner{
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }
}
