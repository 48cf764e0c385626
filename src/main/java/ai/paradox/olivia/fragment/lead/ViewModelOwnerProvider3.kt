package ai.paradox.olivia.fragment.lead

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerProvider3(private val fragment: Fragment) : () -> ViewModelOwner {
    /**
     * Each call builds a Koin owner from the fragment it was given.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)

}
