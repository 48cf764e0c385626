package ai.paradox.olivia.fragment.lead

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerProvider5(private val fragment: Fragment) : () -> ViewModelOwner {
    /**
     * Supplies the given fragment as the owner for Koin view-model lookup.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)

}
