/*
 * Returns a Koin ViewModelOwner built from the given fragment, so resolved view models belong to
 * it.
 */
package ai.paradox.olivia.fragment.lead

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

internal class CompanyOwner(private val fragment: Fragment) :
    Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
