/*
 * Returns a provider that wraps the fragment as a Koin ViewModel owner on each call.
 */
package ai.paradox.olivia.fragment.career_fair_mode

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

object ViewModelOwnerProvider : (Fragment) -> () -> ViewModelOwner {
    override fun invoke(fragment: Fragment) = {
        ViewModelOwner.from(fragment)
    }
}
