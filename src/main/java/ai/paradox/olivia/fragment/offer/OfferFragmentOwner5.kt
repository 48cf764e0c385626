package ai.paradox.olivia.fragment.offer

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class OfferFragmentOwner5(private val thisViewModel:Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // Scopes resolved ViewModels to this fragment's store, not the activity's.
        return ViewModelOwner.from(thisViewModel)
    }
}
