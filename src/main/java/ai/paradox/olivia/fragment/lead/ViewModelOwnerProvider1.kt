package ai.paradox.olivia.fragment.lead

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerProvider1(private val fragment: Fragment) : () -> ViewModelOwner {
    /**
     * Returns the fragment itself as the Koin view-model owner on every call.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)

}
