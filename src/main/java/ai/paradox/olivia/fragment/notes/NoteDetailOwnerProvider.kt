/*
 * Supplies a Koin view model owner built from the given fragment, and builds it only when invoked.
 */
package ai.paradox.olivia.fragment.notes

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class NoteDetailOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
