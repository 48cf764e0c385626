/*
 * Gives Koin a ViewModelOwner derived from the wrapped fragment on every invocation.
 */
package ai.paradox.olivia.fragment.form.nextStep

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class JoblocViewModelOwner(private val fragment: Fragment)
    : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
