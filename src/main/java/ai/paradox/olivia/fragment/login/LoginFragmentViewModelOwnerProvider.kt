/*
 * Supplies a Koin ViewModelOwner, built from the stored fragment each time it is invoked.
 */
package ai.paradox.olivia.fragment.login

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class LoginFragmentViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
