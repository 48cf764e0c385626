/*
 * Each time it is invoked, it returns a Koin ViewModelOwner built from the wrapped fragment.
 */
package ai.paradox.olivia.fragment.form

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwner(private val fragment: Fragment) :
    Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
