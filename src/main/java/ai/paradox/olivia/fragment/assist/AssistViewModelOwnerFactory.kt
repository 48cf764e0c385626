/*
 * Builds a Koin ViewModelOwner from the fragment each time it is called, for use with
 * getViewModel.
 */
package ai.paradox.olivia.fragment.assist

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

internal class AssistViewModelOwnerFactory(
    private val fragment: Fragment
) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
