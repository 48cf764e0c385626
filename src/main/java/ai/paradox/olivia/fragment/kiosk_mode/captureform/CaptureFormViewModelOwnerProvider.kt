/*
 * Wraps the given fragment as a Koin ViewModelOwner on each call, scoping view model lookups to
 * that fragment.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class CaptureFormViewModelOwnerProvider(
    private val fragment: Fragment
) : Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner =
        ViewModelOwner.from(fragment)
}
