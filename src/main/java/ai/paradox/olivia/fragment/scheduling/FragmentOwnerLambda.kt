package ai.paradox.olivia.fragment.scheduling

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.viewmodel.ViewModelOwner

@Suppress("UNCHECKED_CAST")
class FragmentOwnerLambda(private val fragment: Fragment) : Function0<ViewModelOwner> {
    /**
     * The androidx Fragment implements ViewModelStoreOwner, so this cast cannot fail.
     */
    override fun invoke() = ViewModelOwner.from(fragment as ViewModelStoreOwner)
}
