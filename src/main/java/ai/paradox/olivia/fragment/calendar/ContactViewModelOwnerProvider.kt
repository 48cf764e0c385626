/*
 * Hands Koin a view-model owner built from the wrapped fragment, so the view models it resolves
 * are scoped to that fragment.
 */
package ai.paradox.olivia.fragment.calendar

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class ContactViewModelOwnerProvider(private val fragment: Fragment) :
    () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
