/*
 * Builds a Koin ViewModelOwner from the fragment on each invoke, so that Koin view-model lookups
 * use that fragment as their owner.
 */
package ai.paradox.olivia.fragment.cemfilter

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import org.koin.android.viewmodel.ViewModelOwner

class CEMFilterViewModelOwnerProvider(private val  fragment : Fragment)
    : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
