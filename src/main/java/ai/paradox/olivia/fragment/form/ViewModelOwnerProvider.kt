/*
 * Supplies the fragment itself as the Koin ViewModelOwner, for use as the owner lambda of
 * CandidateViewModelProvider.
 */
package ai.paradox.olivia.fragment.form

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

//region implement () -> ViewModelOwner
class ViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner =
        ViewModelOwner.from(fragment)
}
//endregion
