package ai.paradox.olivia.fragment.scheduling

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.viewmodel.ViewModelOwner

@Suppress("UNCHECKED_CAST")
class FragmentOwnerLambdaCopy(private val fragment: Fragment) : Function0<ViewModelOwner> {
    /**
     * Uses the fragment itself as owner, scoping resolved ViewModels to it.
     */
    override fun invoke() = ViewModelOwner.from(fragment as ViewModelStoreOwner)
}
