package ai.paradox.olivia.fragment.offer

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class OfferFragmentOwner7(private val thisViewModel:Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // Uses this fragment's ViewModelStore, so the ViewModel shares its lifetime.
        return ViewModelOwner.from(thisViewModel)
    }
}
