package ai.paradox.olivia.fragment.lead

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

/**
 * AndroidX Fragment implements ViewModelStoreOwner; this scopes to the fragment.
 */
class FragmentOwnerForJoblocVm(val fragment: Fragment) : Function0<ViewModelOwner> {
    override operator fun invoke():ViewModelOwner{
        return ViewModelOwner.from(fragment)
    }
}
