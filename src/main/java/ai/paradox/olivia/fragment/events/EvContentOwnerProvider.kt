/*
 * Builds the Koin ViewModelOwner from the wrapped fragment each time it is invoked, so view models
 * resolved with it are owned by that fragment.
 */
package ai.paradox.olivia.fragment.events

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class EvContentOwnerProvider(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override operator fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
