package ai.paradox.olivia.fragment.lead

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    /**
     * Returns the fragment itself as the Koin view-model owner on every call.
     * Each call builds a Koin owner from the fragment it was given.
     * Supplies the given fragment as the owner for Koin view-model lookup.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)

}
