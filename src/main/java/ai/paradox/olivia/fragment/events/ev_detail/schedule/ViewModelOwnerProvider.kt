/*
 * Builds a Koin ViewModelOwner from the fragment each time it is invoked, not once when
 * constructed.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

internal class ViewModelOwnerProvider(
    private val fragment: Fragment,
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
