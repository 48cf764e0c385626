/*
 * Supplies a Koin ViewModelOwner built from the fragment on each call, which scopes view models to
 * that fragment.
 */
package ai.paradox.olivia.fragment.offer

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

internal class ViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner =
        ViewModelOwner.from(fragment)
}
