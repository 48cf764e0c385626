/*
 * Gives Koin a function that returns the wrapped fragment as owner of the segment view models.
 */
package ai.paradox.olivia.fragment.lead

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class SegmentViewModelOwner(
    private val fragment: Fragment
) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }

}
