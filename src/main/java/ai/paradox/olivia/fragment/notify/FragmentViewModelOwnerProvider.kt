/*
 * Builds a Koin ViewModelOwner from the held fragment each time it is invoked, so the owner is
 * only made when a caller asks for it.
 */
package ai.paradox.olivia.fragment.notify

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

internal class FragmentViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
